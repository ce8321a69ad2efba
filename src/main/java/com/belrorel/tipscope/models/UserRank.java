/*
 * Maps an experience total to a rank level from V0 to V10 and reports progress toward the next
 * level. Both constructors and the setter recompute the current and next rank, so the getters
 * reflect the latest experience.
 */
package com.belrorel.tipscope.models;

import com.belrorel.tipscope.constant.Rank;

import java.util.ArrayList;
import java.util.List;

public class UserRank {
    private static List<Rank> rankOrder = new ArrayList<>();

    static {
        rankOrder.add(Rank.V0);
        rankOrder.add(Rank.V1);
        rankOrder.add(Rank.V2);
        rankOrder.add(Rank.V3);
        rankOrder.add(Rank.V4);
        rankOrder.add(Rank.V5);
        rankOrder.add(Rank.V6);
        rankOrder.add(Rank.V7);
        rankOrder.add(Rank.V8);
        rankOrder.add(Rank.V9);
        rankOrder.add(Rank.V10);
    }

    private int experience;
    private Rank curRank;
    private Rank nextRank;

    public UserRank() {
        this(0);
    }

    public UserRank(int experience) {
        this.experience = experience;
        update();
    }

    public void setExperience(int experience) {
        this.experience = experience;
        update();
    }

    private void update() {
        // Checks every rank in order, and a later match overwrites an earlier one. V10 has no
        // successor, so it becomes its own next rank.
        for (int i = 0; i < rankOrder.size(); i++) {
            Rank r = rankOrder.get(i);
            if (isExpInRank(r)) {
                curRank = r;
                nextRank = r == Rank.V10 ? r : rankOrder.get(i + 1);
            }
        }
    }

    private boolean isExpInRank(Rank r) {
        // V0 has no lower bound and V10 no upper bound, so negative or very large totals still get
        // a rank.
        if (r == Rank.V0) {
            return experience < r.getMaxValue();
        }

        if (r == Rank.V10) {
            return experience >= r.getMinValue();
        }
        if (experience >= r.getMinValue() && experience < r.getMaxValue()) {
            return true;
        }
        return false;
    }

    public int getExperience() {
        return experience;
    }

    public Rank getCurRank() {
        return curRank;
    }

    public Rank getNextRank() {
        return nextRank;
    }

    /**
     * Fraction of the current rank's range already earned: with a range of 100 to 300 and 150
     * experience, the result is 50 / 200 = 0.25.
     */
    public float getRatio() {
        return (float) (experience - curRank.getMinValue()) / (curRank.getMaxValue() - curRank.getMinValue());
    }

    public int getExperienceLeftToNextLevel() {
        return curRank.getMaxValue() - experience;
    }

}
