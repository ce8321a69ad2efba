/*
 * Shows an event description and starts a recognition flow from the album. initInject fills the
 * injected fields through the Dagger component, and initView reports the screen opening, so
 * injection has to come first. Unlike the skin screen, the start button asks for storage
 * permissions straight away, with no login check. The album picker opens only if both the read and
 * the write permissions are granted.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.view.ObservableScrollView;
import com.permissionx.guolindev.PermissionX;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.codeboy.android.aligntextview.AlignTextView;

public class EventSlideAct extends BaseMvpAct implements ComContract.View {

    @BindView(R.id.iv_back_activity_event_slide)
    ImageView ivBackActivityEventSlide;
    @BindView(R.id.tv_event_detail_activity_event_slide)
    AlignTextView tvEventDetailActivityEventSlide;
    @Inject
    ComContract.Presenter comPresenter;
    @BindView(R.id.sv_activity_event_slide)
    ObservableScrollView svActivityEventSlide;
    @BindView(R.id.tv_start_recognition_activity_event_slide)
    TextView tvStartRecognitionActivityEventSlide;
    @Inject
    StatisticsManager statisticsManager;
    @BindView(R.id.item_bottom_activity_event_slide)
    FrameLayout itemBottomActivityEventSlide;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_event_slide;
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
    protected void initInject() {
        // This is the same component setup as the skin screen: the modules are built around this
        // activity, plus the app-wide component from IApp.
        DaggerComComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This is the only setup step. It needs statisticsManager, which exists only after
        // initInject has run.
        statisticsManager.notifyOpenAppModule("event_slide");
    }

    @Override
    public void actionSuccess(Object data, int actionType) {

    }

    @Override
    public void actionError(String message, int actionType) {

    }

    /**
     * A partial grant counts as a denial: the else branch shows the permission message and the
     * album is not opened.
     */
    private void openAlbum() {//动态申请读、写SDCard文件的权限
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        intentManager.startAlbumSelectAct(7);//打开相册
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    /**
     * Both ids share one handler. The switch dispatches by view id and ignores any other id.
     */
    @OnClick({R.id.iv_back_activity_event_slide, R.id.tv_start_recognition_activity_event_slide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_event_slide:
                onBackPressed();
                break;
            case R.id.tv_start_recognition_activity_event_slide:
                // There is no login check here, so anyone who reaches this screen can start the
                // permission request.
                openAlbum();
                break;
        }
    }
}
