/*
 * Empty model for the web page screen; it adds nothing to BaseModel.
 */
package com.belrorel.tipscope.mvp.act.comWebAct;

public class ComWebActModel implements ComWebActContract.Model {

}
