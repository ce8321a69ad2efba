package com.belrorel.tipscope.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorHeader;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorPreview;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The image editor on a picture the test makes. Robolectric draws in its legacy mode here, where a
 * Canvas keeps a record of what it was asked to draw (strokes with their paint, pictures with
 * their colour filter) instead of pixels; the tests read what the editor's preview draws.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorActTest {
    private ImageEditorAct act;
    private ImageEditorPreview preview;

    @Before
    public void openTheEditorOnAPicture() throws Exception {
        // ButterKnife's click debounce is one static flag that an earlier test may have left off
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        act = Robolectric.buildActivity(ImageEditorAct.class, new Intent()).setup().get();
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff406080);
        ((ImageEditorView) act.findViewById(R.id.image_editor_activity_image_editor)).setOriBitmap(picture);
        preview = act.findViewById(R.id.preview_view_image_editor);
        idle();
    }

    @Test
    public void ofTwoStrokesOneIsUndoneAndTheOtherKeepsItsColourAndWidth() {
        tap(R.id.item_paint_main_image_editor);
        colour(9); // red
        ((SeekBar) act.findViewById(R.id.sb_size_paint_image_editor)).setProgress(5); // 10 + 4 * 5 px
        RectF shown = preview.getShowInfo().getShowRect();
        stroke(shown.left + 40, shown.top + 40, shown.left + 120, shown.top + 60);
        stroke(shown.left + 40, shown.top + 100, shown.left + 120, shown.top + 120);
        assertEquals(2, drawn().getPathPaintHistoryCount());

        tap(R.id.iv_undo_paint_image_editor);
        ShadowLegacyCanvas screen = drawn();
        assertEquals(1, screen.getPathPaintHistoryCount());
        assertEquals(act.getResources().getColor(R.color.colorPaintRed), screen.getDrawnPathPaint(0).getColor());
        assertEquals(30f, screen.getDrawnPathPaint(0).getStrokeWidth(), 0f);

        // a mosaic stroke (after the undone one, which it drops) shows the picture's mosaic through it
        colour(0);
        stroke(shown.left + 150, shown.top + 40, shown.left + 200, shown.top + 100);
        screen = drawn();
        assertEquals(2, screen.getPathPaintHistoryCount());
        // the picture shrunk by 25 and stretched back: 8 x 6 blocks
        assertTrue(screen.getDescription().contains("0xff406080 scaled to 8 x 6 scaled to 200 x 150"));

        // done: the strokes go into the picture, which becomes the editor's next step
        tap(R.id.iv_complete_paint_image_editor);
        assertEquals(0, drawn().getPathPaintHistoryCount());
        assertEquals("涂鸦", header());
    }

    @Test
    public void anAdjustedPictureIsFilteredAndTheHeaderUndoesRedoesAndResetsTheSteps() {
        tap(R.id.item_paint_main_image_editor);
        tap(R.id.iv_complete_paint_image_editor);
        tap(R.id.item_adjust_main_image_editor);
        for (int item : new int[]{R.id.item_brightness_adjust_image_editor, R.id.item_contrast_adjust_image_editor,
                R.id.item_saturability_adjust_image_editor, R.id.item_hue_adjust_image_editor}) {
            tap(item);
            slide(act.<SeekBar>findViewById(R.id.sb_adjust_image_editor).getMax());
            assertTrue(filtered());
            tap(R.id.iv_cancel_adjust_image_editor);
            assertFalse(filtered());
        }
        // sharpening and blurring undo each other
        tap(R.id.item_acutance_adjust_image_editor);
        slide(3);
        tap(R.id.item_blur_adjust_image_editor);
        slide(10);
        assertEquals(0, preview.getAdjustInfo().getAcutance().getValue());
        tap(R.id.iv_cancel_adjust_image_editor);

        // brighter by 73 in red, green and blue
        tap(R.id.item_brightness_adjust_image_editor);
        slide(200);
        float[] matrix = preview.getAdjustInfo().getBrightness().getColorMatrix().getArray();
        assertArrayEquals(new float[]{73, 73, 73}, new float[]{matrix[4], matrix[9], matrix[14]}, 0f);
        assertTrue(filtered());
        tap(R.id.iv_complete_adjust_image_editor);
        assertEquals("调节", header());

        tap(R.id.iv_undo_header_image_editor);
        assertEquals("涂鸦", header());
        tap(R.id.iv_redo_header_image_editor);
        assertEquals("调节", header());
        // a new step after an undo drops the undone one
        tap(R.id.iv_undo_header_image_editor);
        tap(R.id.item_paint_main_image_editor);
        tap(R.id.iv_complete_paint_image_editor);
        assertEquals(grey, act.<ImageView>findViewById(R.id.iv_redo_header_image_editor).getColorFilter());
        tap(R.id.tv_reset_header_image_editor);
        assertEquals("初始", header());
        assertEquals(grey, act.<ImageView>findViewById(R.id.iv_undo_header_image_editor).getColorFilter());

        tap(R.id.iv_close_header_image_editor);
        assertTrue(act.isFinishing());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void tap(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    private void colour(int position) {
        RecyclerView colours = act.findViewById(R.id.rv_color_paint_image_editor);
        colours.measure(0, 0);
        colours.layout(0, 0, 2000, 200);
        colours.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A finger moved by the user over the adjust slider. */
    private void slide(int progress) {
        SeekBar bar = act.findViewById(R.id.sb_adjust_image_editor);
        bar.setProgress(progress);
        ((ShadowSeekBar) Shadow.extract(bar)).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        idle();
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private final ColorFilter grey = new PorterDuffColorFilter(ImageEditorHeader.COLOR_UNAVAILABLE, PorterDuff.Mode.SRC_ATOP);

    /** Whether the preview draws the picture through a colour filter. */
    private boolean filtered() {
        return drawn().getDescription().contains("with ColorMatrixColorFilter");
    }

    /** What the preview draws now. */
    private ShadowLegacyCanvas drawn() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888));
        preview.draw(canvas);
        return Shadow.extract(canvas);
    }

    private String header() {
        return ((TextView) act.findViewById(R.id.tv_reset_header_image_editor)).getText().toString();
    }
}
