/*
 * Task center screen. A Dagger-injected presenter loads tasks and sign-in data, and this activity
 * renders them into a sign-in card, a sign-in task card, and daily and newbie task cards. Each
 * onResume repaints rank and points from the MUser singleton and starts an auto refresh, whose
 * onRefresh callback asks the presenter for all tasks; showLoading and dismissLoading drive the
 * same refresh header. Card callbacks and row clicks lead to signIn, to navigation through
 * intentManager, or to reward claims, and presenter results come back through the Success and
 * Error callbacks. A successful sign-in posts FLAG_SIGN_IN_TODAY over EventBus, which this
 * activity also receives, and then reloads the sign-in data and the sign-in task.
 */
package com.belrorel.tipscope.ui.activity.task;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.WeekSignIn;
import com.belrorel.tipscope.dagger.component.act.DaggerActTaskComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActTaskModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.ui.view.task.SignInCard;
import com.belrorel.tipscope.ui.view.task.TaskCard;
import com.belrorel.tipscope.ui.view.task.TaskSignInCard;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TaskAct extends BaseMvpAct
    implements TaskActContract.View, OnRefreshListener, SignInCard.OnSignInCardListener,
    TaskSignInCard.OnSignInTaskCardListener, TaskCard.OnTaskCardListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Both fields are filled by the component built in initInject and are null before it runs.
   */
  @Inject
  TaskActContract.Presenter actPresenter;
  @Inject
  ActivityIntentManager     intentManager;

  /**
   * These view fields are assigned by the view binding that TaskAct_ViewBinder creates, not by
   * code in this class.
   */
  ImageView             ivBackActivityTask;
  TextView              tvRankActivityTask;
  LinearLayout          itemRankActivityTask;
  TextView              tvPointActivityTask;
  LinearLayout          itemPointActivityTask;
  TextView              tvSignInActivityTask;
  FrameLayout           itemSignInActivityTask;
  SignInCard            cardSignInActivityTask;
  TaskSignInCard        cardTaskSignInActivityTask;
  TaskCard              cardTaskDailyActivityTask;
  TaskCard              cardTaskNewbieActivityTask;
  XLoadingView          xlvActivityTask;
  SmartRefreshLayout    srlActivityTask;

  @Override
  protected void initInject() {
    // ApiModule and BaseUiModule both receive this activity, the app-wide component from IApp is
    // the parent, and inject(this) fills the @Inject fields.
    DaggerActTaskComponent.builder().appComponent(IApp.getAppComponent()).apiModule(new ApiModule(this))
        .baseUiModule(new BaseUiModule(this)).actTaskModule(new ActTaskModule()).build().inject(this);
  }

  @Override
  protected int bindLayoutId() {
    return R.layout.activity_task;
  }

  @Override
  protected boolean getFullScreen() {
    return false;
  }

  @Override
  protected int bindLoadingView() {
    return R.id.xlv_activity_task;
  }

  @Override
  protected void initStatusBar() {
    ChangeStatusBarUtil.immersive(this);
  }

  @Override
  protected void initView() {
    // The sign-in card uses this activity both as its card listener and as its notice switch's
    // check listener, so onCheckedChanged below handles that switch's toggles.
    cardSignInActivityTask.setOnSignInCardListener(this);
    cardSignInActivityTask.setOnNoticeSwCheckedChangeListener(this);
    cardTaskSignInActivityTask.setOnSignInTaskListener(this);
    cardTaskDailyActivityTask.setOnTaskCardListener(this);
    cardTaskNewbieActivityTask.setOnTaskCardListener(this);
    srlActivityTask.setOnRefreshListener(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected boolean isObserveNetwork() {
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Repainting first shows the cached MUser values at once; autoRefresh then triggers onRefresh,
    // and so loadAllTasks, every time the screen returns to the foreground.
    refreshView();
    srlActivityTask.autoRefresh();
  }

  @Override
  public void showLoading(String tip) {
    // Any exception from the refresh layout is printed and swallowed, so toggling the loading
    // state never passes an error back to the caller.
    try {
      srlActivityTask.autoRefreshAnimationOnly();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void dismissLoading() {
    try {
      srlActivityTask.finishRefresh();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onMessageEvent(ComEvent event) {
    super.onMessageEvent(event);
    // The base class handles the event first. FLAG_SIGN_IN_TODAY arrives here too after
    // signInSuccess posts it, and switches the label to signed-in.
    switch (event.getFlag()) {
      // 更新信息
      case ComEvent.FLAG_CHANGE_USER_INFO: {
        refreshView();
      }
      break;
      // 今日签到
      case ComEvent.FLAG_SIGN_IN_TODAY: {
        tvSignInActivityTask.setText(R.string.text_signed_in);
      }
      break;
      default:
        break;
    }
  }

  private void signIn() {
    // The cached MUser flag is checked first, so an already signed-in user gets a message and no
    // request is sent.
    if (MUser.getInstance().isSignInToday()) {
      showMessage(IApp.getResString(R.string.error_signed_in));
    } else {
      actPresenter.signIn();
    }
  }

  private void refreshView() {
    // The point value goes through String.valueOf so that it is shown as text, e.g. 120 becomes
    // "120".
    tvRankActivityTask.setText(MUser.getInstance().getUserRank().getCurRank().getTextV());
    tvPointActivityTask.setText(String.valueOf(MUser.getInstance().getPoint()));
  }

  @Override
  public void onWeekItemClicked(WeekSignIn weekSignIn) {

  }

  @Override
  public void onSignInTextClicked() {
    signIn();
  }

  /**
   * Handles clicks on the back button and the rank, point and sign-in rows; any other id is
   * ignored.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_activity_task: {
        onBackPressed();
      }
      break;
      case R.id.item_rank_activity_task: {
        intentManager.startRankAct();
      }
      break;
      case R.id.item_point_activity_task: {
        intentManager.startPointAct();
      }
      break;
      case R.id.item_sign_in_activity_task: {
        signIn();
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onTaskAction(NTaskBean task) {
    // Status 0 means the task is still to be done, so the action string decides where to send the
    // user. Status 1 claims the reward, and any other status does nothing.
    switch (task.getStatus()) {
      // 执行
      case 0: {
        switch (task.getAction()) {
          // 前往签到
          case "signIn": {
            signIn();
          }
          break;
          // 前往精选
          case "tweet": {
            intentManager.startOfficialSelectionAct();
          }
          break;
          // 前往完善个人信息
          case "profile": {
            intentManager.startMeInfoAct();
          }
          break;
          // 前往星球投稿
          case "community": {
            // The community action closes the activities above MainAct and then asks for the
            // community page by posting an event instead of starting an activity.
            ActivityManager.getInstance().killAllActivityUntil(MainAct.class);
            EventBus.getDefault()
                .post(new ComEvent(ComEvent.FLAG_HOME_COMMUNITY_PAGE, "home community page"));
          }
          break;
          default:
            break;
        }
      }
      break;
      // 领奖
      case 1: {
        actPresenter.receiveTaskReward(task);
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onSignInTaskAction(NTaskBean task) {
    // The sign-in task has only one action, so status 0 always goes straight to signIn.
    switch (task.getStatus()) {
      // 执行
      case 0: {
        signIn();
      }
      break;
      // 领奖
      case 1: {
        actPresenter.receiveTaskReward(task);
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    actPresenter.loadAllTasks();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The switch already shows the new state when this runs; if the request fails,
    // signInNoticeError sets it back.
    actPresenter.signInNotice(isChecked);
  }

  @Override
  public void loadAllTasksSuccess(NLoadTaskBean result) {
    // Only the first entry from getSignIn() is shown. The outcome of both the success and error
    // paths is reported to the base class through firstLoadingComplete, with true on success and
    // false on error.
    cardTaskSignInActivityTask.updateTask(result.getData().getSignIn().get(0));
    cardTaskDailyActivityTask.updateTasks(result.getData().getDaily());
    cardTaskNewbieActivityTask.updateTasks(result.getData().getNewbie());
    firstLoadingComplete(true, false);
  }

  @Override
  public void loadAllTasksError(String msg) {
    showMessage(msg);
    firstLoadingComplete(false, false);
  }

  @Override
  public void loadSignInTaskSuccess(NTaskBean result) {
    cardTaskSignInActivityTask.updateTask(result);
  }

  @Override
  public void loadSignInTaskError(String msg) {
    showMessage(msg);
  }

  @Override
  public void loadSignInDataSuccess(NSignInDataBean result) {
    // The label follows the server's sign-in flag each time sign-in data loads, not only the local
    // event.
    if (result.isSignInToday()) {
      tvSignInActivityTask.setText(R.string.text_signed_in);
    } else {
      tvSignInActivityTask.setText(R.string.text_sign_in);
    }
    cardSignInActivityTask.updateData(result);
  }

  @Override
  public void loadSignInDataError(String msg) {
    showMessage(msg);
  }

  @Override
  public void signInSuccess() {
    // The event updates every subscriber, including this activity's label; sign-in data and the
    // sign-in task are then reloaded through the presenter rather than patched locally.
    EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_SIGN_IN_TODAY, "sign in today"));
    actPresenter.loadSignInData();
    actPresenter.loadSignInTask();
    showMessage(IApp.getResString(R.string.text_sign_in_success));
  }

  @Override
  public void signInError(String msg) {
    showMessage(msg);
  }

  @Override
  public void signInNoticeSuccess(boolean isNotice) {
    // The cached notice flag is updated only when MUser already holds sign-in data; otherwise only
    // the card shows the new state.
    if (MUser.getInstance().getSignInData() != null) {
      MUser.getInstance().getSignInData().setNotice(isNotice);
    }
  }

  @Override
  public void signInNoticeError(boolean isNotice, String msg) {
    showMessage(msg);
    // Reverts the switch to its state before the toggle, e.g. a failed request to turn the notice
    // on sets it back to off.
    cardSignInActivityTask.setNoticeSwChecked(!isNotice);
  }

  @Override
  public void receiveTaskRewardSuccess(NTaskBean task, int point) {
    // The task's tag picks the card to refresh with the returned task. An unknown tag updates no
    // card, but the points message still shows, e.g. a point value of 10 gives the integral text
    // followed by "+10".
    switch (task.getTag()) {
      case "SignIn": {
        cardTaskSignInActivityTask.updateTask(task);
      }
      break;
      case "Newbie": {
        cardTaskNewbieActivityTask.updateTask(task);
      }
      break;
      case "Daily": {
        cardTaskDailyActivityTask.updateTask(task);
      }
      break;
      default:
        break;
    }
    showMessage(IApp.getResString(R.string.text_integral) + "+" + String.valueOf(point));
  }

  @Override
  public void receiveTaskRewardError(String msg) {
    showMessage(msg);
  }
}
