/*
 * Declares the preview screen's action codes and its View, Model and Presenter roles. The
 * presenter asks the model to upload an avatar or cover, or to delete a file. The model reports
 * back through OnLoadDataListener or AlbumContract.OnDeleteListener, and the presenter turns these
 * into the View's success and error callbacks. learnStart and learnCancel control a delayed learn
 * request whose rank result reaches the View through learnComplete.
 */
package com.belrorel.tipscope.mvp.fun.preview;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;

public interface PreviewContract {

    /**
     * The default action code; the codes below take the distinct values 1 to 7.
     */
    int ACTION_NORMAL = 0;

    /***
     * 社区分享
     */
    int ACTION_COMMUNITY_UPLOAD = 1;//社区分享

    /**
     * 专题活动
     */
    int ACTION_EVENT_SKIN_UPLOAD = 2;//活动

    /***
     * 修改用户头像
     */
    int ACTION_UPDATE_USER_AVATAR = 3;//头像

    /**
     * 修改用户封面
     */
    int ACTION_UPDATE_USER_COVER = 4;//封面修改

    /**
     * 私聊专用选图
     */
    int ACTION_SELECT_PRIVATE_MESSAGE_IMAGES = 5;

    /**
     * 意见反馈专用选图
     */
    int ACTION_SELECT_FEEDBACK_IMAGES = 6;

    /**
     * 长图
     */
    int ACTION_LONG_PICTURE = 7;//长图

    /**
     * Callbacks the presenter makes after model work finishes; each upload has one success and one
     * error method.
     */
    interface View extends BaseView {

        void onUpdateAvatarSuccess();

        void onUpdateAvatarError(String message);

        void onUpdateUserCoverSuccess();

        void onUpdateUserCoverError(String message);

        void deleteMediaComplete();

        /**
         * PreviewPresenter calls this after any successful learn response, including when
         * rankValue is 0.
         */
        void learnComplete(int rankValue);

    }

    interface Model extends BaseModel {

        /**
         * path is the local file to send; on success the listener gets a String that
         * PreviewPresenter stores as the user's avatar.
         */
        void updateAvatar(String path, OnLoadDataListener<String> onLoadDataListener);

        void updateCover(String path, OnLoadDataListener<String> onLoadDataListener);

        /**
         * Completion comes only through onDeleteComplete; this listener type has no error
         * callback.
         */
        void deleteMedia(String path, AlbumContract.OnDeleteListener onDeleteListener);

    }

    interface Presenter extends BasePresenter {

        void updateAvatar(String path);

        void updateCover(String path);

        void deleteMedia(String path);

        /**
         * Schedules a learn request; learnCancel withdraws one that has not run yet.
         */
        void learnStart();

        void learnCancel();

    }

}
