/*
 * Shows the profile held by MUser and lets the user edit it before saving through the presenter.
 * refreshView builds userEdit from the MUser data and fills the text fields and avatar from it.
 * Row clicks open dialogs whose confirm callbacks write into userEdit; nickname and description go
 * through the presenter's check calls first. Saving sends userEdit to editMeInfo, and a successful
 * save reloads the profile and ends in refreshView again. A pull-to-refresh and a change-user-info
 * event also end in refreshView.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.act.DaggerActMeInfoComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.ui.dialog.DateSelectDialog;
import com.belrorel.tipscope.ui.dialog.GenderSelectDialog;
import com.belrorel.tipscope.ui.dialog.InputDialog;
import com.belrorel.tipscope.ui.dialog.WheelDialog;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

/**
 * Acts as the View side of MeInfoActContract: presenter results come back through the on*Success
 * and on*Error callbacks, and every error callback just shows its message.
 */
public class MeInfoAct extends BaseMvpAct implements MeInfoActContract.View, OnRefreshListener {

    /**
     * View fields are assigned by MeInfoAct_ViewBinding and set back to null by its unbind, so
     * they are only usable while bound.
     */
    ImageView ivBackActivityMeInfo;
    ImageView ivAvatarActivityMeInfo;
    FrameLayout itemAvatarActivityMeInfo;
    TextView tvNickNameActivityMeInfo;
    FrameLayout itemNickNameActivityMeInfo;
    TextView tvGenderActivityMeInfo;
    FrameLayout itemGenderActivityMeInfo;
    TextView tvBirthdayActivityMeInfo;
    FrameLayout itemBirthdayActivityMeInfo;
    TextView tvProfessionActivityMeInfo;
    FrameLayout itemProfessionActivityMeInfo;
    TextView tvDescriptionActivityMeInfo;
    FrameLayout itemDescriptionActivityMeInfo;
    SmartRefreshLayout srlActivityMeInfo;

    /**
     * Filled by MeInfoAct_MembersInjector when initInject runs; null before that.
     */
    @Inject
    MeInfoActContract.Presenter actPresenter;
    @Inject
    DialogManager dialogManager;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * Holds the pending edits until save. It is replaced on every refreshView, so edits not yet
     * saved are lost when the view refreshes.
     */
    private User userEdit;

