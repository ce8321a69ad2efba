/*
 * Plays one video with a thumbnail and an optional title, and offers upload and delete depending
 * on an action code. Bundle values are read in initDataFromBundle, and initView then configures
 * the player from them and starts playback. Upload hands the path to an open MediaUploadAct over
 * EventBus or starts a new screen; delete confirms first and then passes the path to the
 * presenter. When isLearn is set, the presenter starts a learning session, whose learnComplete may
 * show an experience tip.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.fun.DaggerPreviewComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.PreviewModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.view.StandardVideoView;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VideoShowAct extends BaseMvpAct implements PreviewContract.View,
        StandardVideoView.OnVideoClickListener {

    @Inject
    DialogManager dialogManager;
    @Inject
    Activity activity;
    @Inject
    PreviewContract.Presenter previewPresenter;
    @Inject
    ActivityIntentManager intentManager;
    StandardVideoView videoActivityVideoPlayer;

    private OrientationUtils orientationUtils;

    private String title;
    private String videoPath;
    /**
     * Chooses the upload and delete behaviour. Values other than 1 and 2 hide upload and make both
     * click handlers do nothing.
     */
    private int action;
    private boolean isLearn;

    @Override
    protected void initInject() {
        // Fills the four @Inject fields. dialogManager must already be set when initDataFromBundle
        // runs, because an empty path shows a dialog through it.
        DaggerPreviewComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .previewModule(new PreviewModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // Missing keys fall back to defaults. An absent path becomes the empty string and takes
        // the error branch below, and a missing action becomes 0, which hides upload.
        videoPath = bundle.getString("path", "");
        title = bundle.getString("title", "");
        action = bundle.getInt("action", 0);
        isLearn = bundle.getBoolean("isLearn", false);
        if(TextUtils.isEmpty(videoPath)) doWhenEmptyBundle();

    }

    @Override
    protected void doWhenEmptyBundle() {
        // The dialog gets finish as its callback, so the activity closes only when the dialog
        // invokes it.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), this::finish);
    }

    @Override
    protected void initView() {
        orientationUtils = new OrientationUtils(this, videoActivityVideoPlayer);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        ImageLoader.loadPicFitXY(this, videoPath, imageView);

        // Only short titles are shown on the player
        String curTitle = "";
        if(!TextUtils.isEmpty(title)) {
            // Example: an 11-character title is shown, but a 12-character one is replaced by an
            // empty title.
            if(title.length() < 12) curTitle = title;
        }
        // Upload is offered for actions 1 (community upload) and 2 (skin upload)
        if (action != 1 && action != 2) {
            videoActivityVideoPlayer.setUploadVisible(false);
        } else {
            videoActivityVideoPlayer.setUploadVisible(true);
        }
        videoActivityVideoPlayer.setOnVideoClickListener(this);
        videoActivityVideoPlayer.setUp(videoPath, true, curTitle);
        videoActivityVideoPlayer.setThumbImageView(imageView);
        // Fullscreen toggling goes through orientationUtils. onBackPressed reuses this listener by
        // clicking the same button.
        videoActivityVideoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        videoActivityVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        videoActivityVideoPlayer.startPlayLogic();

        // learnStart runs only when isLearn is true, whereas onDestroy calls learnCancel
        // unconditionally.
        if(isLearn) previewPresenter.learnStart();
    }


    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_video_show;
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoActivityVideoPlayer.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoActivityVideoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        previewPresenter.learnCancel();
        GSYVideoManager.releaseAllVideos();
        // The null check covers a destroy that happens before initView has created
        // orientationUtils.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void deleteMediaComplete() {
        // Reports result code 203 to the caller and closes this screen.
        setResult(203);
        finish();
    }

    @Override
    public void onUpdateUserCoverSuccess() {

    }

    @Override
    public void onUpdateUserCoverError(String err) {

    }

    @Override
    public void onUpdateAvatarSuccess() {

    }

    @Override
    public void onUpdateAvatarError(String err) {

    }

    @Override
    public void onBackPressed() {
        // Leave landscape fullscreen first
        if (orientationUtils.getScreenType() == 0) {
            // The click runs the fullscreen listener set in initView, which rotates back through
            // orientationUtils, and the back press is consumed.
            videoActivityVideoPlayer.getFullscreenButton().performClick();
            return;
        }
        videoActivityVideoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void learnComplete(int exp) {
        // An exp of 0 shows nothing; any other value produces the tip text.
        if(exp != 0) showMessage(Constant.getLearnExpTip(this, exp));
    }

    @Override
    public void onUploadClick() {
        switch (action) {
            case 1:
                // If MediaUploadAct is already in the stack, the path is posted to it with type 1
                // and killAllActivityUntil is asked to return to it, so no second upload screen is
                // started.
                if (ActivityManager.getInstance().contains(MediaUploadAct.class)) {
                    EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_UPLOAD_SELECT_MEDIA,
                            "community upload select media",
                            new DataEvent.CommunityUploadMedia(videoPath, 1)));
                    ActivityManager.getInstance().killAllActivityUntil(MediaUploadAct.class);
                } else {
                    // A new upload screen needs a logged-in user. Otherwise the user is told and
                    // sent to login, and the upload is not resumed afterwards.
                    if (MUser.getInstance().isLoggedIn()) {
                        intentManager.startMediaUploadAct(videoPath, 1);
                    } else {
                        showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                        intentManager.startLoginAct();
                    }
                }
                break;
            case 2:
                // Skin upload starts without a login check.
                intentManager.startSkinUploadAct(videoPath);
                break;
        }
    }

    @Override
    public void onDeleteClick() {
        switch (action) {
            case 1:
            case 2:
                // Confirming passes the path to the presenter; cancelling does nothing.
                dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_content_delete_single_video),
                        new TipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        previewPresenter.deleteMedia(videoPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }
}
