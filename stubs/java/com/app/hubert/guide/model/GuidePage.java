// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.model;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: a tinted backdrop with highlights cut out, and a layout on top. */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int backgroundColor;
    private int layoutRes;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, options));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    /** Builds this page's view for the controller that shows it. */
    public View createView(Activity activity, Controller controller) {
        FrameLayout page = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                canvas.drawColor(backgroundColor);
                for (HighLight highLight : highLights) {
                    highLight.draw(canvas, this);
                }
                super.dispatchDraw(canvas);
            }
        };
        // Clearing the highlights out of the backdrop needs a software layer.
        page.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(layoutRes, page, false);
            page.addView(view);
            if (onLayoutInflatedListener != null) {
                onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
        return page;
    }
}
