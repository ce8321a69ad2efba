/*
 * Groups the View, Model and Presenter roles of this camera screen; each only extends its base
 * interface and adds nothing.
 */
package com.belrorel.tipscope.mvp.fun.mlCamera;

import com.belrorel.tipscope.mvp.base.BaseExCamPresenter;
import com.belrorel.tipscope.mvp.base.BaseExCamView;
import com.belrorel.tipscope.mvp.base.BaseModel;

public interface MlCameraContract {

    interface View extends BaseExCamView {

    }

    interface Model extends BaseModel {

    }

    interface Presenter extends BaseExCamPresenter {

    }

}
