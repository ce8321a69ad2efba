/*
 * Groups empty view, presenter and model interfaces under one contract, each extending its base
 * MVP type and adding no members of its own.
 */
package com.belrorel.tipscope.mvp;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

public interface SampleContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }

    interface Model extends BaseModel {

    }

}
