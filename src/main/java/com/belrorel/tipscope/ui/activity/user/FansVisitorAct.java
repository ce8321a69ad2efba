package com.belrorel.tipscope.ui.activity.user;

import android.os.Bundle;

/**
 * Another user's fans, opened with "userId" and "nickname": the list and its follow buttons of
 * FansMeAct, loaded for that user, with the nickname as the title.
 */
public class FansVisitorAct extends FansMeAct {

    private String userId;
    private String nickname;

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        userId = bundle.getString("userId");
        nickname = bundle.getString("nickname");
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleActivityFans.setText(nickname);
    }

    @Override
    protected void loadFans(boolean isAdd) {
        followPresenter.loadFansVisitor(userId, isAdd);
    }
}
