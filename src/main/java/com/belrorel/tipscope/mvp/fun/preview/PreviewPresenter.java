/*
 * Drives the preview screen: it uploads a compressed copy of a chosen photo as the avatar or
 * cover, deletes media, and triggers a one-off learn request. An upload shows a loading dialog,
 * compresses on a background thread, returns to the UI thread and calls the model with
 * AvatarUploadListener or CoverUploadListener. Those listeners call saveAvatar or saveCover and
 * close the dialog. learnStart posts this object as a Runnable on a Handler, learnCancel removes
 * it, and run sends the learn request. Every user change is written to the database, reloaded into
 * MUser and announced on EventBus.
 */
package com.belrorel.tipscope.mvp.fun.preview;

import android.app.Activity;
import android.os.Handler;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.utils.Uuid;
import com.belrorel.tipscope.utils.picture.LubanUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PreviewPresenter implements PreviewContract.Presenter, Runnable {

    private Activity activity;

    PreviewContract.View previewView;
    private PreviewContract.Model previewModel;
    private UserContract.Model userModel;

    private Handler handler;

    public PreviewPresenter(PreviewContract.View previewView, PreviewContract.Model previewModel, UserContract.Model userModel) {
        this.previewView = previewView;
        this.previewModel = previewModel;
        this.userModel = userModel;
        // The view must be an Activity, or this cast throws ClassCastException; the Activity is
        // used for dialogs, compression and posting back to the UI thread.
        activity = (Activity) previewView;
        // A no-argument Handler binds to the constructing thread's Looper, so the presenter must
        // be built on a thread that has one; run later executes on that thread.
        this.handler = new Handler();
    }

    @Override
    public void deleteMedia(String path) {
        previewModel.deleteMedia(path, new AlbumContract.OnDeleteListener() {
            @Override
            public void onDeleteComplete() {
                previewView.deleteMediaComplete();
            }
        });
    }

    @Override
    public void updateAvatar(String path) {
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
        // The dialog is shown before compression so it covers the whole compress-and-upload span;
        // the upload listener closes it.
        compressPhoto(path, compressedPath -> previewModel.updateAvatar(compressedPath, new AvatarUploadListener(PreviewPresenter.this)));
    }

    @Override
    public void updateCover(String path) {
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_uploading), false, false);
        compressPhoto(path, compressedPath -> previewModel.updateCover(compressedPath, new CoverUploadListener(PreviewPresenter.this)));
    }

    @Override
    public void learnStart() {
        // Posts only for a logged-in user who has not yet learned; otherwise nothing is scheduled
        // and learnComplete never fires.
        if (MUser.getInstance().isLoggedIn() && !MUser.getInstance().isLearned()) {
            // Posts this presenter itself, so learnCancel can remove it by the same reference; two
            // learnStart calls within 5000 ms queue run twice.
            handler.postDelayed(this, 5000);
        }
    }

    @Override
    public void learnCancel() {
        // Removes every pending post of this Runnable; a request that run has already sent is not
        // affected.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Errors are ignored here. onLoadDataDone sets the learned flag, which makes later
        // learnStart calls post nothing.
        userModel.learn(new OnLoadDataListener<NLearnResultBean>() {
            @Override
            public void onLoadDataPre() {
            }

            @Override
            public void onLoadDataError(String message) {
            }

            @Override
            public void onLoadDataSuccess(NLearnResultBean bean) {
                // A rank value of 0 skips the experience update. For example, rankValue 0 leaves
                // MUser untouched but still calls learnComplete(0), while a nonzero rankValue
                // first stores getRank() as the experience.
                if (0 != bean.getData().getRankValue()) {
                    updateExperience(bean.getData().getRank());
                }
                previewView.learnComplete(bean.getData().getRankValue());
            }

            @Override
            public void onLoadDataDone() {
                MUser.getInstance().setLearnedTrue();
            }
        });
    }

    /**
     * 升级经验之后调用的方法
     *
     * @param rank 经验值
     */
    private void updateExperience(int rank) {
        // Mirrors saveUser's order: set the value on MUser's data, save it to the database,
        // refresh MUser, then post the change event.
        MUser.getInstance().setExperience(rank);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }

    /**
     * Callback for compressPhoto; it is invoked on the UI thread with the path to upload.
     */
    private interface OnPhotoCompressListener {
        void onCompressComplete(final String path);
    }

    /**
     * Each call starts its own thread for the file work, then returns through
     * activity.runOnUiThread before calling the listener, so model calls start on the UI thread.
     */
    private void compressPhoto(String path, OnPhotoCompressListener onPhotoCompressListener) {
        new Thread(() -> {
            File file = new File(path);
            // path must name a file inside a directory, because the compressed copy is written
            // beside it.
            File parentFile = file.getParentFile();
            // Names the copy with Uuid.getUuid() and a .jpg suffix in the source's folder; for
            // example, photos/a.png yields photos/<uuid>.jpg.
            String uri = parentFile.getAbsolutePath() + File.separator + Uuid.getUuid() + ".jpg";
            LubanUtils.compressWithLuban(activity, new File(path), new File(uri), 500);
            activity.runOnUiThread(() -> {
                //图片异常则上传原图
                if (new File(uri).exists()) {
                    onPhotoCompressListener.onCompressComplete(uri);
                } else {
                    onPhotoCompressListener.onCompressComplete(path);
                }
            });
        }).start();
    }

    /**
     * 存储用户头像
     *
     * @param avatar 头像地址
     */
    final void saveAvatar(String avatar) {
        // Changes MUser's current User in place, then persists and reloads it through saveUser.
        User user = MUser.getInstance().getData();
        user.setAvatar(avatar);
        saveUser(user);
    }

    /**
     * 存储用户封面
     *
     * @param cover 封面地址
     */
    final void saveCover(String cover) {
        // Changes MUser's current User in place, then persists and reloads it through saveUser.
        User user = MUser.getInstance().getData();
        user.setCover(cover);
        saveUser(user);
    }

    /**
     * 存储用户信息
     *
     * @param user 用户信息
     */
    private void saveUser(User user) {
        // Writes to the database before MUser.refresh, and posts FLAG_CHANGE_USER_INFO last, so
        // subscribers act after both steps.
        DbManager dbManager = new DbManager();
        dbManager.saveUserInfo(user);

        MUser.getInstance().refresh();

        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "Change User Info"));
    }

}
