package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent view over the preview on which the target tracking draws (the tracked box). Each
 * added callback draws in turn whenever the view is drawn; postInvalidate redraws it.
 */
public class OverlayView extends View {

    public interface DrawCallback {
        void drawCallback(Canvas canvas);
    }

    private final List<DrawCallback> callbacks = new ArrayList<>();

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void addCallback(DrawCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        super.draw(canvas);
        for (DrawCallback callback : callbacks) {
            callback.drawCallback(canvas);
        }
    }
}
