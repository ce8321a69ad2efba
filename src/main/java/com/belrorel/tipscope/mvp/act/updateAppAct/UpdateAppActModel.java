/*
 * Empty model for the app update screen; it declares no members.
 */
package com.belrorel.tipscope.mvp.act.updateAppAct;

public class UpdateAppActModel implements UpdateAppActContract.Model {

}
