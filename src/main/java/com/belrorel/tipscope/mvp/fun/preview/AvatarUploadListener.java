/*
 * Relays the outcome of an avatar upload back to a PreviewPresenter. On success it stores the
 * returned URL through the presenter and then tells the presenter's view. On error it passes the
 * message to the view. When done it hides the loading dialog that PreviewPresenter.updateAvatar
 * opened.
 */
package com.belrorel.tipscope.mvp.fun.preview;

import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;

class AvatarUploadListener implements OnLoadDataListener<String> {

    /**
     * The presenter whose previewView and saveAvatar this listener reaches through package access.
     */
    final PreviewPresenter presenter;

    AvatarUploadListener(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadDataPre() {

    }

    @Override
    public void onLoadDataError(String message) {
        presenter.previewView.onUpdateAvatarError(message);
    }

    @Override
    public void onLoadDataSuccess(String avatarUrl) {
        // Saves first, so the database record and MUser are already refreshed when the view is
        // told of success.
        presenter.saveAvatar(avatarUrl);
        presenter.previewView.onUpdateAvatarSuccess();
    }

    @Override
    public void onLoadDataDone() {
        // Closes the dialog shown in PreviewPresenter.updateAvatar before compression; nothing
        // else in the presenter dismisses it.
        LoadingManager.getInstance().dismissDialog();
    }
}
