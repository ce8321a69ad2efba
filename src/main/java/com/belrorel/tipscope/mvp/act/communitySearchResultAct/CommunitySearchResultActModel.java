package com.belrorel.tipscope.mvp.act.communitySearchResultAct;

public class CommunitySearchResultActModel implements CommunitySearchResultActContract.Model {

}
