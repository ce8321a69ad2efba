/*
 * Stores the state of six preview adjustments, each in its own nested class that keeps a value
 * together with an integer SeekBar progress. Each class converts between the two with static
 * formulas over static ranges, clamping the result into range, and setValue and setProgress keep
 * both fields in step. Brightness, contrast, saturation and hue turn their value into a
 * ColorMatrix that is rebuilt on every getColorMatrix call; sharpening and blur only hold numbers.
 * refreshSeekBar pushes one mode's stored value to a SeekBar, isUpdate tells whether any value
 * left its default, and reset restores them all.
 */
package com.belrorel.tipscope.ui.view.imageEditor.entity;

import android.graphics.ColorMatrix;
import android.util.Range;
import android.widget.SeekBar;

import com.belrorel.tipscope.ui.view.imageEditor.constant.AdjustMode;

/**
 * 1.类名: PreviewAdjustInfo
 * 2.类作用：记录预览图的调整信息
 * 3.备注：亮度：0（255）-255（255）
 *        对比度：0.5-1.5
 *        饱和度：0-2
 *        色相：0-360
 *        锐化：0-10
 *        模糊：0-25
 **/
public class PreviewAdjustInfo
{
    /**
     * 单位颜色矩阵
     */
    public static final float[] DEFAULT_COLOR_ARRAY = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };

    /**
     * One instance of each adjustment per PreviewAdjustInfo; the getters hand out these same
     * objects, so callers change state through them.
     */
    private BrightnessInfo brightness = new BrightnessInfo();
    private ContrastInfo contrast = new ContrastInfo();
    private SaturabilityInfo saturability = new SaturabilityInfo();
    private HueInfo hue = new HueInfo();
    private AcutanceInfo acutance = new AcutanceInfo();
    private BlurInfo blur = new BlurInfo();

    public PreviewAdjustInfo()
    {
        reset();
    }

    /**
     * 根据模式将progress更新到seekBar
     * @param seekBar
     * @param adjustMode
     */
    public void refreshSeekBar(SeekBar seekBar, AdjustMode adjustMode)
    {
        // Each branch sets the max before the progress because SeekBar clamps progress to its
        // current max. Every progress range starts at 0, so the upper bound alone sizes the bar.
        // Progress is recomputed from the stored value rather than read from the progress field.
        switch (adjustMode)
        {
            case BRIGHTNESS:
                seekBar.setMax(BrightnessInfo.getProgressRange().getUpper());
                seekBar.setProgress(BrightnessInfo.getProgressFromValue(brightness.getValue()));
                break;
            case CONTRAST:
                seekBar.setMax(ContrastInfo.getProgressRange().getUpper());
                seekBar.setProgress(ContrastInfo.getProgressFromValue(contrast.getValue()));
                break;
            case SATURABILITY:
                seekBar.setMax(SaturabilityInfo.getProgressRange().getUpper());
                seekBar.setProgress(SaturabilityInfo.getProgressFromValue(saturability.getValue()));
                break;
            case HUE:
                seekBar.setMax(HueInfo.getProgressRange().getUpper());
                seekBar.setProgress(HueInfo.getProgressFromValue(hue.getValue()));
                break;
            case ACUTANCE:
                seekBar.setMax(AcutanceInfo.getProgressRange().getUpper());
                seekBar.setProgress(AcutanceInfo.getProgressFromValue(acutance.getValue()));
                break;
            case BLUR:
                seekBar.setMax(BlurInfo.getProgressRange().getUpper());
                seekBar.setProgress(BlurInfo.getProgressFromValue(blur.getValue()));
                break;
            // Any other mode leaves the SeekBar unchanged.
            default:
                break;
        }
    }

    /**
     * 重置所有变量
     */
    public void reset()
    {
        brightness.reset();
        contrast.reset();
        saturability.reset();
        hue.reset();
        acutance.reset();
        blur.reset();
    }

    public BrightnessInfo getBrightness()
    {
        return brightness;
    }

    public ContrastInfo getContrast()
    {
        return contrast;
    }

    public SaturabilityInfo getSaturability()
    {
        return saturability;
    }

    public HueInfo getHue()
    {
        return hue;
    }

    public AcutanceInfo getAcutance()
    {
        return acutance;
    }

    public BlurInfo getBlur()
    {
        return blur;
    }

    /**
     * 是否有任一项被调整
     * @return
     */
    public boolean isUpdate()
    {
        // Stops at the first changed adjustment; a slider dragged back to its midpoint counts as
        // unchanged, e.g. contrast progress 50 maps back to exactly 1.0.
        return brightness.isUpdate() || contrast.isUpdate() || saturability.isUpdate() || hue.isUpdate()
                || acutance.isUpdate() || blur.isUpdate();
    }

    /**
     * 亮度
     * 亮度计算公式：g(x) = f(x) + p
     * 对应[1,0,0,0,Pr,0,1,0,0,G,0,0,1,0,Pg,0,0,0,1,0]
     */
    public static class BrightnessInfo
    {
        /**
         * Offset added to each of R, G and B; 0 leaves colors unchanged.
         */
        private static final float DEFAULT_VALUE = 0;

        /**
         * Shared by all instances and set once in the static block below; value -127 pairs with
         * progress 0.
         */
        private static Range<Float> valueRange;
        private static Range<Integer> progressRange;
        private float value;
        private int progress;
        /**
         * A single reused instance that refreshColorMatrix overwrites, so a caller holding it sees
         * later changes.
         */
        private ColorMatrix colorMatrix;

        static
        {
            valueRange = new Range<>(-127f, 126f);
            progressRange = new Range<>(0, 255);
        }

        public BrightnessInfo()
        {
            colorMatrix = new ColorMatrix();
            reset();
        }

        /**
         * Leaves colorMatrix as it was; getColorMatrix rebuilds it from value, so the old matrix
         * is never returned.
         */
        public void reset()
        {
            value = DEFAULT_VALUE;
            // The default 0 gives progress 127 through the same formula.
            progress = BrightnessInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Float> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        /**
         * The value is stored as given, without clamping, while progress is derived and clamped.
         */
        public void setValue(float value)
        {
            this.value = value;
            progress = BrightnessInfo.getProgressFromValue(value);
            refreshColorMatrix();
        }

        public void setProgress(int progress)
        {
            // Progress is stored as given while value is clamped, e.g. setProgress(300) keeps 300
            // but value becomes 126.
            this.progress = progress;
            value = BrightnessInfo.getValueFromProgress(progress);
            refreshColorMatrix();
        }

        public float getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        public ColorMatrix getColorMatrix()
        {
            // Rebuilt on each call so it always matches value, even after reset.
            refreshColorMatrix();
            return colorMatrix;
        }

        public static int getProgressFromValue(float value)
        {
            // Shifts by the lower bound, truncates toward zero, then clamps to 0..255; e.g. value
            // 0 gives progress 127, and value 10.6 gives 137.
            return Math.min(Math.max((int)(value - valueRange.getLower()), progressRange.getLower()), progressRange.getUpper());
        }

        public static float getValueFromProgress(int progress)
        {
            // Inverse shift, then clamp to -127..126; e.g. progress 200 gives 73, and progress 255
            // is held at 126.
            return Math.min(Math.max(progress + valueRange.getLower(), valueRange.getLower()), valueRange.getUpper());
        }

        /**
         * 更新ColorMartix数组
         */
        private void refreshColorMatrix()
        {
            // Row-major 4x5 matrix whose fifth column adds value to R, G and B while alpha is
            // kept.
            colorMatrix.set(new float[]{
                    1, 0, 0, 0, value,
                    0, 1, 0, 0, value,
                    0, 0, 1, 0, value,
                    0, 0, 0, 1, 0
            });
        }

        public boolean isUpdate()
        {
            // Exact float comparison; setProgress(127) restores exactly 0 and reads as unchanged.
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * 对比度
     * 对比度计算公式：g(x) = a * f(x)
     * 对应[a,0,0,0,0,0,a,0,0,0,0,0,a,0,0,0,0,0,1,0]
     */
    public static class ContrastInfo
    {
        /**
         * Scale factor for R, G and B; 1 leaves colors unchanged.
         */
        private static final float DEFAULT_VALUE = 1f;

        private static Range<Float> valueRange;
        private static Range<Integer> progressRange;
        private float value;
        private int progress;
        private ColorMatrix colorMatrix;

        static
        {
            valueRange = new Range<>(0.5f, 1.5f);
            progressRange = new Range<>(0, 100);
        }

        public ContrastInfo()
        {
            colorMatrix = new ColorMatrix();
            reset();
        }

        public void reset()
        {
            value = DEFAULT_VALUE;
            // The default 1.0 gives progress 50.
            progress = ContrastInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Float> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        public void setValue(float value)
        {
            this.value = value;
            progress = ContrastInfo.getProgressFromValue(value);
            refreshColorMatrix();
        }

        public void setProgress(int progress)
        {
            this.progress = progress;
            value = ContrastInfo.getValueFromProgress(progress);
            refreshColorMatrix();
        }

        public float getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        public ColorMatrix getColorMatrix()
        {
            refreshColorMatrix();
            return colorMatrix;
        }

        public static int getProgressFromValue(float value)
        {
            // The value range spans exactly 1, so the offset times 100 is already the progress;
            // e.g. value 1.0 gives 50, and value 1.237 truncates to 73.
            return Math.min(Math.max((int)((value - valueRange.getLower()) * (progressRange.getUpper() - progressRange.getLower()))
                    + progressRange.getLower(), progressRange.getLower()), progressRange.getUpper());
        }

        public static float getValueFromProgress(int progress)
        {
            // The fraction of 0..100 plus 0.5, clamped to 0.5..1.5; e.g. progress 75 gives 1.25.
            return Math.min(Math.max((float)(progress - progressRange.getLower()) / (float)(progressRange.getUpper() - progressRange.getLower())
                    + valueRange.getLower(), valueRange.getLower()), valueRange.getUpper());
        }

        /**
         * 更新ColorMartix数组
         */
        private void refreshColorMatrix()
        {
            // Only the diagonal is set, so each channel is scaled about 0 and the alpha row stays
            // identity.
            colorMatrix.set(new float[]{
                    value, 0, 0, 0,  0,
                    0, value, 0, 0,  0,
                    0, 0, value, 0,  0,
                    0, 0, 0, 1,  0
            });
        }

        public boolean isUpdate()
        {
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * 饱和度
     */
    public static class SaturabilityInfo
    {
        /**
         * Saturation factor for the platform saturation matrix: 0 is greyscale, 1 is unchanged and
         * values above 1 boost color.
         */
        private static final float DEFAULT_VALUE = 1f;

        private static Range<Float> valueRange;
        private static Range<Integer> progressRange;
        private float value;
        private int progress;
        private ColorMatrix colorMatrix;

        static
        {
            valueRange = new Range<>(0f, 2f);
            progressRange = new Range<>(0, 100);
        }

        public SaturabilityInfo()
        {
            colorMatrix = new ColorMatrix();
            reset();
        }

        public void reset()
        {
            value = DEFAULT_VALUE;
            // The default 1.0 gives progress 50.
            progress = SaturabilityInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Float> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        public void setValue(float value)
        {
            this.value = value;
            progress = SaturabilityInfo.getProgressFromValue(value);
            refreshColorMatrix();
        }

        public void setProgress(int progress)
        {
            this.progress = progress;
            value = SaturabilityInfo.getValueFromProgress(progress);
            refreshColorMatrix();
        }

        public float getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        public ColorMatrix getColorMatrix()
        {
            refreshColorMatrix();
            return colorMatrix;
        }

        public static int getProgressFromValue(float value)
        {
            // Normalises value to 0..1 over the 0..2 range, scales it to 0..100 and truncates;
            // e.g. value 1.0 gives 50, and 0.75 gives 37.
            return Math.min(Math.max((int)((value - valueRange.getLower()) / (valueRange.getUpper() - valueRange.getLower()) * (progressRange.getUpper() - progressRange.getLower()))
                    + progressRange.getLower(), progressRange.getLower()), progressRange.getUpper());
        }

        public static float getValueFromProgress(int progress)
        {
            // The int progress times the float range width makes the division floating point, so
            // odd steps keep their fraction; e.g. progress 37 gives 0.74.
            return Math.min(Math.max((progress - progressRange.getLower()) * (valueRange.getUpper() - valueRange.getLower()) / (progressRange.getUpper() - progressRange.getLower())
                    + valueRange.getLower(), valueRange.getLower()), valueRange.getUpper());
        }

        /**
         * 更新ColorMartix数组
         */
        private void refreshColorMatrix()
        {
            // Replaces the whole matrix with the platform saturation matrix for value.
            colorMatrix.setSaturation(value);
        }

        public boolean isUpdate()
        {
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * 色相
     */
    public static class HueInfo
    {
        /**
         * Hue rotation in degrees; 0 leaves colors unchanged.
         */
        private static final float DEFAULT_VALUE = 0f;

        private static Range<Float> valueRange;
        private static Range<Integer> progressRange;
        private float value;
        private int progress;
        private ColorMatrix colorMatrix;

        static
        {
            valueRange = new Range<>(-180f, 180f);
            progressRange = new Range<>(0, 360);
        }

        public HueInfo()
        {
            colorMatrix = new ColorMatrix();
            reset();
        }

        public void reset()
        {
            value = DEFAULT_VALUE;
            // The default 0 gives progress 180, the middle of the bar.
            progress = HueInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Float> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        public void setValue(float value)
        {
            this.value = value;
            progress = HueInfo.getProgressFromValue(value);
            refreshColorMatrix();
        }

        public void setProgress(int progress)
        {
            this.progress = progress;
            value = HueInfo.getValueFromProgress(progress);
            refreshColorMatrix();
        }

        public float getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        public ColorMatrix getColorMatrix()
        {
            refreshColorMatrix();
            return colorMatrix;
        }

        public static int getProgressFromValue(float value)
        {
            // Maps -180..180 onto 0..360; e.g. value 0 gives progress 180, and value -90.5 gives
            // 89.
            return Math.min(Math.max((int)((value - valueRange.getLower()) / (valueRange.getUpper() - valueRange.getLower()) * (progressRange.getUpper() - progressRange.getLower()))
                    + progressRange.getLower(), progressRange.getLower()), progressRange.getUpper());
        }

        public static float getValueFromProgress(int progress)
        {
            // The float range width makes this a float division; e.g. progress 90 gives -90
            // degrees, and progress 360 gives 180.
            return Math.min(Math.max((progress - progressRange.getLower()) * (valueRange.getUpper() - valueRange.getLower()) / (progressRange.getUpper() - progressRange.getLower())
                    + valueRange.getLower(), valueRange.getLower()), valueRange.getUpper());
        }

        /**
         * 更新colorMatrix
         */
        private void refreshColorMatrix()
        {
            // Rotates the hue about the grey axis, keeping luminance: greys stay grey and the
            // slider's ends give the complementary hue.
            float cos = (float) Math.cos(Math.toRadians(value));
            float sin = (float) Math.sin(Math.toRadians(value));
            // With value 0, cos is 1 and sin is 0, so the first row becomes 1, 0, 0 and the matrix
            // reduces to identity.
            colorMatrix.set(new float[]{
                    0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
                    0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
                    0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
                    0, 0, 0, 1, 0});
        }

        public boolean isUpdate()
        {
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * Sharpening level kept as an int with no color matrix; value and progress are the same number
     * over 0..10.
     */
    public static class AcutanceInfo
    {
        private static final int DEFAULT_VALUE = 0;

        private static Range<Integer> valueRange;
        private static Range<Integer> progressRange;
        private int value;
        private int progress;

        static
        {
            valueRange = new Range<>(0, 10);
            progressRange = new Range<>(0, 10);
        }

        public AcutanceInfo()
        {
            reset();
        }

        public void reset()
        {
            value = DEFAULT_VALUE;
            // The default 0 gives progress 0.
            progress = AcutanceInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Integer> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        /**
         * There is no matrix here, so setting only copies the number across.
         */
        public void setValue(int value)
        {
            this.value = value;
            progress = AcutanceInfo.getProgressFromValue(value);
        }

        /**
         * Accepts any int; nothing here clamps it to 0..10.
         */
        public void setProgress(int progress)
        {
            this.progress = progress;
            value = AcutanceInfo.getValueFromProgress(progress);
        }

        public int getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        public static int getProgressFromValue(int value)
        {
            // Identity mapping with no clamping, so out-of-range input passes through unchanged.
            return value;
        }

        public static int getValueFromProgress(int progress)
        {
            return progress;
        }

        public boolean isUpdate()
        {
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * Blur amount as a float over 0..25, driven by a 0..100 progress; no color matrix is kept.
     */
    public static class BlurInfo
    {
        private static final float DEFAULT_VALUE = 0.0f;

        private static Range<Float> valueRange;
        private static Range<Integer> progressRange;
        private float value;
        private int progress;

        static
        {
            valueRange = new Range<>(0.0f, 25.0f);
            progressRange = new Range<>(0, 100);
        }

        public BlurInfo()
        {
            reset();
        }

        public void reset()
        {
            value = DEFAULT_VALUE;
            progress = BlurInfo.getProgressFromValue(DEFAULT_VALUE);
        }

        public static Range<Float> getValueRange()
        {
            return valueRange;
        }

        public static Range<Integer> getProgressRange()
        {
            return progressRange;
        }

        public void setValue(float value)
        {
            this.value = value;
            progress = BlurInfo.getProgressFromValue(value);
        }

        /**
         * Progress is stored as given while value is clamped, e.g. progress 120 keeps 120 but
         * value stays 25.
         */
        public void setProgress(int progress)
        {
            this.progress = progress;
            value = BlurInfo.getValueFromProgress(progress);
        }

        public float getValue()
        {
            return value;
        }

        public int getProgress()
        {
            return progress;
        }

        /**
         * Seekbar进度值range区间相应值的比例放大算法
         * @param value
         * @return
         */
        public static int getProgressFromValue(float value)
        {
            // Example: value 5 gives 5/25*100 = 20, and value 0.3 gives 1.2, truncated to 1.
            return Math.min(Math.max((int)((value - valueRange.getLower()) / (float)(valueRange.getUpper() - valueRange.getLower()) * (float)(progressRange.getUpper() - progressRange.getLower()))
                    + progressRange.getLower(), progressRange.getLower()), progressRange.getUpper());
        }

        /**
         * progress 值换算为 value
         * @param progress
         * @return
         */
        public static float getValueFromProgress(int progress)
        {
            // Example: progress 40 gives 40*25/100 = 10.0; the float range width keeps quarter
            // steps, so progress 1 gives 0.25.
            return Math.min(Math.max((progress - progressRange.getLower()) * (valueRange.getUpper() - valueRange.getLower()) / (progressRange.getUpper() - progressRange.getLower())
                    + valueRange.getLower(), valueRange.getLower()), valueRange.getUpper());
        }

        public boolean isUpdate()
        {
            // Any progress above 0 counts as changed, since progress 0 maps back to exactly 0.0.
            return value != DEFAULT_VALUE;
        }
    }

    /**
     * 图片处理方式
     */
    public enum ProcessType
    {
        /**
         * 常规处理
         */
        NORMAL,

        /**
         * 锐化处理
         */
        SHARPEN,

        /**
         * 模糊处理
         */
        BLUR
    }
}
