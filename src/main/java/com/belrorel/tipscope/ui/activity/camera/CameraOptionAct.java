/*
 * Shows a single-choice list for one camera setting (camera, preview resolution, output resolution
 * or white-balance mode), picked by the integer "flag" in the launching bundle, and applies the
 * choice when the user leaves. initDataFromBundle reads the flag and the shared CameraSetting.
 * initView sets the title and creates the adapter, and initData fills optionList, marking the
 * current value and remembering its index. On back, processResult does nothing if the selected
 * index is unchanged. Otherwise it writes a resolution or white-balance choice into CameraSetting,
 * or for a camera switch returns result code 207. The show methods need the adapter from
 * initRecyclerView, so initView must run before initData.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.CameraOptionRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.entity.CameraEntity;
import com.belrorel.tipscope.camera.standard.entity.CameraResolution;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.utils.LanguageUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class CameraOptionAct extends BaseMvpAct implements ComContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Every show method empties and refills this same instance, and getSelectedPosition reads the
     * selection back from its Option objects.
     */
    @Inject
    @Named("CameraOptionList")
    List<CameraOptionRvAdapter.Option> optionList;

    @Override
    protected void initInject() {
        DaggerComComponent.builder().appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Inject
    DialogManager dialogManager;
    @Inject
    ComContract.Presenter comPresenter;

    /**
     * Values accepted in the "flag" extra. Any other positive number passes the check in
     * initDataFromBundle but matches no case, so no title is set and no show method fills the
     * list.
     */
    public static final int FLAG_SWITCH_CAMERA = 1;
    public static final int FLAG_SWITCH_PREVIEW_RESOLUTION = 2;
    public static final int FLAG_SWITCH_OUTPUT_RESOLUTION = 3;
    public static final int FLAG_SWITCH_AWB_MODE = 4;

    private CameraSetting cameraSetting;

    private CameraOptionRvAdapter optionRvAdapter;
    private int flag;

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        cameraSetting = CameraSetting.getInstance();
        // A missing flag reads as 0, which the check below treats the same as an unusable setting.
        flag = bundle.getInt("flag", 0);

        // Both failures lead to the same error dialog, whose callback finishes the activity.
        if (!cameraSetting.isAvailable() || flag <= 0 ) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_camera_option;
    }

    @Override
    protected void doWhenEmptyBundle() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), this::finish);
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        switch(flag) {
            case FLAG_SWITCH_CAMERA:
                tvTitleActivityCameraOption.setText(R.string.text_title_switch_camera);
                break;
            case FLAG_SWITCH_PREVIEW_RESOLUTION:
                tvTitleActivityCameraOption.setText(R.string.text_title_preview_resolution);
                break;
            case FLAG_SWITCH_OUTPUT_RESOLUTION:
                tvTitleActivityCameraOption.setText(R.string.text_title_output_resolution);
                break;
            case FLAG_SWITCH_AWB_MODE:
                tvTitleActivityCameraOption.setText(R.string.text_title_awb_mode);
                break;
        }

        initRecyclerView();
    }

    @Override
    protected void initData() {
        switch(flag) {
            case FLAG_SWITCH_CAMERA:
                showCameraList();
                break;
            case FLAG_SWITCH_PREVIEW_RESOLUTION:
                showPreviewResolutionList();
                break;
            case FLAG_SWITCH_OUTPUT_RESOLUTION:
                showOutputResolutionList();
                break;
            case FLAG_SWITCH_AWB_MODE:
                showAwbModeList();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // processResult must come first: super.onBackPressed finishes the activity, and a result
        // set after that would not reach the caller.
        processResult();
        super.onBackPressed();
    }

    private void initRecyclerView() {
        // optionList is handed to the adapter here; the show methods later edit that list and call
        // notifyDataSetChanged to redraw.
        optionRvAdapter = new CameraOptionRvAdapter(R.layout.item_rv_camera_option, optionList);
        rvActivityCameraOption.setAdapter(optionRvAdapter);
        rvActivityCameraOption.setLayoutManager(new LinearLayoutManager(this));
        optionRvAdapter.setOnItemClickListener(this);
    }

    // Index of the option that was selected when the list was shown
    private int originalPosition = 0;

    /**
     * Rows follow the order of getCameraList, so a row index is also an index into that list in
     * processResult. The current camera is found by comparing ids with Objects.equals, which also
     * treats two null ids as equal.
     */
    private void showCameraList() {
        optionList.clear();

        List<CameraEntity> cameraList = cameraSetting.getCameraList();
        for (int i=0;i<cameraList.size();i++) {
            CameraEntity cameraEntity = cameraList.get(i);
            CameraOptionRvAdapter.Option option = new CameraOptionRvAdapter.Option(cameraEntity.getName());
            if (Objects.equals(cameraSetting.getCurCamera().getCameraId(), cameraEntity.getCameraId())) {
                originalPosition = i;
                option.setSelected(true);
            }
            optionList.add(option);
        }
        optionRvAdapter.notifyDataSetChanged();
    }

    private void showPreviewResolutionList() {
        optionList.clear();

        List<CameraResolution.Resolution> previewList = cameraSetting.getCurRatioEntity().getPreviewList();
        for (int i=0;i<previewList.size();i++) {
            CameraResolution.Resolution resolution = previewList.get(i);
            CameraOptionRvAdapter.Option option = new CameraOptionRvAdapter.Option(resolution.toString());
            // Resolutions are matched by their string form, so the current one is found even when
            // it is a different object with the same text.
            if (Objects.equals(cameraSetting.getCurPreviewResolution().toString(), resolution.toString())) {
                originalPosition = i;
                option.setSelected(true);
            }
            // The default resolution gets a suffix only for Chinese, English or Japanese locales;
            // other languages show the bare resolution. The label change never affects which row
            // is selected.
            if (Objects.equals(cameraSetting.getCurRatioEntity().getDefaultPreviewResolution().toString(), resolution.toString())) {
                Locale locale = LanguageUtils.getCurrentLocale(this);
                switch (locale.getLanguage()) {
                    case "zh":
                        option.setContent(option.getContent() + "（推荐）");
                        break;
                    case "en":
                        option.setContent(option.getContent() + " (Recommended) ");
                        break;
                    case "ja":
                        option.setContent(option.getContent() + " (デフォルト) ");
                        break;
                }
            }
            optionList.add(option);
        }
        optionRvAdapter.notifyDataSetChanged();
    }

    private void showOutputResolutionList() {
        optionList.clear();

        List<CameraResolution.Resolution> outputList = cameraSetting.getCurRatioEntity().getOutputList();
        for (int i=0;i<outputList.size();i++) {
            CameraResolution.Resolution resolution = outputList.get(i);
            CameraOptionRvAdapter.Option option = new CameraOptionRvAdapter.Option(resolution.toString());
            if (Objects.equals(cameraSetting.getCurOutputResolution().toString(), resolution.toString())) {
                originalPosition = i;
                option.setSelected(true);
            }
            if (Objects.equals(cameraSetting.getCurRatioEntity().getDefaultOutputResolution().toString(), resolution.toString())) {
                Locale locale = LanguageUtils.getCurrentLocale(this);
                switch (locale.getLanguage()) {
                    case "zh":
                        option.setContent(option.getContent() + "（推荐）");
                        break;
                    case "en":
                        option.setContent(option.getContent() + " (Recommended) ");
                        break;
                    case "ja":
                        option.setContent(option.getContent() + " (デフォルト) ");
                        break;
                }
            }
            optionList.add(option);
        }
        optionRvAdapter.notifyDataSetChanged();
    }

    private void showAwbModeList() {
        optionList.clear();

        // Rows follow the order of getAwbModes, so processResult maps the chosen row straight back
        // to awbModes[position]. If no mode equals the current one, no row is marked and
        // originalPosition stays 0.
        int[] awbModes = cameraSetting.getCurConfig().getAwbModes();
        for (int i=0;i<awbModes.length;i++) {
            int awbMode = awbModes[i];
            CameraOptionRvAdapter.Option option = new CameraOptionRvAdapter.Option(CameraConstant.getAWBModeDes(awbMode));
            if (cameraSetting.getAwbMode() == awbMode) {
                originalPosition = i;
                option.setSelected(true);
            }
            optionList.add(option);
        }
        optionRvAdapter.notifyDataSetChanged();
    }

    private void processResult() {
        // Example: three cameras, with the current one at index 1. The user taps row 2, so
        // position is 2, which differs from 1, and the camera at index 2 is returned.
        int position = getSelectedPosition();
        // Leaving without a tap returns here, so CameraSetting is untouched and no result is set.
        if (position == originalPosition) {
            return;
        }
        switch(flag) {
            case FLAG_SWITCH_CAMERA:
                List<CameraEntity> cameraList = cameraSetting.getCameraList();
                // The launching Intent is reused as the result, so its own extras, including
                // "flag", travel back alongside cameraId and cameraName.
                Intent resultIntent = getIntent();
                resultIntent.putExtra("cameraId", cameraList.get(position).getCameraId());
                resultIntent.putExtra("cameraName", cameraList.get(position).getName());
                // Only a camera switch reports back through a result; the other cases change the
                // shared CameraSetting directly and set no result.
                setResult(207, resultIntent);
                break;
            case FLAG_SWITCH_PREVIEW_RESOLUTION:
                List<CameraResolution.Resolution> previewList = cameraSetting.getCurRatioEntity().getPreviewList();
                cameraSetting.setCurPreviewResolution(previewList.get(position));

                break;
            case FLAG_SWITCH_OUTPUT_RESOLUTION:
                List<CameraResolution.Resolution> outputList = cameraSetting.getCurRatioEntity().getOutputList();
                cameraSetting.setCurOutputResolution(outputList.get(position));

                break;
            case FLAG_SWITCH_AWB_MODE:
                int[] awbModes = cameraSetting.getCurConfig().getAwbModes();
                cameraSetting.setAwbMode(awbModes[position]);
                break;
        }
    }

    /**
     * Returns the first selected row. An empty list, or one with no row selected, yields 0.
     */
    private int getSelectedPosition() {
        for (int i=0;i<optionList.size();i++) {
            if (optionList.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the back arrow is bound. It goes through onBackPressed, so leaving this way also
     * applies the selection.
     */
    @OnClick({
            R.id.iv_back_activity_camera_option
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back_activity_camera_option:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i=0;i<optionList.size();i++) {
            optionList.get(i).setSelected(i == position);
        }
        optionRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void actionSuccess(Object obj, int what) {

    }

    @Override
    public void actionError(String error, int what) {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @BindView(R.id.tv_title_activity_camera_option)
    TextView tvTitleActivityCameraOption;
    @BindView(R.id.iv_back_activity_camera_option)
    ImageView ivBackActivityCameraOption;
    @BindView(R.id.rv_activity_camera_option)
    RecyclerView rvActivityCameraOption;

    @Override
    protected boolean getFullScreen() {
        return false;

    }
}
