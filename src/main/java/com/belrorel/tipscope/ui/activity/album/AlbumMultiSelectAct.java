/*
 * Multi-select photo picker screen. initData asks the presenter to loadPhoto, and results arrive
 * through loadMediaSuccess or loadMediaError. A successful load copies the album map, refreshes
 * the album drop-down window and rebuilds the grid with a camera entry at position 0. Tapping a
 * grid item toggles it into selectedMediaList up to maxCount, and position 0 opens the camera
 * after a permission request. The adapter and AlbumWindow are built over injected lists that are
 * cleared and refilled in place before each notify. Upload posts the chosen paths on EventBus
 * according to actionSelect (5 or 6) and closes activities down to the receiving screen.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.AlbumMultiSelectRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerAlbumComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.view.AlbumWindow;
import com.belrorel.tipscope.utils.AnimUtils;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
* 使用该Activity的一些注意事项
* 1.返回值接收 封装在 {@link EventBus#post(Object)}并发送的 {@link DataEvent.PrivateMessageImages} or {@link DataEvent.FeedbackImages}
*/
public class AlbumMultiSelectAct extends BaseMvpAct implements AlbumContract.View, AlbumWindow.OnItemSelectListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_back_activity_album_select_multi)
    ImageView ivBackActivityAlbumSelectMulti;
    @BindView(R.id.tv_preview_activity_album_select_multi)
    TextView tvPreviewActivityAlbumSelectMulti;
    @BindView(R.id.tv_key_select_activity_album_select_multi)
    TextView tvKeySelectActivityAlbumSelectMulti;
    @BindView(R.id.iv_navigation_activity_album_select_multi)
    ImageView ivNavigationActivityAlbumSelectMulti;
    @BindView(R.id.item_select_album_activity_album_select_multi)
    LinearLayout itemSelectAlbumActivityAlbumSelectMulti;
    @BindView(R.id.iv_upload_activity_album_select_multi)
    ImageView ivUploadActivityAlbumSelectMulti;
    @BindView(R.id.rv_activity_album_select_multi)
    RecyclerView rvActivityAlbumSelectMulti;
    @BindView(R.id.iv_select_artwork_master_activity_album_select_multi)
    ImageView ivSelectArtworkMasterActivityAlbumSelectMulti;
    @BindView(R.id.item_artwork_master_activity_album_select_multi)
    LinearLayout itemArtworkMasterActivityAlbumSelectMulti;

    @Inject
    AlbumContract.Presenter albumPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    StatisticsManager statisticsManager;

    /**
     * Album key to that album's media. onWindowItemSelected reads from it with the key picked in
     * AlbumWindow.
     */
    @Inject
    Map<String, List<StorageMedia.Media>> mediaMap;        // 所有的mediaMap
    /**
     * Grid contents handed to the adapter. After each refreshRecyclerView, index 0 holds the
     * camera entry.
     */
    @Inject
    @Named("mediaList")
    List<StorageMedia.Media> mediaList;                   // 现有的mediaList
    /**
     * Keeps tap order, so getSelectPathList returns paths in the order the user picked them.
     */
    @Inject
    @Named("selectedMediaList")
    List<StorageMedia.Media> selectedMediaList;            // 已经被选中的媒体
    /**
     * Entries shown in AlbumWindow; refreshAlbumWindow refills this same list in place.
     */
    @Inject
    List<StorageMedia.KeyItem> keyItemList;

    private AlbumMultiSelectRvAdapter albumSelectMultiRvAdapter;
    private AlbumWindow albumWindow;

    /**
     * Which caller opened the picker: 5 or 6 as described in initView, or -1 when the extra is
     * missing.
     */
    private int actionSelect;
    private int maxCount;       // 最大可选图片数量
    /**
     * Toggled only through the artwork-master row. It is sent with the images and to the preview
     * for actionSelect 5, while case 6 ignores it.
     */
    private boolean isArtworkMaster = false;

    /**
     * Field injection fills the presenter, the managers and the shared lists; every later method
     * depends on these being set.
     */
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
    protected void initDataFromBundle(Bundle extras) {
        // A missing actionSelect yields -1, which is treated as an unusable launch. maxCount falls
        // back to 9 when it is not passed.
        actionSelect = extras.getInt("actionSelect", -1);
        maxCount = extras.getInt("maxCount", 9);
        if (actionSelect == -1) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // Confirming the error dialog finishes the screen, so a launch without actionSelect ends
        // once the user confirms.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_album_select_multi;
    }

    @Override
    protected void initView() {
        // The adapter and the window must exist before load results are applied, because
        // refreshRecyclerView and refreshAlbumWindow use both.
        initRecyclerView();
        initAlbumWindow();
        // 根据不同的操作进行不同的初始化（5：私信选图，6：反馈选图）
        switch (actionSelect) {
            case 5:
                itemArtworkMasterActivityAlbumSelectMulti.setVisibility(View.VISIBLE);
                break;
            case 6:
                itemArtworkMasterActivityAlbumSelectMulti.setVisibility(View.GONE);
                break;
            // Any other value leaves the artwork-master row as the layout defines it.
            default:
        }

        statisticsManager.notifyOpenAppModule("album");
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        albumPresenter.loadPhoto();
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media is reloaded only for request 109 with result 205, and only when actionSelect
        // is 5 or 6. Other results leave the grid untouched.
        if (requestCode == 109 && resultCode == 205) {
            switch (actionSelect) {
                case 5:
                    albumPresenter.loadPhoto();
                    break;
            case 6:
                    albumPresenter.loadPhoto();
                default:
            }
        }
    }

    /**
     * 初始化Adapter
     */
    private void initRecyclerView() {
        // The adapter is built on the shared mediaList. Later changes mutate that list in place
        // and then call notify, instead of giving the adapter a new list.
        albumSelectMultiRvAdapter = new AlbumMultiSelectRvAdapter(mediaList);
        rvActivityAlbumSelectMulti.setAdapter(albumSelectMultiRvAdapter);
        // Three columns per row.
        rvActivityAlbumSelectMulti.setLayoutManager(new GridLayoutManager(this, 3));
        albumSelectMultiRvAdapter.setOnItemClickListener(this);
        albumSelectMultiRvAdapter.openLoadAnimation();
    }

    private void initAlbumWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_album_phone, null);
        albumWindow = new AlbumWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, this, keyItemList, this);
        albumWindow.setFocusable(true);
        albumWindow.setOutsideTouchable(true);
        albumWindow.setBackgroundDrawable(new BitmapDrawable());
        // However the window closes, the arrow rotates back, undoing addRotate180Anim_1 played
        // when the window opens.
        albumWindow.setOnDismissListener(() ->
                AnimUtils.addRotate180Anim_2(activity, ivNavigationActivityAlbumSelectMulti, 200L));
    }

    /**
     * 刷新RecyclerView
     */
    private void refreshRecyclerView(List<StorageMedia.Media> mediaList) {
        // this.mediaList is the shared field; the parameter with the same name holds the new
        // album's contents.
        this.mediaList.clear();
        // 第一项为拍照入口
        this.mediaList.add(new StorageMedia.Media(StorageMedia.Type.Camera) {
            @Override
            public int getItemType() {
                return 2;
            }
        });
        // For example, an album of 4 photos gives 5 entries, with the photos at positions 1 to 4.
        this.mediaList.addAll(mediaList);

        // Selections are dropped on every refresh, including a switch between albums, so
        // selections do not carry over to another album.
        clearSelectedMediaList();
        albumSelectMultiRvAdapter.notifyDataSetChanged();
        rvActivityAlbumSelectMulti.scrollToPosition(0);
    }

    /**
     * 刷新相册窗口
     */
    private void refreshAlbumWindow(List<StorageMedia.KeyItem> keyItemList) {
        this.keyItemList.clear();
        this.keyItemList.addAll(keyItemList);
        albumWindow.refresh();
    }

    /**
     * 清空当前已经选中的媒体
     */
    private void clearSelectedMediaList(){
        // Each media's selected flag is reset as well as the list. The same Media objects can
        // reappear when an album is reloaded from mediaMap, and a leftover flag would show them as
        // selected.
        if (selectedMediaList.size() > 0) {
            for (int i = 0; i < selectedMediaList.size(); i++) {
                selectedMediaList.get(i).setSelected(false);
            }
            selectedMediaList.clear();
        }
    }

    /**
     * Flips the flag first, then adds or removes based on the new value. The maxCount check
     * happens in onItemClick before this is called.
     */
    private void mediaSelect(StorageMedia.Media media, int position) {
        //  改变选择状态
        media.setSelected(!media.isSelected());

        if (media.isSelected()) {
            selectedMediaList.add(media);
        } else {
            selectedMediaList.remove(media);
        }
        // Only the tapped cell is redrawn.
        albumSelectMultiRvAdapter.notifyItemChanged(position);
    }

    /**
     * 切换作品主帖
     */
    private void changeArtworkMaster(){
        if (isArtworkMaster) {
            isArtworkMaster = false;
            ivSelectArtworkMasterActivityAlbumSelectMulti
                    .setImageDrawable(IApp.getResDrawable(R.drawable.ic_unselected_circle_black));
        } else {
            isArtworkMaster = true;
            ivSelectArtworkMasterActivityAlbumSelectMulti
                    .setImageDrawable(IApp.getResDrawable(R.drawable.ic_selected_circle));
        }
    }

    /**
     * Paths come in selection order, in a new list on each call.
     */
    private ArrayList<String> getSelectPathList() {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < selectedMediaList.size(); i++) {
            pathList.add(selectedMediaList.get(i).getPath());
        }

        return pathList;
    }

    private void showSelectMax() {
        StringBuilder message = new StringBuilder();
        // The message is built in code, choosing Chinese or English text by LanguageUtils. For
        // example, maxCount 9 in English gives "You can select up to 9 pictures".
        if (LanguageUtils.isChinese(this)) {
            message.append("最多选择");
            message.append(maxCount);
            message.append("张图片");
        } else {
            message.append("You can select up to ");
            message.append(maxCount);
            message.append(" pictures");
        }
        showMessage(message.toString());
    }

    private void openCamera() {
        PermissionX.init(this)
                .permissions(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    // The camera opens unless the camera permission itself was denied. A denial of
                    // only a storage permission still starts the camera screen.
                    if (!allGranted && deniedList.contains("android.permission.CAMERA")){
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    } else {
                        intentManager.startCameraPostAct(actionSelect);
                    }
                });
    }

    @OnClick({R.id.iv_back_activity_album_select_multi, R.id.tv_preview_activity_album_select_multi, R.id.item_select_album_activity_album_select_multi, R.id.iv_upload_activity_album_select_multi, R.id.item_artwork_master_activity_album_select_multi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_album_select_multi:
                onBackPressed();
                break;
            case R.id.iv_upload_activity_album_select_multi:
                // Rejects an empty selection. The size > maxCount branch is a second check on top
                // of the limit enforced in onItemClick.
                if (selectedMediaList.size() == 0) {
                    showMessage(IApp.getResString(R.string.error_none_photo_or_video_selected));
                } else if (selectedMediaList.size() > maxCount) {
                    showSelectMax();
                } else {
                    switch (actionSelect) {
                        case 5:
                            EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_PRIVATE_MESSAGE_SELECT_IMAGES,
                                    "private message select images",
                                    new DataEvent.PrivateMessageImages(getSelectPathList(), isArtworkMaster)));
                            // The event is posted before the screens above PrivateMessageAct are
                            // closed, so it has already been sent when that screen returns to the
                            // front.
                            ActivityManager.getInstance().killAllActivityUntil(PrivateMessageAct.class);
                            break;
                        case 6:
                            EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FEEDBACK_SELECT_IMAGES,
                                    "feedback select images",
                                    new DataEvent.FeedbackImages(getSelectPathList())));
                            ActivityManager.getInstance().killAllActivityUntil(FeedbackWriteAct.class);
                        default:
                    }
                }
                break;
            case R.id.item_select_album_activity_album_select_multi:
                // Opens the album list under the title row and rotates the arrow; the dismiss
                // listener set in initAlbumWindow rotates it back.
                albumWindow.showAsDropDown(itemSelectAlbumActivityAlbumSelectMulti);
                AnimUtils.addRotate180Anim_1(activity, ivNavigationActivityAlbumSelectMulti, 200L);
                break;
            case R.id.item_artwork_master_activity_album_select_multi:
                changeArtworkMaster();
                break;
            case R.id.tv_preview_activity_album_select_multi:
                if (selectedMediaList.size() == 0) {
                    showMessage(IApp.getResString(R.string.error_none_photo_or_video_selected));
                } else {
                    switch (actionSelect) {
                        case 5:
                            // Preview starts at index 0. Case 5 forwards the artwork-master flag,
                            // while case 6 passes false.
                            intentManager.startPhotoMultiPreviewAct(getSelectPathList(), 0,
                                    5, isArtworkMaster);
                            break;
                        case 6:
                            intentManager.startPhotoMultiPreviewAct(getSelectPathList(), 0,
                                    6, false);
                        default:
                    }
                }
                break;
        }
    }

    @Override
    public void loadMediaSuccess(Map<String, List<StorageMedia.Media>> mediaMap, List<StorageMedia.Media> mediaList, List<StorageMedia.KeyItem> keyItemList) {
        // Copies into the injected map instead of reassigning it, so onWindowItemSelected reads
        // the latest albums. The window is refreshed before the grid.
        this.mediaMap.clear();
        this.mediaMap.putAll(mediaMap);
        refreshAlbumWindow(keyItemList);
        refreshRecyclerView(mediaList);
    }

    /**
     * This screen has no delete or mode switching, so these contract callbacks, like the two mode
     * callbacks below, do nothing.
     */
    @Override
    public void deleteSuccess() { }

    @Override
    public void loadMediaError(String message) {
        showMessage(message);
    }

    @Override
    public void deleteError(String message) { }

    @Override
    public void onWindowItemSelected(int postion, String key) {
        // Ignores picks until a load has filled mediaMap. Otherwise it closes the window, shows
        // the chosen key as the title and swaps the grid to that album, which also clears any
        // selection.
        if (mediaMap != null && mediaMap.size() > 0) {
            albumWindow.dismiss();
            tvKeySelectActivityAlbumSelectMulti.setText(key);
            refreshRecyclerView(mediaMap.get(key));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the shared mediaList, the list the adapter was built over, so the index is the
        // tapped grid position.
        StorageMedia.Media media = mediaList.get(position);
        if (position == 0) {
            openCamera();
        } else {
            // The limit applies only when adding, so tapping a selected item always deselects it.
            // With maxCount 9 and 9 selected, an unselected tap shows the message, while a
            // selected tap drops the count to 8.
            if (!media.isSelected() && selectedMediaList.size() >= maxCount) {
                showSelectMax();
            } else {
                mediaSelect(media, position);
            }
        }
    }

    @Override
    public void changeModeToNormal() {
    }

    @Override
    public void changeModeToSelect(int countSelected) {
    }

}
