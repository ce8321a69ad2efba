/*
 * Runs the skin-photo upload screen through two flows. Body-part selection shows a wheel dialog,
 * where some positions open a second wheel or a free-text input before a name reaches the view.
 * Upload checks its state and inputs, then sends the description to the shared model's
 * sensitive-word check. On success it compresses the image on a worker thread and uploads it, with
 * the checked text in place of the original description. The isUploading flag spans the check and
 * the upload, turning away a second request until the upload is done or the check fails.
 */
package com.belrorel.tipscope.mvp.act.skinUploadAct;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.dialog.SimpleInputDialog;
import com.belrorel.tipscope.ui.dialog.WheelDialog;
import com.belrorel.tipscope.utils.ReUtils;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;

import java.io.File;

public class SkinUploadActPresenter implements SkinUploadActContract.Presenter {
    /**
     * The flag is set in the check's pre callback and cleared only on check error or in the
     * upload's done callback.
     */
    boolean isUploading = false;
    SkinUploadActContract.View actView;
    private SkinUploadActContract.Model actModel;
    private ComContract.Model comModel;
    private Activity activity;
    private DialogManager dialogManager;

    public SkinUploadActPresenter(SkinUploadActContract.View actView,
                              SkinUploadActContract.Model actModel,
                              ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;
        // The view must be an Activity, since it is cast here and used for dialogs and
        // runOnUiThread.
        activity = (Activity) actView;
        dialogManager = new DialogManager(activity);
    }

    @Override
    public void selectBodyPartForUpload() {
        showSelectBodyPartDialog(new OnSelectBodyPartListener() {
            @Override
            public void onSelected(String bodyPart, int position) {
                actView.selectBodyPartComplete(bodyPart);
            }

            @Override
            public void onError(String error) {
                actView.selectBodyPartError(error);
            }
        });
    }

    @Override
    public void uploadEventSkinPhoto(String imgPath, String description, String type) {
        // The checks run in order, so a repeat tap during an upload gets the uploading message
        // even if the description or type is also empty.
        if (isUploading) {
            actView.uploadEventSkinPhotoError(IApp.getResString(R.string.text_uploading));
        } else if (TextUtils.isEmpty(description)) {
            actView.uploadEventSkinPhotoError(IApp.getResString(R.string.error_empty_skin_description));
        } else if (TextUtils.isEmpty(type)) {
            actView.uploadEventSkinPhotoError(IApp.getResString(R.string.error_empty_body_part));
        } else {
            checkTitle(description, new OnCheckTitleListener() {
                @Override
                public void onCheckSuccess(String newTitle) {
                    // The upload sends newTitle, the text returned by the sensitive-word check,
                    // not the description the user typed.
                    uploadEventSkinPhotoNetWork(imgPath, newTitle, type);
                }

                @Override
                public void onCheckError(String error) {
                    actView.uploadEventSkinPhotoError(error);
                }
            });
        }
    }

    private interface OnSelectBodyPartListener {
        void onSelected(String bodyPart, int position);

        void onError(String error);
    }

