/*
 * Declares empty View, Presenter and Model roles for the app update screen, adding nothing to the
 * base MVP interfaces.
 */
package com.belrorel.tipscope.mvp.act.updateAppAct;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

/**
 * @Description: app更新
 */
public interface UpdateAppActContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
    interface Model extends BaseModel{
    }

}
