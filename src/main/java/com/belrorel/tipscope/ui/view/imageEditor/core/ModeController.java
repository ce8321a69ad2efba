/*
 * Tracks which main editing tool and which adjustment sub-tool are selected in the editor footer,
 * and restyles the footer to match. The constructor binds each footer item, panel, icon and label
 * into a UiGroup stored on the matching MainMode or AdjustMode constant, so these enum constants
 * carry view state shared by every user of them. Selecting a mode toggles it, repaints every entry
 * in the fixed lists, and notifies the listener only when something ends up selected.
 */
package com.belrorel.tipscope.ui.view.imageEditor.core;

import android.content.Context;
import android.view.View;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.constant.AdjustMode;
import com.belrorel.tipscope.ui.view.imageEditor.constant.MainMode;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorFooter;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleAdjustLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleMainLayout;

import java.util.ArrayList;
import java.util.List;

public class ModeController {

    /**
     * Used only to resolve colour resources for tinting.
     */
    private Context context ;
    private ImageEditorFooter imageEditorFooter ;
    private OnModeUpdateListener listener ;

    /**
     * Both selections start as NULL, meaning nothing is selected.
     */
    private MainMode curMainMode = MainMode.NULL ;
    private AdjustMode curAdjustMode = AdjustMode.NULL ;
    /**
     * These static lists fix which constants are restyled and in what order; a constant missing
     * here would never be highlighted or have its panel toggled.
     */
    private static List<MainMode> mainModeList = new ArrayList<>() ;
    private static List<AdjustMode> adjustModeList ;

    static {
        mainModeList.add(MainMode.CROP);
        mainModeList.add(MainMode.PAINT);
        mainModeList.add(MainMode.TEXT);
        mainModeList.add(MainMode.CHARTLET) ;
        mainModeList.add(MainMode.FILTER) ;
        mainModeList.add(MainMode.ADJUST) ;

        adjustModeList = new ArrayList<>() ;
        adjustModeList.add(AdjustMode.BRIGHTNESS) ;
        adjustModeList.add(AdjustMode.CONTRAST) ;
        adjustModeList.add(AdjustMode.SATURABILITY) ;
        adjustModeList.add(AdjustMode.HUE);
        adjustModeList.add(AdjustMode.ACUTANCE) ;
        adjustModeList.add(AdjustMode.BLUR) ;
    }

    public ModeController(Context context, ImageEditorFooter imageEditorFooter, OnModeUpdateListener listener) {
        this.context = context ;
        this.imageEditorFooter = imageEditorFooter ;
        this.listener = listener ;

        // init must run before any update call, because the update loops read the UiGroup that
        // each constant receives there.
        init();
    }

