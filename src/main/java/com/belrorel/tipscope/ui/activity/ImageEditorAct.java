/*
 * Activity that shows an ImageEditorView loaded with a bundled drawable and goes back when the
 * editor reports close. The layout id, injection, network and full-screen flags and view setup are
 * supplied as overrides of BaseMvpAct hooks. initView reads imageEditorActivityImageEditor, which
 * ImageEditorAct_ViewBinding fills, so that binding must have run before initView.
 */
package com.belrorel.tipscope.ui.activity;

import android.graphics.BitmapFactory;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorView;

import javax.inject.Inject;

/**
 * Description：图片编辑Act
 */
public class ImageEditorAct extends BaseMvpAct implements ComContract.View, ImageEditorView.OnImageEditorListener {

    @Inject
    ComContract.Presenter comPresenter;

    /**
     * Package-private and unannotated here; ImageEditorAct_ViewBinding assigns it and clears it.
     */
    ImageEditorView imageEditorActivityImageEditor;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_image_editor;
    }

    @Override
    protected void initInject() {
        // Builds a component from the app-wide component plus modules tied to this activity, then
        // injects comPresenter.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        // decodeResource decodes the drawable into a new Bitmap synchronously on the calling
        // thread before it is handed to the editor.
        imageEditorActivityImageEditor.setOriBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_pic));
        imageEditorActivityImageEditor.setOnImageEditorListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void actionSuccess(Object o, int requestCode) {

    }

    @Override
    public void actionError(String msg, int requestCode) {

    }

    @Override
    public void onClose() {
        // Closing the editor behaves like pressing back, so this activity's back handling applies.
        onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
