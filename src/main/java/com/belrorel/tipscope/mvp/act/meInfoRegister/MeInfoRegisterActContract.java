package com.belrorel.tipscope.mvp.act.meInfoRegister;

import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * The profile a new user fills in after registering: a nickname free of sensitive words, then the
 * whole profile sent at once.
 */
public interface MeInfoRegisterActContract {

    interface View extends BaseView {

        void onCheckNicknameSuccess(String nickname);

        void onCheckNicknameError(String msg);

        void onEditMeInfoSuccess();

        void onEditMeInfoError(String msg);

    }

    interface Presenter extends BasePresenter {

        void checkNickname(String nickname);

        void editMeInfo(User user);

    }

    interface Model extends BaseModel {

        void editMeInfo(User user, OnLoadDataListener<NBaseBean> listener);

    }

}
