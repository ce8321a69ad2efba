package com.belrorel.tipscope.constant;

/**
 * User levels by experience: a level holds experience from its min value (inclusive) to its max
 * value (exclusive). V10 is open above; its max value only scales its progress bar.
 */
public enum Rank {
    V0(0, 50),
    V1(50, 200),
    V2(200, 500),
    V3(500, 1000),
    V4(1000, 2000),
    V5(2000, 3500),
    V6(3500, 5500),
    V7(5500, 8000),
    V8(8000, 12000),
    V9(12000, 18000),
    V10(18000, 30000);

    private final int minValue;
    private final int maxValue;

    Rank(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * "V3"
     */
    public String getTextV() {
        return name();
    }

    /**
     * "Lv.3"
     */
    public String getTextLv() {
        return "Lv." + ordinal();
    }
}
