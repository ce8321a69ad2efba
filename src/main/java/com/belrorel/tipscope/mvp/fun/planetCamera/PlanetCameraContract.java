/*
 * Declares the roles of a camera screen. View and Model add nothing to their base interfaces. The
 * Presenter adds three calls: one to start a whole-scene capture, one to end it, and one to start
 * a planet reset.
 */
package com.belrorel.tipscope.mvp.fun.planetCamera;

import com.belrorel.tipscope.mvp.base.BaseExCamPresenter;
import com.belrorel.tipscope.mvp.base.BaseExCamView;
import com.belrorel.tipscope.mvp.base.BaseModel;

public interface PlanetCameraContract {

    interface View extends BaseExCamView {

    }

    interface Model extends BaseModel {

    }

    interface Presenter extends BaseExCamPresenter {

        /**
         * 全景结束
         */
        void cancelWholeScene();

        /**
         * 行星校正
         */
        void startPlanetReset();

        /**
         * 启动全景拍摄功能
         */
        void startWholeScene();


    }

}
