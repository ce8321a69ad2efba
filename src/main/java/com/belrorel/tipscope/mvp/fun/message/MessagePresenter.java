/*
 * Drives the per-kind notification screen. The three list entry points pass one model method to
 * listMessage, which owns the page counter and the no-more flag and reports to the view's list
 * methods. Source lookup and removal show a loading popup while the model works, and removal waits
 * for a confirmation tip. Read and remove post a ComEvent on success before telling the view.
 */
package com.belrorel.tipscope.mvp.fun.message;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the page and the no-more flag of the list the screen shows: a refresh starts again at
 * page 1, a load-more asks for the next page until one comes back empty. Reading or removing a
 * notification asks for the unread state again (ComEvent 116).
 */
public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View messageView;
    private MessageContract.Model messageModel;
    private Activity activity;
    private DialogManager dialogManager;
    /**
     * The last requested page; moved forward before a load-more and back after a failed one.
     */
    private int currentPage = 1;
    /**
     * Set by any empty page and cleared only by a refresh.
     */
    private boolean isNoMore = false;

    /**
     * The view must be an Activity: dialogs and the loading popup are built on it.
     */
    public MessagePresenter(MessageContract.View messageView, MessageContract.Model messageModel) {
        this.messageView = messageView;
        this.messageModel = messageModel;
        activity = (Activity) messageView;
        dialogManager = new DialogManager(activity);
    }

    /**
     * Lets listMessage page through likes, comments or private messages without knowing which.
     */
    private interface PageRequest {
        void load(int page, OnLoadDataListener<NMessageListBean> listener);
    }

    @Override
    public void listMessageLike(boolean isAdd) {
        listMessage(isAdd, messageModel::listMessageLike);
    }

    @Override
    public void listMessageComment(boolean isAdd) {
        listMessage(isAdd, messageModel::listMessageComment);
    }

    @Override
    public void listMessagePrivate(boolean isAdd) {
        listMessage(isAdd, messageModel::listMessagePrivate);
    }

    /**
     * An empty first page is still a success, so the view shows an empty list; it stops load-more
     * like an empty later page, which is reported as "no more data".
     */
    private void listMessage(final boolean isAdd, PageRequest request) {
        // Worked case: with pages 1 and 2 shown, a load-more sets currentPage to 3. An empty page
        // 3 sets the flag, and every later load-more gets the no-more error without a request
        // until a refresh.
        if (isAdd) {
            if (isNoMore) {
                messageView.loadMessageListError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            }
            currentPage++;
        } else {
            isNoMore = false;
            currentPage = 1;
        }
        // Snapshot of the page this request asks for, kept so a late failure can tell whether the
        // counter has moved since.
        final int page = currentPage;
        request.load(page, new OnLoadDataListener<NMessageListBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NMessageListBean bean) {
                // The list inside the bean is read without a null check, so the model must deliver
                // a bean with data and a list.
                if (bean.getData().getList().size() == 0) {
                    isNoMore = true;
                    if (isAdd) {
                        messageView.loadMessageListError(IApp.getResString(R.string.text_no_more_data), true);
                        return;
                    }
                }
                // The view gets the whole bean, not just the list.
                messageView.loadMessageListSuccess(bean, isAdd);
            }

            @Override
            public void onLoadDataError(String msg) {
                // Rolls back only if the counter still holds this request's page. If a refresh
                // reset it to 1 while page 3 was in flight, 1 differs from 3 and the refresh's
                // page is left alone.
                if (isAdd && currentPage == page) {
                    currentPage--;
                }
                messageView.loadMessageListError(msg, isAdd);
            }
        });
    }

    @Override
    public void findMessageSource(final String messageId) {
        messageModel.findMessageSource(messageId, new OnLoadDataListener<NMessageSourceBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NMessageSourceBean bean) {
                // messageId is passed back with the bean so the view can match the answer to the
                // notification it asked about.
                messageView.findMessageSourceSuccess(messageId, bean);
            }

            @Override
            public void onLoadDataError(String msg) {
                messageView.findMessageSourceError(msg);
            }
        });
    }

    /**
     * No popup and no confirmation: the read is sent at once and reports only through the view.
     */
    @Override
    public void readMessage(final String messageId, int type) {
        messageModel.readMessage(messageId, type, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                // Posted only on success; a failed read posts nothing.
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
                messageView.readMessageSuccess(messageId);
            }

            @Override
            public void onLoadDataError(String msg) {
                messageView.readMessageError(msg);
            }
        });
    }

    /**
     * Nothing is sent until the tip is confirmed.
     */
    @Override
    public void removeMessage(final String messageId, final int type) {
        dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_delete_message), new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // The model call is made inside onConfirm, so cancelling the tip sends nothing and
                // shows no popup.
                messageModel.removeMessage(messageId, type, new OnLoadDataListener<NBaseBean>() {
                    @Override
                    public void onLoadDataPre() {
                        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_deleting));
                    }

                    @Override
                    public void onLoadDataDone() {
                        LoadingManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onLoadDataSuccess(NBaseBean bean) {
                        // As in readMessage, the unread-state event goes out before the view hears
                        // of the removal.
                        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
                        messageView.removeMessageSuccess(messageId);
                    }

                    @Override
                    public void onLoadDataError(String msg) {
                        messageView.removeMessageError(msg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
