/*
 * Shows the fixed OTG tutorial layout and adds no interactive behavior of its own. It builds the
 * same kind of Dagger component as OtgSettingAct and injects itself. It turns off full screen and
 * network observing, and leaves its view, data and presenter callbacks empty.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

public class OtgTutorialAct extends BaseMvpAct implements ComContract.View {

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override protected int bindLayoutId() {
        return R.layout.activity_otg_tutorial;
    }

    /**
     * The module setters are called in a different order than in OtgSettingAct; this is fine,
     * because the Dagger builder only records each module until build.
     */
    @Override protected void initInject() {
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Override protected void initView() {

    }

    @Override protected void initData() {

    }

    @Override protected boolean isObserveNetwork() {
        return false;
    }

    @Override public void actionSuccess(Object ob, int commandType) {

    }

    @Override public void actionError(String error, int commandType) {

    }
}
