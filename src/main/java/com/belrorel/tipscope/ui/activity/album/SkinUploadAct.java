/*
 * Previews a chosen picture with rounded corners and collects a text note and a body part, then
 * hands all three to the presenter for upload. The path comes from the launch bundle. The body
 * part stays unset until the presenter reports a selection through selectBodyPartComplete, which
 * also folds the tag row. Clicks route through onViewClicked, and on upload success the activity
 * stack is popped back to EventSkinAct.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActSkinUploadComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActSkinUploadModule;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import javax.inject.Inject;

public class SkinUploadAct extends BaseMvpAct implements SkinUploadActContract.View {
    /**
     * Both fields are filled in initInject; dialogManager must be set before doWhenEmptyBundle can
     * show its dialog.
     */
    @Inject
    SkinUploadActContract.Presenter actPresenter;
    @Inject
    DialogManager dialogManager;

    private String path;

    /**
     * Null until a selection arrives. It is passed as-is to the upload call, so uploading before
     * choosing sends null.
     */
    private String bodyPart;

    TextView tvTitleActivitySkinUpload;
    ImageView ivBackActivitySkinUpload;
    TextView tvUploadActivitySkinUpload;
    ImageView ivContentActivitySkinUpload;
    TextView tvBodyPartTagActivitySkinUpload;
    EditText etInputActivitySkinUpload;
    TextView tvBodyPartActivitySkinUpload;
    LinearLayout itemBodyPartActivitySkinUpload;
    ImageView ivNavigationBodyPartActivitySkinUpload;

    // 是否折叠
    private boolean isFolded = false;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_skin_upload;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerActSkinUploadComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actSkinUploadModule(new ActSkinUploadModule())
                .build().inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // A missing key gives an empty string, which triggers the error dialog below.
        path = bundle.getString("path", "");
        if (TextUtils.isEmpty(path)) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void doWhenEmptyBundle() {
        // The confirm-only dialog listener is written as a lambda; confirming closes the screen.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), () -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        ImageLoader.loadPicRound(this, path, ivContentActivitySkinUpload, 8);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_skin_upload:
                onBackPressed();
                break;
            case R.id.item_body_part_activity_skin_upload:
                // Before a body part is chosen, tapping the row does nothing; afterwards each tap
                // toggles between the folded and unfolded states.
                if (!TextUtils.isEmpty(bodyPart)) {
                    foldTag(!isFolded);
                }
                break;
            case R.id.tv_body_part_tag_activity_skin_upload:
                // Selection runs in the presenter, and the outcome returns through
                // selectBodyPartComplete or selectBodyPartError.
                actPresenter.selectBodyPartForUpload();
                break;
            case R.id.tv_upload_activity_skin_upload:
                // The note text is read at click time, so edits made just before tapping upload
                // are included.
                actPresenter.uploadEventSkinPhoto(path, etInputActivitySkinUpload.getText().toString(), bodyPart);
                break;
        }
    }

    /**
     * Folded shows the plain body-part text with a right arrow and hides the tag. Unfolded hides
     * that text, shows the tag and switches to a down arrow.
     */
    private void foldTag(boolean isFold) {
        isFolded = isFold;
        if (isFolded) {
            ivNavigationBodyPartActivitySkinUpload.setImageDrawable(IApp.getResDrawable(R.drawable.ic_nav_right_dark_grey));
            tvBodyPartActivitySkinUpload.setVisibility(View.VISIBLE);
            tvBodyPartTagActivitySkinUpload.setVisibility(View.GONE);
        } else {
            ivNavigationBodyPartActivitySkinUpload.setImageDrawable(IApp.getResDrawable(R.drawable.ic_nav_down_dark_grey));
            tvBodyPartActivitySkinUpload.setVisibility(View.GONE);
            tvBodyPartTagActivitySkinUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectBodyPartComplete(String bodyPart) {
        // The value goes into both text views, so whichever one foldTag shows already has it.
        // Folding afterwards shows the plain text.
        this.bodyPart = bodyPart;
        tvBodyPartActivitySkinUpload.setText(bodyPart);
        tvBodyPartTagActivitySkinUpload.setText(bodyPart);
        foldTag(true);
    }

    @Override
    public void selectBodyPartError(String message) {
        showMessage(message);
    }

    @Override
    public void uploadEventSkinPhotoSuccess() {
        showMessage(IApp.getResString(R.string.text_upload_skin_success));
        // Every activity above EventSkinAct is closed, which also removes this screen.
        ActivityManager.getInstance().killAllActivityUntil(EventSkinAct.class);
    }

    @Override
    public void uploadEventSkinPhotoError(String message) {
        showMessage(message);
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }
}
