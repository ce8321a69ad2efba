/*
 * Sizes the camera screen's head, centre and bottom panels from the CameraView's measured size. It
 * then places an optional measuring-distance panel and ruler for the chosen aspect ratio.
 * Collaborators arrive through the constructor, bindMeasureDistanceLayout and setRulerView, and
 * null ones are mostly skipped. adjustLayout reads measured sizes, so it is only meaningful after
 * layout, and it sizes the measuring panel before the ruler. switchMeasureDistanceLayoutShow swaps
 * the measuring panel with the head and bottom bars.
 */
package com.belrorel.tipscope.camera.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;
import com.belrorel.tipscope.utils.picture.DisplayUtils;

public class LayoutHelper {
    private ViewGroup headLayout;
    private ViewGroup centerLayout;
    private ViewGroup bottomLayout;
    private ViewGroup measureDistanceLayout;
    private CameraView cameraView;
    private RulerView rulerView;
    private ImageView saveCalibrationIcon;

    public LayoutHelper(@NonNull CameraView cameraView, ViewGroup headLayout, ViewGroup centerLayout, ViewGroup bottomLayout){
        this.cameraView = cameraView;
        this.headLayout = headLayout;
        this.centerLayout = centerLayout;
        this.bottomLayout = bottomLayout;
    }

    public void bindMeasureDistanceLayout(ViewGroup measureLayout, ImageView saveCalibrationIcon){
        this.measureDistanceLayout = measureLayout;
        this.saveCalibrationIcon = saveCalibrationIcon;
    }

    public void setRulerView(RulerView rulerView){
        this.rulerView = rulerView;
    }

    public void adjustLayout(String ratio){
        int width = cameraView.getMeasuredWidth();
        int height = cameraView.getMeasuredHeight();
        if(bottomLayout != null){
            ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
            // Gives the bottom bar the space under a full-width 4:3 preview: width 1080 and height
            // 2160 leave 2160 − 1440 = 720.
            params.height = height - width * 4 / 3;
            bottomLayout.setLayoutParams(params);
        }
        if(centerLayout != null){
            ViewGroup.LayoutParams params = centerLayout.getLayoutParams();
            params.height = width;
            centerLayout.setLayoutParams(params);
        }
        if(headLayout != null && centerLayout != null){
            int headHeight = headLayout.getMeasuredHeight();
            int centerTop = centerLayout.getTop();
            // Both values come from the last layout pass. Their sum is the offset handed to the
            // camera view's children.
            cameraView.adjustChildLocation(headHeight + centerTop);
        }

        adjustMeasureDistanceLayout(ratio);
        adjustRulerView(ratio);
    }

    private void adjustRulerView(String ratio){
        if(rulerView == null){
            return;
        }
        // The cast requires the ruler's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams rulerLayout = (FrameLayout.LayoutParams)rulerView.getLayoutParams();
        int bottomMargin = 0;
        // Ratio strings must match exactly, spaces included. Any other value keeps the margin at
        // 0. These branches read the panels without null checks, so a ruler needs the bottom,
        // centre and head panels set.
        switch (ratio){
            case "4 : 3":
                bottomMargin = bottomLayout.getMeasuredHeight() + DisplayUtils.dp2Px(15);
                break;
            case "16 : 9":
                bottomMargin = bottomLayout.getMeasuredHeight()/2 + DisplayUtils.dp2Px(85);
                break;
            case "1 : 1":
                // For 1:1 the margin is the gap from the centre panel's bottom to the view's
                // bottom, less the head height, plus 15dp.
                bottomMargin = cameraView.getMeasuredHeight() - centerLayout.getBottom() - headLayout.getMeasuredHeight() + DisplayUtils.dp2Px(15);
                break;
        }
        rulerLayout.setMargins(0,0,0,bottomMargin);
    }

    private void adjustMeasureDistanceLayout(String ratio){
        if(measureDistanceLayout == null){
            return;
        }
        ViewGroup.LayoutParams params = measureDistanceLayout.getLayoutParams();
        int height = 0;
        // 4:3 matches the bottom bar and 1:1 spans from the centre panel's top through the bottom
        // bar's height, both showing the calibration icon. 16:9 uses a fixed 70dp and hides it. An
        // unknown ratio gives height 0.
        switch (ratio){
            case "4 : 3":
                height = bottomLayout != null ? bottomLayout.getMeasuredHeight() : 0;
                if(saveCalibrationIcon != null){
                    saveCalibrationIcon.setVisibility(View.VISIBLE);
                }
                break;
            case "16 : 9":
                height = DisplayUtils.dp2Px(70);
                if(saveCalibrationIcon != null){
                    saveCalibrationIcon.setVisibility(View.GONE);
                }
                break;
            case "1 : 1":
                height = centerLayout != null && bottomLayout != null ? centerLayout.getTop() + bottomLayout.getMeasuredHeight() : 0;
                if(saveCalibrationIcon != null){
                    saveCalibrationIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
        params.height = height;
        measureDistanceLayout.setLayoutParams(params);
    }

    public void switchMeasureDistanceLayoutShow(boolean isShow){
        if(measureDistanceLayout == null){
            return;
        }

        // Showing the measuring panel hides the head and bottom bars, and hiding it restores them.
        // Nothing changes until bindMeasureDistanceLayout supplies a panel.
        if(isShow){
            measureDistanceLayout.setVisibility(View.VISIBLE);
            if(headLayout != null){
                headLayout.setVisibility(View.GONE);
            }
            if(bottomLayout != null){
                bottomLayout.setVisibility(View.GONE);
            }
        }else {
            measureDistanceLayout.setVisibility(View.GONE);
            if(headLayout != null){
                headLayout.setVisibility(View.VISIBLE);
            }
            if(bottomLayout != null){
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