    /**
     * Attaches the footer's views to the enum constants. Because the constants are shared,
     * building another controller rebinds them to that controller's footer.
     */
    private void init() {
        ModuleMainLayout moduleMain = imageEditorFooter.getModuleMain() ;
        MainMode.CROP.init(new MainMode.UiGroup(
                moduleMain.getItemCrop(), imageEditorFooter.getModuleCrop(),
                moduleMain.getIvCrop(), moduleMain.getTvCrop()
        ));

        MainMode.PAINT.init(new MainMode.UiGroup(
                moduleMain.getItemPaint(), imageEditorFooter.getModulePaint(),
                moduleMain.getIvPaint(), moduleMain.getTvPaint()
        ));
        MainMode.TEXT.init(new MainMode.UiGroup(
                moduleMain.getItemText(), imageEditorFooter.getModuleText(),
                moduleMain.getIvText(), moduleMain.getTvText()
        ));
        MainMode.CHARTLET.init(new MainMode.UiGroup(
                moduleMain.getItemChartlet(), imageEditorFooter.getModuleChartlet(),
                moduleMain.getIvChartlet(), moduleMain.getTvChartlet()
        ));
        MainMode.FILTER.init(new MainMode.UiGroup(
                moduleMain.getItemFilter(), imageEditorFooter.getModuleFilter(),
                moduleMain.getIvFilter(), moduleMain.getTvFilter()
        ));
        MainMode.ADJUST.init(new MainMode.UiGroup(
                moduleMain.getItemAdjust(), imageEditorFooter.getModuleAdjust(),
                moduleMain.getIvAdjust(), moduleMain.getTvAdjust()
        ));

        // The adjust panel serves both as the ADJUST main mode's module and as the source of the
        // sub-tool views.
        ModuleAdjustLayout moduleAdjust = imageEditorFooter.getModuleAdjust() ;
        AdjustMode.BRIGHTNESS.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemBrightness(), moduleAdjust.getIvBrightness(), moduleAdjust.getTvBrightness()
        ));
        AdjustMode.CONTRAST.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemContrast(), moduleAdjust.getIvContrast(), moduleAdjust.getTvContrast()
        ));
        AdjustMode.SATURABILITY.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemSaturability(), moduleAdjust.getIvSaturability(), moduleAdjust.getTvSaturability()
        ));
        AdjustMode.HUE.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemHue(), moduleAdjust.getIvHue(), moduleAdjust.getTvHue()
        ));
        AdjustMode.ACUTANCE.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemAcutance(), moduleAdjust.getIvAcutance(), moduleAdjust.getTvAcutance()
        ));
        AdjustMode.BLUR.init(new AdjustMode.UiGroup(
                moduleAdjust.getItemBlur(), moduleAdjust.getIvBlur(), moduleAdjust.getTvBlur()
        ));
    }

    public MainMode getCurMainMode() {
        return curMainMode;
    }

    public AdjustMode getCurAdjustMode() {
        return curAdjustMode;
    }

    /**
     * Tapping the already selected mode deselects it. For example, CROP then CROP leaves NULL,
     * hides every panel and sends no callback, while CROP then PAINT switches and reports PAINT.
     */
    public void updateMainMode(MainMode mode) {
        curMainMode = (curMainMode == mode) ? MainMode.NULL : mode ;
        updateMainModeList();
        if(curMainMode != MainMode.NULL) {
            listener.onMainModeUpdate(curMainMode);
        }
    }

    public void updateAdjustMode(AdjustMode mode) {
        // Same toggle as updateMainMode, plus showing the shared control row only while an
        // adjustment is selected.
        if(curAdjustMode == mode) {
            curAdjustMode = AdjustMode.NULL ;
            imageEditorFooter.getModuleAdjust().getItemControl().setVisibility(View.GONE);
        }else {
            curAdjustMode = mode ;
            imageEditorFooter.getModuleAdjust().getItemControl().setVisibility(View.VISIBLE);
        }
        updateAdjustModeList() ;
        // The callback fires after the restyle, so the listener sees the footer already updated.
        if(curAdjustMode != AdjustMode.NULL) {
            listener.onAdjustModeUpdate(curAdjustMode);
        }
    }

    /**
     * The selected mode's panel is shown and its icon and label are tinted with the primary
     * colour. Every other entry is hidden and turned white, so with NULL selected all panels are
     * hidden.
     */
    private void updateMainModeList() {
        MainMode.UiGroup mUiGroup = null ;
        for(int i = 0; i < mainModeList.size(); i++) {
            mUiGroup = mainModeList.get(i).getUiGroup();

            if(curMainMode == mainModeList.get(i)) {
                mUiGroup.getModule().setVisibility(View.VISIBLE);
                mUiGroup.getIcon().setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                mUiGroup.getText().setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                mUiGroup.getModule().setVisibility(View.GONE);
                mUiGroup.getIcon().setColorFilter(context.getResources().getColor(R.color.colorWhite));
                mUiGroup.getText().setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Only recolours icons and labels; the adjust items stay visible, and updateAdjustMode handles
     * the control row.
     */
    private void updateAdjustModeList() {
        AdjustMode.UiGroup uiGroup = null ;
        for(int i = 0; i < adjustModeList.size(); i++) {
            uiGroup = adjustModeList.get(i).getUiGroup();

            if(curAdjustMode == adjustModeList.get(i)) {
                uiGroup.getIcon().setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                uiGroup.getText().setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                uiGroup.getIcon().setColorFilter(context.getResources().getColor(R.color.colorWhite));
                uiGroup.getText().setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Receives only non-NULL selections, so a deselection must be read back through getCurMainMode
     * or getCurAdjustMode.
     */
    public interface OnModeUpdateListener {
        void onMainModeUpdate(MainMode mainMode) ;
        void onAdjustModeUpdate(AdjustMode adjustMode) ;
    }
}
