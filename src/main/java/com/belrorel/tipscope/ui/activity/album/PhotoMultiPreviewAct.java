/*
 * Shows several chosen images full screen: a pager shows one image at a time, a horizontal
 * thumbnail strip lets the user jump to any image, and an upload button returns the whole list to
 * the screen that asked for it. initDataFromIntent reads the path list and a data bundle holding
 * position, action and isArtworkMaster, and it accepts only actions 5 and 6. Any other action, or
 * an empty list, opens an error dialog that finishes the activity. initView builds the pager and
 * the strip over the same imgPathList, a ComEvent toggles the header and bottom bars, and upload
 * posts the list on EventBus.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.PhotoMultiShowVpAdapter;
import com.belrorel.tipscope.adapter.recycler.PhotoMultiPreviewRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerPreviewComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.PreviewModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

//多图片预览 可滑动切换 底部缩略图选择
public class PhotoMultiPreviewAct extends BaseMvpFmAct implements PreviewContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * These views are assigned by PhotoMultiPreviewAct_ViewBinding and are null again after it
     * unbinds.
     */
    NoScrollViewPager vpActivityPhotoMultiPreview;
    ImageView ivBackActivityPhotoMultiPreview;
    TextView tvPositionActivityPhotoMultiPreview;
    TextView tvPhotoCountActivityPhotoMultiPreview;
    ImageView ivUploadActivityPhotoMultiPreview;
    FrameLayout itemHeaderActivityPhotoMultiPreview;
    RecyclerView rvBottomActivityPhotoPreview;
    FrameLayout itemBottomActivityPhotoMultiPreview;

    /**
     * These three fields are filled by PhotoMultiPreviewAct_MembersInjector during initInject;
     * dialogManager is the only one the shown code uses.
     */
    @Inject
    PreviewContract.Presenter previewPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    private PhotoMultiPreviewRvAdapter rvAdapter;
    private PhotoMultiShowVpAdapter vpAdapter;
    /**
     * 5 sends the upload to the private message screen and 6 to feedback; initDataFromIntent
     * rejects every other value.
     */
    private int action;//事件
    /**
     * Zero-based page index: it starts from the bundle and then follows onPageSelected, while the
     * counter shows it plus one.
     */
    private int position = 0;//当前下标
    private List<String> imgPathList;//图片地址
    /**
     * Forwarded only in the private message event (action 5).
     */
    private boolean isArtworkMaster;//是否为作品大师
    /**
     * false means the header and bottom bars are visible.
     */
    private boolean isFullScreen = false;//是否沉浸


    @Override
    protected int bindLayoutId() {
        return R.layout.activity_photo_multi_preview;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    /**
     * Builds the preview component from the app component and per-activity modules, then injects
     * this activity; dialogManager stays null until this has run.
     */
    @Override
    protected void initInject() {
        DaggerPreviewComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .previewModule(new PreviewModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromIntent(Intent intent) {
        // A null or empty list goes straight to the error dialog without the bundle being read.
        ArrayList<String> strList = intent.getStringArrayListExtra("imgPathList");
        if (strList != null && strList.size() > 0) {
            // Missing keys fall back to position 0, action 0 and false; action 0 is then rejected
            // below.
            Bundle bundle = intent.getBundleExtra("data");
            position = bundle.getInt("position", 0);
            action = bundle.getInt("action", 0);
            isArtworkMaster = bundle.getBoolean("isArtworkMaster", false);
            imgPathList = new ArrayList<>();
            imgPathList.addAll(strList);
            // 仅支持私信选图(5)和反馈选图(6)
            if (action != 5 && action != 6) {
                doWhenEmptyBundle();
            }
        } else {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // Confirming the dialog finishes this activity.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    protected void initStatusBar() {
        ChangeStatusBarUtil.immersive(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The header's top margin is set to the status bar height so it sits below the status bar
        // in the immersive layout from initStatusBar.
        int statusBarHeight = IApp.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemHeaderActivityPhotoMultiPreview.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        // The pager adapter must exist before setCurrentItem below, and the thumbnail strip is
        // built over the same list so that its indices match the pages.
        initViewPager();
        initRecyclerView();
        // The total count is fixed at creation; for 4 paths it shows "4".
        tvPhotoCountActivityPhotoMultiPreview.setText("" + imgPathList.size());
        // For position 2 the pager opens on the third image and onPageSelected writes "3". When
        // the requested page is already current, as with 0, no callback fires, which is why
        // initViewPager writes the counter itself.
        vpActivityPhotoMultiPreview.setCurrentItem(position);
        itemHeaderActivityPhotoMultiPreview.setVisibility(View.VISIBLE);
        itemBottomActivityPhotoMultiPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // The base class handles the event first; this screen acts only on the fullscreen flag.
        super.onMessageEvent(event);
        int flag = event.getFlag();
        if (flag == ComEvent.FLAG_PHOTO_PREVIEW_FULLSCREEN) {
            changeFullScreen();
        }
    }

    /**
     * 显示底部选择状态
     */
    private void initRecyclerView() {
        // Thumbnails use the same list and order as the pager, so a tapped item's position maps
        // directly to a page index.
        rvAdapter = new PhotoMultiPreviewRvAdapter(R.layout.item_rv_photo_multi_preview, imgPathList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottomActivityPhotoPreview.setLayoutManager(layoutManager);
        rvBottomActivityPhotoPreview.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(this);
    }


    private void initViewPager() {
        vpAdapter = new PhotoMultiShowVpAdapter(getSupportFragmentManager(), imgPathList);
        vpActivityPhotoMultiPreview.setAdapter(vpAdapter);
        vpActivityPhotoMultiPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps position in step with both swipes and thumbnail taps; index 3 shows "4".
                position = i;
                tvPositionActivityPhotoMultiPreview.setText("" + (i + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the first counter value from the intent position, since no page selection has
        // happened yet.
        tvPositionActivityPhotoMultiPreview.setText("" + (position + 1));
    }

    /**
     * 全屏状态
     */
    private void changeFullScreen() {
        // Each event flips the state, so two events in a row restore the bars.
        if (isFullScreen) {
            itemHeaderActivityPhotoMultiPreview.setVisibility(View.VISIBLE);
            itemBottomActivityPhotoMultiPreview.setVisibility(View.VISIBLE);
            isFullScreen = false;
        } else {
            itemHeaderActivityPhotoMultiPreview.setVisibility(View.GONE);
            itemBottomActivityPhotoMultiPreview.setVisibility(View.GONE);
            isFullScreen = true;

        }
    }

    /**
     * 上传按钮
     */
    private void upload() {
        // Each branch posts the full imgPathList before calling killAllActivityUntil, so the event
        // goes out while this screen is still alive. Any other action does nothing here.
        if (action == 5) {
            EventBus.getDefault().post(new DataEvent<DataEvent.PrivateMessageImages>(
                    ComEvent.FLAG_PRIVATE_MESSAGE_SELECT_IMAGES,
                    "private message select images",
                    new DataEvent.PrivateMessageImages(imgPathList, isArtworkMaster)
            ));
            ActivityManager.getInstance().killAllActivityUntil(PrivateMessageAct.class);
        } else if (action == 6) {
            EventBus.getDefault().post(new DataEvent<DataEvent.FeedbackImages>(
                    ComEvent.FLAG_FEEDBACK_SELECT_IMAGES,
                    "feedback select images",
                    new DataEvent.FeedbackImages(imgPathList)
            ));
            ActivityManager.getInstance().killAllActivityUntil(FeedbackWriteAct.class);
        }
    }

    /**
     * Receives clicks from the two views bound in PhotoMultiPreviewAct_ViewBinding; any other id
     * falls through the switch unhandled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退出
            case R.id.iv_back_activity_photo_multi_preview:
                onBackPressed();
                break;
            //添加
            case R.id.iv_upload_activity_photo_multi_preview:
                upload();
                break;
        }
    }

    /**
     * The PreviewContract.View callbacks are left empty, and none of the shown code calls
     * previewPresenter.
     */
    @Override
    public void deleteMediaComplete() {

    }

    @Override
    public void onUpdateAvatarError(String msg) {

    }

    @Override
    public void onUpdateAvatarSuccess() {

    }

    @Override
    public void learnComplete(int learnResult) {

    }

    @Override
    public void onUpdateUserCoverSuccess() {

    }

    @Override
    public void onUpdateUserCoverError(String msg) {

    }

    /**
     * The parameter hides the position field, which is updated instead through onPageSelected once
     * the pager moves.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        vpActivityPhotoMultiPreview.setCurrentItem(position);
    }
}
