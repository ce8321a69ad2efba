/*
 * Displays either a single camera photo or a swipeable set of existing images, lets the user send
 * one image off for slide recognition, and shows the returned wiki content in a dialog. The launch
 * intent's "data" bundle picks the source type, which sets the image list, the starting page, the
 * position and count labels, and whether a start prompt appears at once. Recognition goes through
 * the injected presenter, and its results come back through the contract callbacks further down.
 * The recognizeResult state decides what the start button does next: upload, retry, or reopen the
 * wiki dialog. A full-screen event hides or shows the header and bottom bars.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.PhotoMultiShowVpAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerSlideWikiComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.SlideWikiModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.SlideWikiDialog;
import com.belrorel.tipscope.ui.dialog.SlideWikiErrorDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SlideRecognizeAct extends BaseMvpFmAct implements SlideWikiContract.View {

    @BindView(R.id.vp_activity_slide_wiki)
    NoScrollViewPager vpActivitySlideWiki;
    @BindView(R.id.iv_back_activity_slide_wiki)
    ImageView ivBackActivitySlideWiki;
    @BindView(R.id.tv_position_activity_slide_wiki)
    TextView tvPositionActivitySlideWiki;
    @BindView(R.id.tv_photo_count_activity_slide_wiki)
    TextView tvPhotoCountActivitySlideWiki;
    @BindView(R.id.item_header_activity_slide_wiki)
    FrameLayout itemHeaderActivitySlideWiki;
    @BindView(R.id.tv_start_recognition_activity_slide_wiki)
    TextView tvStartRecognitionActivitySlideWiki;
    @BindView(R.id.item_bottom_activity_slide_wiki)
    FrameLayout itemBottomActivitySlideWiki;

    /**
     * Runs upload, recognition and wiki loading; each request answers through one of the View
     * callbacks in this class.
     */
    @Inject
    SlideWikiContract.Presenter slidePresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Paths shown by the pager; in TakePhoto mode it holds only the one taken path.
     */
    private ArrayList<String> imgPathList;
    private PhotoMultiShowVpAdapter vpAdapter;
    private String selectImgPath;        //需要识别的选中图片临时保存路径
    /**
     * Index of the page on screen, taken from the bundle in Browse mode and kept current by the
     * page listener; startRecognition reads it to pick the image.
     */
    private int position;
    private SourceType source;
    private boolean isFullScreen = false;
    /**
     * Recognition state of the current image; it picks the branch in startRecognition.
     */
    private RecognizeResult recognizeResult;
    /**
     * Cached dialog for the current slideWiki; it is set back to null whenever slideWiki is
     * replaced, so the next show builds a fresh one.
     */
    private SlideWikiDialog wikiDialog;
    private NSlideWikiContentBean slideWiki;
    /**
     * URL from the last successful upload, which lets an Error retry skip uploading the image
     * again.
     */
    private String uploadUrl;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_slide_wiki;
    }

    @Override
    protected void initInject() {
        // Fills the @Inject fields, so it has to run before anything uses dialogManager or
        // slidePresenter, including doWhenEmptyBundle.
        DaggerSlideWikiComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .slideWikiModule(new SlideWikiModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromIntent(Intent intent) {
        // Each launch starts as not yet recognised.
        recognizeResult = RecognizeResult.Null;     //默认未识别过
        imgPathList = new ArrayList<>();
        Bundle bundle = intent.getBundleExtra("data");
        // The flag defaults to true, so a bundle without it is read as a camera photo.
        boolean isTakePhoto = bundle.getBoolean("isTakePhoto", true);
        if (isTakePhoto) {
            source = SourceType.TakePhoto;
            // A missing path becomes "", which brings up the load-error dialog.
            selectImgPath = bundle.getString("imgPathTaken", "");
            if (TextUtils.isEmpty(selectImgPath)) {
                doWhenEmptyBundle();
            }
            imgPathList.add(selectImgPath);
        } else {
            source = SourceType.Browse;
            imgPathList.addAll(intent.getStringArrayListExtra("imgPathList"));
            // Without a position in the bundle, browsing starts on the first image.
            position = bundle.getInt("position", 0);
            if (imgPathList == null || imgPathList.size() == 0) {
                doWhenEmptyBundle();
            }
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // The activity closes only when the user confirms the error dialog.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Pushes the header down by the status bar height so it is not drawn under the bar; for
        // example, a 72 px status bar gives a 72 px top margin.
        int statusBarHeight = IApp.getStatusBarHeight();
        ((FrameLayout.LayoutParams) itemHeaderActivitySlideWiki.getLayoutParams()).setMargins(
                0, statusBarHeight, 0, 0);

        initViewPager();

        // In TakePhoto mode position stays 0, the only page.
        vpActivitySlideWiki.setCurrentItem(position);

        //显示头尾部界面
        itemHeaderActivitySlideWiki.setVisibility(View.VISIBLE);
        itemBottomActivitySlideWiki.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        switch (source) {
            case TakePhoto:
                //直接进入识别流程
                dialogManager.showTipDialog("是否开始智能识别？", new TipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        startRecognition();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case Browse:
                //仅浏览图片
                break;
        }
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        // Only the full-screen flag is handled here; other events get just the superclass
        // handling.
        switch (event.getFlag()) {
            case ComEvent.FLAG_PHOTO_PREVIEW_FULLSCREEN:
                changeFullScreen();
                break;
        }
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    private void initViewPager() {
        // The adapter is built over imgPathList itself, so its pages follow that list.
        vpAdapter = new PhotoMultiShowVpAdapter(getSupportFragmentManager(), imgPathList);
        vpActivitySlideWiki.setAdapter(vpAdapter);
        //页面切换监听器
        vpActivitySlideWiki.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SlideRecognizeAct.this.position = position;
                // The label is 1-based, so page 0 shows "1".
                tvPositionActivitySlideWiki.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // In Browse mode with 5 images opened at position 2, the labels read "3" and "5".
        switch (source) {
            case TakePhoto:
                tvPositionActivitySlideWiki.setText("1");
                tvPhotoCountActivitySlideWiki.setText("1");
                break;
            case Browse:
                tvPositionActivitySlideWiki.setText((position + 1) + "");
                tvPhotoCountActivitySlideWiki.setText(imgPathList.size() + "");
                break;
        }
    }

    private void startRecognition() {
        // Browse mode locks onto the current page: the labels switch to 1 of 1, selectImgPath
        // takes the image at position, and swiping is turned off so position cannot drift from the
        // image being recognised.
        if (source == SourceType.Browse) {
            //界面转变到识别模式
            tvPositionActivitySlideWiki.setText("1");
            tvPhotoCountActivitySlideWiki.setText("1");
            selectImgPath = imgPathList.get(position);
            vpActivitySlideWiki.setScroll(false);
        }
        // Null uploads the selected image. Error reuses uploadUrl when an earlier upload succeeded
        // and otherwise uploads again. Success makes no request and only reopens the dialog.
        switch (recognizeResult) {
            case Null:
                slidePresenter.uploadPic(selectImgPath);
                break;
            case Error:
                if (!TextUtils.isEmpty(uploadUrl)) {
                    slidePresenter.recognizeUploadedPic(uploadUrl);
                } else {
                    slidePresenter.uploadPic(selectImgPath);
                }
                break;
            case Success:
                showSlideWikiDialog();
                break;
        }
    }

    private void changeFullScreen() {
        // isFullScreen records whether both bars are hidden, so each event flips them together.
        if (isFullScreen) {
            itemHeaderActivitySlideWiki.setVisibility(View.VISIBLE);
            itemBottomActivitySlideWiki.setVisibility(View.VISIBLE);
            isFullScreen = false;
        } else {
            itemHeaderActivitySlideWiki.setVisibility(View.GONE);
            itemBottomActivitySlideWiki.setVisibility(View.GONE);
            isFullScreen = true;
        }
    }

    private void showSlideWikiDialog() {
        // Nothing is shown until slideWiki is set. The dialog is built once for each new
        // slideWiki, and later calls only show it again.
        if (slideWiki != null) {
            // The dialog is built only on the first show after slideWiki changes.
            if (wikiDialog == null) {
                wikiDialog = new SlideWikiDialog(this, slideWiki, new SlideWikiDialog.OnClickListener() {
                    @Override
                    public void onFeedbackClick() {
                        intentManager.startFeedbackWriteAct();
                    }

                    @Override
                    public void onImageClick(ArrayList<String> imgPathList, int position) {
                        // Tapping an image in the dialog opens the multi-photo viewer at the
                        // tapped index.
                        intentManager.startPhotoMultiShowAct(imgPathList, position, 0);
                    }
                });
            }
            wikiDialog.show();
        }
    }

    @OnClick({R.id.iv_back_activity_slide_wiki, R.id.tv_start_recognition_activity_slide_wiki})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_slide_wiki:
                onBackPressed();
                break;
            case R.id.tv_start_recognition_activity_slide_wiki:
                startRecognition();
                break;
        }
    }

    @Override
    public void uploadPicSuccess(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void uploadPicError(String errorInfo) {
        showMessage(errorInfo);
    }

    @Override
    public void recognizeUploadedPicComplete(NSlideWikiContentBean slideWiki) {
        // On success the content is stored, the cached dialog is dropped so it is rebuilt with the
        // new content, the state becomes Success so the button reopens the dialog, and the dialog
        // is shown.
        if (slideWiki.isSuccess()) {
            showMessage(IApp.getResString(R.string.text_recognize_success));
            this.slideWiki = slideWiki;
            wikiDialog = null;
            recognizeResult = RecognizeResult.Success;
            tvStartRecognitionActivitySlideWiki.setText(IApp.getResString(R.string.text_show_slide_wiki));
            //显示slideWiki
            showSlideWikiDialog();
        } else {
            // On failure the state becomes Error so the next press retries. The error dialog can
            // offer other wiki entries, and picking one loads it, which ends in
            // loadSlideWikiSuccess.
            showMessage(IApp.getResString(R.string.text_recognize_fail));
            recognizeResult = RecognizeResult.Error;
            tvStartRecognitionActivitySlideWiki.setText(IApp.getResString(R.string.text_recognize_photo_again));
            new SlideWikiErrorDialog(this, slideWiki, new SlideWikiErrorDialog.OnClickListener() {
                @Override
                public void onShowAnotherClick(String wikiId) {
                    slidePresenter.loadSlideWiki(wikiId);
                }
            }).show();
        }
    }

    @Override
    public void recognizeUploadedPicError(String errorInfo) {
        showMessage(errorInfo);
    }

    @Override
    public void loadSlideWikiSuccess(NSlideWikiContentBean slideWiki) {
        // Replaces the shown content and drops the cached dialog; recognizeResult stays as it was.
        this.slideWiki = slideWiki;
        wikiDialog = null;
        showSlideWikiDialog();
    }

    @Override
    public void loadSlideWikiError(String errorInfo) {
        showMessage(errorInfo);
    }

    @Override
    public void listSlideWikiSuccess(List<NSlideBean> slideWikiList, boolean hasNext) {

    }

    @Override
    public void listSlideWikiError(String errorInfo, boolean hasNext) {

    }

    @Override
    public void learnComplete(int slideId) {

    }

    /**
     * Set once in initDataFromIntent; it decides the labels, the start prompt, and whether
     * startRecognition has to pick an image from the pager.
     */
    enum SourceType {
        TakePhoto,      //通过拍照类识别
        Browse          //通过已有图片类识别
    }

    /**
     * Null means the current image has not been recognised yet.
     */
    enum RecognizeResult {
        Null, Success, Error
    }
}
