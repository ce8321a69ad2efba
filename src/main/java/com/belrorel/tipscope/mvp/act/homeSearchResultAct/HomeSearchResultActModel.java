package com.belrorel.tipscope.mvp.act.homeSearchResultAct;

public class HomeSearchResultActModel implements HomeSearchResultActContract.Model {

}
