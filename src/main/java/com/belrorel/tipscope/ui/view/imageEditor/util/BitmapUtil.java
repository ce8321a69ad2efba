/*
 * Static bitmap helpers: a pixelated mosaic, colour adjustment through either a Canvas colour
 * filter or a RenderScript colour-matrix intrinsic, and sharpening or blurring through either a
 * plain Java 3x3 loop or RenderScript intrinsics. The public methods return new bitmaps and never
 * write into the source, and all but the mosaic start from an ARGB_8888 copy. The RenderScript
 * methods share one sequence: create a context, wrap the input and output bitmaps in Allocations,
 * run the script, copy the output back, then destroy both Allocations and the context. Both colour
 * paths build their matrix with createAdjustColorMatrix.
 */
package com.belrorel.tipscope.ui.view.imageEditor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.renderscript.ScriptIntrinsicConvolve5x5;

import com.belrorel.tipscope.ui.view.imageEditor.entity.PreviewAdjustInfo;

public class BitmapUtil {

    /**
     * Edge length of one mosaic block in source pixels, since the image is shrunk by this factor
     * and then enlarged back.
     */
    private static final float MOSAIC_SCALE_DEFAULT = 25f;

    /**
     * 通过默认的方式生成马赛克图
     *
     * @param srcBitmap 原始图片
     * @return 马赛克图片
     */
    public static Bitmap createMosaicBitmapDefault(Bitmap srcBitmap) {
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        // Both scalings pass filter=false, so nearest-neighbour sampling keeps the blocks
        // hard-edged. Example: 1000x750 shrinks to 40x30 and returns to 1000x750, each sample
        // filling a 25x25 block.
        Bitmap mosaicBitmap = Bitmap.createScaledBitmap(srcBitmap, (int) (srcWidth / MOSAIC_SCALE_DEFAULT), (int) (srcHeight / MOSAIC_SCALE_DEFAULT), false);
        mosaicBitmap = Bitmap.createScaledBitmap(mosaicBitmap, srcWidth, srcHeight, false);
        return mosaicBitmap;
    }

