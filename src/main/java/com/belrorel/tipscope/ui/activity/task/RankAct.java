/*
 * Shows the user's rank page. Nickname, description and avatar are set once in initView.
 * Experience, rank label and the experience needed for the next level are re-read from the MUser
 * singleton on every resume and on each user-info-change event. Injection uses the shared
 * ComComponent, and every value shown comes from MUser rather than from a request made here.
 */
package com.belrorel.tipscope.ui.activity.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.view.task.RankCard;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

public class RankAct extends BaseMvpAct implements ComContract.View {

    ImageView ivBackActivityRank;
    TextView tvRankActivityRank;
    ImageView ivAvatarActivityRank;
    TextView tvNickNameActivityRank;
    TextView tvDescriptionActivityRank;
    RankCard cardRankActivityRank;
    TextView tvExperienceActivityRank;
    TextView tvExperienceToNextLevelActivityRank;
    LinearLayout itemSelectActivityRank;
    LinearLayout itemPublishActivityRank;
    LinearLayout itemLikeActivityRank;
    LinearLayout itemCommentActivityRank;
    LinearLayout itemShareActivityRank;
    LinearLayout itemLearnActivityRank;
    LinearLayout itemRankActivityRank;

    @Override
    protected void initInject() {
        // Builds the shared component from the app component and the API, UI and common modules,
        // then injects into this activity.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        tvNickNameActivityRank.setText(MUser.getInstance().getNickName());
        // TextUtils.isEmpty is true for both null and empty text, so either case shows
        // text_description_default.
        if (!TextUtils.isEmpty(MUser.getInstance().getDescription()))
            tvDescriptionActivityRank.setText(MUser.getInstance().getDescription());
        else
            tvDescriptionActivityRank.setText(IApp.getResString(R.string.text_description_default));
        ImageLoader.loadAvatar(this, MUser.getInstance().getAvatar(), ivAvatarActivityRank);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    public void actionSuccess(Object o, int type) {

    }

    @Override
    public void actionError(String msg, int type) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rank values are re-read on every resume, so experience gained on other screens
        // appears when the user returns.
        refreshView();
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        switch (event.getFlag()) {
            case ComEvent.FLAG_CHANGE_USER_INFO:
                refreshView();
                break;
        }
    }

    private void refreshView() {
        // The rank card gets the raw experience value, while the text views below get the rank and
        // next-level values from MUser's rank objects.
        cardRankActivityRank.updateExperience(MUser.getInstance().getExperience());
        tvRankActivityRank.setText(MUser.getInstance().getCurRank().getTextLv());
        tvExperienceActivityRank.setText(MUser.getInstance().getExperience() + " ");
        // The Chinese and English sentences use different word orders. For example, with 120
        // experience left, the English text reads "<next rank label> is 120 short of experience".
        if (LanguageUtils.isChinese(RankAct.this))
            tvExperienceToNextLevelActivityRank.setText("还差 " +
                    MUser.getInstance().getUserRank().getExperienceLeftToNextLevel()
                    + " 经验值进入 " + MUser.getInstance().getUserRank().getNextRank().getTextLv());
        else
            tvExperienceToNextLevelActivityRank.setText(MUser.getInstance().getUserRank().getNextRank().getTextLv() + " is " +
                    MUser.getInstance().getUserRank().getExperienceLeftToNextLevel() + " short of experience");
    }

    /**
     * Only the back button's id is handled; clicks on other views do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_rank:
                onBackPressed();
                break;
        }
    }
}
