/*
 * Holds a user's sign-in state: the today flag, the count of continuous days, a notice flag and a
 * week list indexed Monday to Sunday. signIn updates this state locally, and the day getters read
 * fixed week positions.
 */
package com.belrorel.tipscope.net.models.user;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 获取签到情况模型
 */
public class NSignInDataBean {
    private boolean isSignInToday;
    private int continuousDays;
    private boolean isNotice;
    private List<Boolean> week;

    public boolean isSignInToday() {
        return isSignInToday;
    }

    public void setSignInToday(boolean signInToday) {
        isSignInToday = signInToday;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public boolean isNotice() {
        return isNotice;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public List<Boolean> getWeek() {
        return week;
    }

    public void setWeek(List<Boolean> week) {
        this.week = week;
    }

    /**
     * Sets the today flag, adds one to continuousDays and marks today's slot in week, which must
     * already hold at least seven entries.
     */
    public void signIn() {
        isSignInToday = true;
        continuousDays += 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // week 从周一（0）到周日（6）
        int i = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        week.set(i , true);
    }

    /**
     * Each day getter unboxes a fixed index, so a null entry, or a week list shorter than seven
     * entries, throws.
     */
    public boolean getMon(){
        return week.get(0);
    }
    public boolean getTue(){
        return week.get(1);
    }
    public boolean getWed(){
        return week.get(2);
    }
    public boolean getThu(){
        return week.get(3);
    }
    public boolean getFri(){
        return week.get(4);
    }
    public boolean getSat(){
        return week.get(5);
    }
    public boolean getSun(){
        return week.get(6);
    }
}
