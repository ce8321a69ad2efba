/*
 * Groups the USB camera screen's model, view and presenter types; each only extends a shared base
 * and adds nothing.
 */
package com.belrorel.tipscope.mvp.fun.usbCamera;

import com.belrorel.tipscope.mvp.base.BaseExCamPresenter;
import com.belrorel.tipscope.mvp.base.BaseExCamView;
import com.belrorel.tipscope.mvp.base.BaseModel;

public interface UsbCameraContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseExCamView {
    }

    interface Presenter extends BaseExCamPresenter {
    }
}