    /**
     * Returns a plain copy when adjustInfo reports no update. Otherwise it draws that copy once
     * through a ColorMatrixColorFilter onto a fresh bitmap of the same size.
     */
    public static Bitmap createAdjustedBitmapDefault(Bitmap srcBitmap, PreviewAdjustInfo adjustInfo) {
        int bitmapWidth = srcBitmap.getWidth();
        int bitmapHeight = srcBitmap.getHeight();

        Bitmap copyBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        if (!adjustInfo.isUpdate())
            return copyBitmap;

        Bitmap resultBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        if (adjustInfo.isUpdate()) {
            ColorMatrix colorMatrix = createAdjustColorMatrix(adjustInfo);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorFilter);
        }
        canvas.drawBitmap(copyBitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Same adjustment as createAdjustedBitmapDefault, run by ScriptIntrinsicColorMatrix. There is
     * no update check here; when nothing is updated, the matrix is simply the identity.
     */
    public static Bitmap createAdjustBitmapRS(Context context, Bitmap srcBitmap, PreviewAdjustInfo adjustInfo) {
        Bitmap inBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The second copy gives the output Allocation a matching size and config; copyTo then
        // writes the result back into it.
        Bitmap outBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        RenderScript rs = RenderScript.create(context);

        ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix = ScriptIntrinsicColorMatrix.create(rs);
        Allocation inAllocation = Allocation.createFromBitmap(rs, inBitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);

        ColorMatrix colorMatrix = createAdjustColorMatrix(adjustInfo);
        Matrix4f matrix4f = createMatrix4f(colorMatrix);
        scriptIntrinsicColorMatrix.setColorMatrix(matrix4f);
        scriptIntrinsicColorMatrix.forEach(inAllocation, outAllocation);
        outAllocation.copyTo(outBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        rs.destroy();

        return outBitmap;
    }


    /**
     * filterCoe needs at least nine weights. They are read column by column because the x offset k
     * is the outer loop, giving index (k+1)*3 + (m+1). Each channel sum is clamped to 0..255, and
     * alpha is set to 255.
     */
    public static Bitmap sharpenBitmapDefault(Bitmap srcBitmap, float[] filterCoe) {
        Bitmap resultBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int bitmapWidth = resultBitmap.getWidth();
        int bitmapHeight = resultBitmap.getHeight();
        int wh = bitmapWidth * bitmapHeight;
        int[] matrixPixels = new int[wh];
        resultBitmap.getPixels(matrixPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        int[] resultPixels = new int[wh];
        // Starting at 1 and stopping one short of each edge keeps the 3x3 window inside
        // matrixPixels; only these interior pixels are written to resultPixels.
        for (int i = 1; i < bitmapHeight - 1; i++) {
            for (int j = 1; j < bitmapWidth - 1; j++) {
                int r = 0, g = 0, b = 0;
                int count = 0;
                for (int k = -1; k <= 1; k++) {
                    for (int m = -1; m <= 1; m++) {
                        int pixels = matrixPixels[(i + m) * bitmapWidth + j + k];
                        int pixColorR = Color.red(pixels);
                        int pixColorG = Color.green(pixels);
                        int pixColorB = Color.blue(pixels);
                        // Example: with centre weight 5 and the four direct neighbours at -1, flat
                        // grey 100 stays 500-400=100, while a 200 centre among 100s gives 600,
                        // which is clamped to 255.
                        int offset = count++;
                        r += (int) (pixColorR * filterCoe[offset] * 1);
                        g += (int) (pixColorG * filterCoe[offset] * 1);
                        b += (int) (pixColorB * filterCoe[offset] * 1);
                    }
                }
                r = Math.max(r, 0);
                g = Math.max(g, 0);
                b = Math.max(b, 0);
                resultPixels[i * bitmapWidth + j] = Color.argb(255, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
            }
        }
        resultBitmap.setPixels(resultPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        return resultBitmap;
    }

    public static Bitmap sharpenBitmapConv3x3(Context context, Bitmap srcBitmap, float[] filterCoe) {
        Bitmap inBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap outBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        RenderScript rs = RenderScript.create(context);

        ScriptIntrinsicConvolve3x3 scriptInstrinsicConv = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs));
        Allocation inAllocation = Allocation.createFromBitmap(rs, inBitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);

        scriptInstrinsicConv.setCoefficients(filterCoe);
        scriptInstrinsicConv.setInput(inAllocation);
        scriptInstrinsicConv.forEach(outAllocation);
        outAllocation.copyTo(outBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        rs.destroy();
        return outBitmap;
    }

    /**
     * Same pipeline as sharpenBitmapConv3x3, but with the 5x5 intrinsic, so filterCoe supplies
     * twenty-five weights.
     */
    public static Bitmap sharpenBitmapConv5x5(Context context, Bitmap srcBitmap, float[] filterCoe) {
        Bitmap inBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap outBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        RenderScript rs = RenderScript.create(context);

        ScriptIntrinsicConvolve5x5 scriptInstrinsicConv = ScriptIntrinsicConvolve5x5.create(rs, Element.U8_4(rs));
        Allocation inAllocation = Allocation.createFromBitmap(rs, inBitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);

        scriptInstrinsicConv.setCoefficients(filterCoe);
        scriptInstrinsicConv.setInput(inAllocation);
        scriptInstrinsicConv.forEach(outAllocation);
        outAllocation.copyTo(outBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        rs.destroy();
        return outBitmap;
    }

    /**
     * ScriptIntrinsicBlur accepts radii above 0 and up to 25 and throws for values outside that
     * range.
     */
    public static Bitmap blurBitmap(Context context, Bitmap srcBitmap, float radius) {
        Bitmap inBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap outBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        RenderScript rs = RenderScript.create(context);

        ScriptIntrinsicBlur scriptInstrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation inAllocation = Allocation.createFromBitmap(rs, inBitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);

        scriptInstrinsicBlur.setRadius(radius);
        scriptInstrinsicBlur.setInput(inAllocation);
        scriptInstrinsicBlur.forEach(outAllocation);
        outAllocation.copyTo(outBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        rs.destroy();
        return outBitmap;
    }

    /**
     * Starts from the identity and postConcats each updated adjustment in a fixed order: hue,
     * brightness, contrast, saturation. Each step therefore acts on the previous step's output,
     * and the result stays the identity when none is updated.
     */
    private static ColorMatrix createAdjustColorMatrix(PreviewAdjustInfo info) {
        ColorMatrix colorMatrix = new ColorMatrix();
        if (info.getHue().isUpdate())
            colorMatrix.postConcat(info.getHue().getColorMatrix());
        if (info.getBrightness().isUpdate())
            colorMatrix.postConcat(info.getBrightness().getColorMatrix());
        if (info.getContrast().isUpdate())
            colorMatrix.postConcat(info.getContrast().getColorMatrix());
        if (info.getSaturability().isUpdate())
            colorMatrix.postConcat(info.getSaturability().getColorMatrix());
        return colorMatrix;
    }

    /**
     * ColorMatrix holds four rows of five values. The first four columns are stored transposed for
     * Matrix4f, and the fifth column, the per-channel constant, is skipped because a 4x4 matrix
     * has no slot for it. Example: i = 7 is row 1, column 2, and lands at 2*4+1 = 9.
     */
    private static Matrix4f createMatrix4f(ColorMatrix colorMatrix) {
        float[] cmDate = colorMatrix.getArray();
        float[] matDate = new float[16];

        for (int i = 0; i < cmDate.length; i++) {
            int pos = i % 5;
            if (pos != 4) {
                int row = i / 5;
                matDate[pos * 4 + row] = cmDate[i];
            }
        }
        return new Matrix4f(matDate);
    }
}