    @Override
    protected void initInject() {
        // Each module gets this activity. inject then assigns the three @Inject fields through the
        // members injector.
        DaggerActMeInfoComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actMeInfoModule(new ActMeInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_me_info;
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
    protected void initView() {
        // Pulling the layout down calls onRefresh, which asks the presenter to reload the profile.
        srlActivityMeInfo.setOnRefreshListener(this);
        refreshView();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onMessageEvent(ComEvent event) {
        switch (event.getFlag()) {
            // Only the change-user-info flag is handled; any other flag leaves the screen
            // unchanged.
            case ComEvent.FLAG_CHANGE_USER_INFO:
                refreshView();
        }
    }

    private void refreshView() {
        // Rebuilding userEdit here discards any field changed in the dialogs but not yet saved.
        userEdit = new User(MUser.getInstance().getData());
        tvNickNameActivityMeInfo.setText(userEdit.getNickname());
        tvBirthdayActivityMeInfo.setText(userEdit.getBirthday());
        // The stored profession and gender codes are used directly as array indices, so they must
        // lie within the bounds of the GetNetProfession and GetNetSex arrays.
        tvProfessionActivityMeInfo.setText(Constant.GetNetProfession()[userEdit.getProfession()]);
        tvGenderActivityMeInfo.setText(Constant.GetNetSex()[userEdit.getGender()]);
        // TextUtils.isEmpty is true for both null and "", so either case shows the default
        // description text.
        if (!TextUtils.isEmpty(userEdit.getDescription())) tvDescriptionActivityMeInfo.setText(userEdit.getDescription());
        else tvDescriptionActivityMeInfo.setText(IApp.getResString(R.string.text_description_default));
        ImageLoader.loadAvatar(this, userEdit.getAvatar(), ivAvatarActivityMeInfo);
    }

    private void openAlbum() {
        // Both storage permissions must be granted before the album picker opens; a partial grant
        // counts as a denial.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        intentManager.startAlbumSelectAct(3);
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    @Override
    public void showLoading(String content) {
        try {
            // The content text is ignored; loading is shown only as the refresh layout's
            // animation. Any exception from the layout is printed rather than thrown.
            srlActivityMeInfo.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // Ends the animation started by showLoading or by a pull. Errors are printed here too,
            // so a failing layout never stops the caller.
            srlActivityMeInfo.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the click listeners that MeInfoAct_ViewBinding attaches to the back icon, the
     * save text and the six profile rows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_me_info:
                onBackPressed();
                break;
            case R.id.tv_save_activity_me_info:
                // Sends userEdit as it stands, including every change made since the last
                // refreshView.
                actPresenter.editMeInfo(userEdit);
                break;
            case R.id.item_avatar_activity_me_info:
                openAlbum();
                break;
            case R.id.item_nick_name_activity_me_info:
                dialogManager.showInputNickNameDialog(userEdit.getNickname(), new InputDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String nickname) {
                        // The nickname is not stored here; it reaches userEdit only if the
                        // presenter calls onCheckNicknameSuccess.
                        actPresenter.checkNickname(nickname);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_gender_activity_me_info:
                dialogManager.showGenderSelectDialog(userEdit.getGender(), new GenderSelectDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String gender, int genderCode) {
                        // Gender is applied locally without any presenter check and only reaches
                        // the server on save.
                        userEdit.setGender(genderCode);
                        tvGenderActivityMeInfo.setText(gender);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_birthday_activity_me_info:
                dialogManager.showBirthdaySelectDialog(new DateSelectDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String birthday) {
                        // An empty result is ignored silently. A date that
                        // isDateTimeUtils.isBeforeToday rejects shows an error and leaves userEdit
                        // unchanged.
                        if (!TextUtils.isEmpty(birthday)) {
                            if (DateTimeUtils.isBeforeToday(birthday)) {
                                userEdit.setBirthday(birthday);
                                tvBirthdayActivityMeInfo.setText(birthday);
                            } else {
                                showMessage(IApp.getResString(R.string.error_wrong_date));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_profession_activity_me_info:
                dialogManager.showJobSelectDialog(new WheelDialog.OnClickListener() {
                    @Override
                    public void onConfirm(int index, String item) {
                        if (!TextUtils.isEmpty(item)) {
                            // wheel index 6 maps to profession code 0, the others are shifted by one
                            int profession;
                            // For example, wheel index 2 is stored as 3. refreshView later uses
                            // that stored code to index GetNetProfession.
                            if (index == 6) profession = 0;
                            else profession = index + 1;
                            userEdit.setProfession(profession);
                            tvProfessionActivityMeInfo.setText(item);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_description_activity_me_info:
                // The dialog is pre-filled from the shown text, so when no description is set it
                // starts with the default description text.
                dialogManager.showInputDescriptionDialog(tvDescriptionActivityMeInfo.getText().toString(), new InputDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String description) {
                        actPresenter.checkDescription(description);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onLoadMeInfoSuccess() {
        // Rebuilds userEdit and every field from MUser after a load.
        refreshView();
    }

    @Override
    public void onLoadMeInfoError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEditMeInfoSuccess() {
        showMessage(IApp.getResString(R.string.text_edit_info_success));
        // Reloading after a save refreshes the screen through onLoadMeInfoSuccess.
        actPresenter.loadMeInfo();
    }

    @Override
    public void onEditMeInfoError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onCheckNicknameSuccess(String nickname) {
        // The checked nickname goes into userEdit only; it is sent when the user saves.
        userEdit.setNickname(nickname);
        tvNickNameActivityMeInfo.setText(nickname);
    }

    @Override
    public void onCheckNicknameError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onCheckDescriptionSuccess(String description) {
        // Like the nickname, the checked description stays local until save.
        userEdit.setDescription(description);
        tvDescriptionActivityMeInfo.setText(description);
    }

    @Override
    public void onCheckDescriptionError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter's result arrives through onLoadMeInfoSuccess or onLoadMeInfoError.
        actPresenter.loadMeInfo();
    }
}
