/*
 * Sends a skin photo, its description and type through RetrofitManager, using the current user's
 * token from MUser. The caller's listener is wrapped in a ComResultListener and built into an
 * MvpCallBack.
 */
package com.belrorel.tipscope.mvp.act.skinUploadAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;

public class SkinUploadActModel implements SkinUploadActContract.Model {
    @Override
    public void uploadEventSkinPhoto(String imgPath, String description, String type, OnLoadDataListener<String> listener) {
        RetrofitManager.getInstance().uploadEventSkinImg(MUser.getInstance().getToken(),
                imgPath,
                description,
                type,
                new MvpCallBack.Builder<>(
                        new ComResultListener(listener, new ComResultListener.DataCallback<NBaseBean>() {
                            @Override
                            public void onResult(NBaseBean bean) {
                                // Only this data callback is defined here; the NBaseBean from the
                                // server is dropped and the listener gets an empty string.
                                listener.onLoadDataSuccess("");
                            }
                        })
                ).build()
        );
    }
}
