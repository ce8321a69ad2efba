package com.belrorel.tipscope.ui.activity.user;

import android.os.Bundle;

/**
 * Another user's followings, opened with "userId" and "nickname": the list and its follow buttons of
 * FollowersMeAct, loaded for that user, with the nickname as the title.
 */
public class FollowersVisitorAct extends FollowersMeAct {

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
        tvTitleActivityFollowers.setText(nickname);
    }

    @Override
    protected void loadFollowers(boolean isAdd) {
        followPresenter.loadFollowersVisitor(userId, isAdd);
    }
}
