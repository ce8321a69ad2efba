/*
 * Presenter for the community fragment that only stores the view and model it is given; it defines
 * no methods that use them.
 */
package com.belrorel.tipscope.mvp.fm.communityFm;

public class CommunityFmPresenter implements CommunityFmContract.Presenter {
    private CommunityFmContract.View fmView;
    private CommunityFmContract.Model fmModel;

    public CommunityFmPresenter(CommunityFmContract.View fmView, CommunityFmContract.Model fmModel) {
        this.fmView = fmView;
        this.fmModel = fmModel;
    }
}
