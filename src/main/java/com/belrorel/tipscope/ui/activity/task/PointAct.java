/*
 * Shows the user's point total, sign-in streak and daily task list, and sends every user action to
 * an injected presenter whose callbacks update the screen. Opening the screen starts a
 * pull-to-refresh whose onRefresh asks the presenter for daily tasks, and the success or error
 * callback fills the task card and reports the first load. Sign-in data comes from the MUser
 * singleton at startup and from loadSignInDataSuccess afterwards, and a successful sign-in posts
 * an event and reloads that data. The point count is re-read from MUser on every resume and on
 * each user-info-change event.
 */
package com.belrorel.tipscope.ui.activity.task;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.WeekSignIn;
import com.belrorel.tipscope.dagger.component.act.DaggerActPointComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActPointModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.ui.view.task.SignInCard;
import com.belrorel.tipscope.ui.view.task.TaskCard;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity registers itself in initView as the refresh listener, as the listener for both
 * cards and as the listener for the notice switch.
 */
public class PointAct extends BaseMvpAct implements PointActContract.View, OnRefreshListener, SignInCard.OnSignInCardListener, TaskCard.OnTaskCardListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set by initInject through the component; every task load, sign-in, notice change and reward
     * claim goes through this presenter.
     */
    @Inject
    PointActContract.Presenter actPresenter;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * These view fields are assigned from layout ids by PointAct_ViewBinding and set to null by
     * its unbind, so they can only be used between those two calls.
     */
    ImageView ivBackActivityPoint;
    ImageView ivAvatarActivityRank;
    TextView tvContinuousDesActivityPoint;
    TextView tvTipActivityPoint;
    TextView tvPointActivityPoint;
    LinearLayout itemLevelActivityRank;
    SignInCard cardSignInActivityPoint;
    TaskCard cardTaskDailyActivityPoint;
    XLoadingView xlvActivityPoint;
    SmartRefreshLayout srlActivityPoint;

    @Override
    protected void initInject() {
        // Builds the per-activity component from the app component and the API, UI and point
        // modules, then fills actPresenter and intentManager.
        DaggerActPointComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(PointAct.this))
                .baseUiModule(new BaseUiModule(PointAct.this))
                .actPointModule(new ActPointModule())
                .build().inject(PointAct.this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_point;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_point;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initStatusBar() {
        ChangeStatusBarUtil.immersive(PointAct.this);
    }

    @Override
    protected void initView() {
        ImageLoader.loadAvatar(PointAct.this, MUser.getInstance().getAvatar(), ivAvatarActivityRank);
        // Cached sign-in data is shown at once only when MUser reports that no new request is
        // needed; otherwise the sign-in card waits for loadSignInDataSuccess.
        if (!MUser.getInstance().isNeedRequestSignInData())
            refreshSignInData(MUser.getInstance().getSignInData());
        srlActivityPoint.setOnRefreshListener(PointAct.this);
        cardTaskDailyActivityPoint.setOnTaskCardListener(PointAct.this);
        cardSignInActivityPoint.setOnSignInCardListener(PointAct.this);
        // Changes to the notice switch go to onCheckedChanged, which sends the new state to the
        // presenter.
        cardSignInActivityPoint.setOnNoticeSwCheckedChangeListener(PointAct.this);
    }

    @Override
    protected void initData() {
        // autoRefresh plays the refresh animation and calls onRefresh, so the first task load
        // takes the same path as a manual pull.
        srlActivityPoint.autoRefresh();
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    public void showLoading(String msg) {
        // autoRefreshAnimationOnly shows the animation without calling onRefresh, so a
        // presenter-driven loading indicator does not start a second task load; exceptions are
        // printed and swallowed.
        try {
            srlActivityPoint.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // finishRefresh ends the animation whether it was started by a pull or by showLoading.
            srlActivityPoint.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The point total is re-read on every resume, so changes made on other screens appear when
        // the user returns.
        refreshView();
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        // Only FLAG_CHANGE_USER_INFO is handled here; every other flag reaches only the base
        // class.
        switch (event.getFlag()) {
            case ComEvent.FLAG_CHANGE_USER_INFO:
                refreshView();
                break;
        }
    }

    private void refreshView() {
        // The concatenation turns the point value into a String before it is passed to setText.
        tvPointActivityPoint.setText(MUser.getInstance().getPoint() + "");
    }

    private void refreshSignInData(NSignInDataBean signInData) {
        // A null bean leaves the card and both texts unchanged.
        if (signInData == null) return;
        cardSignInActivityPoint.updateData(signInData);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The day count is padded with a space on each side. For 3 days in English, the tip is 45
        // characters long, days is " 3 ", and the span covers characters 45 to 48.
        String days = " " + signInData.getContinuousDays() + " ", tip, unit;
        if (LanguageUtils.isChinese(PointAct.this)) {
            tip = "您已连续签到";
            unit = "天";
        } else {
            tip = "You have already checked in continuously for ";
            // Only counts above one are plural, so both 0 and 1 read "day".
            unit = signInData.getContinuousDays() > 1 ? "days" : "day";
        }
        builder.append(tip).append(days).append(unit);
        // Only the day count is highlighted
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F97127")), tip.length(), tip.length() + days.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContinuousDesActivityPoint.setText(builder);
        StringBuilder sb = new StringBuilder();
        if (LanguageUtils.isChinese(PointAct.this)) {
            // After today's sign-in the tip points to tomorrow; before it, to today. The 5-point
            // figure is fixed text and is not read from the data.
            sb.append(signInData.isSignInToday() ? "明日" : "今日");
            sb.append("签到可获得5积分");
        } else {
            sb.append("Sign in ");
            sb.append(signInData.isSignInToday() ? "tomorrow" : "today");
            sb.append(" for 5 points");
        }
        tvTipActivityPoint.setText(sb.toString());
    }

    /**
     * Bound by PointAct_ViewBinding to the back button only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_point:
                onBackPressed();
                break;
        }
    }

    private void signIn() {
        // The cached MUser flag is checked first, so a second attempt on the same day shows
        // error_signed_in without sending a request.
        if (MUser.getInstance().isSignInToday()) {
            showMessage(IApp.getResString(R.string.error_signed_in));
            return;
        }
        actPresenter.signIn();
    }

    @Override
    public void onSignInTextClicked() {
        signIn();
    }

    @Override
    public void onTaskAction(NTaskBean task) {
        // Status 0 runs the task's action and status 1 claims its reward. Any other status, and
        // any unknown action string, does nothing.
        switch (task.getStatus()) {
            case 0:
                switch (task.getAction()) {
                    case "community":
                        // Closes the activities above MainAct through ActivityManager, then posts
                        // FLAG_HOME_COMMUNITY_PAGE on the default EventBus.
                        ActivityManager.getInstance().killAllActivityUntil(MainAct.class);
                        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_HOME_COMMUNITY_PAGE, "home community page"));
                        break;
                    case "tweet":
                        intentManager.startOfficialSelectionAct();
                        break;
                    case "profile":
                        intentManager.startMeInfoAct();
                        break;
                    case "signIn":
                        // Goes through signIn, so the same already-signed-in check applies as for
                        // the card's sign-in text.
                        signIn();
                        break;
                }
                break;
            case 1:
                //领取奖励
                actPresenter.receiveTaskReward(task);
                break;
        }
    }

    @Override
    public void onWeekItemClicked(WeekSignIn weekSignIn) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reloads only the daily tasks; sign-in data is not requested here.
        actPresenter.loadDailyTasks();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch state is sent as it is; if the request fails, signInNoticeError turns the
        // switch back.
        actPresenter.signInNotice(isChecked);
    }

    @Override
    public void loadDailyTasksSuccess(List<NTaskBean> tasks) {
        cardTaskDailyActivityPoint.updateTasks(tasks);
        // The first load is reported to the base activity as succeeded here and as failed in
        // loadDailyTasksError.
        firstLoadingComplete(true, false);
    }

    @Override
    public void loadDailyTasksError(String msg) {
        showMessage(msg);
        firstLoadingComplete(false, false);
    }

    @Override
    public void loadSignInDataSuccess(NSignInDataBean data) {
        refreshSignInData(data);
    }

    @Override
    public void loadSignInDataError(String msg) {
        showMessage(msg);
    }

    @Override
    public void signInSuccess(int experience) {
        // Posts FLAG_SIGN_IN_TODAY for other subscribers, then reloads sign-in data so the streak
        // and tip texts update through loadSignInDataSuccess. The message adds the returned
        // experience after the text_integral label.
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_SIGN_IN_TODAY, "sign in today"));
        actPresenter.loadSignInData();
        showMessage(IApp.getResString(R.string.text_sign_in_success) + "\n" + IApp.getResString(R.string.text_integral) + "+" + experience);
    }

    @Override
    public void signInError(String msg) {
        showMessage(msg);
    }

    @Override
    public void signInNoticeSuccess(boolean isChecked) {

    }

    @Override
    public void signInNoticeError(boolean isChecked, String msg) {
        showMessage(msg);
        // Sets the switch to the opposite of the failed request, so it shows the state it had
        // before the change.
        cardSignInActivityPoint.setNoticeSwChecked(!isChecked);
    }

    @Override
    public void receiveTaskRewardSuccess(NTaskBean task, int experience) {
        // Replaces the single claimed task on the card with the bean the presenter returned.
        cardTaskDailyActivityPoint.updateTask(task);
        showMessage(IApp.getResString(R.string.text_integral) + "+" + experience);
    }

    @Override
    public void receiveTaskRewardError(String msg) {
        showMessage(msg);
    }
}
