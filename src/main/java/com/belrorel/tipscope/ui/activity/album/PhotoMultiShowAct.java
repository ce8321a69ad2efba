/*
 * Shows a list of image paths as swipeable pages and, depending on an integer action read from the
 * launching intent, lets the user delete, crop or upload the image on screen. initDataFromIntent
 * copies the paths, the start page and the action, then initView builds the pager and shows the
 * controls that action allows. onPageSelected keeps the position field and the page counter in
 * step with the pager. Clicks reach onViewClicked, which sends the current path to the presenter,
 * the crop flow or another screen. The presenter answers through the PreviewContract.View
 * callbacks at the end, and crop results come back through onActivityResult.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.PhotoMultiShowVpAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerPreviewComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.PreviewModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.UcropManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.ui.activity.user.CardMeAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PhotoMultiShowAct extends BaseMvpFmAct implements PreviewContract.View {

    /**
     * Handles deleteMedia, updateAvatar and updateCover for the current path; the outcomes arrive
     * through the PreviewContract.View methods this class implements.
     */
    @Inject
    PreviewContract.Presenter previewPresenter;

    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    UcropManager ucropManager;

    /**
     * Assigned and cleared by PhotoMultiShowAct_ViewBinding, so these fields must keep at least
     * package access.
     */
    NoScrollViewPager vpActivityPhotoMultiShow;
    ImageView ivBackActivityPhotoMultiShow;
    TextView tvPositionActivityPhotoMultiShow;
    TextView tvPhotoCountActivityPhotoMultiShow;
    ImageView ivUploadActivityPhotoMultiShow;
    FrameLayout itemHeaderActivityPhotoMultiShow;
    LinearLayout itemDeleteActivityPhotoMultiShow;
    LinearLayout itemEditActivityPhotoMultiShow;
    LinearLayout itemBottomActivityPhotoMultiShow;
    FrameLayout frameBottomActivityPhotoMultiShow;

    private PhotoMultiShowVpAdapter vpAdapter;
    /**
     * Stays null when the intent carried no paths; initView then returns before the pager is
     * built.
     */
    private List<String> imgPathList;

    /**
     * Index of the page on screen, 0-based; it comes from the intent, afterwards only
     * onPageSelected changes it, and edit, upload, delete and the crop result all use it as the
     * index into imgPathList.
     */
    private int position;
    /**
     * Mode from the intent: 0 view only, 1 and 2 uploads with the bottom bar, 3 avatar, 4 cover;
     * any other value matches no case in initView, changeFullScreen, upload or delete, so those
     * change nothing.
     */
    private int action;

    /**
     * True while the header, and in actions 1 and 2 the bottom bar, are hidden by changeFullScreen.
     */
    private boolean isFullScreen = false;


    @Override
    protected int bindLayoutId() {
        return R.layout.activity_photo_multi_show;
    }

    @Override
    protected void initInject() {
        // Builds the preview component from the app-wide component plus per-screen modules and
        // fills the @Inject fields; initDataFromIntent uses dialogManager, so this has to run
        // before it.
        DaggerPreviewComponent.builder().appComponent(IApp.getAppComponent()).apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this)).previewModule(new PreviewModule()).build().inject(this);
    }

    @Override
    protected void initDataFromIntent(Intent intent) {

        // The paths come under "imgPathList", while the start page and action come from a separate
        // "data" bundle, both defaulting to 0.
        ArrayList<String> list = intent.getStringArrayListExtra("imgPathList");

        // A null or empty list leaves imgPathList null and shows an error dialog whose confirm
        // button closes the screen.
        if (list != null && list.size() > 0) {

            Bundle bundle = intent.getBundleExtra("data");
            position = bundle.getInt("position", 0);
            action = bundle.getInt("action", 0);
            imgPathList = new ArrayList<>();
            imgPathList.addAll(list);
        } else {
            dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                    new ErrorDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            PhotoMultiShowAct.this.finish();
                        }
                    });
        }
    }

    @Override
    protected void initView() {
        // The header is moved down by the status bar height so it sits below the transparent
        // status bar that initStatusBar sets up.
        int statusBarHeight = IApp.getStatusBarHeight();
        ((FrameLayout.LayoutParams) itemHeaderActivityPhotoMultiShow.getLayoutParams())
                .setMargins(0, statusBarHeight, 0, 0);
        if (imgPathList == null) {
            return;
        }
        initViewPager();
        // The counter is 1-based: with 5 paths and position 2 the labels read "3" and "5".
        tvPhotoCountActivityPhotoMultiShow.setText(imgPathList.size() + "");
        // The page listener is already attached, so moving to a page other than the pager's
        // current 0 goes through onPageSelected; for position 0 the bottom frame keeps its layout
        // visibility.
        vpActivityPhotoMultiShow.setCurrentItem(position);
        tvPositionActivityPhotoMultiShow.setText((position + 1) + "");

        // Only actions 1 and 2 show the upload icon and bottom bar.
        switch (action) {
            case 0:
                // 图像查看
                ivUploadActivityPhotoMultiShow.setVisibility(View.GONE);
                itemBottomActivityPhotoMultiShow.setVisibility(View.GONE);
                break;
            case 1:// community new upload
            case 2:// skin upload
                ivUploadActivityPhotoMultiShow.setVisibility(View.VISIBLE);
                itemBottomActivityPhotoMultiShow.setVisibility(View.VISIBLE);
                break;

            case 3:// user avatar
            case 4:// user cover

                ivUploadActivityPhotoMultiShow.setVisibility(View.GONE);
                itemBottomActivityPhotoMultiShow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        //状态栏全透明
        ChangeStatusBarUtil.immersive(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled. On success the path at the current index is replaced by
        // the cropped file, and an event carries the new path and index so the page showing it can
        // update.
        if (requestCode == UCrop.REQUEST_CROP) {

            BuglyManager.LogD("ucrop result code", "==>" + resultCode + "<==");

            if (resultCode == RESULT_OK) {
                showMessage(IApp.getResString(R.string.text_edit_photo_success));
                imgPathList.set(position, ucropManager.getPathFromResult(data));
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_UPDATE_VIEW_PAGER_IMAGE_PATH,
                        "update fragment image path in viewpager",
                        new DataEvent.UpdateImage(imgPathList.get(position), position)));

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // On a crop error the exception is printed and a failure message is shown; any
                // other result code, such as a cancel, is ignored.
                ucropManager.getError(data).printStackTrace();
                showMessage(IApp.getResString(R.string.text_edit_photo_fail));
            }
        }
    }

    @Override
    protected void initData() {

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
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        // Only the full-screen flag is handled here; every other flag is left to the superclass.
        switch (event.getFlag()) {
            // toggle full screen
            case ComEvent.FLAG_PHOTO_PREVIEW_FULLSCREEN:
                changeFullScreen();
                break;

        }
    }


    private void initViewPager() {
        vpAdapter = new PhotoMultiShowVpAdapter(getSupportFragmentManager(), imgPathList);
        vpActivityPhotoMultiShow.setAdapter(vpAdapter);

        vpActivityPhotoMultiShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The parameter shadows the field, so the field is written through
                // PhotoMultiShowAct.this.
                PhotoMultiShowAct.this.position = position;
                tvPositionActivityPhotoMultiShow.setText((position + 1) + "");

                // Lower-casing with Locale.ROOT makes the suffix check the same whatever the
                // device language.
                String imgPath = imgPathList.get(position).toLowerCase(Locale.ROOT);

                // The match is on the path suffix and ignores case: "a.png" and "a.PNG" show the
                // bottom frame.
                if (imgPath.endsWith("jpeg") || imgPath.endsWith("jpg") || imgPath.endsWith("png")) {
                    frameBottomActivityPhotoMultiShow.setVisibility(View.VISIBLE);

                } else {
                    frameBottomActivityPhotoMultiShow.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvPositionActivityPhotoMultiShow.setText((position + 1) + "");
    }

    private void changeFullScreen() {

        // Every call flips isFullScreen. In actions 0, 3 and 4 only the header changes; in 1 and 2
        // the bottom bar is shown or hidden together with the header.
        switch (action) {
            case 0:
            case 3:
            case 4:
                if (isFullScreen) {
                    itemHeaderActivityPhotoMultiShow.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                } else {
                    itemHeaderActivityPhotoMultiShow.setVisibility(View.GONE);
                    isFullScreen = true;
                }
                break;
            case 1:
            case 2:
                if (isFullScreen) {
                    itemHeaderActivityPhotoMultiShow.setVisibility(View.VISIBLE);
                    itemBottomActivityPhotoMultiShow.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                } else {
                    itemHeaderActivityPhotoMultiShow.setVisibility(View.GONE);
                    itemBottomActivityPhotoMultiShow.setVisibility(View.GONE);
                    isFullScreen = true;
                }
                break;

        }

    }

    private void upload() {
        // Each case sends the path at position to a different place; action 0 does nothing.
        switch (action) {
            case 0:
                // 图像查看

                break;

            case 1:
                // community new upload
                if (ActivityManager.getInstance().contains(MediaUploadAct.class)) {
                    // 如果MediaUploadAct已存在,则通过事件将选中的Media路径返回
                    EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_UPLOAD_SELECT_MEDIA,
                            "community upload select media",
                            new DataEvent.CommunityUploadMedia(
                                    imgPathList.get(position), 0)));

                    // Closing the activities above MediaUploadAct brings the user back to it.
                    ActivityManager.getInstance().killAllActivityUntil(MediaUploadAct.class);
                } else {
                    // With no MediaUploadAct running, a new one is started only for a logged-in
                    // user; a logged-out user gets a message and the login screen instead.
                    if (MUser.getInstance().isLoggedIn()) {
                        intentManager.startMediaUploadAct(imgPathList.get(position), 0);
                    } else {
                        showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                        intentManager.startLoginAct();
                    }
                }

                break;
            case 2:
                // skin upload
                intentManager.startSkinUploadAct(imgPathList.get(position));
                break;
            case 3:
                // upload user avatar
                previewPresenter.updateAvatar(imgPathList.get(position));
                break;
            case 4:
                // upload user cover
                previewPresenter.updateCover(imgPathList.get(position));
                break;

        }
    }


    private void delete() {

        // Every editing action asks for confirmation first; the path is read when the user
        // confirms, and only onConfirm calls deleteMedia.
        switch (action) {
            case 0:
                // 图像查看

                break;
            case 1:
            case 2:
            case 3:
            case 4:
                dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_content_delete_single_photo),
                        new TipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                previewPresenter.deleteMedia(imgPathList.get(position));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });


                break;

        }
    }

    private void edit() {
        // The crop result comes back through onActivityResult with UCrop.REQUEST_CROP, and it is
        // written at whatever index position holds at that moment.
        ucropManager.startUcrop(imgPathList.get(position));
    }

    /**
     * Called by the click listeners PhotoMultiShowAct_ViewBinding sets on four views; an id with
     * no case is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_photo_multi_show:
                onBackPressed();
                break;
            case R.id.item_delete_activity_photo_multi_show:
                delete();
                break;
            case R.id.item_edit_activity_photo_multi_show:
                edit();
                break;
            case R.id.iv_upload_activity_photo_multi_show:
                upload();
                break;

        }
    }

    @Override
    public void deleteMediaComplete() {
        showMessage(IApp.getResString(R.string.text_delete_success));
        // Hands result code 202 to the launching activity before closing.
        setResult(202);
        finish();
    }

    @Override
    public void learnComplete(int exp) {

    }

    @Override
    public void onUpdateAvatarSuccess() {
        showMessage(IApp.getResString(R.string.text_update_avatar_success));

        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO,
                "update user avatar"));

        // After an avatar change the activities above MeInfoAct are closed; the cover callback
        // below closes down to CardMeAct instead.
        ActivityManager.getInstance().killAllActivityUntil(MeInfoAct.class);
    }

    @Override
    public void onUpdateAvatarError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onUpdateUserCoverSuccess() {
        showMessage(IApp.getResString(R.string.text_update_cover_success));

        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO,
                "update user cover"));

        ActivityManager.getInstance().killAllActivityUntil(CardMeAct.class);
    }

    @Override
    public void onUpdateUserCoverError(String msg) {
        showMessage(msg);
    }
}
