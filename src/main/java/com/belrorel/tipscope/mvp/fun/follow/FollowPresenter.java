/*
 * Drives the fans and followings screens. Each list request goes through loadPage, which owns the
 * page counter and the no-more flag and sends the outcome to the view method for that kind of
 * list. The four list entry points differ only in the model call and the result adapter they pass,
 * and one counter and one flag serve all of them. Follow and unfollow go to the model with a
 * listener that shows a loading popup and reports the flipped state.
 */
package com.belrorel.tipscope.mvp.fun.follow;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NFollowerBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.List;

/**
 * Keeps the page and the no-more flag of the list the screen shows: a refresh starts again at
 * page 1, a load-more asks for the next page until one comes back empty.
 */
public class FollowPresenter implements FollowContract.Presenter {

    private FollowContract.View followView;
    private FollowContract.Model followModel;
    private Activity activity;
    private DialogManager dialogManager;
    /**
     * The last requested page; moved forward before a load-more is sent and moved back if it
     * fails.
     */
    private int currentPage = 1;
    /**
     * Set once any page comes back empty; cleared only by a refresh.
     */
    private boolean isNoMore = false;

    /**
     * The view must be an Activity: dialogs and the loading popup are built on it.
     */
    public FollowPresenter(FollowContract.View followView, FollowContract.Model followModel) {
        this.followView = followView;
        this.followModel = followModel;
        activity = (Activity) followView;
        dialogManager = new DialogManager(activity);
    }

    /**
     * Lets loadPage ask for a page without knowing which model method or user id stands behind it.
     */
    private interface PageRequest<T> {
        void load(int page, OnLoadDataListener<List<T>> listener);
    }

    /**
     * Routes a page outcome to the fans methods or the followings methods of the view.
     */
    private interface PageResult<T> {
        void onSuccess(List<T> list, boolean isAdd);

        void onError(String msg, boolean isAdd);
    }


    @Override
    public void loadFansMe(boolean isAdd) {
        loadPage(isAdd, followModel::loadFansMe, fansResult());
    }

    @Override
    public void loadFollowersMe(boolean isAdd) {
        loadPage(isAdd, followModel::loadFollowersMe, followersResult());
    }

    @Override
    public void loadFansVisitor(String userId, boolean isAdd) {
        // userId is captured by the lambda, so the page is the only thing loadPage supplies.
        loadPage(isAdd, (page, listener) -> followModel.loadFansVisitor(userId, page, listener), fansResult());
    }

    @Override
    public void loadFollowersVisitor(String userId, boolean isAdd) {
        loadPage(isAdd, (page, listener) -> followModel.loadFollowersVisitor(userId, page, listener), followersResult());
    }

    private PageResult<NFanBean> fansResult() {
        return new PageResult<NFanBean>() {
            @Override
            public void onSuccess(List<NFanBean> list, boolean isAdd) {
                followView.loadFansSuccess(list, isAdd);
            }

            @Override
            public void onError(String msg, boolean isAdd) {
                followView.loadFansError(msg, isAdd);
            }
        };
    }

    private PageResult<NFollowerBean> followersResult() {
        return new PageResult<NFollowerBean>() {
            @Override
            public void onSuccess(List<NFollowerBean> list, boolean isAdd) {
                followView.loadFollowersSuccess(list, isAdd);
            }

            @Override
            public void onError(String msg, boolean isAdd) {
                followView.loadFollowersError(msg, isAdd);
            }
        };
    }

    /**
     * An empty first page is still a success, so the view shows an empty list; it stops load-more
     * like an empty later page, which is reported as "no more data".
     */
    private <T> void loadPage(final boolean isAdd, PageRequest<T> request, final PageResult<T> result) {
        // Worked case: after pages 1 to 3 have loaded, a load-more sets currentPage to 4 and asks
        // for it. If page 4 is empty, the flag is set and the next load-more answers with the
        // no-more error without sending a request.
        if (isAdd) {
            if (isNoMore) {
                result.onError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            }
            currentPage++;
        } else {
            // A refresh clears the flag first, so load-more works again once the list is reloaded.
            isNoMore = false;
            currentPage = 1;
        }
        request.load(currentPage, new OnLoadDataListener<List<T>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<T> list) {
                // list is used without a null check, so the model must hand over a list even when
                // there are no items.
                if (list.size() == 0) {
                    isNoMore = true;
                    if (isAdd) {
                        result.onError(IApp.getResString(R.string.text_no_more_data), true);
                        return;
                    }
                }
                result.onSuccess(list, isAdd);
            }

            @Override
            public void onLoadDataError(String msg) {
                // Undoes the increment so the failed page is asked for again on the next
                // load-more. A refresh needs no undo because it always restarts at 1.
                if (isAdd) {
                    currentPage--;
                }
                result.onError(msg, isAdd);
            }
        });
    }

    /**
     * Unfollowing waits for the tip to be confirmed; following is sent at once.
     */
    @Override
    public void follow(final String userId, final boolean isFollower) {
        // One listener serves both directions, and success reports the inverted state: a call with
        // isFollower true ends in followSuccess(userId, false).
        final OnLoadDataListener<NBaseBean> listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                followView.followSuccess(userId, !isFollower);
            }

            @Override
            public void onLoadDataError(String msg) {
                followView.followError(msg);
            }
        };
        if (isFollower) {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_follow), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The request is sent only on confirm; cancelling sends nothing and changes no
                    // state.
                    followModel.followRemove(userId, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            followModel.followAdd(userId, listener);
        }
    }
}
