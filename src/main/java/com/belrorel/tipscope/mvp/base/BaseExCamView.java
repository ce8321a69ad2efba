/*
 * Extends the base view so a camera screen reports its orientation, supplies its ExCamLayout and
 * handles that layout's page actions.
 */
package com.belrorel.tipscope.mvp.base;

import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;

public interface BaseExCamView extends BaseView {

    boolean isLandscape();

    ExCamLayout onBindExCamLayout();

    void onProcessPageAction(ExCamLayout.PageAction action);

}
