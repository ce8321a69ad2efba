/*
 * Coordinates the slide screen: it compresses and uploads a photo, sends the returned URL for
 * recognition, loads and pages slide entries, and rewards learning with experience. Uploading
 * chains three steps: compress on a worker thread, upload, then recognize, and the loading dialog
 * is dismissed at the end of that chain or on an upload error. Paging state (keyword, currentPage,
 * isNoMore) persists across listSlideWiki calls. The presenter itself is the Runnable posted with
 * a delay by learnStart and removed by learnCancel.
 */
package com.belrorel.tipscope.mvp.fun.slideWiki;

import android.app.Activity;
import android.os.Handler;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideRecognizeBean;
import com.belrorel.tipscope.net.models.slide.NSlideUploadBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Runnable so that learnStart and learnCancel can post and remove the same object on
 * the handler.
 */
public class SlideWikiPresenter implements SlideWikiContract.Presenter, Runnable {

    private SlideWikiContract.View slideView;
    private SlideWikiContract.Model slideModel;
    private UserContract.Model userModel;
    /**
     * The constructor casts the view to this field, so the view passed in must be an Activity or
     * construction throws ClassCastException.
     */
    private Activity activity;

    private String keyword;
    /**
     * Pages are 1-based; this holds the last page requested.
     */
    private int currentPage;
    /**
     * Set once a page comes back empty, so later append calls end early without a request.
     */
    private boolean isNoMore;
    /**
     * A Handler built with no arguments binds to the constructing thread's Looper, so the
     * presenter must be created on a thread with one, such as the UI thread.
     */
    private Handler handler;

    public SlideWikiPresenter(SlideWikiContract.View slideView, SlideWikiContract.Model slideModel, UserContract.Model userModel) {
        this.slideView = slideView;
        this.slideModel = slideModel;
        this.userModel = userModel;
        this.activity = (Activity) slideView;

        this.keyword = "";
        this.currentPage = 1;
        this.isNoMore = false;
        this.handler = new Handler();
    }

