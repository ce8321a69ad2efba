/*
 * Implements the points screen's Model interface, which declares no methods.
 */
package com.belrorel.tipscope.mvp.act.pointAct;

public class PointActModel implements PointActContract.Model {
}
