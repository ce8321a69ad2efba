/*
 * Runs the private-message screen. Read and unread message loads and text sends go to the models,
 * and each result goes back to the view. Images are sent as a batch once the user confirms a
 * dialog. A worker thread builds one UploadResult per path, compressing each path unless the
 * original is wanted, then uploads them one at a time. Each upload's callback starts the next
 * index until the list is used up. Work triggered from those callbacks is posted with
 * runOnUiThread, and one LoadingManager dialog covers the whole batch, showing a running count
 * until it is dismissed at the end.
 */
package com.belrorel.tipscope.mvp.act.privateMessageAct;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageReadBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageUnreadBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivateMessageActPresenter implements PrivateMessageActContract.Presenter {
    private PrivateMessageActContract.Model actModel;
    private UserContract.Model userModel;
    private PrivateMessageActContract.View actView;
    private Activity activity;
    private DialogManager dialogManager;

    public PrivateMessageActPresenter(
            PrivateMessageActContract.View actView,
            PrivateMessageActContract.Model actModel,
            UserContract.Model userModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.userModel = userModel;
        // The view passed in must itself be an Activity, because the constructor casts it. That
        // Activity is then used for dialogs, UI-thread posting and image compression.
        activity = (Activity) actView;
        dialogManager = new DialogManager(activity);
    }

    @Override
    public void loadReadPrivateMessage(String receive) {
        // The read load shows and hides the view's own loading indicator around the request.
        actModel.loadReadPrivateMessage(receive, new OnLoadDataListener<NPrivateMessageReadBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NPrivateMessageReadBean bean) {
                actView.loadReadPrivateMessageSuccess(bean);
            }

            @Override
            public void onLoadDataError(String bean) {
                actView.loadReadPrivateMessageError(bean);
            }
        });
    }

    @Override
    public void loadUnreadPrivateMessage(String receive) {
        // Unlike the read load, the unread load shows no loading indicator; only its success or
        // error result reaches the view.
        actModel.loadUnreadPrivateMessage(receive, new OnLoadDataListener<NPrivateMessageUnreadBean>() {
            @Override
            public void onLoadDataPre() {
            }

            @Override
            public void onLoadDataDone() {
            }

            @Override
            public void onLoadDataSuccess(NPrivateMessageUnreadBean bean) {
                actView.loadUnreadPrivateMessageSuccess(bean);
            }

            @Override
            public void onLoadDataError(String bean) {
                actView.loadUnreadPrivateMessageError(bean);
            }
        });
    }

    @Override
    public void sendText(String receive, final String content) {
        // Null and "" are both rejected before any network call, but whitespace-only text passes,
        // since TextUtils.isEmpty only checks for null or zero length.
        if (TextUtils.isEmpty(content)) {
            actView.sendTextError(IApp.getResString(R.string.error_empty_private_message));
        } else {
            userModel.sendPrivateText(receive, content, new OnLoadDataListener<NBaseBean>() {
                @Override
                public void onLoadDataPre() {
                    // A text send uses the shared LoadingManager dialog on the Activity, not the
                    // view's showLoading.
                    LoadingManager.getInstance().showDialog(activity,
                            IApp.getResString(R.string.text_sending));
                }

                @Override
                public void onLoadDataDone() {
                    LoadingManager.getInstance().dismissDialog();
                }

                @Override
                public void onLoadDataSuccess(NBaseBean bean) {
                    // The server bean is not passed on; the view gets back the text it sent, which
                    // is why content is final.
                    actView.sendTextSuccess(content);
                }

                @Override
                public void onLoadDataError(String bean) {
                    actView.sendTextError(bean);
                }
            });
        }
    }

    @Override
    public void sendImages(final String receive, final List<String> imgPathList,
                           final boolean isArtworkMaster) {
        // A null or empty list is reported as an error and no confirmation dialog is shown, so the
        // batch code never sees an empty list.
        if (imgPathList == null || imgPathList.size() == 0) {
            actView.sendImagesError(IApp.getResString(R.string.error_no_pic_selected));
        } else {
            // The prompt's language follows LanguageUtils.isChinese and includes the image count;
            // three paths give a prompt containing 3.
            StringBuilder tipSb = new StringBuilder();
            if (LanguageUtils.isChinese(activity)) {
                tipSb.append("确定要发送这");
                tipSb.append(imgPathList.size());
                tipSb.append("张图片？");
            } else {
                tipSb.append("Are you suer to send these ");
                tipSb.append(imgPathList.size());
                tipSb.append(" pictures?");
            }
            dialogManager.showTipDialog(tipSb.toString(), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    LoadingManager.getInstance().showDialog(activity,
                            IApp.getResString(R.string.text_sending), true, false);
                    // Compression and uploads run on a new thread. The loop fills the whole list,
                    // with index i matching path i, before the first upload starts.
                    new Thread(() -> {
                        final List<PrivateMessageActContract.UploadResult> uploadResultList = new ArrayList<>();
                        for (int i = 0; i < imgPathList.size(); i++) {
                            PrivateMessageActContract.UploadResult result =
                                    new PrivateMessageActContract.UploadResult(i, imgPathList.get(i));
                            // When the original is wanted, the original path is stored as the
                            // compressed path and compression is skipped.
                            if (isArtworkMaster) {
                                result.setPathCompress(imgPathList.get(i));
                            } else {
                                // This compressPhoto runs compression on the calling thread, here
                                // the worker, and hands the resulting path back on it before the
                                // uploads start.
                                compressPhoto(imgPathList.get(i), result::setPathCompress);
                            }
                            uploadResultList.add(result);
                        }
                        sendPrivateMessageImage(receive, uploadResultList, 0);
                    }).start();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * @param position         这里的Position从0开始计算
     */
    private void sendPrivateMessageImage(final String receive,
                                         final List<PrivateMessageActContract.UploadResult> uploadResultList,
                                         int position) {
        // Reaching size ends the batch. With three images, indexes 0, 1 and 2 upload, then index 3
        // dismisses the dialog and hands the view the full list with each entry's success flag.
        if (position >= uploadResultList.size()) {
            // 已经发送完毕
            activity.runOnUiThread(() -> {
                LoadingManager.getInstance().dismissDialog();
                actView.sendImagesComplete(uploadResultList);
            });
        } else {
            final PrivateMessageActContract.UploadResult uploadResult = uploadResultList.get(position);
            // getPathCompress holds either the original path, the compressed file, or the original
            // again when compression wrote no file.
            userModel.sendPrivateImage(receive, uploadResult.getPathCompress(), new OnLoadDataListener<NBaseBean>() {
                @Override
                public void onLoadDataPre() {
                }

                @Override
                public void onLoadDataDone() {
                    // The progress text shows position + 1 over the total, so index 1 of 3 shows
                    // "… : 2 / 3".
                    activity.runOnUiThread(() -> LoadingManager.getInstance().setMessage(
                            IApp.getResString(R.string.text_sending) + " : " + (position + 1) + " / " + uploadResultList.size()));
                }

                @Override
                public void onLoadDataSuccess(NBaseBean bean) {
                    uploadResult.setSuccess(true);
                    activity.runOnUiThread(() -> actView.sendImagesSingleComplete(uploadResult));
                    // The next upload starts from this callback, on whatever thread the callback
                    // runs, which is why view updates here are wrapped in runOnUiThread.
                    sendPrivateMessageImage(receive, uploadResultList, position + 1);
                }

                @Override
                public void onLoadDataError(String bean) {
                    uploadResult.setSuccess(false);
                    uploadResult.setError(bean);
                    BuglyManager.LogD("send private message error", bean);
                    activity.runOnUiThread(() -> actView.sendImagesSingleComplete(uploadResult));
                    // A failed image still moves on to the next index, so one error never stops
                    // the batch; the entry keeps success false and the error text.
                    sendPrivateMessageImage(receive, uploadResultList, position + 1);
                }
            });
        }
    }

    private interface OnPhotoCompressListener {
        void onCompressComplete(String pathCompress);
    }

    private void compressPhoto(final String pathOld, final OnPhotoCompressListener listener) {
        // The output goes in the original's directory under a fresh name from Uuid with a .jpg
        // ending, so /dir/a.png becomes /dir/<uuid>.jpg.
        String path500kb = new File(pathOld).getParentFile().getAbsolutePath() + File.separator + Uuid.getUuid() + ".jpg";
        LubanUtils.compressWithLuban(activity, new File(pathOld), new File(path500kb), 500);
        // If compressWithLuban left no file at the new path, the original path is handed back
        // instead, so the upload still has a file to send.
        if (new File(path500kb).exists()) {
            listener.onCompressComplete(path500kb);
        } else {
            listener.onCompressComplete(pathOld);
        }
    }
}
