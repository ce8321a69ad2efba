/*
 * Keeps an undo and redo history of strokes in two parallel PathRecord lists, one for the
 * displayed path and paint and one for a matching result path and paint, both indexed by the
 * single cursor pathRecordPosition. resetPaintArea and reset empty both lists, set the cursor to
 * -1 and mark the recorder available. addRecord drops undone entries and appends, while undo and
 * redo only move the cursor. Every change ends in callback, which reports the cursor, the undo and
 * redo flags and the record at the cursor.
 */
package com.belrorel.tipscope.ui.view.imageEditor.core;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.类名: PaintRecorder
 * 2.类作用：画面记录
 **/
public class PaintRecorder
{
    private OnPaintRecorderListener listener;
    private boolean isAvailable = false;
    private List<PathRecord> pathRecordList;
    private List<PathRecord> pathRecordResultList;
    /**
     * Index of the last applied record in both lists, or -1 when there is none; entries after it
     * are undone strokes kept for redo until the next addRecord.
     */
    private int pathRecordPosition;
    private RectF paintRect;

    public PaintRecorder(OnPaintRecorderListener listener)
    {
        this.listener = listener;
        init();
    }

    private void init()
    {
        pathRecordList = new ArrayList<>();
        pathRecordResultList = new ArrayList<>();
    }

    /**
     * 重新设置画面区域
     * @param paintRect
     */
    public void resetPaintArea(RectF paintRect)
    {
        this.paintRect = paintRect;
        resetData();
        callback();
    }

    /**
     * 添加记录
     * @param paintType
     * @param path
     * @param pathResult
     * @param paint
     * @param paintResult
     */
    public void addRecord(PaintType paintType, Path path, Path pathResult, Paint paint, Paint paintResult)
    {
        PathRecord pathRecord = new PathRecord(paintType, path, paint);
        PathRecord pathRecordResult = new PathRecord(paintType, pathResult, paintResult);
        // Both lists are trimmed at the same cursor so they stay aligned; e.g. with 3 records and
        // the cursor at 0 after two undos, entries 1 and 2 are dropped, the new record lands at
        // index 1 and the cursor becomes 1.
        removeRedundantRecord(pathRecordList, pathRecordPosition);
        removeRedundantRecord(pathRecordResultList, pathRecordPosition);
        pathRecordList.add(pathRecord);
        pathRecordResultList.add(pathRecordResult);
        pathRecordPosition++;
        callback();
    }

    /**
     * 重设画板为初始状态
     */
    public void reset()
    {
        resetData();
        callback();
    }

    /**
     * 撤销
     */
    public void undo()
    {
        if(!isUndo())
        {
            return;
        }
        // The cursor can reach -1, meaning no stroke is applied, and getCurPathRecord then yields
        // null.
        pathRecordPosition--;
        callback();
    }

    /**
     * 重做
     */
    public void redo()
    {
        if(!isRedo())
        {
            return;
        }
        pathRecordPosition++;
        callback();
    }

    public List<PathRecord> getPathRecordList()
    {
        return this.pathRecordList;
    }

    public List<PathRecord> getPathRecordResultList()
    {
        return this.pathRecordResultList;
    }

    public PathRecord getCurPathRecord()
    {
        // Reads the display list only, never the result list.
        return pathRecordPosition >= 0 ? pathRecordList.get(pathRecordPosition) : null;
    }

    public int getCurPosition()
    {
        return pathRecordPosition;
    }

    /**
     * 是否有效
     * @return
     */
    public boolean isAvailable()
    {
        return isAvailable;
    }

    /**
     * 是否有效并且有操作记录
     * @return
     */
    public boolean isPainted()
    {
        // Counts undone records too, so it stays true after undoing every stroke, until reset or
        // resetPaintArea clears the lists.
        return isAvailable() && pathRecordList.size() > 0;
    }

    /**
     * 是否可回退
     * @return
     */
    public boolean isUndo()
    {
        return pathRecordPosition >= 0 ? true : false;
    }

    /**
     * 是否可重做
     * @return
     */
    public boolean isRedo()
    {
        return pathRecordPosition + 1 < pathRecordList.size();
    }

    /**
     * 检测坐标是否在画板操作范围内
     * @param pointX
     * @param pointY
     * @param thickness
     * @return
     */
    public boolean isPointInPaintArea(float pointX, float pointY, float thickness)
    {
        if(!isAvailable())
        {
            return false;
        }
        // Shrinking by half the stroke width on each side keeps the whole brush inside; e.g. area
        // 0,0 to 100,100 with thickness 10 accepts x from 5 up to, but not including, 95.
        float offset = thickness / 2;
        return new RectF(paintRect.left + offset, paintRect.top + offset, paintRect.right - offset, paintRect.bottom - offset).contains(pointX, pointY);
    }

    private void resetData()
    {
        pathRecordList.clear();
        pathRecordResultList.clear();
        pathRecordPosition = -1;
        isAvailable = true;
    }

    private void removeRedundantRecord(List<PathRecord> orgRecordList, int curPosition)
    {
        if(curPosition == orgRecordList.size() - 1)
        {
            return ;
        }
        // Candidates are gathered first and then removed in one removeAll; PathRecord keeps the
        // default equals, so matches are by object identity.
        List<PathRecord> removeList = new ArrayList<>();
        for(int i = 0; i < orgRecordList.size(); i ++)
        {
            if(i > curPosition)
            {
                removeList.add(orgRecordList.get(i));
            }
        }
        orgRecordList.removeAll(removeList);
    }

    private void callback()
    {
        // Position and undo and redo flags are always reported before the current record.
        listener.onPathPositionUpdate(pathRecordPosition, isUndo(), isRedo());
        listener.onPathRecordUpdate(getCurPathRecord(), pathRecordPosition);
    }

    public static class PathRecord
    {
        private Path path;
        private Paint paint;
        private PaintType type;

        public PathRecord(PaintType type, Path path, Paint paint)
        {
            this.type = type;
            this.path = path;
            this.paint = paint;
        }

        public PaintType getType()
        {
            return type;
        }

        public Path getPath()
        {
            return path;
        }

        public Paint getPaint()
        {
            return paint;
        }
    }

    public enum PaintType
    {
        /**
         * 涂鸦
         */
        COLOR,
        /**
         * 马赛克
         */
        MOSAIC
    }

    public interface OnPaintRecorderListener
    {
        void onPathPositionUpdate(int curPosition, boolean isUndo, boolean isRedo);
        void onPathRecordUpdate(PathRecord curPathRecord, int curPosition);
    }
}
