package com.belrorel.tipscope.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.belrorel.tipscope.camera.view.common.RulerView;

import java.io.FileOutputStream;

/**
 * Draws the on-screen ruler onto a saved photo, in the same proportion to the photo as it has to
 * the preview, and writes the photo back to its path. Built with Builder; work reports through
 * OnAddWatermarkListener on the main thread.
 */
public class WatermarkTool {

    public enum Result {
        Success, Fail
    }

    private final String path;
    private final boolean addRuler;
    private final RulerView rulerView;
    private final float rate;

    private WatermarkTool(Builder builder) {
        this.path = builder.path;
        this.addRuler = builder.addRuler;
        this.rulerView = builder.rulerView;
        this.rate = builder.rate;
    }

    /**
     * With nothing to add, only onSkip is called. Otherwise onStart comes first (the caller may
     * set the ruler for the photo there), the ruler is drawn as it then stands, and onDone follows
     * once the photo is written.
     */
    public void work(OnAddWatermarkListener listener) {
        if (!addRuler || rulerView == null) {
            listener.onSkip();
            return;
        }
        listener.onStart();
        Bitmap ruler = Bitmap.createBitmap(Math.max(rulerView.getWidth(), 1), Math.max(rulerView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        rulerView.draw(new Canvas(ruler));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Result result = Result.Success;
            try {
                Bitmap photo = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
                // rate is the preview's width over the ruler view's, so the ruler view spans
                // photo width / rate pixels of the photo.
                float scale = photo.getWidth() / (ruler.getWidth() * rate);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postTranslate((photo.getWidth() - ruler.getWidth() * scale) / 2, photo.getHeight() - ruler.getHeight() * scale);
                new Canvas(photo).drawBitmap(ruler, matrix, null);
                FileOutputStream out = new FileOutputStream(path);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                result = Result.Fail;
            }
            Result finalResult = result;
            mainHandler.post(() -> listener.onDone(path, finalResult));
        }).start();
    }

    public static class Builder {
        private final String path;
        private boolean addRuler = false;
        private RulerView rulerView;
        private float rate = 1f;

        public Builder(Context context, String path) {
            this.path = path;
        }

        /**
         * rate: the preview's width over the ruler view's width, in measured pixels.
         */
        public Builder addRuler(boolean add, RulerView rulerView, float rate) {
            this.addRuler = add;
            this.rulerView = rulerView;
            this.rate = rate;
            return this;
        }

        public WatermarkTool build() {
            return new WatermarkTool(this);
        }
    }

    public interface OnAddWatermarkListener {
        void onSkip();

        void onStart();

        void onDone(String filepath, Result result);
    }
}
