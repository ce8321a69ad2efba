/*
 * Defines the contract between the media upload screen, its presenter and its model. The view
 * receives the results of tag loading, tag edits and photo or video uploads, the presenter exposes
 * those actions, and the model performs the backend calls. Each model method reports back through
 * a listener rather than returning a value. Video upload uses the upload manager's own listener
 * type and a video info bundle instead of the generic load listener.
 */
package com.belrorel.tipscope.mvp.act.mediaUploadAct;

import com.belrorel.tipscope.manager.ALiUploadManager;
import com.belrorel.tipscope.models.TagItem;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.tag.NTagListBean;

import java.util.List;

public interface MediaUploadActContract {

    /**
     * Media kind codes; TYPE_DEFAULT is -1, which lies outside both kind codes.
     */
    int TYPE_PHOTO = 0;
    int TYPE_VIDEO = 1;

    int TYPE_DEFAULT = -1;

    interface View extends BaseView {

        /**
         * Default tags and the user's own tags arrive as two separate lists.
         */
        void loadAllTagSuccess(List<TagItem> defaultTagList, List<TagItem> myTagList);

        void loadAllTagError(String msg);

        void addTagSuccess();

        void addTagError(String msg);

        void removeTagSuccess();

        void removeTagError(String msg);

        void uploadCommunityPhotoSuccess();

        void uploadCommunityPhotoError(String msg);

        void uploadCommunityVideoSuccess();

        void uploadCommunityVideoError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadTagList();

        void addTag(String tag);

        void removeTag(String tagId);

        void uploadCommunityPhoto(String imgPath, String title, String tag);

        void uploadCommunityVideo(String videoPath, String title, String tag);
    }

    interface Model extends BaseModel {

        void loadTagList(OnLoadDataListener<NTagListBean> listener);

        void addTag(String tag, OnLoadDataListener<String> listener);

        void removeTag(String tagId, OnLoadDataListener<String> listener);

        void uploadCommunityPhoto(String imgPath, String title, String tag, OnLoadDataListener<String> listener);

        void uploadCommunityVideo(ALiUploadManager.VideoInfo videoInfo, ALiUploadManager.OnCommunityUploadListener listener);

    }

}
