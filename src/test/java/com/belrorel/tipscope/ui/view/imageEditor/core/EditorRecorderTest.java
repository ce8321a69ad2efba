package com.belrorel.tipscope.ui.view.imageEditor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.belrorel.tipscope.ui.view.imageEditor.constant.ActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorRecorderTest {
    private Bitmap shown;
    private boolean canUndo, canRedo;

    private final EditorRecorder.OnEditorRecorderListener listener = new EditorRecorder.OnEditorRecorderListener() {
        @Override
        public void onEditorBitmapUpdate(Bitmap bitmap, ActionType type, int position) {
            shown = bitmap;
        }

        @Override
        public void onEditorPositionUpdate(int position, boolean undo, boolean redo) {
            canUndo = undo;
            canRedo = redo;
        }
    };

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void undoRedoAndANewEditAfterUndoDropsTheRedoSteps() {
        Bitmap src = bitmap(), first = bitmap(), second = bitmap(), third = bitmap();
        EditorRecorder recorder = new EditorRecorder(src, listener);
        assertFalse(canUndo);

        recorder.update(first, ActionType.PAINT);
        recorder.update(second, ActionType.PAINT);
        recorder.undo();
        assertSame(first, shown);
        assertTrue(canUndo && canRedo);

        recorder.redo();
        assertSame(second, shown);
        assertFalse(canRedo);

        recorder.undo();
        recorder.update(third, ActionType.PAINT);
        assertSame(third, shown);
        assertFalse(canRedo);
        recorder.undo();
        assertSame(first, shown);

        recorder.reset();
        assertSame(src, shown);
        assertEquals(ActionType.SRC, recorder.getCurAction().getActionType());
    }
}
