/*
 * Drives the profile screen. The profile is fetched and made the current user, edits are sent to
 * the server, and a nickname or description goes through the shared sensitive-word check before
 * the view may apply it. Each call wraps the model's request in a listener that shows the view's
 * loading text on Pre and hides it on Done. The same listener turns success or failure into the
 * matching view callback.
 */
package com.belrorel.tipscope.mvp.act.meInfoAct;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import org.greenrobot.eventbus.EventBus;

public class MeInfoActPresenter implements MeInfoActContract.Presenter {

    private MeInfoActContract.View actView;
    private MeInfoActContract.Model actModel;
    /**
     * Used here only for the sensitive-word checks; loading and saving the profile go through
     * actModel.
     */
    private ComContract.Model comModel;

    public MeInfoActPresenter(MeInfoActContract.View actView, MeInfoActContract.Model actModel, ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;
    }

    /**
     * The loaded profile is stored as the current user before the view is told, and ComEvent 102
     * tells the other screens.
     */
    @Override
    public void loadMeInfo() {
        actModel.loadMeInfo(new OnLoadDataListener<NUserBean>() {
            @Override
            public void onLoadDataPre() {
                // Each request shows its own text: text_loading for loading, text_working for
                // edits and text_checking for the word checks.
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NUserBean user) {
                // MUser is updated from the response before the save, so getData() hands DbManager
                // the new profile rather than the old one.
                MUser.getInstance().update(user);
                new DbManager().saveUserInfo(MUser.getInstance().getData());
                MUser.getInstance().refresh();
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "Change User Info"));
                actView.onLoadMeInfoSuccess();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.onLoadMeInfoError(msg);
            }
        });
    }

    @Override
    public void editMeInfo(User user) {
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
                // Only the view is told. Unlike loadMeInfo, this method stores nothing locally and
                // posts no event.
                actView.onEditMeInfoSuccess();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.onEditMeInfoError(msg);
            }
        });
    }

    @Override
    public void checkNickname(String nickname) {
        // On success the model hands back the text it checked, so the view receives the nickname
        // it asked about and can apply it. A rejected or failed check reaches onCheckNicknameError
        // with the message instead.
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

    @Override
    public void checkDescription(String description) {
        // Same flow as checkNickname with the description's own callbacks; both show the same
        // checking text while the request runs.
        comModel.checkSensitiveWord(description, new OnLoadDataListener<String>() {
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
                actView.onCheckDescriptionSuccess(text);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.onCheckDescriptionError(msg);
            }
        });
    }
}
