/*
 * Receives a rotation in degrees about the focus point focusX, focusY.
 */
package com.belrorel.tipscope.ui.view.photoView;

interface OnRotateListener {
    void onRotate(float degrees, float focusX, float focusY);
}
