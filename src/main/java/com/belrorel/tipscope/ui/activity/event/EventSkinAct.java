/*
 * Shows an event description with an example picture, reveals a bottom bar as the page scrolls,
 * and starts an upload flow. initInject fills the injected fields through the Dagger component,
 * and initView uses those fields, so injection must run first. The upload button sends a logged-in
 * user to a storage permission request and then to the album picker. Anyone else is sent to the
 * login screen with a message.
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
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.view.ObservableScrollView;
import com.belrorel.tipscope.utils.picture.DisplayUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.permissionx.guolindev.PermissionX;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.codeboy.android.aligntextview.AlignTextView;

public class EventSkinAct extends BaseMvpAct implements ComContract.View {

    @BindView(R.id.iv_back_activity_event_skin)
    ImageView ivBackActivityEventSkin;
    @BindView(R.id.tv_event_detail_activity_event_skin)
    AlignTextView tvEventDetailActivityEventSkin;
    @BindView(R.id.tv_start_upload_activity_event_skin)
    TextView tvStartUploadActivityEventSkin;
    @BindView(R.id.item_bottom_activity_event_skin)
    FrameLayout itemBottomActivityEventSkin;
    @BindView(R.id.sv_activity_event_skin)
    ObservableScrollView svActivityEventSkin;
    @BindView(R.id.iv_example_activity_event_skin)
    ImageView ivExampleActivityEventSkin;
    @Inject
    StatisticsManager statisticsManager;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_event_skin;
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
        // Both modules are built around this activity, and the app-wide component comes from IApp.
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
        svActivityEventSkin.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Both the current and the previous offsets are converted before subtracting, so
                // the direction test and the 100 threshold below are in dip, not raw pixels.
                int dipY = DisplayUtils.px2dip(activity, y);
                int oldDipY = DisplayUtils.px2dip(activity, oldY);
                int distance = dipY - oldDipY;
                // The bar shows only while scrolling down past 100 dip and hides only while
                // scrolling back above it. For example, going from 90 to 110 shows it. Going from
                // 130 to 120 leaves it as is, since 120 is not below 100. Going from 110 to 95
                // hides it. A zero distance changes nothing.
                if (distance > 0 && dipY > 100) {
                    //向上滑动
                    itemBottomActivityEventSkin.setVisibility(View.VISIBLE);
                } else if (distance < 0 && dipY < 100) {
                    //向下滑动
                    itemBottomActivityEventSkin.setVisibility(View.GONE);
                }
            }
        });
        ImageLoader.loadPicFitXY(this, R.drawable.ic_example_skin, ivExampleActivityEventSkin);

        // The key event_skin tells this screen's openings apart from the event_slide key used by
        // the sibling screen.
        statisticsManager.notifyOpenAppModule("event_skin");
    }

    @Override
    public void actionSuccess(Object data, int actionType) {

    }

    @Override
    public void actionError(String message, int actionType) {

    }

    /**
     * Both permissions must be granted. A partial grant falls into the else branch, which shows
     * the denial message and does not open the album.
     */
    private void openAlbum() {//动态申请读、写SDCard文件的权限
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        intentManager.startAlbumSelectAct(2);//打开相册
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    /**
     * One handler serves both bound views. The switch on the view id picks the action, and ids
     * outside the two cases are ignored.
     */
    @OnClick({R.id.iv_back_activity_event_skin, R.id.tv_start_upload_activity_event_skin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_event_skin:
                onBackPressed();
                break;
            case R.id.tv_start_upload_activity_event_skin:
                // Login state is checked on every tap, so a user who returns logged in gets the
                // album flow on the next tap.
                if (MUser.getInstance().isLoggedIn()) {
                    openAlbum();
                } else {
                    // The login screen is started and the not-logged-in message is shown together,
                    // and nothing is uploaded on this tap.
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
        }
    }
}
