/*
 * Declares the album screen's contract. The presenter loads all media, photos only or videos only,
 * and deletes one or several files. The model does the storage work using file paths and reports
 * back through the listener interfaces below. The presenter also tracks whether the screen is in
 * normal or multi-select mode.
 */
package com.belrorel.tipscope.mvp.fun.album;

import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

import java.util.List;
import java.util.Map;

public interface AlbumContract {

    enum ActionMode {
        /**
         * 普通模式
         */
        Normal,
        /**
         * 多选模式
         */
        Select
    }

    /**
     * Action codes that changeModeToSelect(int) passes through to the view, telling it why select
     * mode was entered.
     */
    int ACTION_NORMAL = 0;
    int ACTION_SELECT_UPLOAD_COMMUNITY = 1;
    int ACTION_SELECT_UPLOAD_EVENT_SKIN = 2;
    int ACTION_SELECT_UPDATE_USER_AVATAR = 3;
    int ACTION_SELECT_UPDATE_USER_COVER = 4;
    int ACTION_SELECT_PRIVATE_MESSAGE_IMAGES = 5;
    int ACTION_SELECT_FEEDBACK_IMAGES = 6;
    int ACTION_SELECT_SLIDE_RECOGNITION = 7;

    interface View extends BaseView {

        /**
         * mediaMap groups media by key, initList is the group the screen shows first, and
         * keyItemList describes the groups.
         */
        void loadMediaSuccess(Map<String, List<StorageMedia.Media>> mediaMap,
                              List<StorageMedia.Media> initList,
                              List<StorageMedia.KeyItem> keyItemList);

        void loadMediaError(String message);

        /**
         * 切换模式到多选状态
         * @param action 当前的选择动作 Int值
         */
        void changeModeToSelect(int action);

        /**
         * 切换到正常模式
         */
        void changeModeToNormal();

        void deleteError(String message);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter {

        ActionMode getCurrentActionMode();

        /**
         * 切换模式到正常状态
         */
        void changeModeToNormal();

        /**
         * 切换模式到多选状态
         */
        void changeModeToSelect(int action);

        void loadMedia();

        void loadPhoto();

        void loadVideo();

        /**
         * 删除单个文件
         *
         * @param media StorageMedia.Media
         */
        void deleteMedia(StorageMedia.Media media);

        /**
         * 删除选择的文件
         *
         * @param mediaList List<StorageMedia.Media>
         */
        void deleteMediaList(List<StorageMedia.Media> mediaList);
    }

    interface Model extends BaseModel {

        void loadMedia(OnLoadMediaListener listener);

        void loadPhoto(OnLoadMediaListener listener);

        void loadVideo(OnLoadMediaListener listener);

        void deleteMedia(String path, OnDeleteListener listener);

        void deleteMediaList(List<String> pathList, OnDeleteListener listener);

    }

    interface OnLoadMediaListener {
        /**
         * mediaMap groups media by string key, and keyList gives the key order; the presenter uses
         * the first key in keyList to choose the initial list.
         */
        void onLoadMediaSuccess(Map<String, List<StorageMedia.Media>> mediaMap, List<String> keyList, List<StorageMedia.KeyItem> keyItemList);

        void onLoadMediaError(String message);
    }

    interface OnDeleteListener {
        /**
         * There is no failure callback, so callers learn only that a deletion completed.
         */
        void onDeleteComplete();
    }
}
