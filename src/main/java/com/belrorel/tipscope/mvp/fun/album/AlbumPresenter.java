/*
 * Mediates the album screen. It keeps the current normal or select mode and shows a loading
 * indicator around media loads. The model's chosen grouping reaches the view through a shared
 * listener. Deletions wait for the user to confirm in a dialog. Load results are checked for
 * emptiness before the view gets them, and the first group's list is picked as the initial
 * display. The view passed in must be an Activity, because it hosts the dialogs.
 */
package com.belrorel.tipscope.mvp.fun.album;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlbumPresenter implements AlbumContract.Presenter {

    private AlbumContract.View albumView;
    private AlbumContract.Model albumModel;
    private AlbumContract.ActionMode currentActionMode;

    private DialogManager dialogManager;

    public AlbumPresenter(AlbumContract.View albumView,AlbumContract.Model albumModel){
        this.albumView = albumView;
        this.albumModel = albumModel;
        // Starts in Normal; only the two changeMode methods change it, and each of them also
        // updates the view.
        this.currentActionMode = AlbumContract.ActionMode.Normal;
        // Casting the view to Activity throws ClassCastException if the view is not an activity.
        dialogManager = new DialogManager((Activity) albumView);
    }

    @Override
    public AlbumContract.ActionMode getCurrentActionMode() {
        return currentActionMode;
    }

    @Override
    public void changeModeToNormal() {
        currentActionMode = AlbumContract.ActionMode.Normal;
        albumView.changeModeToNormal();
    }

    @Override
    public void changeModeToSelect(int action) {
        currentActionMode = AlbumContract.ActionMode.Select;
        albumView.changeModeToSelect(action);
    }

    @Override
    public void loadMedia() {
        // The loading indicator shown here is dismissed by ComLoadMediaListener on both success
        // and error.
        albumView.showLoading(IApp.getResString(R.string.text_loading));
        albumModel.loadMedia(new ComLoadMediaListener(albumView));
    }

    @Override
    public void loadPhoto() {
        albumView.showLoading(IApp.getResString(R.string.text_loading));
        albumModel.loadPhoto(new ComLoadMediaListener(albumView));
    }

    @Override
    public void loadVideo() {
        albumView.showLoading(IApp.getResString(R.string.text_loading));
        albumModel.loadVideo(new ComLoadMediaListener(albumView));
    }

    @Override
    public void deleteMedia(StorageMedia.Media media) {
        // If the type is neither Photo nor Video, the text stays empty and the dialog shows no
        // content.
        String content = "";
        switch (media.getType()){
            case Photo:
                content = IApp.getResString(R.string.text_tip_content_delete_single_photo);
                break;
            case Video:
                content = IApp.getResString(R.string.text_tip_content_delete_single_video);
                break;
        }
        dialogManager.showTipDialog(content, new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Single deletes show no loading indicator and report success only when the model
                // calls onDeleteComplete.
                albumModel.deleteMedia(media.getPath(), new AlbumContract.OnDeleteListener() {
                    @Override
                    public void onDeleteComplete() {
                        albumView.deleteSuccess();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void deleteMediaList(List<StorageMedia.Media> mediaList) {
        // Null and empty selections report the same error and show no dialog.
        if (mediaList == null){
            this.albumView.deleteError(IApp.getResString(R.string.error_none_photo_or_video_selected));
            return;
        }
        if (mediaList.size() == 0){
            this.albumView.deleteError(IApp.getResString(R.string.error_none_photo_or_video_selected));
            return;
        }
        dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_content_delete_selected_photos_or_videos), new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Dismissed only in onDeleteComplete.
                albumView.showLoading(IApp.getResString(R.string.text_deleting));
                // The model deletes by path, so the selection is turned into a path list in the
                // same order.
                List<String> list = new ArrayList<>();
                for (int i = 0;i < mediaList.size();i++){
                    list.add(mediaList.get(i).getPath());
                }
                albumModel.deleteMediaList(list, new AlbumContract.OnDeleteListener() {
                    @Override
                    public void onDeleteComplete() {
                        albumView.dismissLoading();
                        albumView.deleteSuccess();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Static, so it keeps a reference only to the view and not to the presenter.
     */
    private static class ComLoadMediaListener implements AlbumContract.OnLoadMediaListener {

        AlbumContract.View albumView;

        public ComLoadMediaListener(AlbumContract.View albumView){
            this.albumView = albumView;
        }

        @Override
        public void onLoadMediaSuccess(Map<String, List<StorageMedia.Media>> mediaMap, List<String> keyList, List<StorageMedia.KeyItem> keyItemList) {
            albumView.dismissLoading();
            // A null or empty part counts as a load error, so storage with no matching media
            // reports an error rather than an empty result.
            if (mediaMap == null ||
                    mediaMap.size() <= 0 ||
                    keyList == null ||
                    keyList.size() <= 0 ||
                    keyItemList == null ||
                    keyItemList.size() <= 0){
                albumView.loadMediaError(IApp.getResString(R.string.error_load_data));
                return;
            }
            // The first key chooses the initial list: with keys [A, B], mediaMap.get(A) is shown.
            // The result is null if keyList's first key is absent from the map.
            albumView.loadMediaSuccess(mediaMap, mediaMap.get(keyList.get(0)), keyItemList);
        }

        @Override
        public void onLoadMediaError(String message) {
            albumView.dismissLoading();
            albumView.loadMediaError(message);
        }
    }
}
