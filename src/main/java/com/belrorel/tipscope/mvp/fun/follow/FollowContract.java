package com.belrorel.tipscope.mvp.fun.follow;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NFollowerBean;

import java.util.List;

/**
 * Fans and followings: the follow state of a user as seen by the current user, and the model's
 * follow operations (UserModel implements them).
 */
public interface FollowContract {

    /**
     * NotFollowed: I don't follow the user; Followed: I do; MutualFollowed: we follow each other.
     */
    enum FollowStatus {
        NotFollowed,
        Followed,
        MutualFollowed
    }

    /**
     * Lists come page by page: isAdd is true for a further page, false for the first one.
     */
    interface View extends BaseView {
        void loadFansSuccess(List<NFanBean> list, boolean isAdd);

        void loadFansError(String msg, boolean isAdd);

        void loadFollowersSuccess(List<NFollowerBean> list, boolean isAdd);

        void loadFollowersError(String msg, boolean isAdd);

        /**
         * isFollower is the new state.
         */
        void followSuccess(String userId, boolean isFollower);

        void followError(String msg);
    }

    interface Presenter extends BasePresenter {
        void loadFansMe(boolean isAdd);

        void loadFollowersMe(boolean isAdd);

        void loadFansVisitor(String userId, boolean isAdd);

        void loadFollowersVisitor(String userId, boolean isAdd);

        /**
         * isFollower is the current state.
         */
        void follow(String userId, boolean isFollower);
    }

    interface Model extends BaseModel {
        void loadFansMe(int page, OnLoadDataListener<List<NFanBean>> listener);

        void loadFollowersMe(int page, OnLoadDataListener<List<NFollowerBean>> listener);

        void loadFansVisitor(String userId, int page, OnLoadDataListener<List<NFanBean>> listener);

        void loadFollowersVisitor(String userId, int page, OnLoadDataListener<List<NFollowerBean>> listener);

        void followAdd(String userId, OnLoadDataListener<NBaseBean> listener);

        void followRemove(String userId, OnLoadDataListener<NBaseBean> listener);
    }
}
