/*
 * Fits a source bitmap inside a fixed root area without changing its aspect ratio, centres it, and
 * keeps a coarse mosaic copy at full size. The root size is set in the constructor. setSrcBitmap
 * then computes the scale, size, offsets and both rects in one pass, so every getter except the
 * root size and isAvailable returns null or zero until it has been called.
 */
package com.belrorel.tipscope.ui.view.imageEditor.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.belrorel.tipscope.ui.view.imageEditor.util.BitmapUtil;

public class PreviewShowInfo {
    private Context context;

    private int rootWidth;
    private int rootHeight;

    private int width, height;
    private int offsetX, offsetY;
    private float scale;
    private Rect bitmapRect;
    private RectF showRect;

    private Bitmap srcBitmap;
    private Bitmap mosaicBitmap; //马赛克图片

    /**
     * Becomes true only after setSrcBitmap has run calculate, so callers can test it before
     * reading the derived fields.
     */
    private boolean isAvailable = false;

    public PreviewShowInfo(Context context, int rootWidth, int rootHeight) {
        this.context = context;
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
    }

    public void setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        calculate();
        isAvailable = true;
    }

    private void calculate() {
        int bitmapWidth = srcBitmap.getWidth();
        int bitmapHeight = srcBitmap.getHeight();

        mosaicBitmap = BitmapUtil.createMosaicBitmapDefault(srcBitmap);

        // Taking the smaller ratio makes the whole image fit. Example: root 1080x1920 and bitmap
        // 2000x1000 give min(0.54, 1.92) = 0.54, a 1080x540 image, offsets 0 and 690, and showRect
        // (0, 690, 1080, 1230).
        scale = Math.min(rootWidth / (float) bitmapWidth, rootHeight / (float) bitmapHeight);

        width = (int) (scale * bitmapWidth);
        height = (int) (scale * bitmapHeight);
        // Integer division floors an odd leftover, so the spare pixel ends up on the right or
        // bottom side.
        offsetX = (rootWidth - width) / 2;
        offsetY = (rootHeight - height) / 2;
        // bitmapRect spans the whole source and showRect the centred destination in root
        // coordinates.
        bitmapRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        showRect = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
    }

    public Bitmap getSrcBitmap() {
        return srcBitmap;
    }

    public Bitmap getMosaicBitmap() {
        return mosaicBitmap;
    }

    public float getScale() {
        return scale;
    }

    public int getRootWidth() {
        return rootWidth;
    }

    public int getRootHeight() {
        return rootHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public Rect getBitmapRect() {
        return bitmapRect;
    }

    public RectF getShowRect() {
        return showRect;
    }

    public float getShowLeft() {
        return showRect.left;
    }

    public float getShowTop() {
        return showRect.top;
    }

    public float getShowRight() {
        return showRect.right;
    }

    public float getShowBottom() {
        return showRect.bottom;
    }

    public boolean isAvailable() {
        return isAvailable;
    }
}