    private void showSelectBodyPartDialog(final OnSelectBodyPartListener listener) {
        dialogManager.showBodyPartSelectDialog(new WheelDialog.OnClickListener() {
            @Override
            public void onConfirm(int position, String bodyPart) {
                // Positions 1, 5 and 6 of the first wheel open a second wheel, a different wheel
                // and a text input; any other position goes straight to the listener with its
                // wheel text. A cancel in any of these dialogs does nothing, so the view gets no
                // callback.
                if (position == 1) {
                    showSelectBodyPartHandDialog(listener);
                } else if (position == 5) {
                    showSelectBodyPartLegDialog(listener);
                } else if (position == 6) {
                    showInputBodyPartDialog(listener);
                } else {
                    listener.onSelected(bodyPart, position);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showSelectBodyPartHandDialog(final OnSelectBodyPartListener listener) {
        dialogManager.showBodyPartHandSelectDialog(new WheelDialog.OnClickListener() {
            @Override
            public void onConfirm(int position, String bodyPart) {
                // The second-level wheels report their own position, not the first wheel's.
                listener.onSelected(bodyPart, position);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showSelectBodyPartLegDialog(final OnSelectBodyPartListener listener) {
        dialogManager.showBodyPartLegSelectDialog(new WheelDialog.OnClickListener() {
            @Override
            public void onConfirm(int position, String bodyPart) {
                listener.onSelected(bodyPart, position);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showInputBodyPartDialog(final OnSelectBodyPartListener listener) {
        dialogManager.showInputBodyPartDialog(new SimpleInputDialog.OnClickListener() {
            @Override
            public void onConfirm(String newBodyPart) {
                // The length check comes first, so six Chinese characters fail with the too-long
                // error. Input that passes both checks is reported with position 6, the same value
                // that opened this dialog.
                if (newBodyPart.length() > 5) {
                    listener.onError(IApp.getResString(R.string.error_body_part_too_long));
                } else if (!ReUtils.isOnlyChinese(newBodyPart)) {
                    listener.onError(IApp.getResString(R.string.error_only_chinese_support));
                } else {
                    listener.onSelected(newBodyPart, 6);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private interface OnCheckTitleListener {
        void onCheckSuccess(String newTitle);

        void onCheckError(String error);
    }

    private void checkTitle(String originalTitle, final OnCheckTitleListener listener) {
        comModel.checkSensitiveWord(originalTitle, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                // The busy flag and the checking indicator are both raised only once the check
                // request reports it is starting.
                isUploading = true;
                actView.showLoading(IApp.getResString(R.string.text_checking));
            }

            // Nothing is done here, so after a passed check the indicator stays up until the
            // upload's done callback calls dismissLoading.
            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(String newTitle) {
                listener.onCheckSuccess(newTitle);
            }

            @Override
            public void onLoadDataError(String bean) {
                // On a failed check no upload follows, so the flag and loading indicator are reset
                // here before the error goes to the view.
                isUploading = false;
                actView.dismissLoading();
                listener.onCheckError(bean);
            }
        });
    }

    private void uploadEventSkinPhotoNetWork(String imgPath, String description, String type) {
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
        compressPhoto(imgPath, new OnPhotoCompressListener() {
            @Override
            public void onCompressComplete(String pathCompress) {
                actModel.uploadEventSkinPhoto(pathCompress, description, type, new OnLoadDataListener<String>() {
                    @Override
                    public void onLoadDataPre() {

                    }

                    @Override
                    public void onLoadDataDone() {
                        // Clearing the flag in done lets a new upload start once this request
                        // ends, whether it succeeded or failed.
                        isUploading = false;
                        actView.dismissLoading();
                    }

                    @Override
                    public void onLoadDataSuccess(String bean) {
                        actView.uploadEventSkinPhotoSuccess();
                    }

                    @Override
                    public void onLoadDataError(String bean) {
                        actView.uploadEventSkinPhotoError(bean);
                    }
                });
            }
        });
    }

    private interface OnPhotoCompressListener {
        void onCompressComplete(String pathCompress);
    }

    private void compressPhoto(final String pathOld, final OnPhotoCompressListener listener) {
        // Unlike the synchronous version in the private-message presenter, compression runs on a
        // new thread and the result is posted back with runOnUiThread, so the upload call is made
        // from the main thread.
        new Thread(() -> {
            String path500kb = new File(pathOld).getParentFile().getAbsolutePath() + File.separator + Uuid.getUuid() + ".jpg";
            LubanUtils.compressWithLuban(activity, new File(pathOld), new File(path500kb), 500);
            activity.runOnUiThread(() -> {
                // If compressWithLuban left no file at the new path, the original path is uploaded
                // instead.
                if (new File(path500kb).exists()) {
                    listener.onCompressComplete(path500kb);
                } else {
                    listener.onCompressComplete(pathOld);
                }
            });
        }).start();
    }
}
