package com.belrorel.tipscope.mvp.act.commentAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.comment.NCommentSourceBean;

public class CommentActModel implements CommentActContract.Model {

    @Override
    public void findCommentSource(String commentId, final OnLoadDataListener<NCommentSourceBean> listener) {
        RetrofitManager.getInstance().findCommentSource(MUser.getInstance().getToken(), commentId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NCommentSourceBean>() {
            @Override
            public void onResult(NCommentSourceBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
