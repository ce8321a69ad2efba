/*
 * Lets a user fill in their nickname, gender, birthday and avatar on one form. initInject fills
 * the presenter, dialog manager and intent manager, and initView builds userEdit from the stored
 * user and shows its values. Each row opens a dialog: gender and birthday go into userEdit at
 * once, while a nickname first goes through the presenter's check and is applied in
 * onCheckNicknameSuccess. The avatar is picked through the album, and the save button hands
 * userEdit to the presenter, closing the screen once the presenter reports success.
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
import com.belrorel.tipscope.dagger.component.act.DaggerActMeInfoRegisterComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoRegisterModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.ui.dialog.DateSelectDialog;
import com.belrorel.tipscope.ui.dialog.GenderSelectDialog;
import com.belrorel.tipscope.ui.dialog.InputDialog;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.permissionx.guolindev.PermissionX;

import javax.inject.Inject;

/**
 * Opens after a registration: the new user sets a nickname, gender, birthday and avatar. The avatar
 * is uploaded on its own through the album (action 3); the other fields are edited on a working
 * copy of the user and sent together by the done button. Skip closes the screen unchanged.
 */
public class MeInfoRegisterAct extends BaseMvpAct implements MeInfoRegisterActContract.View {

    /**
     * Set by MeInfoRegisterAct_ViewBinding. The skip, avatar and save views and the three item
     * rows take clicks; the nickname, gender and birthday labels only show values.
     */
    TextView tvSkipActivityMeInfoRegister;
    ImageView ivAvatarActivityMeInfoRegister;
    TextView tvNickNameActivityMeInfoRegister;
    FrameLayout itemNickNameActivityMeInfoRegister;
    TextView tvGenderActivityMeInfoRegister;
    FrameLayout itemGenderActivityMeInfoRegister;
    TextView tvBirthdayActivityMeInfoRegister;
    FrameLayout itemBirthdayActivityMeInfoRegister;
    TextView tvSaveActivityMeInfoRegister;

    @Inject
    MeInfoRegisterActContract.Presenter actPresenter;
    @Inject
    DialogManager dialogManager;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * Holds every edit; it is created in initView, so the click handlers rely on initView having
     * run first.
     */
    private User userEdit;

    @Override
    protected void initInject() {
        // Must run before any click, because onViewClicked uses the presenter, dialog manager and
        // intent manager that this sets.
        DaggerActMeInfoRegisterComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actMeInfoRegisterModule(new ActMeInfoRegisterModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_me_info_register;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        // Returns false here, while the follow lists return true.
        return false;
    }

    @Override
    protected void initView() {
        // The edits below go to this object and not to MUser's data directly.
        userEdit = new User(MUser.getInstance().getData());
        tvNickNameActivityMeInfoRegister.setText(userEdit.getNickname());
        // The gender code is used as an index into Constant.GetNetSex(), so it must lie within
        // that array. Code 1 shows element 1.
        tvGenderActivityMeInfoRegister.setText(Constant.GetNetSex()[userEdit.getGender()]);
        tvBirthdayActivityMeInfoRegister.setText(userEdit.getBirthday());
        ImageLoader.loadAvatar(this, userEdit.getAvatar(), ivAvatarActivityMeInfoRegister);
    }

    @Override
    protected void initData() {

    }

    /**
     * Flag 102: the stored user changed, e.g. the new avatar was uploaded. Only the avatar is taken
     * over, so the fields edited here are kept.
     */
    @Override
    public void onMessageEvent(ComEvent event) {
        if (event.getFlag() == ComEvent.FLAG_CHANGE_USER_INFO) {
            // Reads the avatar from the MUser singleton, not from the event, so the event only
            // signals that the stored user changed.
            userEdit.setAvatar(MUser.getInstance().getAvatar());
            ImageLoader.loadAvatar(this, userEdit.getAvatar(), ivAvatarActivityMeInfoRegister);
        }
    }

    private void openAlbum() {
        // Both storage permissions must be granted; if either one is refused, the album does not
        // open.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // The value 3 is passed to startAlbumSelectAct as is.
                        intentManager.startAlbumSelectAct(3);
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Skip closes the screen without saving, and everything in userEdit is dropped.
            case R.id.tv_skip_activity_me_info_register:
                finish();
                break;
            case R.id.tv_save_activity_me_info_register:
                // Sends all edited fields in one request; the screen stays open until
                // onEditMeInfoSuccess.
                actPresenter.editMeInfo(userEdit);
                break;
            case R.id.iv_avatar_activity_me_info_register:
                openAlbum();
                break;
            case R.id.item_nick_name_activity_me_info_register:
                // The dialog starts from the edited nickname, which differs from the stored one
                // after an accepted check.
                dialogManager.showInputNickNameDialog(userEdit.getNickname(), new InputDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String nickname) {
                        // applied in onCheckNicknameSuccess once the server accepts it
                        actPresenter.checkNickname(nickname);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_gender_activity_me_info_register:
                dialogManager.showGenderSelectDialog(userEdit.getGender(), new GenderSelectDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String gender, int genderCode) {
                        // Unlike the nickname, gender is applied at once with no server check.
                        userEdit.setGender(genderCode);
                        tvGenderActivityMeInfoRegister.setText(gender);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.item_birthday_activity_me_info_register:
                dialogManager.showBirthdaySelectDialog(new DateSelectDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String birthday) {
                        // An empty pick is ignored with no message; a non-empty one must pass
                        // isBeforeToday.
                        if (!TextUtils.isEmpty(birthday)) {
                            if (DateTimeUtils.isBeforeToday(birthday)) {
                                userEdit.setBirthday(birthday);
                                tvBirthdayActivityMeInfoRegister.setText(birthday);
                            } else {
                                // A date that fails the check leaves userEdit and the label
                                // unchanged and only shows an error.
                                showMessage(IApp.getResString(R.string.error_wrong_date));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onCheckNicknameSuccess(String nickname) {
        // The accepted nickname is stored only in userEdit and reaches the server with the other
        // fields on save.
        userEdit.setNickname(nickname);
        tvNickNameActivityMeInfoRegister.setText(nickname);
    }

    /**
     * A rejected nickname leaves the previous one in userEdit and on the label.
     */
    @Override
    public void onCheckNicknameError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEditMeInfoSuccess() {
        showMessage(IApp.getResString(R.string.text_edit_info_success));
        // Closes only after the edit succeeded; on error the form stays filled so the user can
        // save again.
        finish();
    }

    @Override
    public void onEditMeInfoError(String msg) {
        showMessage(msg);
    }
}
