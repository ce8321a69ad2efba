/*
 * Supplies two ordered sets of sharpening convolution kernels, 3x3 and 5x5, each stored as a flat
 * row-major float array. Index 0 of each list is the identity kernel, which leaves pixels
 * unchanged. Indexes 1 to 10 raise the center weight by 0.1 per step. The static block fills both
 * lists once when the class loads, and the getters return those same shared lists.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

import java.util.ArrayList;
import java.util.List;

public class LaplaceOperator {
    // 拉普拉斯算子 - 3x3
    private static final float[] LAPLACIAN_3x3_DEFAULT = {0, 0, 0, 0, 1, 0, 0, 0, 0};
    /**
     * The four -1 neighbors subtract 4, so the weights sum to the center minus 4: 0.7 here and 1.6
     * at level 10. Applied without normalization, a flat area is scaled by that sum. It darkens
     * below level 4, where the sum is exactly 1.0, and brightens above it.
     */
    private static final float[] LAPLACIAN_3x3_1 = {0, -1, 0, -1, 4.7f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_2 = {0, -1, 0, -1, 4.8f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_3 = {0, -1, 0, -1, 4.9f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_4 = {0, -1, 0, -1, 5.0f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_5 = {0, -1, 0, -1, 5.1f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_6 = {0, -1, 0, -1, 5.2f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_7 = {0, -1, 0, -1, 5.3f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_8 = {0, -1, 0, -1, 5.4f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_9 = {0, -1, 0, -1, 5.5f, -1, 0, -1, 0};
    private static final float[] LAPLACIAN_3x3_10 = {0, -1, 0, -1, 5.6f, -1, 0, -1, 0};
    private static List<float[]> laplacian3x3List = new ArrayList<>();

    // 拉普拉斯算子 - 5x5
    private static final float[] LAPLACIAN_5x5_DEFAULT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The off-center weights total -16 (the rows give 0, -2, -12, -2, 0). The sums therefore run
     * from 0.7 here to 1.6 at level 10, matching the 3x3 levels, and level 4 (center 17) sums to
     * exactly 1.
     */
    private static final float[] LAPLACIAN_5x5_1 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 16.7f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_2 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 16.8f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_3 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 16.9f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_4 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_5 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.1f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_6 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.2f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_7 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.3f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_8 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.4f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_9 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.5f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static final float[] LAPLACIAN_5x5_10 = {0, -1, 2, -1, 0, -1, 4, -8, 4, -1, 2, -8, 17.6f, -8, 2, -1, 4, -8, 4, -1, 0, -1, 2, -1, 0};
    private static List<float[]> laplacian5x5List = new ArrayList<>();

    static {
        // Runs after the field initializers above, so both lists already exist. Insertion order
        // defines each level's index, so reordering these adds changes which kernel an index
        // returns.
        laplacian3x3List.add(LAPLACIAN_3x3_DEFAULT);
        laplacian3x3List.add(LAPLACIAN_3x3_1);
        laplacian3x3List.add(LAPLACIAN_3x3_2);
        laplacian3x3List.add(LAPLACIAN_3x3_3);
        laplacian3x3List.add(LAPLACIAN_3x3_4);
        laplacian3x3List.add(LAPLACIAN_3x3_5);
        laplacian3x3List.add(LAPLACIAN_3x3_6);
        laplacian3x3List.add(LAPLACIAN_3x3_7);
        laplacian3x3List.add(LAPLACIAN_3x3_8);
        laplacian3x3List.add(LAPLACIAN_3x3_9);
        laplacian3x3List.add(LAPLACIAN_3x3_10);

        laplacian5x5List.add(LAPLACIAN_5x5_DEFAULT);
        laplacian5x5List.add(LAPLACIAN_5x5_1);
        laplacian5x5List.add(LAPLACIAN_5x5_2);
        laplacian5x5List.add(LAPLACIAN_5x5_3);
        laplacian5x5List.add(LAPLACIAN_5x5_4);
        laplacian5x5List.add(LAPLACIAN_5x5_5);
        laplacian5x5List.add(LAPLACIAN_5x5_6);
        laplacian5x5List.add(LAPLACIAN_5x5_7);
        laplacian5x5List.add(LAPLACIAN_5x5_8);
        laplacian5x5List.add(LAPLACIAN_5x5_9);
        laplacian5x5List.add(LAPLACIAN_5x5_10);

    }

    /**
     * Returns the live mutable list and its arrays, so an edit by any caller affects every other
     * user. Valid indexes are 0 to 10; any other index throws IndexOutOfBoundsException.
     */
    public static List<float[]> getLaplacian3x3List() {
        return laplacian3x3List;
    }

    public static List<float[]> getLaplacian5x5List() {
        return laplacian5x5List;
    }
}
