/*
 * Shows the user's past feedback messages as a bottom-anchored list and lets them open the screen
 * for writing a new one. Dagger fills the presenter, the managers and the shared message list in
 * initInject, and initView builds the adapter over that list. On every onResume, and again when
 * the write screen returns result code 204 for request code 112, the activity asks the presenter
 * for the list. The presenter answers through loadFeedbackListSuccess or loadFeedbackListError.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.FeedbackRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFeedbackComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;

import java.util.List;

import javax.inject.Inject;

public class FeedbackAct extends BaseMvpAct implements FeedbackContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    FeedbackContract.Presenter feedbackPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Inject
    StatisticsManager statisticsManager;

    ImageView ivBackActivityFeedback;
    RecyclerView rvMessagesActivityFeedback;
    TextView tvFeedbackWriteActivityFeedback;

    /**
     * Injected list object that the adapter is built over. Its contents are replaced in place, so
     * the field must not be reassigned after initView.
     */
    @Inject
    List<NFeedbackBean> feedbackList;
    private FeedbackRvAdapter feedbackRvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        DaggerFeedbackComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .feedbackModule(new FeedbackModule())
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        feedbackRvAdapter = new FeedbackRvAdapter(feedbackList);
        feedbackRvAdapter.bindToRecyclerView(rvMessagesActivityFeedback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list at the bottom of the screen, chat style, with
        // the last entry nearest the bottom.
        layoutManager.setStackFromEnd(true);
        rvMessagesActivityFeedback.setLayoutManager(layoutManager);
        feedbackRvAdapter.setOnItemChildClickListener(this);
        // Reports one opening of the "feedback" module to the statistics manager each time the
        // view is set up.
        statisticsManager.notifyOpenAppModule("feedback");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list is fresh after coming back from any
        // other activity, including the write screen.
        feedbackPresenter.loadFeedbackList();
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 112 with result code 204. FeedbackWriteAct sets 204 just
        // before finishing after a successful send.
        if (requestCode == 112 && resultCode == 204) {
            feedbackPresenter.loadFeedbackList();
        }
    }

    private void refreshRecyclerView(List<NFeedbackBean> feedbackBeanList) {
        // Clears and refills the same list the adapter holds, then notifies it. An empty result
        // leaves the list empty.
        feedbackList.clear();
        feedbackList.addAll(feedbackBeanList);
        feedbackRvAdapter.notifyDataSetChanged();
        // Jumps to the last item so the latest loaded entry is visible; with 5 messages it scrolls
        // to position 4.
        rvMessagesActivityFeedback.scrollToPosition(feedbackList.size() - 1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_feedback:
                //返回被监听
                onBackPressed();
                break;
            case R.id.tv_feedback_write_activity_feedback:
                //打开反馈编写页面
                intentManager.startFeedbackWriteAct();
                break;
            default:
                break;
        }
    }

    //-------------------------------------------  回调   -----------------------------------------

    @Override
    public void loadFeedbackListSuccess(List<NFeedbackBean> feedbackBeanList) {
        refreshRecyclerView(feedbackBeanList);
    }

    @Override
    public void loadFeedbackListError(String message) {
        // Load failures only show the presenter's message and leave the current list as it was.
        showMessage(message);
    }

    /**
     * Sending belongs to FeedbackWriteAct, so the send and upload callbacks of the shared contract
     * do nothing here.
     */
    @Override
    public void sendFeedbackSuccess(String message, boolean isFeedbackSuccess) {

    }

    @Override
    public void sendFeedbackError(String message) {

    }

    @Override
    public void sendFeedbackImagesSingleComplete(FeedbackContract.UploadResult result) {

    }

    @Override
    public void sendFeedbackImagesComplete(List<FeedbackContract.UploadResult> resultList) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_content_rv_feedback_user_pic:
            case R.id.iv_content_rv_feedback_official_pic:
                // Both the user's picture icon and the official picture icon open the photo viewer
                // with the tapped row's getFeedback() value, the localized feedback title and 0.
                intentManager.startPhotoShowAct(feedbackList.get(position).getFeedback(), IApp.getResString(R.string.text_opinion_feedback), 0);
                break;
            default:
                break;
        }
    }
}
