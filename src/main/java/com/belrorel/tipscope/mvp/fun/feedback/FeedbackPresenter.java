/*
 * Drives sending feedback. The text is checked, confirmed in a dialog and sent through the model,
 * and only after the text succeeds are any attached images compressed and uploaded one at a time.
 * Image work starts on a new background thread, each upload's callback starts the next one, and
 * the view calls from that chain are posted to the activity's UI thread. One shared list of
 * UploadResult records carries each image's state through the chain until the index past the last
 * entry reports the whole list to the view.
 */
package com.belrorel.tipscope.mvp.fun.feedback;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private Activity activity;
    private DialogManager dialogManager;

    private FeedbackContract.View feedbackView;
    private FeedbackContract.Model feedbackModel;

    public FeedbackPresenter(FeedbackContract.View feedbackView, FeedbackContract.Model feedbackModel) {
        this.feedbackView = feedbackView;
        this.feedbackModel = feedbackModel;

        // The view must itself be an Activity; any other View implementation fails here with a
        // ClassCastException.
        activity = (Activity) feedbackView;
        dialogManager = new DialogManager(activity);
    }

    @Override
    public void loadFeedbackList() {
        feedbackModel.loadFeedbackList(new OnLoadDataListener<List<NFeedbackBean>>() {
            @Override
            public void onLoadDataPre() {
                feedbackView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                feedbackView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NFeedbackBean> result) {
                feedbackView.loadFeedbackListSuccess(result);
            }

            @Override
            public void onLoadDataError(String msg) {
                feedbackView.loadFeedbackListError(msg);
            }
        });
    }

    @Override
    public void sendFeedback(String content, List<String> imgPathList) {
        // Null or empty content is rejected before any dialog is shown or network call is made.
        if (TextUtils.isEmpty(content)) {
            feedbackView.sendFeedbackError(IApp.getResString(R.string.error_empty_feedback));
            return;
        }
        // Nothing is sent until the user confirms; cancelling does nothing and leaves no state
        // behind.
        dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_send_feedback), new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                sendFeedbackText(content, imgPathList);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void sendFeedbackText(String content, List<String> imgPathList) {
        feedbackModel.sendFeedback(content, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                feedbackView.showLoading(IApp.getResString(R.string.text_sending));
            }

            @Override
            public void onLoadDataDone() {
                feedbackView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean result) {
                // Images are uploaded only after the text succeeds, so a failed text send uploads
                // no images; a null or empty list ends the flow here with isBack true.
                if (imgPathList != null && imgPathList.size() > 0) {
                    feedbackView.sendFeedbackSuccess(IApp.getResString(R.string.text_feedback_success_send_pic), false);
                    sendFeedbackImages(imgPathList);
                } else {
                    feedbackView.sendFeedbackSuccess(IApp.getResString(R.string.text_feedback_success), true);
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                feedbackView.sendFeedbackError(msg);
            }
        });
    }

    private void sendFeedbackImages(List<String> imgPathList) {
        // The loading dialog opened here is dismissed only when the upload chain passes its last
        // index in sendFeedbackImage.
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_sending), true, false);
        new Thread(() -> {
            List<FeedbackContract.UploadResult> uploadResultList = new ArrayList<>();
            for (int i = 0; i < imgPathList.size(); i++) {
                FeedbackContract.UploadResult result = new FeedbackContract.UploadResult(i, imgPathList.get(i));
                // The compressed path is set before the uploads start.
                compressPhoto(imgPathList.get(i), result::setPathCompress);
                uploadResultList.add(result);
            }
            // Starts the sequential chain at index 0; each later index is started from the
            // previous upload's callback, not from this loop.
            sendFeedbackImage(uploadResultList, 0);
        }).start();
    }

    /**
     * Uploads the record at position, then recurses with position + 1 from both success and error,
     * so a failed image does not stop the rest. Once position reaches the list size, the dialog
     * closes and the full list goes to the view. With three images, positions 0, 1 and 2 are
     * uploaded and position 3 reports completion.
     */
    private void sendFeedbackImage(List<FeedbackContract.UploadResult> uploadResultList, int position) {
        if (position >= uploadResultList.size()) {
            activity.runOnUiThread(() -> {
                LoadingManager.getInstance().dismissDialog();
                feedbackView.sendFeedbackImagesComplete(uploadResultList);
            });
        } else {
            FeedbackContract.UploadResult uploadResult = uploadResultList.get(position);
            feedbackModel.sendFeedbackImage(uploadResult.getPathCompress(), new OnLoadDataListener<NBaseBean>() {
                @Override
                public void onLoadDataPre() {

                }

                @Override
                public void onLoadDataDone() {
                    activity.runOnUiThread(() -> {
                        // Shows 1-based progress after each upload finishes; for example, position
                        // 0 of 3 shows the sending text followed by " : 1 / 3".
                        LoadingManager.getInstance().setMessage(IApp.getResString(R.string.text_sending) + " : " + (position + 1) + " / " + uploadResultList.size());
                    });
                }

                @Override
                public void onLoadDataSuccess(NBaseBean result) {
                    // The record is updated before the next upload starts, so the completion list
                    // holds the outcome of each image.
                    uploadResult.setSuccess(true);
                    activity.runOnUiThread(() -> {
                        feedbackView.sendFeedbackImagesSingleComplete(uploadResult);
                    });
                    sendFeedbackImage(uploadResultList, position + 1);
                }

                @Override
                public void onLoadDataError(String msg) {
                    uploadResult.setSuccess(false);
                    uploadResult.setError(msg);
                    activity.runOnUiThread(() -> {
                        feedbackView.sendFeedbackImagesSingleComplete(uploadResult);
                    });
                    sendFeedbackImage(uploadResultList, position + 1);
                }
            });
        }
    }

    private void compressPhoto(String path, OnPhotoCompressListener listener) {
        // The compressed copy gets a random name in the source image's own directory, so it does
        // not replace the original file.
        String compressPath = new File(path).getParentFile().getAbsolutePath() + File.separator + Uuid.getUuid() + ".jpg";
        LubanUtils.compressWithLuban(activity, new File(path), new File(compressPath), 500);
        // If compression produced no file, the original path is passed on so the upload still has
        // a file to send.
        if (new File(compressPath).exists()) {
            listener.onCompressComplete(compressPath);
        } else {
            listener.onCompressComplete(path);
        }
    }

    private interface OnPhotoCompressListener {
        void onCompressComplete(String newPath);
    }
}
