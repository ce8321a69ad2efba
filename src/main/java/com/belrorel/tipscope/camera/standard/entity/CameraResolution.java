package com.belrorel.tipscope.camera.standard.entity;

import android.util.Size;

import com.belrorel.tipscope.camera.CameraConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sizes of one camera sorted by ratio tag ("16 : 9", "4 : 3", "1 : 1"). A ratio whose preview
 * or output list is empty is left out, so getRatioEntity gives null for it.
 */
public class CameraResolution {
    /**
     * The largest preview a camera must be able to stream, 1920 x 1080.
     */
    private static final long PREVIEW_DEFAULT_PIXEL_MAX = 1920 * 1080;

    private final Map<String, RatioEntity> ratioMap = new LinkedHashMap<>();

    public CameraResolution(CameraEntity.Config config) {
        String[] tags = {CameraConstant.TAG_RATIO_16_TO_9, CameraConstant.TAG_RATIO_4_TO_3, CameraConstant.TAG_RATIO_1_TO_1};
        float[] ratios = {16f / 9, 4f / 3, 1f};
        for (int i = 0; i < tags.length; i++) {
            List<Resolution> previewList = filter(config.getPreviewSizes(), ratios[i], CameraConstant.RESOLUTION_DEFAULT_PIXEL_MAX);
            List<Resolution> outputList = filter(config.getOutputSizes(), ratios[i], CameraConstant.RESOLUTION_DEFAULT_PIXEL_MAX);
            List<Resolution> recordList = filter(config.getRecordSizes(), ratios[i], CameraConstant.RESOLUTION_RECORD_PIXEL_MAX);
            if (!previewList.isEmpty() && !outputList.isEmpty()) {
                ratioMap.put(tags[i], new RatioEntity(previewList, outputList, recordList));
            }
        }
    }

    /**
     * Sizes of the given ratio (either way round) between the minimum pixel count and max,
     * largest first.
     */
    private static List<Resolution> filter(Size[] sizes, float ratio, long maxPixels) {
        List<Resolution> list = new ArrayList<>();
        if (sizes == null) {
            return list;
        }
        for (Size size : sizes) {
            int longSide = Math.max(size.getWidth(), size.getHeight());
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            long pixels = (long) longSide * shortSide;
            if (Math.abs((float) longSide / shortSide - ratio) < 0.01f
                    && pixels >= CameraConstant.RESOLUTION_DEFAULT_PIXEL_MIN && pixels <= maxPixels) {
                list.add(new Resolution(size.getWidth(), size.getHeight()));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getPixels(), a.getPixels()));
        return list;
    }

    public RatioEntity getRatioEntity(String ratio) {
        return ratioMap.get(ratio);
    }

    public static class Resolution {
        private final int width;
        private final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        long getPixels() {
            return (long) width * height;
        }

        @Override
        public String toString() {
            return width + " x " + height;
        }
    }

    /**
     * The sizes of one ratio. The default preview is the largest one a camera must stream, the
     * default output the largest photo; a recording uses the largest record size, or the default
     * preview when the camera lists none.
     */
    public static class RatioEntity {
        private final List<Resolution> previewList;
        private final List<Resolution> outputList;
        private final List<Resolution> recordList;

        RatioEntity(List<Resolution> previewList, List<Resolution> outputList, List<Resolution> recordList) {
            this.previewList = previewList;
            this.outputList = outputList;
            this.recordList = recordList;
        }

        public List<Resolution> getPreviewList() {
            return previewList;
        }

        public List<Resolution> getOutputList() {
            return outputList;
        }

        public Resolution getDefaultPreviewResolution() {
            for (Resolution resolution : previewList) {
                if (resolution.getPixels() <= PREVIEW_DEFAULT_PIXEL_MAX) {
                    return resolution;
                }
            }
            return previewList.get(previewList.size() - 1);
        }

        public Resolution getDefaultOutputResolution() {
            return outputList.get(0);
        }

        public Resolution getRecordResolution() {
            return recordList.isEmpty() ? getDefaultPreviewResolution() : recordList.get(0);
        }

        /**
         * The entry of the list whose text is the given one, or null.
         */
        public static Resolution find(List<Resolution> list, String text) {
            for (Resolution resolution : list) {
                if (resolution.toString().equals(text)) {
                    return resolution;
                }
            }
            return null;
        }
    }
}
