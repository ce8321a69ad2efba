/*
 * Drives the profile screen shown after registering. The nickname goes through the shared
 * sensitive-word check, and the whole profile is then sent and, once accepted, kept as the current
 * user. Each request's listener shows the view's loading text on Pre, hides it on Done, and maps
 * the outcome onto the matching view callback.
 */
package com.belrorel.tipscope.mvp.act.meInfoRegister;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.NBaseBean;

import org.greenrobot.eventbus.EventBus;

public class MeInfoRegisterActPresenter implements MeInfoRegisterActContract.Presenter {

    private MeInfoRegisterActContract.View actView;
    private MeInfoRegisterActContract.Model actModel;
    private ComContract.Model comModel;

    public MeInfoRegisterActPresenter(MeInfoRegisterActContract.View actView, MeInfoRegisterActContract.Model actModel, ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;
    }

    @Override
    public void checkNickname(String nickname) {
        // Success returns the checked nickname unchanged, so the view gets back exactly the text
        // it asked about.
        comModel.checkSensitiveWord(nickname, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_checking));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(String text) {
                actView.onCheckNicknameSuccess(text);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.onCheckNicknameError(msg);
            }
        });
    }

    /**
     * Once the server has the profile it is stored as the current user, and ComEvent 102 tells
     * the other screens, before the view is told.
     */
    @Override
    public void editMeInfo(final User user) {
        // user is final so the listener can save the same object that was sent.
        actModel.editMeInfo(user, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                // The success bean is not read. The saved record is the user passed in, and it is
                // written before MUser.refresh, the event and the view callback.
                new DbManager().saveUserInfo(user);
                MUser.getInstance().refresh();
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "Change User Info"));
                actView.onEditMeInfoSuccess();
            }

            @Override
            public void onLoadDataError(String msg) {
                // A failed save leaves the database and MUser untouched and posts no event.
                actView.onEditMeInfoError(msg);
            }
        });
    }
}
