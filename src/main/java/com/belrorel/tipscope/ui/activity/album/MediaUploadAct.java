/*
 * Lets the user attach one photo or video, add a caption and a tag, and submit it through the
 * injected presenter. The media path and type come from the launching bundle or a later ComEvent,
 * and changeMediaShow redraws the preview from them. The presenter loads tags in initData, and its
 * callback moves tagState to Net (server lists) or Local (one typed tag). In Net state, a tap
 * toggles a single selection kept in tagSelectList, and the last custom entry opens the add-tag
 * dialog. upload picks the photo or video call from type and tagState.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.TagItemRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActMediaUploadComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.TagItem;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.dialog.InputDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.utils.ReUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class MediaUploadAct extends BaseMvpAct
        implements MediaUploadActContract.View,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.iv_back_activity_media_upload)
    ImageView ivBackActivityMediaUpload;
    @BindView(R.id.tv_title_activity_media_upload)
    TextView tvTitleActivityMediaUpload;
    @BindView(R.id.tv_upload_activity_media_upload)
    TextView tvUploadActivityMediaUpload;
    @BindView(R.id.item_media_activity_media_upload)
    FrameLayout itemMediaActivityMediaUpload;
    @BindView(R.id.et_input_activity_media_upload)
    EditText etInputActivityMediaUpload;

    @BindView(R.id.iv_loading_tag_activity_media_upload)
    ImageView ivLoadingTagActivityMediaUpload;
    @BindView(R.id.item_net_tag_activity_media_upload)
    LinearLayout itemNetTagActivityMediaUpload;
    @BindView(R.id.item_local_tag_activity_media_upload)
    LinearLayout itemLocalTagActivityMediaUpload;
    @BindView(R.id.iv_add_media_activity_media_upload)
    ImageView ivAddMediaActivityMediaUpload;
    @BindView(R.id.iv_remove_media_activity_media_upload)
    ImageView ivRemoveMediaActivityMediaUpload;
    @BindView(R.id.iv_content_activity_media_upload)
    ImageView ivContentActivityMediaUpload;
    @BindView(R.id.iv_video_play_activity_media_upload)
    ImageView ivVideoPlayActivityMediaUpload;
    @BindView(R.id.rv_tag_default_activity_media_upload)
    RecyclerView rvTagDefaultActivityMediaUpload;
    @BindView(R.id.rv_tag_custom_activity_media_upload)
    RecyclerView rvTagCustomActivityMediaUpload;
    @BindView(R.id.item_input_local_tag_activity_media_upload)
    LinearLayout itemInputLocalTagActivityMediaUpload;
    @BindView(R.id.tv_local_tag_activity_media_upload)
    TextView tvLocalTagActivityMediaUpload;

    @Inject
    MediaUploadActContract.Presenter actPresenter;

    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    BuglyManager buglyManager;


    /**
     * Tags chosen in Net state; changeTagSelected keeps it to at most one entry, and upload joins
     * it into the tag string.
     */
    @Inject
    List<String> tagSelectList;
    /**
     * Shared with tagDefaultRvAdapter, so its contents must be changed in place rather than the
     * field reassigned.
     */
    @Inject
    @Named("tagDefaultList")
    List<TagItem> tagDefaultList;
    /**
     * Shared with tagCustomRvAdapter; the last entry is treated as the add-tag button by the click
     * handlers.
     */
    @Inject
    @Named("tagCustomList")
    List<TagItem> tagCustomList;

    private TagItemRvAdapter tagDefaultRvAdapter;
    private TagItemRvAdapter tagCustomRvAdapter;

    /**
     * Location of the attached media, loaded into the preview by changeMediaShow and passed to the
     * upload call.
     */
    private String path = "";
    /**
     * Tag sent with the upload: typed by the user in Local state, or rebuilt from tagSelectList at
     * upload time in Net state.
     */
    private String tag = "";
    /**
     * -1 means nothing attached, 0 a photo and 1 a video, as read by changeMediaShow and upload.
     */
    private int type = -1;

    /**
     * Stays Loading until the presenter's tag callback switches it to Net or Local.
     */
    private TagState tagState = TagState.Loading;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_media_upload;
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
    protected void initInject() {
        // Injects every @Inject field of this activity, so none of them may be used before this
        // runs.
        DaggerActMediaUploadComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actMediaUploadModule(new ActMediaUploadModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle extras) {
        // Missing extras fall back to an empty path and type -1, which changeMediaShow treats as
        // no media attached.
        path = extras.getString("path", "");
        type = extras.getInt("type", -1);
    }

    @Override
    protected void doWhenEmptyBundle() {
        // With no extras there is nothing to show, so the activity finishes once the error dialog
        // calls back.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), this::finish);
    }

    @Override
    protected void initView() {
        // Applies the bundle's media and the initial Loading tag state before the adapters are
        // attached.
        changeMediaShow();
        changeTagState(tagState);

        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The result arrives through loadAllTagSuccess or loadAllTagError, which pick the tag
        // state.
        actPresenter.loadTagList();
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        int flag = event.getFlag();

        // 119: media chosen for upload
        if (flag == ComEvent.FLAG_COMMUNITY_UPLOAD_SELECT_MEDIA) {
            // The flag check is what makes this cast valid: such events must be DataEvent
            // instances carrying CommunityUploadMedia.
            DataEvent.CommunityUploadMedia data = (DataEvent.CommunityUploadMedia) ((DataEvent) event).getData();

            // Replaces any media already attached, and the preview is then redrawn from the new
            // values.
            this.path = data.getPath();
            this.type = data.getType();

            changeMediaShow();
        }
    }



    //RecyclerView处理
    private void initRecyclerView() {
        tagDefaultRvAdapter = new TagItemRvAdapter(R.layout.item_rv_tag_item, tagDefaultList,false);
        // The third argument marks this adapter as custom, which onItemClick reads back to tell
        // the two lists apart.
        tagCustomRvAdapter = new TagItemRvAdapter(R.layout.item_rv_tag_item, tagCustomList,true);

        rvTagDefaultActivityMediaUpload.setAdapter(tagDefaultRvAdapter);
        rvTagCustomActivityMediaUpload.setAdapter(tagCustomRvAdapter);

        // Flexbox rows with FLEX_START wrap the tags left-aligned onto as many lines as needed.
        FlexboxLayoutManager defaultManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        defaultManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager customManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        customManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTagDefaultActivityMediaUpload.setLayoutManager(defaultManager);
        rvTagCustomActivityMediaUpload.setLayoutManager(customManager);

        tagDefaultRvAdapter.setOnItemClickListener(this);
        tagCustomRvAdapter.setOnItemClickListener(this);
        // Only custom tags can be long-pressed for removal, so the default adapter gets no
        // long-click listener.
        tagCustomRvAdapter.setOnItemLongClickListener(this);
    }

    private void refreshRecyclerView(List<TagItem> tagDefaultList, List<TagItem> tagCustomList) {
        // Old selections refer to the previous lists, so they are dropped before the lists are
        // refilled.
        tagSelectList.clear();

        // Cleared and refilled in place because both adapters were built over these same list
        // objects; assigning new lists would leave the adapters showing stale data.
        this.tagDefaultList.clear();
        this.tagCustomList.clear();

        this.tagDefaultList.addAll(tagDefaultList);
        this.tagCustomList.addAll(tagCustomList);
        tagDefaultRvAdapter.notifyDataSetChanged();
        tagCustomRvAdapter.notifyDataSetChanged();
    }


    //点击事件处理
    @OnClick({
            R.id.item_input_local_tag_activity_media_upload,
            R.id.iv_add_media_activity_media_upload,
            R.id.iv_back_activity_media_upload,
            R.id.iv_remove_media_activity_media_upload,
            R.id.tv_upload_activity_media_upload,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.item_input_local_tag_activity_media_upload://输入本地标签
                // Typing a tag applies only in Local state; in the other states this row does
                // nothing.
                if(tagState == TagState.Local) {
                    showTagInputDialog(tag -> {
                        this.tag = tag;
                        tvLocalTagActivityMediaUpload.setText(tag);
                    });
                }
                break;


            case R.id.iv_add_media_activity_media_upload: //打开媒体库添加图片
                openAlbum();
                break;

            case R.id.iv_back_activity_media_upload: //返回
                onBackPressed();
                break;

            case R.id.iv_remove_media_activity_media_upload: //取消作品
                // Back to the no-media state: changeMediaShow shows the add button again and
                // upload refuses to submit.
                path = "";
                type = -1;
                changeMediaShow();
                break;

            case R.id.tv_upload_activity_media_upload:
                upload();
                break;

            default:
                break;
        }
    }

    //加载标签请求回调
    @Override
    public void loadAllTagSuccess(List<TagItem> tagDefaultList, List<TagItem> tagCustomList) {
        // The state is switched first so the Net section is visible when the lists are refreshed.
        changeTagState(TagState.Net);
        refreshRecyclerView(tagDefaultList, tagCustomList);
    }
    @Override
    public void loadAllTagError(String message) {
        // Falls back to a single tag typed by the user.
        changeTagState(TagState.Local);
        showMessage(IApp.getResString(R.string.error_load_net_tag));
    }

    @Override
    public void addTagSuccess() {
        // Only a message is shown; the tag lists are not changed here.
        showMessage(IApp.getResString(R.string.text_add_tag_success));
    }

    @Override
    public void addTagError(String message) {
        showMessage(message);
    }

    @Override
    public void removeTagSuccess() {
        showMessage(IApp.getResString(R.string.text_remove_tag_success));
    }

    @Override
    public void removeTagError(String message) {
        showMessage(message);
    }

    //上传接口回调
    @Override
    public void uploadCommunityPhotoSuccess() {
        showMessage(IApp.getResString(R.string.text_upload_work_success));

        // Closes the activities above MainAct, then posts an event so listeners refresh the works
        // page.
        ActivityManager.getInstance().killAllActivityUntil(MainAct.class);


        //通知更新作品首页
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_UPLOAD_CONTRIBUTION, "upload contribution success"));
    }

    @Override
    public void uploadCommunityPhotoError(String message) {
        showMessage(message);
    }

    @Override
    public void uploadCommunityVideoSuccess() {
        showMessage(IApp.getResString(R.string.text_upload_work_success));

        // Same ending as the photo case: return to MainAct, then announce the new contribution.
        ActivityManager.getInstance().killAllActivityUntil(MainAct.class);


        //通知更新作品首页
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_UPLOAD_CONTRIBUTION, "upload contribution success"));
    }

    @Override
    public void uploadCommunityVideoError(String message) {
        showMessage(message);
    }

    //recyclerView点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TagItemRvAdapter tagItemRvAdapter = ((TagItemRvAdapter)adapter);

        boolean isCustom = tagItemRvAdapter.isCustom();
        // The last custom entry acts as the add button. With four custom items, position 3 opens
        // the input dialog and hands the checked text to the presenter, while positions 0 to 2
        // toggle selection.
        if(isCustom && position == tagCustomList.size() - 1) {
            showTagInputDialog(actPresenter::addTag);
        }else{
            changeTagSelected(tagItemRvAdapter.isCustom(), position);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the custom adapter has this listener, so position indexes tagCustomList. The last
        // entry (the add button) is excluded, and removal by tag id goes through the presenter
        // after confirmation.
        if(position < tagCustomList.size() - 1) {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_tag), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    actPresenter.removeTag(tagCustomList.get(position).getTagId());
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Reports the long press as handled in every case, including the excluded last entry.
        return true;
    }


    //自定义逻辑方法
    private void showTagInputDialog(OnInputTagListener listener) {
        dialogManager.showInputCustomTagDialog(new InputDialog.OnClickListener() {
            @Override
            public void onConfirm(String input) {
                // Checks run in order: blank after trimming, then longer than five characters,
                // then ReUtils.isOnlyChinese. The length is counted on the untrimmed text, so
                // surrounding spaces count toward the limit.
                if(TextUtils.isEmpty(input.trim())) {
                    showMessage(IApp.getResString(R.string.error_empty_tag_input));
                }else if(input.length() > 5) {
                    showMessage(IApp.getResString(R.string.error_tag_input_too_long));
                }else if(!ReUtils.isOnlyChinese(input)) {
                    showMessage(IApp.getResString(R.string.error_only_chinese_support));
                }else {
                    listener.onTagCorrect(input);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Either list may have changed, so both adapters are redrawn after the selection update.
     */
    private void changeTagSelected(boolean isCustom, int position) {
        if (isCustom) {
            changeTagSelected(tagCustomList, tagDefaultList, position);
        } else {
            changeTagSelected(tagDefaultList, tagCustomList, position);
        }

        buglyManager.LogD(tagSelectList.toString());
        tagDefaultRvAdapter.notifyDataSetChanged();
        tagCustomRvAdapter.notifyDataSetChanged();
    }

    /**
     * Selection is single across both lists. Every item in unSelectList and every other item in
     * selectList is cleared, and the tapped item toggles. Tapping unselected default position 2
     * leaves tagSelectList holding that tag; tapping it again leaves tagSelectList empty.
     */
    private void changeTagSelected(List<TagItem> selectList, List<TagItem> unSelectList, int position) {
        tagSelectList.clear();

        //将另一个lsit的所有元素选中状态设为false
        for (int i = 0; i < unSelectList.size(); ++i) {
            unSelectList.get(i).setSelected(false);
        }

        //处理当前选中list的属性状态
        for (int i = 0; i < selectList.size(); ++i) {
            TagItem tagItem = selectList.get(i);
            if (i == position) {
                if (tagItem.isSelected()) {
                    tagItem.setSelected(false);
                } else {
                    tagItem.setSelected(true);
                    tagSelectList.add(tagItem.getTag());
                }
            } else {
                tagItem.setSelected(false);
            }
        }
    }

    /**
     * Joins the selected tags with commas, so [a, b] gives "a,b" and an empty selection gives "".
     * With single selection the result is one tag or empty.
     */
    private String getTagFromList() {
        StringBuilder sb = new StringBuilder();

        if(tagSelectList.isEmpty()) {
            return "";
        }

        for(int i = 0; i < tagSelectList.size(); ++i) {
            if(i != 0) {
                sb.append(",");
            }
            sb.append(tagSelectList.get(i));
        }

        return sb.toString();
    }

    private void changeTagState(TagState state) {
        // The stored state is read later by upload and by the local-tag row click.
        this.tagState = state;
        try {

            // Each case shows exactly one of the loading image, the network tag section or the
            // local tag section.
            switch (state) {
                case Loading: {
                    ivLoadingTagActivityMediaUpload.setVisibility(View.VISIBLE);
                    itemNetTagActivityMediaUpload.setVisibility(View.GONE);
                    itemLocalTagActivityMediaUpload.setVisibility(View.GONE);
                    break;
                }

                case Net: {
                    ivLoadingTagActivityMediaUpload.setVisibility(View.GONE);
                    itemNetTagActivityMediaUpload.setVisibility(View.VISIBLE);
                    itemLocalTagActivityMediaUpload.setVisibility(View.GONE);
                    break;
                }

                case Local: {
                    ivLoadingTagActivityMediaUpload.setVisibility(View.GONE);
                    itemNetTagActivityMediaUpload.setVisibility(View.GONE);
                    itemLocalTagActivityMediaUpload.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeMediaShow() {
        // The switch on type below runs afterwards and overrides these settings for types -1, 0
        // and 1.
        if(TextUtils.isEmpty(path)) {
            itemMediaActivityMediaUpload.setVisibility(View.VISIBLE);
            ivAddMediaActivityMediaUpload.setVisibility(View.GONE);
        }

        // Type -1 shows the add button; 0 and 1 show the rounded preview, with the play overlay
        // only for 1. Other values leave visibility unchanged.
        switch (type) {
            case -1:
                itemMediaActivityMediaUpload.setVisibility(View.GONE);
                ivAddMediaActivityMediaUpload.setVisibility(View.VISIBLE);
                break;

            case 0:
                itemMediaActivityMediaUpload.setVisibility(View.VISIBLE);
                ivAddMediaActivityMediaUpload.setVisibility(View.GONE);
                ivVideoPlayActivityMediaUpload.setVisibility(View.GONE);
                ImageLoader.loadPicRound(this, path, ivContentActivityMediaUpload, 8);
                break;

            case 1:
                itemMediaActivityMediaUpload.setVisibility(View.VISIBLE);
                ivAddMediaActivityMediaUpload.setVisibility(View.GONE);
                ivVideoPlayActivityMediaUpload.setVisibility(View.VISIBLE);
                ImageLoader.loadPicRound(this, path, ivContentActivityMediaUpload, 8);
                break;

            default:
                break;
        }
    }

    private void upload() {
        // Type -1 only shows a message. In Net state the tag is rebuilt from the current
        // selection, and in Local state the typed tag is sent. In Loading state the field keeps
        // its earlier value, which starts out empty.
        switch (type) {
            case -1:
                showMessage(IApp.getResString(R.string.error_empty_work_to_upload));
                break;

            case 0:
                if(tagState == TagState.Net) {
                    tag = getTagFromList();
                }
                // The caption is taken from the input box as typed, with no trimming or length
                // check here.
                actPresenter.uploadCommunityPhoto(path, etInputActivityMediaUpload.getText().toString(), tag);
                break;

            case 1:
                if(tagState == TagState.Net) {
                    tag = getTagFromList();
                }
                actPresenter.uploadCommunityVideo(path, etInputActivityMediaUpload.getText().toString(), tag);
                break;

            default:
                break;
        }
    }

    private void openAlbum() {
        // Both storage permissions must be granted before the album picker opens; any denial only
        // shows a message.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted) {
                        intentManager.startAlbumSelectAct(1);
                    }else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    /**
     * Tracks which tag source drives the tag section and the tag that upload sends.
     */
    private enum TagState {
        Loading,    //加载中
        Net,        //从网络加载
        Local       //本地加载
    }

    /**
     * Called only with text that showTagInputDialog has already checked.
     */
    private interface OnInputTagListener{
        void onTagCorrect(String tag);
    }
}