    @Override
    public void setKeyword(String keyword) {
        // Paging state is not reset here; the next listSlideWiki(false) restarts from page 1 with
        // this keyword.
        this.keyword = keyword;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void uploadPic(String imgPath) {
        // This dialog stays open through upload and recognition; recognizeUploadedPic's done
        // callback or the upload error path closes the loading state.
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
        compressPhoto(imgPath, new OnPhotoCompressListener() {

            @Override
            public void onCompressComplete(String filePath) {
                slideModel.uploadPic(filePath, new OnLoadDataListener<NSlideUploadBean>() {

                    @Override
                    public void onLoadDataSuccess(NSlideUploadBean data) {
                        slideView.uploadPicSuccess(data.getData().getUrl());
                        // Recognition starts right after the view gets the URL, so a successful
                        // upload always flows into recognition.
                        recognizeUploadedPic(data.getData().getUrl());
                    }

                    @Override
                    public void onLoadDataError(String errorMsg) {
                        slideView.dismissLoading();
                        slideView.uploadPicError(errorMsg);
                    }

                    @Override
                    public void onLoadDataDone() {

                    }

                    @Override
                    public void onLoadDataPre() {

                    }
                });
            }
        });
    }

    @Override
    public void recognizeUploadedPic(String url) {
        slideModel.recognizeUploadedPic(url, new OnLoadDataListener<NSlideRecognizeBean>() {
            @Override
            public void onLoadDataSuccess(NSlideRecognizeBean data) {
                slideView.recognizeUploadedPicComplete(data.getData());
            }

            @Override
            public void onLoadDataError(String errorMsg) {
                slideView.recognizeUploadedPicError(errorMsg);
            }

            @Override
            public void onLoadDataDone() {
                slideView.dismissLoading();
            }

            @Override
            public void onLoadDataPre() {
                slideView.showLoading(IApp.getResString(R.string.text_working));
            }
        });
    }

    @Override
    public void loadSlideWiki(String id) {
        slideModel.loadSlideWiki(id, new OnLoadDataListener<NSlideWikiBean>() {
            @Override
            public void onLoadDataSuccess(NSlideWikiBean data) {
                slideView.loadSlideWikiSuccess(data.getData());
            }

            @Override
            public void onLoadDataError(String errorMsg) {
                slideView.loadSlideWikiError(errorMsg);
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }
        });
    }

    @Override
    public void listSlideWiki(boolean isAdd) {
        // Example: after a reload (page 1), an append raises currentPage to 2; if that request
        // fails, the error handler lowers it back to 1, so a retry asks for page 2 again.
        if (isAdd) {
            if (isNoMore) {
                slideView.listSlideWikiError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            }
            currentPage++;
        } else {
            isNoMore = false;
            currentPage = 1;
        }

        // The page is captured so the error handler only rolls back its own increment, not a page
        // change from a later call.
        final int requestedPage = currentPage;
        slideModel.listSlideWiki(keyword, currentPage, new OnLoadDataListener<List<NSlideBean>>() {
            @Override
            public void onLoadDataSuccess(List<NSlideBean> data) {
                if (isAdd) {
                    if (data.size() == 0) {
                        isNoMore = true;
                        slideView.listSlideWikiError(IApp.getResString(R.string.text_no_more_data), true);
                    } else {
                        slideView.listSlideWikiSuccess(data, true);
                    }
                } else {
                    if (data.size() == 0) {
                        // An empty first page marks the end but is still reported as a success, so
                        // the view can show the empty list.
                        isNoMore = true;
                    }
                    slideView.listSlideWikiSuccess(data, false);
                }
            }

            @Override
            public void onLoadDataError(String errorMsg) {
                if (isAdd && currentPage == requestedPage) {
                    currentPage--;
                }
                slideView.listSlideWikiError(errorMsg, isAdd);
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataPre() {

            }
        });
    }

    @Override
    public void learnStart() {
        if (MUser.getInstance().isLoggedIn() && !MUser.getInstance().isLearned()) {
            // The reward is requested only after the screen stays open for 5000 ms; learnCancel
            // removes the pending run if the user leaves earlier.
            handler.postDelayed(this, 5000);
        }
    }

    @Override
    public void learnCancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        userModel.learn(new OnLoadDataListener<NLearnResultBean>() {
            @Override
            public void onLoadDataSuccess(NLearnResultBean data) {
                // Experience is stored only for a nonzero rank value, but the view is told the
                // value either way.
                if (data.getData().getRankValue() != 0) {
                    updateExperience(data.getData().getRank());
                }
                slideView.learnComplete(data.getData().getRankValue());
            }

            @Override
            public void onLoadDataError(String errorMsg) {

            }

            @Override
            public void onLoadDataDone() {
                // The done callback marks the user as learned, so learnStart schedules nothing
                // more.
                MUser.getInstance().setLearnedTrue();
            }

            @Override
            public void onLoadDataPre() {

            }
        });
    }

    /**
     * Stores the new value in the user singleton, saves it through DbManager, refreshes the
     * singleton, then posts a change event so other subscribers reload user info.
     */
    private void updateExperience(int data) {
        MUser.getInstance().setExperience(data);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }

    private void compressPhoto(final String url, final OnPhotoCompressListener listener) {
        //new Thread to compress the bitmap of photo.
        new Thread(() -> {
            //1.get the folder absolute path
            File outDir = new File(url).getParentFile();
            // The compressed copy goes into the source image's folder under a random UUID name, so
            // it cannot overwrite the original.
            String outPath = outDir.getAbsolutePath() + File.separator + Uuid.getUuid() + ".jpg";

            File origin = new File(url);
            File compress = new File(outPath);
            LubanUtils.compressWithLuban(activity, origin, compress, 500);

            //if compress success, return the file path, else return the origin file
            activity.runOnUiThread(() -> {
                // If no compressed file was written, the original path is used, so the upload
                // still goes ahead uncompressed. The result is delivered on the UI thread because
                // the listener calls the model and then the view.
                if (compress.exists()) {
                    listener.onCompressComplete(outPath);
                } else {
                    listener.onCompressComplete(url);
                }
            });
        }).start();
    }

    private interface OnPhotoCompressListener {
        void onCompressComplete(String filePath);
    }
}
