/*
 * Shows one picture full screen with zoom and rotation, and offers upload, delete and crop-edit
 * controls that depend on an integer action read from the launch bundle. The base activity drives
 * setup: injection fills the managers and presenter, the bundle supplies path, title and action,
 * and initView loads the image and picks which header and bottom controls are visible. Clicks
 * arrive through onViewClicked and branch on action again, either to toggle full screen, hand the
 * path to another screen or the event bus, or call the presenter. Presenter callbacks show a
 * message, post change events and pop the activity stack back to a target screen. A successful
 * crop replaces path, so later upload, delete and edit calls use the cropped file.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrorel.tipscope.R;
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
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.ui.activity.user.CardMeAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.view.photoView.PhotoView;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.yalantis.ucrop.UCrop;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PhotoShowAct extends BaseMvpAct implements PreviewContract.View {
    /**
     * The four injected fields are written by PhotoShowAct_MembersInjector during initInject and
     * stay null until then. They are package-private so that class can assign them.
     */
    @Inject
    DialogManager dialogManager;
    /**
     * Handles delete, avatar and cover updates; each result comes back through one of the View
     * callbacks below.
     */
    @Inject
    PreviewContract.Presenter previewPresenter;
    /**
     * Opens the crop screen in edit and parses the crop result in onActivityResult.
     */
    @Inject
    UcropManager ucropManager;
    @Inject
    ActivityIntentManager intentManager;

    // 路径
    private String path;

    // 标题
    private String title;

    // 跳转状态
    private int action;

    /**
     * Assigned by PhotoShowAct_ViewBinding when the layout is bound and set to null again by its
     * unbind.
     */
    PhotoView ivPhotoActivityPhotoShow;
    ImageView ivBackActivityPhotoShow;
    ImageView ivUploadActivityPhotoShow;
    FrameLayout itemHeaderActivityPhotoShow;
    LinearLayout itemDeleteActivityPhotoShow;
    LinearLayout itemEditActivityPhotoShow;
    LinearLayout itemBottomActivityPhotoShow;
    TextView tvTitleActivityPhotoShow;

    // 是否全屏
    private boolean isFullScreen = false;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    /**
     * dialogManager is used by doWhenEmptyBundle, so this injection has to happen before the
     * bundle check can show its dialog.
     */
    @Override
    protected void initInject() {
        DaggerPreviewComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .previewModule(new PreviewModule())
                .build().inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // Missing keys fall back to an empty string or 0, so a bundle without "action" gets the
        // view-only layout of case 0.
        path = bundle.getString("path", "");
        title = bundle.getString("title", "");
        action = bundle.getInt("action", 0);
        // The error dialog closes the screen only when the user confirms. This method returns
        // right away, so setup continues with the empty path.
        if (TextUtils.isEmpty(path)) {
            doWhenEmptyBundle();
        }
    }

    /**
     * Nothing is loaded up front; everything the screen shows comes from the bundle.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void doWhenEmptyBundle() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    /**
     * The header gets a top margin equal to the status bar height because initStatusBar makes the
     * window immersive, which lets content draw under the status bar.
     */
    @Override
    protected void initView() {
        // 适配消息栏高度
        int statusBarHeight = IApp.getStatusBarHeight();
        ((FrameLayout.LayoutParams) itemHeaderActivityPhotoShow.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);

        // 设置图片缩放
        ivPhotoActivityPhotoShow.enable();
        ivPhotoActivityPhotoShow.enableRotate();
        // Action 7 loads through Glide directly, with full disk caching, a 500 by 500 pixel target
        // size and a 30 percent thumbnail shown first. Every other action uses the shared fit-XY
        // loader.
        if (action != 7) {
            ImageLoader.loadPicFitXY(this, path, ivPhotoActivityPhotoShow);
        } else {
            Glide.with(this).load(path)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(500, 500))
                    .thumbnail(0.3f).into(ivPhotoActivityPhotoShow);
        }

        // 设置标题
        if (!TextUtils.isEmpty(title) && title.length() < 12) {
            // Reached only for titles of 1 to 11 characters. For example, "Portrait" (8
            // characters) is shown, while a 12-character title hides the view.
            tvTitleActivityPhotoShow.setVisibility(View.VISIBLE);
            tvTitleActivityPhotoShow.setText(title);
        } else {
            tvTitleActivityPhotoShow.setVisibility(View.GONE);
        }

        // Per action: 0 and 7 hide both the upload icon and the bottom bar; 1 and 2 show both; 3
        // and 4 show only the upload icon and overwrite the title with fixed text, even if the
        // title check above hid it. Any other value leaves the layout's default visibilities
        // unchanged.
        switch (action) {
            case 0:
                ivUploadActivityPhotoShow.setVisibility(View.GONE);
                itemBottomActivityPhotoShow.setVisibility(View.GONE);
                break;
            case 1:
                ivUploadActivityPhotoShow.setVisibility(View.VISIBLE);
                itemBottomActivityPhotoShow.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivUploadActivityPhotoShow.setVisibility(View.VISIBLE);
                itemBottomActivityPhotoShow.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTitleActivityPhotoShow.setVisibility(View.VISIBLE);
                tvTitleActivityPhotoShow.setText(IApp.getResString(R.string.text_update_avatar));
                ivUploadActivityPhotoShow.setVisibility(View.VISIBLE);
                itemBottomActivityPhotoShow.setVisibility(View.GONE);
                break;
            case 4:
                tvTitleActivityPhotoShow.setVisibility(View.VISIBLE);
                tvTitleActivityPhotoShow.setText(IApp.getResString(R.string.text_update_cover));
                ivUploadActivityPhotoShow.setVisibility(View.VISIBLE);
                itemBottomActivityPhotoShow.setVisibility(View.GONE);
                break;
            case 7:
                ivUploadActivityPhotoShow.setVisibility(View.GONE);
                itemBottomActivityPhotoShow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        ChangeStatusBarUtil.immersive(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only crop results are handled; results for other request codes are ignored.
        if (requestCode == UCrop.REQUEST_CROP) {
            BuglyManager.LogD("ucrop result code", "==>"+resultCode+"<==");
            if (resultCode == RESULT_OK) {
                showMessage(IApp.getResString(R.string.text_edit_photo_success));
                // Replacing path means a later upload, delete or edit acts on the cropped file
                // instead of the one passed in the bundle.
                path = ucropManager.getPathFromResult(data);
                ImageLoader.loadPicFitXY(this, path, ivPhotoActivityPhotoShow);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A result that is neither OK nor error, such as a cancelled crop, is only logged
                // by the line above.
                ucropManager.getError(data).printStackTrace();
                showMessage(IApp.getResString(R.string.text_edit_photo_fail));
            }
        }
    }

    /**
     * 图片全屏显示
     */
    private void changeFullScreen() {
        // Tapping the photo flips isFullScreen. For actions 1 and 2 it hides or shows both the
        // header and the bottom bar. For 0, 3, 4 and 7 it touches only the header, because
        // initView already hid the bottom bar there. For any other action nothing changes and the
        // flag stays as it is.
        switch (action) {
            case 1:
            case 2:
                if (isFullScreen) {
                    itemHeaderActivityPhotoShow.setVisibility(View.VISIBLE);
                    itemBottomActivityPhotoShow.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                } else {
                    itemHeaderActivityPhotoShow.setVisibility(View.GONE);
                    itemBottomActivityPhotoShow.setVisibility(View.GONE);
                    isFullScreen = true;
                }
                break;

            case 0:
            case 3:
            case 4:
            case 7:
                if (isFullScreen) {
                    itemHeaderActivityPhotoShow.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                } else {
                    itemHeaderActivityPhotoShow.setVisibility(View.GONE);
                    isFullScreen = true;
                }
                break;
        }
    }

    /**
     * 上传
     */
    private void upload() {
        // Actions 0 and 7 fall through with no effect; their upload icon is hidden in initView
        // anyway.
        switch (action) {
            case 2:
                intentManager.startSkinUploadAct(path);
                break;
            case 1:
                // If an upload screen is already on the stack, the event carrying the path is
                // posted first and the screens above it are closed afterwards, so that existing
                // screen receives the selection.
                if (ActivityManager.getInstance().contains(MediaUploadAct.class)) {
                    EventBus.getDefault().post(new DataEvent<>(
                            ComEvent.FLAG_COMMUNITY_UPLOAD_SELECT_MEDIA, "community upload select media",
                            new DataEvent.CommunityUploadMedia(path, 0)
                    ));
                    ActivityManager.getInstance().killAllActivityUntil(MediaUploadAct.class);
                } else {
                    // Without an existing upload screen, a new one is opened only for a logged-in
                    // user; otherwise a message is shown and the login screen opens.
                    if (MUser.getInstance().isLoggedIn()) {
                        intentManager.startMediaUploadAct(path, 0);
                    } else {
                        showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                        intentManager.startLoginAct();
                    }
                }
                break;
            case 3:
                previewPresenter.updateAvatar(path);
                break;
            case 4:
                previewPresenter.updateCover(path);
                break;
        }
    }

    /**
     * 删除
     */
    private void delete() {
        // Only actions 1 to 4 ask for a delete confirmation; for the others this is a no-op. The
        // presenter is called only after the user confirms, and cancelling does nothing.
        switch (action) {
            case 1:
            case 2:
            case 3:
            case 4:
                dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_content_delete_single_photo), new TipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        previewPresenter.deleteMedia(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /**
     * 编辑图片
     */
    private void edit() {
        // The cropped result returns to onActivityResult under UCrop.REQUEST_CROP.
        ucropManager.startUcrop(path);
    }

    /**
     * The view binding routes clicks from five views here, and the switch dispatches them by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_activity_photo_show:
                changeFullScreen();
                break;
            case R.id.iv_back_activity_photo_show:
                onBackPressed();
                break;
            case R.id.iv_upload_activity_photo_show:
                upload();
                break;
            case R.id.item_delete_activity_photo_show:
                delete();
                break;
            case R.id.item_edit_activity_photo_show:
                edit();
                break;
        }
    }

    /**
     * Result code 202 is set before finishing so the launching screen can tell a deletion apart
     * from a plain back press.
     */
    @Override
    public void deleteMediaComplete() {
        showMessage(IApp.getResString(R.string.text_delete_success));
        setResult(202);
        finish();
    }

    @Override
    public void onUpdateAvatarSuccess() {
        showMessage(IApp.getResString(R.string.text_update_avatar_success));
        // The change-user-info event lets open screens refresh, then every activity above
        // MeInfoAct is closed.
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "update user avatar"));
        ActivityManager.getInstance().killAllActivityUntil(MeInfoAct.class);
    }

    /**
     * On failure the screen stays open and shows the presenter's message unchanged.
     */
    @Override
    public void onUpdateAvatarError(String message) {
        showMessage(message);
    }

    @Override
    public void onUpdateUserCoverSuccess() {
        showMessage(IApp.getResString(R.string.text_update_cover_success));
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "update user cover"));
        ActivityManager.getInstance().killAllActivityUntil(CardMeAct.class);
    }

    @Override
    public void onUpdateUserCoverError(String message) {
        showMessage(message);
    }

    /**
     * Required by PreviewContract.View; this screen does nothing with it.
     */
    @Override
    public void learnComplete(int duration) {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }
}
