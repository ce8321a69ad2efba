/*
 * Relays the outcome of a cover upload back to a PreviewPresenter. On success it stores the
 * returned URL and then notifies the view. On error it forwards the message. When done it hides
 * the loading dialog opened by PreviewPresenter.updateCover.
 */
package com.belrorel.tipscope.mvp.fun.preview;

import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;

class CoverUploadListener implements OnLoadDataListener<String> {

    final PreviewPresenter presenter;

    CoverUploadListener(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadDataPre() {

    }

    @Override
    public void onLoadDataError(String message) {
        presenter.previewView.onUpdateUserCoverError(message);
    }

    @Override
    public void onLoadDataSuccess(String coverUrl) {
        // Saves first, so the database record and MUser already hold the new cover when the view
        // hears of success.
        presenter.saveCover(coverUrl);
        presenter.previewView.onUpdateUserCoverSuccess();
    }

    @Override
    public void onLoadDataDone() {
        // Closes the dialog shown in PreviewPresenter.updateCover before compression.
        LoadingManager.getInstance().dismissDialog();
    }
}
