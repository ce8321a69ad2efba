package com.belrorel.tipscope.mvp.fun.meInfo;

import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmModel;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import java.util.List;

/**
 * The current user's profile and works, for the card, the profile editor and the profile after
 * registering. The profile and the cached works are read as the "Me" page reads them.
 */
public class MeInfoModel extends MeFmModel implements MeInfoActContract.Model,
        MeInfoRegisterActContract.Model, CardMeActContract.Model {

    @Override
    public void loadContributionMine(OnLoadDataListener<List<NWorkBean>> listener) {
        loadContributionMineNet(listener);
    }

    /**
     * Sends every field of user, with the token MUser holds.
     */
    @Override
    public void editMeInfo(User user, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().updateProfile(MUser.getInstance().getToken(), user, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
