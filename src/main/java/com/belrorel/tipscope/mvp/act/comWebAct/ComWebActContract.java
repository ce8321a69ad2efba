package com.belrorel.tipscope.mvp.act.comWebAct;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

/**
 * The web page screen loads its page itself; its View, Presenter and Model add nothing.
 */
public interface ComWebActContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }

    interface Model extends BaseModel {

    }

}
