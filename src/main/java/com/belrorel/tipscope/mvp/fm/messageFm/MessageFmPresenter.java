/*
 * Drives the message list by tracking the current page and an end-of-data flag, turning refresh
 * and load-more requests into page-numbered model calls, and relaying the results to the view.
 * After a message is read or deleted successfully, an unread-message refresh event is posted on
 * the default EventBus. Deletion first asks the user to confirm in a tip dialog. Source lookups
 * and deletions show the shared loading dialog between the listener's pre and done callbacks. The
 * view passed in must be a Fragment, because its activity hosts those dialogs.
 */
package com.belrorel.tipscope.mvp.fm.messageFm;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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

public class MessageFmPresenter implements MessageFmContract.Presenter {

    private Activity activity;
    private MessageFmContract.View fmView;
    private MessageFmContract.Model fmModel;
    /**
     * 1-based page of the latest list request; it is raised before a load-more and rolled back if
     * that load fails.
     */
    private int currentPage = 1;
    /**
     * Set when a page comes back empty; later load-more calls stop early until a refresh clears
     * it.
     */
    private boolean isNoMore = false;
    private DialogManager dialogManager;

    public MessageFmPresenter(MessageFmContract.View view,MessageFmContract.Model model){
        fmView = view;
        fmModel = model;
        // Casting to Fragment throws ClassCastException for any other View implementation, and
        // getActivity returns null if the fragment is not yet attached.
        this.activity = ((Fragment) view).getActivity();
        dialogManager = new DialogManager(activity);
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void listMessageAll(boolean isAdd) {
        // Load-more advances the page before the request: once page 2 has loaded, the next call
        // asks for page 3, while a refresh resets to page 1.
        if (isAdd){
            if (isNoMore){
                // 已经是没有更多了，直接返回
                fmView.loadMessageListError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            }
            currentPage++;
        }else {
            isNoMore = false;
            currentPage = 1;
        }
        // Records the page this request was made for, so the error path can tell whether
        // currentPage has moved on since then.
        final int page = currentPage;
        fmModel.listMessageAll(page, new OnLoadDataListener<NMessageListBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NMessageListBean bean) {
                if (isAdd){
                    // 加载更多
                    if (bean.getData().getList().size() == 0){
                        isNoMore = true;
                        fmView.loadMessageListError(IApp.getResString(R.string.text_no_more_data), true);
                    }else {
                        fmView.loadMessageListSuccess(bean, true);
                    }
                }else {
                    // 刷新数据
                    if (bean.getData().getList().size() == 0){
                        isNoMore = true;
                    }
                    fmView.loadMessageListSuccess(bean, false);
                }
            }

            @Override
            public void onLoadDataError(String message) {
                // The increment is undone only if nothing has changed the page in the meantime.
                // For example, if page 3 fails while currentPage is still 3, it drops to 2 and the
                // next load-more retries page 3.
                if (isAdd && currentPage == page){
                    currentPage--;
                }
                fmView.loadMessageListError(message, isAdd);
            }
        });
    }

    @Override
    public void findMessageSource(String messageId) {
        fmModel.findMessageSource(messageId, new OnLoadDataListener<NMessageSourceBean>() {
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
                fmView.findMessageSourceSuccess(messageId, bean);
            }

            @Override
            public void onLoadDataError(String message) {
                fmView.findMessageSourceError(message);
            }
        });
    }

    @Override
    public void readMessage(String messageId, int position) {
        fmModel.readMessage(messageId, position, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                // 通知重新获取未读消息
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
                fmView.readMessageSuccess(messageId);
            }

            @Override
            public void onLoadDataError(String message) {
                fmView.readMessageError(message);
            }
        });
    }

    @Override
    public void removeMessage(String messageId, int position) {
        // The model is called only on confirm; cancelling sends nothing to the view.
        dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_delete_message), new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                fmModel.removeMessage(messageId, position, new OnLoadDataListener<NBaseBean>() {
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
                        // 通知重新获取未读消息
                        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
                        fmView.removeMessageSuccess(messageId);
                    }

                    @Override
                    public void onLoadDataError(String message) {
                        fmView.removeMessageError(message);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
