/*
 * Drives the media upload screen by turning the model's tag results into view lists and refreshing
 * tags after each add or remove. It also runs photo and video uploads after validating input and
 * checking the title for sensitive words. Uploads follow one path: field checks, then checkTitle
 * through the common model, then either photo compression on a worker thread followed by the model
 * upload, or a direct video upload with a progress dialog. The isUploading flag is shared across
 * these steps to reject a second upload while one is running. It is set when the title check
 * starts and cleared when the check fails or the upload finishes.
 */
package com.belrorel.tipscope.mvp.act.mediaUploadAct;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.ALiUploadManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.TagItem;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.tag.NTagBean;
import com.belrorel.tipscope.net.models.tag.NTagListBean;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;
import com.belrorel.tipscope.utils.picture.PictureUtil;
import com.belrorel.tipscope.utils.picture.VideoUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MediaUploadActPresenter implements MediaUploadActContract.Presenter {

    MediaUploadActContract.View actView;
    private MediaUploadActContract.Model actModel;
    private ComContract.Model comModel;

    /**
     * Set in checkTitle's pre hook and cleared on a failed check or in an upload's done hook;
     * package visible, like actView.
     */
    boolean isUploading = false;

    private Activity activity;

    public MediaUploadActPresenter(MediaUploadActContract.View actView, MediaUploadActContract.Model actModel, ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;
        // The view must be an Activity or this cast fails; the Activity is used to show dialogs
        // and post work to the UI thread.
        this.activity = (Activity) actView;
    }

    @Override
    public void loadTagList() {
        actModel.loadTagList(new OnLoadDataListener<NTagListBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataSuccess(NTagListBean data) {
                List<NTagBean> listDefault = data.getData().getDefaultX();
                List<NTagBean> listMy = data.getData().getMy();
                List<TagItem> defaultTagList = new ArrayList<>();
                List<TagItem> myTagList = new ArrayList<>();
                for (int i = 0; i < listDefault.size(); i++) {
                    defaultTagList.add(new TagItem(listDefault.get(i)));
                }
                for (int i = 0; i < listMy.size(); i++) {
                    myTagList.add(new TagItem(listMy.get(i)));
                }
                // A "+" entry is always appended last to the user's list, so a reply with two own
                // tags yields three items.
                myTagList.add(new TagItem("+", false));
                actView.loadAllTagSuccess(defaultTagList, myTagList);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadAllTagError(msg);
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }
        });
    }

    @Override
    public void addTag(String tag) {
        actModel.addTag(tag, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataSuccess(String data) {
                actView.addTagSuccess();
                // The loading shown above is not dismissed here; the reload shows loading again
                // and its own done hook dismisses it.
                loadTagList();
            }

            @Override
            public void onLoadDataError(String msg) {
                // Dismissal happens here because the done hook is empty and no reload follows a
                // failure.
                actView.dismissLoading();
                actView.addTagError(msg);
            }

            @Override
            public void onLoadDataDone() {

            }
        });
    }

    @Override
    public void removeTag(String tagId) {
        actModel.removeTag(tagId, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataSuccess(String data) {
                actView.removeTagSuccess();
                loadTagList();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.dismissLoading();
                actView.removeTagError(msg);
            }

            @Override
            public void onLoadDataDone() {

            }
        });
    }

    @Override
    public void uploadCommunityPhoto(String imgPath, String title, String tag) {
        // Checks run in this order and only the first failure is reported: with both title and tag
        // empty, only the empty title error reaches the view.
        if (isUploading) {
            actView.uploadCommunityPhotoError(IApp.getResString(R.string.text_uploading));
        } else if (TextUtils.isEmpty(imgPath)) {
            actView.uploadCommunityPhotoError("上传作品不能为空");
        } else if (TextUtils.isEmpty(title)) {
            actView.uploadCommunityPhotoError(IApp.getResString(R.string.error_empty_work_title));
        } else if (TextUtils.isEmpty(tag)) {
            actView.uploadCommunityPhotoError(IApp.getResString(R.string.error_empty_upload_tag));
        } else {
            checkTitle(title, new OnCheckTitleListener() {
                @Override
                public void onCheckSuccess(String title) {
                    uploadCommunityPhotoNetWork(imgPath, title, tag);
                }

                @Override
                public void onCheckError(String err) {
                    actView.uploadCommunityPhotoError(err);
                }
            });
        }
    }

    @Override
    public void uploadCommunityVideo(String videoPath, String title, String tag) {
        // Same validation order as the photo path, reported through the video error callback.
        if (isUploading) {
            actView.uploadCommunityVideoError(IApp.getResString(R.string.text_uploading));
        } else if (TextUtils.isEmpty(videoPath)) {
            actView.uploadCommunityVideoError("上传作品不能为空");
        } else if (TextUtils.isEmpty(title)) {
            actView.uploadCommunityVideoError(IApp.getResString(R.string.error_empty_work_title));
        }  else if (TextUtils.isEmpty(tag)) {
            actView.uploadCommunityVideoError(IApp.getResString(R.string.error_empty_upload_tag));
        } else {
            checkTitle(title, new OnCheckTitleListener() {
                @Override
                public void onCheckSuccess(String title) {
                    uploadCommunityVideoNetWork(videoPath, title, tag);
                }

                @Override
                public void onCheckError(String err) {
                    actView.uploadCommunityVideoError(err);
                }
            });
        }
    }

    private void checkTitle(String title, OnCheckTitleListener listener) {
        comModel.checkSensitiveWord(title, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                // The flag is raised only once the check actually starts, so the validation
                // failures above never set it.
                isUploading = true;
                actView.showLoading(IApp.getResString(R.string.text_checking));
            }

            @Override
            public void onLoadDataSuccess(String data) {
                // On success the flag stays set; the upload path that follows clears it when it
                // ends.
                listener.onCheckSuccess(data);
            }

            @Override
            public void onLoadDataError(String msg) {
                // A rejected or failed check clears the flag so that the user can retry.
                isUploading = false;
                actView.dismissLoading();
                listener.onCheckError(msg);
            }

            @Override
            public void onLoadDataDone() {

            }
        });
    }

    private void uploadCommunityPhotoNetWork(final String imgPath, final String title, final String tag) {
        // The dialog goes up before compression, so it covers the worker thread's run as well as
        // the network call.
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
        compressPhoto(imgPath, path -> {
            // path is the compressed file when compression produced one, or the original path
            // otherwise.
            actModel.uploadCommunityPhoto(path, title, tag, new OnLoadDataListener<String>() {
                @Override
                public void onLoadDataPre() {

                }

                @Override
                public void onLoadDataSuccess(String data) {
                    actView.uploadCommunityPhotoSuccess();
                }

                @Override
                public void onLoadDataError(String msg) {
                    actView.uploadCommunityPhotoError(msg);
                }

                @Override
                public void onLoadDataDone() {
                    // For photos the flag is cleared only here, after the model reports that the
                    // call finished.
                    isUploading = false;
                    actView.dismissLoading();
                }
            });
        });
    }

    private void uploadCommunityVideoNetWork(String videoPath, final String title, final String tag) {
        actModel.uploadCommunityVideo(new ALiUploadManager.VideoInfo(videoPath, title, tag), new ALiUploadManager.OnCommunityUploadListener() {
            @Override
            public void onUploadStart() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
                // Any dismissal of this dialog cancels the running video upload through the upload
                // manager.
                LoadingManager.getInstance().setOnDismissListener(dialog -> {
                    ALiUploadManager.getInstance().cancel();
                });
            }

            @Override
            public void onUploadDone() {
                // Clears the flag and closes the progress dialog once the manager reports that the
                // upload has ended.
                isUploading = false;
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onUploadProgress(long current, long total) {
                DecimalFormat df = new DecimalFormat("#0.0");
                // Percent with one decimal place: current 512 of total 2048 gives 512/2048*100 =
                // 25.0, shown as "25.0%".
                String format = df.format((float) current / total * 100.0) + "%";
                // The dialog text update is posted to the UI thread through the Activity.
                activity.runOnUiThread(() -> {
                    LoadingManager.getInstance().setMessage(IApp.getResString(R.string.text_uploaded) + ": " + format);
                });
            }

            @Override
            public void onUploadSuccess() {
                actView.uploadCommunityVideoSuccess();
            }

            @Override
            public void onUploadError(String err) {
                actView.uploadCommunityVideoError(err);
            }

        });
    }

    private void compressPhoto(String path, OnPhotoCompressListener listener) {
        // Compression runs on a new thread and the result is posted back to the UI thread, so the
        // listener always runs there.
        new Thread(() -> {
            File file = new File(path);
            // The source path must have a parent directory. The output is a new .jpg with a random
            // UUID name placed beside the source, so the original is kept.
            String parent = file.getParentFile().getAbsolutePath();
            String outPath = parent + File.separator + Uuid.getUuid() + ".jpg";
            File outFile = new File(outPath);
            LubanUtils.compressWithLuban(activity, file, outFile, 500);
            activity.runOnUiThread(() -> {
                // If compression wrote no output file, the original path is used instead, so the
                // upload still proceeds.
                if (outFile.exists()) {
                    listener.onCompressComplete(outPath);
                } else {
                    listener.onCompressComplete(path);
                }
            });
        }).start();
    }

    private void createVideoThumbnail(String videoPath, OnCreateVideoThumbnailListener listener) {
        new Thread(() -> {
            Bitmap bitmap = VideoUtil.getVideoThumbnail(videoPath);
            // A null thumbnail reports an error on the UI thread, and nothing is saved.
            if (bitmap == null) {
                activity.runOnUiThread(() -> listener.onCreateThumbnailError(IApp.getResString(R.string.error_generate_video_cover)));
            } else {
                File videoFile = new File(videoPath);
                String parent = videoFile.getParentFile().getAbsolutePath();
                // The cover always goes to temp.jpg in the video's folder, so each call overwrites
                // the previous one.
                String imgPath = parent + File.separator + "temp.jpg";

                PictureUtil.saveBitmap(imgPath, bitmap);
                activity.runOnUiThread(() -> listener.onCreateThumbnailSuccess(imgPath));
            }
        }).start();
    }

    /**
     * Receives the path to upload after compression, which is either the new file or the original.
     */
    private interface OnPhotoCompressListener {
        void onCompressComplete(String path);
    }

    /**
     * Reports the result of thumbnail creation, always on the UI thread.
     */
    private interface OnCreateVideoThumbnailListener {
        void onCreateThumbnailError(String err);
        void onCreateThumbnailSuccess(String thumbPath);
    }

    /**
     * Splits the sensitive word check into a pass carrying the returned title and a failure
     * carrying its message.
     */
    private interface OnCheckTitleListener {
        void onCheckError(String err);
        void onCheckSuccess(String title);
    }
}
