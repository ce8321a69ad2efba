/*
 * Shows device photos or media in a three-column grid, lets the user switch albums from a
 * drop-down window, and on tap opens a preview, the camera or a browse screen. The actionSelect
 * value from the launch bundle decides what initData asks the presenter to load. The presenter
 * answers through loadMediaSuccess, which refills the injected map and lists in place; because the
 * adapter and the window hold those same list objects, they only need to be notified. After each
 * refresh, index 0 of the grid list is a synthetic camera entry, so media positions are offset by
 * one wherever they are passed on.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.belrorel.tipscope.adapter.recycler.AlbumSelectRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerAlbumComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.view.AlbumWindow;
import com.belrorel.tipscope.utils.AnimUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class AlbumSelectAct
        extends BaseMvpAct
        implements AlbumContract.View,
        BaseQuickAdapter.OnItemClickListener,
        AlbumWindow.OnItemSelectListener {

    @Inject
    AlbumContract.Presenter albumPresenter;
    @Inject
    StatisticsManager statisticsManager;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * This is the same list object given to the adapter in initRecyclerView; it must be changed in
     * place and never reassigned, or the grid stops seeing updates.
     */
    @Inject
    @Named("mediaList")
    List<StorageMedia.Media> mediaList;
    /**
     * Shared with AlbumWindow in the same way and refilled by refreshAlbumWindow.
     */
    @Inject
    List<StorageMedia.KeyItem> keyItemList;
    /**
     * Maps an album name to its media and is read when an album is picked in the window.
     */
    @Inject
    Map<String, List<StorageMedia.Media>> mediaMap;

    ImageView ivBackActivityAlbumSelect;
    TextView tvKeySelectActivityAlbumSelect;
    ImageView ivNavigationActivityAlbumSelect;
    LinearLayout itemSelectAlbumActivityAlbumSelect;
    RecyclerView rvActivityAlbumSelect;

    private AlbumWindow albumWindow;
    private AlbumSelectRvAdapter albumSelectRvAdapter;

    /**
     * Mode taken from the bundle: 1 loads all media, while 2, 3, 4 and 7 load photos; 0 means the
     * screen cannot work.
     */
    private int actionSelect;

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_album_select;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initInject() {
        // Fills the @Inject fields. initRecyclerView and initAlbumWindow read mediaList,
        // keyItemList and the managers, which stay null until this has run.
        DaggerAlbumComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .albumModule(new AlbumModule())
                .build().inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        actionSelect = bundle.getInt("actionSelect", 0);
        // Zero is also the default when the key is missing, so a launch without actionSelect shows
        // the error dialog and closes the screen on confirm.
        if (actionSelect == 0) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initAlbumWindow();
        statisticsManager.notifyOpenAppModule("album");
    }

    @Override
    protected void initData() {
        // Any value other than 1, 2, 3, 4 or 7 loads nothing and leaves the grid empty.
        switch (actionSelect) {
            case 1: {
                albumPresenter.loadMedia();
                break;
            }
            case 2: {
                albumPresenter.loadPhoto();
                break;
            }
            case 3: {
                albumPresenter.loadPhoto();
                break;
            }
            case 4: {
                albumPresenter.loadPhoto();
                break;
            }
            case 7: {
                albumPresenter.loadPhoto();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 106 or 107 returns result 202 or 203, the media
        // is reloaded with loadMedia, whatever actionSelect was.
        if (requestCode == 106
                || requestCode == 107) {
            if (resultCode == 202
                    || resultCode == 203) {
                albumPresenter.loadMedia();
            }
        }
    }

    private void initRecyclerView() {
        albumSelectRvAdapter = new AlbumSelectRvAdapter(mediaList);
        rvActivityAlbumSelect.setAdapter(albumSelectRvAdapter);
        rvActivityAlbumSelect.setLayoutManager(new GridLayoutManager(this, 3));
        albumSelectRvAdapter.setOnItemClickListener(this);
        albumSelectRvAdapter.openLoadAnimation();
    }

    private void initAlbumWindow() {
        // Inflated with no parent; the window gets the shared keyItemList and this activity as its
        // item listener.
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_album_phone, null);
        albumWindow = new AlbumWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this, keyItemList, this);
        albumWindow.setFocusable(true);
        albumWindow.setOutsideTouchable(true);
        albumWindow.setBackgroundDrawable(new BitmapDrawable());
        // Closing the window runs the second rotation, which pairs with the one started in
        // onViewClicked when the window opens.
        albumWindow.setOnDismissListener(() -> AnimUtils.addRotate180Anim_2(activity, ivNavigationActivityAlbumSelect, 200L));
    }

    private void refreshRecyclerView(List<StorageMedia.Media> newMediaList) {
        // Clearing and refilling keeps the adapter's list reference valid. For example, an album
        // of 5 items gives a 6-entry list, with the camera at 0 and the media at 1 to 5.
        mediaList.clear();
        // Leading camera entry
        mediaList.add(new StorageMedia.Media(StorageMedia.Type.Camera) {
            @Override
            public int getItemType() {
                // Overrides the item type to 2 for this entry only, so the adapter can tell it
                // apart from the media entries.
                return 2;
            }
        });
        mediaList.addAll(newMediaList);
        albumSelectRvAdapter.notifyDataSetChanged();
        // Jumps back to the top so that a newly chosen album starts at its first item.
        rvActivityAlbumSelect.scrollToPosition(0);
    }

    private void refreshAlbumWindow(List<StorageMedia.KeyItem> keyItems) {
        keyItemList.clear();
        keyItemList.addAll(keyItems);
        albumWindow.refresh();
    }

    private void mediaPreview(StorageMedia.Media media, int position, int requestCode) {
        // Only Photo and Video open a viewer; any other type, including Camera, does nothing here.
        switch (media.getType()) {
            case Photo: {
                intentManager.startPhotoShowAct(media.getPath(), IApp.getResString(R.string.text_local_photo), requestCode);
                break;
            }
            case Video: {
                intentManager.startVideoShowAct(media.getPath(), IApp.getResString(R.string.text_local_video), requestCode, false);
                break;
            }
        }
    }

    private ArrayList<String> getPreviewList() {
        ArrayList<String> previewList = new ArrayList<>();
        // Skips index 0, the camera entry, so each path sits one index below its grid position.
        for (int i = 0; i < mediaList.size(); i++) {
            if (i == 0) {
                continue;
            }
            previewList.add(mediaList.get(i).getPath());
        }
        return previewList;
    }

    private void openCamera() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((isAllGranted, grantedList, deniedList) -> {
                    // Proceeds whenever the camera permission was not denied, even if a storage
                    // permission was. For example, granting CAMERA but denying
                    // WRITE_EXTERNAL_STORAGE still opens the camera screen.
                    if (isAllGranted || !deniedList.contains(Manifest.permission.CAMERA)) {
                        intentManager.startCameraPostAct(actionSelect);
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_select_album_activity_album_select: {
                // Shows the album window below the selector and starts the first arrow rotation,
                // which the dismiss listener pairs with.
                albumWindow.showAsDropDown(itemSelectAlbumActivityAlbumSelect);
                AnimUtils.addRotate180Anim_1(activity, ivNavigationActivityAlbumSelect, 200L);
                break;
            }
            case R.id.iv_back_activity_album_select: {
                onBackPressed();
                break;
            }
        }
    }

    //---------------------------------------------- AlbumContract.View ----------------------------------------------//

    @Override
    public void loadMediaSuccess(Map<String, List<StorageMedia.Media>> map, List<StorageMedia.Media> list, List<StorageMedia.KeyItem> keyList) {
        // The map is replaced in place so that onWindowItemSelected reads the newest albums; the
        // window keys are refreshed before the grid.
        mediaMap.clear();
        mediaMap.putAll(map);
        refreshAlbumWindow(keyList);
        refreshRecyclerView(list);
    }

    @Override
    public void loadMediaError(String result) {
        showMessage(result);
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void deleteError(String result) {

    }

    @Override
    public void changeModeToNormal() {

    }

    @Override
    public void changeModeToSelect(int diff) {

    }

    //---------------------------------------------- BaseQuickAdapter.OnItemClickListener ----------------------------------------------//

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mediaList directly, so position 0 is the camera entry.
        StorageMedia.Media media = mediaList.get(position);
        if (media.getType() == StorageMedia.Type.Camera) {
            openCamera();
        } else {
            switch (actionSelect) {
                case 1: {
                    // Modes 1 to 4 reuse the mode number as the request code for the viewer.
                    mediaPreview(media, position, 1);
                    break;
                }
                case 2: {
                    mediaPreview(media, position, 2);
                    break;
                }
                case 3: {
                    mediaPreview(media, position, 3);
                    break;
                }
                case 4: {
                    mediaPreview(media, position, 4);
                    break;
                }
                // Mode 7 browses all listed paths instead of previewing one item. For example,
                // tapping grid position 3 opens the browser at index 2 of the preview list.
                case 7: {
                    // Position 0 is the camera entry
                    intentManager.startSlideRecognizeActBrowse(getPreviewList(), position - 1);
                    break;
                }
            }
        }
    }

    //---------------------------------------------- AlbumWindow.OnItemSelectListener ----------------------------------------------//

    @Override
    public void onWindowItemSelected(int position, String keyName) {
        // Ignores selections until media has loaded at least once; after that, the chosen album's
        // list replaces the grid contents.
        if (mediaMap != null && mediaMap.size() > 0) {
            albumWindow.dismiss();
            tvKeySelectActivityAlbumSelect.setText(keyName);
            refreshRecyclerView(mediaMap.get(keyName));
        }
    }

}
