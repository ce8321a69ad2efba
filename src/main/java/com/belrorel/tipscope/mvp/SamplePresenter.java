/*
 * Presenter for the sample contract that only stores the view and model passed to its constructor
 * and defines no methods.
 */
package com.belrorel.tipscope.mvp;

public class SamplePresenter implements SampleContract.Presenter {

    private SampleContract.View sampleView;
    private SampleContract.Model sampleModel;

    public SamplePresenter(SampleContract.View sampleView,
                          SampleContract.Model sampleModel) {
        this.sampleView = sampleView;
        this.sampleModel = sampleModel;
    }


}
