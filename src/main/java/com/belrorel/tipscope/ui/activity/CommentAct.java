/*
 * Screen for a single comment and its child replies. The bundle supplies commentId, sourceType and
 * a show-source flag; initData starts a pull-to-refresh whose onRefresh asks the presenter for the
 * comment detail. loadCommentDetailSuccess then fills the header and the reply list. Likes,
 * replies, source lookup, profile taps and the long-press report or blacklist menu all go to the
 * presenter, which answers through the View callbacks below. commentDetail stays null until the
 * first successful load, and the injected commentChildList is the same list the adapter shows, so
 * it is only ever changed in place.
 */
package com.belrorel.tipscope.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.CommentChildRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActCommentComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActCommentModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.comment.NCommentDetailChildBean;
import com.belrorel.tipscope.net.models.comment.NCommentDetailContentBean;
import com.belrorel.tipscope.net.models.comment.NCommentSourceBean;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class CommentAct extends BaseMvpAct implements CommentActContract.View,
        OnRefreshListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @Inject
    CommentActContract.Presenter actPresenter;

    @Inject
    DialogManager dialogManager;

    /**
     * This list is passed to the adapter in initRecyclerView; replacing it instead of changing its
     * contents would leave the adapter showing the old list.
     */
    @Inject
    List<NCommentDetailChildBean> commentChildList;
    @Inject
    ActivityIntentManager intentManager;

    ImageView ivBackActivityComment;

    SmartRefreshLayout srlActivityComment;
    EditText etInputActivityComment;
    XLoadingView xlvActivityComment;

    ImageView ivAvatarActivityComment;
    TextView tvNickNameActivityComment;
    TextView tvShowSourceActivityComment;
    ImageView ivLikeActivityComment;
    TextView tvLikeCountActivityComment;
    TextView tvDateActivityComment;
    TextView tvContentActivityComment;

    RecyclerView rvCommentChildActivityComment;
    TextView tvSendCommentActivityComment;
    TextView tvTitleActivityComment;

    private String commentId;
    private int sourceType;

    /**
     * Null until loadCommentDetailSuccess; the click handlers check it, while refreshView and the
     * top-level like branch assume it is set.
     */
    private NCommentDetailBean commentDetail;
    private CommentChildRvAdapter rvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_comment;
    }

    @Override
    protected void initInject() {
        DaggerActCommentComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actCommentModule(new ActCommentModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        commentId = bundle.getString("commentId", "");
        // -1 stands for a missing source type. For example, a bundle with commentId "12" but no
        // sourceType still leads to the error dialog.
        sourceType = bundle.getInt("sourceType", -1);
        boolean isShowSource = bundle.getBoolean("isShowSource", false);

        if (TextUtils.isEmpty(commentId) || sourceType == -1) {
            doWhenEmptyBundle();
        } else {
            // The presenter gets the source type here, before onRefresh asks for any data.
            actPresenter.setSourceType(sourceType);
            if (isShowSource) {
                // The source button appears only when the launching screen asked for it.
                tvShowSourceActivityComment.setVisibility(View.VISIBLE);
            } else {
                tvShowSourceActivityComment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                new ErrorDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    protected void initView() {
        initRecyclerView();
        srlActivityComment.setOnRefreshListener(this);
        etInputActivityComment.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        try {
            // autoRefresh plays the header and calls onRefresh, which is how the first load of the
            // comment starts.
            srlActivityComment.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String loadingMsg) {
        try {
            // Only the header animation runs here, so a loading indicator started by the presenter
            // does not trigger onRefresh and a second load.
            srlActivityComment.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // Ends the header animation for both the initial load and later pull-to-refresh loads.
            srlActivityComment.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshView() {
        NCommentDetailContentBean contentBean = commentDetail.getData().getContent();
        tvNickNameActivityComment.setText(contentBean.getNickname());
        // The empty-string concatenation turns the count into text, because setText with an int
        // would treat it as a resource id.
        tvLikeCountActivityComment.setText(contentBean.getLikes() + "");
        tvDateActivityComment.setText(contentBean.getCreated_at());
        tvContentActivityComment.setText(contentBean.getContent());

        ImageLoader.loadAvatar(this, contentBean.getAvatar(), ivAvatarActivityComment);

        // A liked comment shows the red icon and stops taking clicks, so the like request can only
        // be sent while the comment is not yet liked.
        if (contentBean.isLike()) {
            ivLikeActivityComment.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_red));
            ivLikeActivityComment.setClickable(false);
        } else {
            ivLikeActivityComment.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_grey));
            ivLikeActivityComment.setClickable(true);
        }

        refreshRecyclerView(commentDetail.getData().getList());
    }

    private void initRecyclerView() {
        rvAdapter = new CommentChildRvAdapter(R.layout.item_rv_comment_child, commentChildList);
        rvCommentChildActivityComment.setAdapter(rvAdapter);
        rvCommentChildActivityComment.setLayoutManager(new LinearLayoutManager(this));
        rvAdapter.setOnItemLongClickListener(this);
        rvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshRecyclerView(List<NCommentDetailChildBean> list) {
        // Clearing and refilling the shared list, followed by notifyDataSetChanged, redraws every
        // reply row.
        commentChildList.clear();
        commentChildList.addAll(list);
        rvAdapter.notifyDataSetChanged();
        // The title is the reply count followed by the resource text; for example, 3 replies give
        // "3" plus that string.
        tvTitleActivityComment.setText(commentDetail.getData().getList().size() +
                IApp.getResString(R.string.text_comment_child_count));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_comment:
                onBackPressed();
                break;

            case R.id.tv_show_source_activity_comment:
                // 查看溯源
                actPresenter.findCommentSource(commentId);
                break;

            case R.id.iv_like_activity_comment:
                // 顶评论
                if (commentDetail != null) {
                    // false marks the top-level comment, and likeCommentSuccess uses this flag to
                    // choose which view to update.
                    actPresenter.likeComment(commentId, false);
                }
                break;

            case R.id.tv_send_comment_activity_comment:
                // 评论评论
                String commentContent = etInputActivityComment.getText().toString();
                // The raw text goes to the presenter as typed, even when it is empty.
                actPresenter.commentComment(commentContent, commentId);
                break;

            case R.id.iv_avatar_activity_comment:
            case R.id.tv_nick_name_activity_comment:
                // The profile can only be opened once the detail has loaded, because the user id
                // comes from commentDetail.
                if (commentDetail != null) {
                    NCommentDetailContentBean contentBean = commentDetail.getData().getContent();
                    intentManager.startCardVisitorAct(contentBean.getUser_id(),
                            contentBean.getNickname());
                }

                break;
        }
    }

    @Override
    public void loadCommentDetailSuccess(NCommentDetailBean commentDetailBean) {
        this.commentDetail = commentDetailBean;
        firstLoadingComplete(true, false);
        // refreshView dereferences commentDetail, so the field has to be set before this call.
        refreshView();
    }

    @Override
    public void loadCommentDetailError(String msg) {
        showMessage(msg);
        firstLoadingComplete(false, true);
        // A failed load leaves nothing to show, so confirming the dialog closes the screen.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                new ErrorDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    public void likeCommentSuccess(String commentId, boolean childFlag) {
        if (childFlag) {
            // The loop stops at the first reply whose id matches and updates only that row. For
            // example, a reply with 4 likes becomes liked with 5, followed by
            // notifyItemChanged(i).
            for (int i = 0; i < commentChildList.size(); i++) {
                NCommentDetailChildBean childBean = commentChildList.get(i);
                if (childBean.getId().equals(commentId)) {
                    childBean.setLike(true);
                    childBean.setLikes(childBean.getLikes() + 1);
                    rvAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } else {
            NCommentDetailContentBean contentBean = commentDetail.getData().getContent();
            // The shown count is the stored count plus one (4 is shown as 5), and the icon is
            // locked the same way refreshView does for a liked comment.
            tvLikeCountActivityComment.setText((contentBean.getLikes() + 1) + "");
            contentBean.setLike(true);
            ivLikeActivityComment.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_red));
            ivLikeActivityComment.setClickable(false);
        }
    }

    @Override
    public void likeCommentError(String msg) {
        showMessage(msg);
    }

    @Override
    public void commentCommentSuccess() {
        etInputActivityComment.setText("");
        // After a successful reply the input is cleared and the soft keyboard is hidden, using the
        // decor view's window token.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        showMessage(IApp.getResString(R.string.text_comment_success));
    }

    @Override
    public void commentCommentError(String msg) {
        showMessage(msg);
    }

    @Override
    public void blacklistSuccess(String userId, boolean blackFlag) {
        // The whole detail is reloaded so that the replies reflect the new blacklist state.
        srlActivityComment.autoRefresh();
        if (blackFlag) {
            showMessage(IApp.getResString(R.string.text_blacklist_success));
        } else {
            showMessage(IApp.getResString(R.string.text_blacklist_remove_success));
        }

    }

    @Override
    public void blacklistError(String msg) {
        showMessage(msg);
    }

    @Override
    public void reportSuccess() {
        showMessage(IApp.getResString(R.string.text_report_success));
    }

    @Override
    public void reportError(String msg) {
        showMessage(msg);
    }

    @Override
    public void findCommentSourceSuccess(NCommentSourceBean commentSourceBean) {
        // Type 0 opens the tweet detail and type 1 opens the community detail with its content id
        // and type; any other type does nothing.
        switch (commentSourceBean.getData().getType()) {
            case 0:
                intentManager.startTweetDetailAct(commentSourceBean.getData().getTweet_id(),
                        false);
                break;

            case 1:
                intentManager.startCommunityDetailAct(commentSourceBean.getData().getContent_id(),
                        commentSourceBean.getData().getContent_type());
                break;
        }
    }

    @Override
    public void findCommentSourceError(String msg) {
        showMessage(msg);
    }

    /**
     * Sr
     **/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull-to-refresh reloads the full detail, header and replies together, for the same
        // commentId.
        actPresenter.loadCommentDetail(commentId);
    }

    /**
     * Rv,Adapter
     **/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter shows commentChildList itself, so position indexes this list directly.
        NCommentDetailChildBean childBean = commentChildList.get(position);
        switch (view.getId()) {
            case R.id.iv_avatar_rv_comment_child:
            case R.id.tv_nick_name_rv_comment_child:
                // 进入用户名片
                intentManager.startCardVisitorAct(childBean.getUser_id(), childBean.getNickname());
                break;

            case R.id.iv_like_rv_comment_child:
                // 顶内部评论
                actPresenter.likeComment(childBean.getId(), true);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        NCommentDetailChildBean childBean = commentChildList.get(position);
        // The dialog offers either add or remove, depending on the reply's current isBlack value.
        dialogManager.showCommentChildLongClickDialog(childBean.isBlack(),
                new DialogManager.OnCommentChildLongClickListener() {
                    @Override
                    public void onReportProblem() {
                        actPresenter.reportComment(childBean.getId());
                    }

                    @Override
                    public void onAddBlacklist() {
                        // Adding passes false and removing passes true as the presenter's second
                        // argument.
                        actPresenter.blacklist(childBean.getUser_id(), false);
                    }

                    @Override
                    public void onRemoveBlacklist() {
                        actPresenter.blacklist(childBean.getUser_id(), true);
                    }
                });
        return false;
    }

    /**
     * Et
     **/
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Only the Done action sends the reply, doing what the send button does; for any other
        // action false is returned, so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String commentContent = v.getText().toString();
            actPresenter.commentComment(commentContent, commentId);
            handle = true;
        }

        return handle;
    }

}
