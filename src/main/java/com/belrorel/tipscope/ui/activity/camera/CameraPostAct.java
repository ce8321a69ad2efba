/*
 * Runs a full-screen photo capture screen whose camera work is done by an injected presenter. The
 * activity drives that presenter from its lifecycle and from its two buttons. The presenter gets
 * its preview view through onBindCameraView and reports back through the CameraContract.View
 * callbacks with countdown ticks and photo success or failure. The ruler, zoom and recording
 * callbacks do nothing here.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;
import com.belrorel.tipscope.dagger.component.fun.DaggerCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.CameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Takes one photo for an album's upload flow and hands it back: the caller gets result 205 with
 * the photo under "path", and the flow goes on as actionSelect says (1 to 4: the photo page with
 * its upload action, 7: slide recognition; 5 and 6 only reload the album).
 */
public class CameraPostAct extends BaseMvpAct implements CameraContract.View {

    @BindView(R.id.view_camera_activity_camera_post)
    CameraView viewCameraActivityCameraPost;
    @BindView(R.id.iv_close_activity_camera_post)
    ImageView ivCloseActivityCameraPost;
    @BindView(R.id.iv_action_activity_camera_post)
    ImageView ivActionActivityCameraPost;
    @BindView(R.id.tv_count_down_activity_camera_post)
    TextView tvCountDownActivityCameraPost;

    @Inject
    CameraContract.Presenter cameraPresenter;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * Read once from the launching bundle, with 0 when the key is absent; on success 0 matches no
     * branch, so the screen only sets its result and finishes.
     */
    private int actionSelect;

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return true;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_camera_post;
    }

    @Override
    protected void initInject() {
        // Builds a new component for each activity, and both BaseUiModule and ApiModule receive
        // this activity; cameraPresenter and intentManager stay null until it has run, and
        // initView and the lifecycle methods call the presenter.
        DaggerCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .cameraModule(new CameraModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        actionSelect = bundle.getInt("actionSelect", 0);
    }

    @Override
    protected void initView() {
        // Keeps the display awake while the preview and any countdown are running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cameraPresenter.onViewCreated();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        // The presenter resumes after the activity's own onResume and pauses before super.onPause,
        // so the camera is only active inside the activity's resumed span.
        super.onResume();
        cameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        cameraPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        cameraPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Reached through the debounced listeners set in CameraPostAct_ViewBinding: close acts as
     * back, and action asks the presenter for a capture.
     */
    @OnClick({R.id.iv_close_activity_camera_post, R.id.iv_action_activity_camera_post})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close_activity_camera_post:
                onBackPressed();
                break;
            case R.id.iv_action_activity_camera_post:
                cameraPresenter.takePhoto();
                break;
        }
    }

    //---------------------------------------------- CameraContract.View ----------------------------------------------//

    @Override
    public CameraView onBindCameraView() {
        return viewCameraActivityCameraPost;
    }

    @Override
    public RulerView onBindRulerView() {
        // No ruler on this screen: a null view goes together with isRulerShow returning false.
        return null;
    }

    @Override
    public boolean isRulerShow() {
        return false;
    }

    @Override
    public void onPreviewPrepared() {
    }

    @Override
    public void onZoomChanged(float zoom) {
    }

    /**
     * Called with the seconds left on each tick; a 3-second countdown shows 3, then 2, then 1 in
     * the same text view.
     */
    @Override
    public void onCountingDown(int second) {
        tvCountDownActivityCameraPost.setVisibility(View.VISIBLE);
        tvCountDownActivityCameraPost.setText(String.valueOf(second));
    }

    @Override
    public void onTakePhotoSuccess(String path) {
        // The result is set before any next screen starts and before finish, so the caller gets
        // 205 and the path whichever branch runs; for actionSelect 7 it sets the result, opens
        // slide recognition with the same path, then closes.
        setResult(205, new Intent().putExtra("path", path));
        switch (actionSelect) {
            case 1:
            case 2:
            case 3:
            case 4:
                intentManager.startPhotoShowAct(path, IApp.getResString(R.string.text_local_photo), actionSelect);
                break;
            case 7:
                intentManager.startSlideRecognizeActTakePhoto(path);
                break;
        }
        // Closes in every case, including values with no branch such as 0, 5 and 6.
        finish();
    }

    @Override
    public void onTakePhotoFail() {
        // Hides the countdown; the activity stays open and the action button can start another
        // capture.
        tvCountDownActivityCameraPost.setVisibility(View.GONE);
        showMessage(IApp.getResString(R.string.text_fail));
    }

    /**
     * This screen only takes photos.
     */
    @Override
    public void onRecordStart() {
    }

    @Override
    public void onRecordTime(int second) {
    }

    @Override
    public void onRecordSuccess(String path) {
    }

    @Override
    public void onRecordFail() {
    }
}
