/*
 * Shows the phone's photos and videos in a three-column grid and lets a selection be deleted or
 * uploaded. Four injected collections are shared by reference and refilled in place: mediaList
 * backs the grid adapter, keyItemList the folder window, mediaMap maps folder keys to media, and
 * selectedMediaList holds the chosen items. The presenter loads and deletes media and owns the
 * action mode, and its results come back through the AlbumContract.View methods; grid taps and
 * folder picks arrive through the adapter and window listeners.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.AlbumRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerAlbumComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.ui.view.AlbumWindow;
import com.belrorel.tipscope.utils.AnimUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The local album: the phone's photos and videos by folder. A tap shows one; a long press starts
 * the select mode, where taps select, and the selection can be deleted or (one item) uploaded to
 * the community. Cancel or back ends the select mode.
 */
public class AlbumAct extends BaseMvpAct implements AlbumContract.View, AlbumWindow.OnItemSelectListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    ImageView ivBackActivityAlbum;
    TextView tvCancelActivityAlbum;
    TextView tvKeySelectActivityAlbum;
    ImageView ivNavigationActivityAlbum;
    LinearLayout itemSelectAlbumActivityAlbum;
    /**
     * Shows how many items selectedMediaList holds; every select, deselect and clear rewrites it.
     */
    TextView tvChooseCountActivityAlbum;
    RecyclerView rvActivityAlbum;
    LinearLayout itemDeleteActivityAlbum;
    LinearLayout itemUploadActivityAlbum;
    LinearLayout itemBottomSelectActivityAlbum;

    @Inject
    AlbumContract.Presenter albumPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    StatisticsManager statisticsManager;

    /**
     * Folder key to that folder's media, replaced in place on each successful load and read when a
     * folder is picked.
     */
    @Inject
    Map<String, List<StorageMedia.Media>> mediaMap;
    /**
     * The adapter is built on this very list in initView, so it must be cleared and refilled
     * rather than reassigned, or the grid would keep showing the old object.
     */
    @Inject
    @Named("mediaList")
    List<StorageMedia.Media> mediaList;
    /**
     * Selected items in tap order; mediaSelect and clearSelectedMediaList set or reset each item's
     * selected flag together with its membership here.
     */
    @Inject
    @Named("selectedMediaList")
    List<StorageMedia.Media> selectedMediaList;
    /**
     * The folder window was given this same list, so it is refilled in place and the window is
     * told to refresh.
     */
    @Inject
    List<StorageMedia.KeyItem> keyItemList;

    private AlbumRvAdapter albumRvAdapter;
    private AlbumWindow albumWindow;

    @Override
    protected void initInject() {
        DaggerAlbumComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .albumModule(new AlbumModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        albumRvAdapter = new AlbumRvAdapter(mediaList);
        rvActivityAlbum.setAdapter(albumRvAdapter);
        rvActivityAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        albumRvAdapter.setOnItemClickListener(this);
        albumRvAdapter.setOnItemLongClickListener(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_album_phone, null);
        // The window lists keyItemList and reports picks to onWindowItemSelected.
        albumWindow = new AlbumWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this, keyItemList, this);
        albumWindow.setFocusable(true);
        // Focusable and outside-touchable with a background set, the window closes on a touch
        // outside it.
        albumWindow.setOutsideTouchable(true);
        albumWindow.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal rotates the arrow icon with addRotate180Anim_2, while opening the window
        // uses addRotate180Anim_1.
        albumWindow.setOnDismissListener(() -> AnimUtils.addRotate180Anim_2(activity, ivNavigationActivityAlbum, 200L));
        changeModeToNormal();
        statisticsManager.notifyOpenAppModule("album");
    }

    @Override
    protected void initData() {
        albumPresenter.loadMedia();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo or video deleted (202) or edited (203) in its viewer: the album is read again.
        if ((requestCode == 106 || requestCode == 107) && (resultCode == 202 || resultCode == 203)) {
            albumPresenter.loadMedia();
        }
    }

    @Override
    public void onBackPressed() {
        // In select mode back only leaves select mode; the back icon goes through here too, so it
        // behaves the same.
        if (albumPresenter.getCurrentActionMode() == AlbumContract.ActionMode.Select) {
            albumPresenter.changeModeToNormal();
        } else {
            super.onBackPressed();
        }
    }

    private void refreshRecyclerView(List<StorageMedia.Media> newMediaList) {
        // The selection is dropped first so items from the previous list lose their selected flag;
        // newMediaList must not be null, since addAll throws on null.
        clearSelectedMediaList();
        mediaList.clear();
        mediaList.addAll(newMediaList);
        albumRvAdapter.notifyDataSetChanged();
        rvActivityAlbum.scrollToPosition(0);
    }

    private void clearSelectedMediaList() {
        // Flags are reset before the list is cleared, otherwise those items would keep a true
        // selected flag after leaving it; afterwards the count reads 0.
        for (int i = 0; i < selectedMediaList.size(); i++) {
            selectedMediaList.get(i).setSelected(false);
        }
        selectedMediaList.clear();
        tvChooseCountActivityAlbum.setText(String.valueOf(selectedMediaList.size()));
    }

    private void mediaSelect(StorageMedia.Media media, int position) {
        // Toggles the item and its membership together; for example, with two items selected a tap
        // on one of them removes it and the count drops from 2 to 1.
        media.setSelected(!media.isSelected());
        if (media.isSelected()) {
            selectedMediaList.add(media);
        } else {
            selectedMediaList.remove(media);
        }
        tvChooseCountActivityAlbum.setText(String.valueOf(selectedMediaList.size()));
        albumRvAdapter.notifyItemChanged(position);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_album:
                onBackPressed();
                break;
            case R.id.tv_cancel_activity_album:
                albumPresenter.changeModeToNormal();
                break;
            case R.id.item_select_album_activity_album:
                // Opens the folder window under the folder row and starts the arrow rotation.
                albumWindow.showAsDropDown(itemSelectAlbumActivityAlbum);
                AnimUtils.addRotate180Anim_1(activity, ivNavigationActivityAlbum, 200L);
                break;
            case R.id.item_delete_activity_album:
                // The live selection is handed over; the outcome arrives in deleteSuccess or
                // deleteError.
                albumPresenter.deleteMediaList(selectedMediaList);
                break;
            case R.id.item_upload_activity_album:
                // The community takes one photo or one video at a time.
                if (selectedMediaList.size() != 1) {
                    showMessage(IApp.getResString(R.string.error_none_photo_or_video_selected));
                } else {
                    StorageMedia.Media media = selectedMediaList.get(0);
                    // The second argument is 1 for a video and 0 for any other type.
                    intentManager.startMediaUploadAct(media.getPath(), media.getType() == StorageMedia.Type.Video ? 1 : 0);
                }
                break;
        }
    }

    //---------------------------------------------- AlbumContract.View ----------------------------------------------//

    @Override
    public void loadMediaSuccess(Map<String, List<StorageMedia.Media>> map, List<StorageMedia.Media> list, List<StorageMedia.KeyItem> keyList) {
        // mediaMap is refilled in place, so later folder picks see this load's media.
        mediaMap.clear();
        mediaMap.putAll(map);
        keyItemList.clear();
        keyItemList.addAll(keyList);
        // Refresh comes after keyItemList is refilled so the window lists the new folders.
        albumWindow.refresh();
        // keyList must hold at least one entry; its first key is shown as the current folder while
        // list fills the grid.
        tvKeySelectActivityAlbum.setText(keyList.get(0).getKey());
        refreshRecyclerView(list);
    }

    @Override
    public void loadMediaError(String message) {
        showMessage(message);
    }

    /**
     * The long-pressed item (its position) is the first one selected.
     */
    @Override
    public void changeModeToSelect(int position) {
        // Select mode is set on the adapter before the first item is toggled, so the adapter is
        // already in select mode when that cell is redrawn; position must index mediaList.
        tvCancelActivityAlbum.setVisibility(View.VISIBLE);
        tvChooseCountActivityAlbum.setVisibility(View.VISIBLE);
        itemBottomSelectActivityAlbum.setVisibility(View.VISIBLE);
        albumRvAdapter.setSelectMode(true);
        mediaSelect(mediaList.get(position), position);
    }

    @Override
    public void changeModeToNormal() {
        tvCancelActivityAlbum.setVisibility(View.GONE);
        tvChooseCountActivityAlbum.setVisibility(View.GONE);
        itemBottomSelectActivityAlbum.setVisibility(View.GONE);
        // The selection is cleared before the adapter leaves select mode; from initView, before
        // any load, there is nothing to clear.
        clearSelectedMediaList();
        albumRvAdapter.setSelectMode(false);
    }

    @Override
    public void deleteError(String message) {
        showMessage(message);
    }

    @Override
    public void deleteSuccess() {
        // Leaves select mode first, then reloads, so the grid and folders are read again after the
        // delete.
        showMessage(IApp.getResString(R.string.text_delete_success));
        albumPresenter.changeModeToNormal();
        albumPresenter.loadMedia();
    }

    //---------------------------------------------- BaseQuickAdapter listeners ----------------------------------------------//

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StorageMedia.Media media = mediaList.get(position);
        // In select mode a tap toggles the item instead of opening it.
        if (albumPresenter.getCurrentActionMode() == AlbumContract.ActionMode.Select) {
            mediaSelect(media, position);
            return;
        }
        switch (media.getType()) {
            case Photo:
                intentManager.startPhotoShowAct(media.getPath(), IApp.getResString(R.string.text_local_photo), 0);
                break;
            case Video:
                intentManager.startVideoShowAct(media.getPath(), IApp.getResString(R.string.text_local_video), 0, false);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A long press starts select mode only from normal mode; true marks it handled in either
        // mode.
        if (albumPresenter.getCurrentActionMode() == AlbumContract.ActionMode.Normal) {
            albumPresenter.changeModeToSelect(position);
        }
        return true;
    }

    //---------------------------------------------- AlbumWindow.OnItemSelectListener ----------------------------------------------//

    @Override
    public void onWindowItemSelected(int position, String keyName) {
        // Picks are ignored, leaving the window open, until a load has filled mediaMap; keyName
        // must be one of its keys, or refreshRecyclerView receives null.
        if (mediaMap != null && mediaMap.size() > 0) {
            albumWindow.dismiss();
            tvKeySelectActivityAlbum.setText(keyName);
            refreshRecyclerView(mediaMap.get(keyName));
        }
    }
}
