/*
 * Empty model for the task screen; the presenter works through the task and user models instead.
 */
package com.belrorel.tipscope.mvp.act.taskAct;

public class TaskActModel implements TaskActContract.Model {

}
