package com.belrorel.tipscope.mvp.act.meInfoAct;

import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

/**
 * Editing the current user's profile. A nickname or description is applied only once the server
 * finds no sensitive word in it; the whole profile is sent on save.
 */
public interface MeInfoActContract {

    interface View extends BaseView {

        /**
         * The stored user holds the new profile.
         */
        void onLoadMeInfoSuccess();

        void onLoadMeInfoError(String msg);

        void onEditMeInfoSuccess();

        void onEditMeInfoError(String msg);

        void onCheckNicknameSuccess(String nickname);

        void onCheckNicknameError(String msg);

        void onCheckDescriptionSuccess(String description);

        void onCheckDescriptionError(String msg);

    }

    interface Presenter extends BasePresenter {

        void loadMeInfo();

        void editMeInfo(User user);

        void checkNickname(String nickname);

        void checkDescription(String description);

    }

    interface Model extends BaseModel {

        void loadMeInfo(OnLoadDataListener<NUserBean> listener);

        void editMeInfo(User user, OnLoadDataListener<NBaseBean> listener);

    }

}
