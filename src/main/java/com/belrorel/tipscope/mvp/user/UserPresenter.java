package com.belrorel.tipscope.mvp.user;

/**
 * The user contract's presenter declares nothing; it holds its view and model.
 */
public class UserPresenter implements UserContract.Presenter {

    private UserContract.View userView;
    private UserContract.Model userModel;

    public UserPresenter(UserContract.View userView, UserContract.Model userModel) {
        this.userView = userView;
        this.userModel = userModel;
    }

}
