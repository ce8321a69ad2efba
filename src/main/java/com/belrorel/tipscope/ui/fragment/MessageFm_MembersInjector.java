package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;
import com.belrorel.tipscope.net.models.message.NMessageBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageFm_MembersInjector implements MembersInjector<MessageFm> {

    private final Provider<MessageFmContract.Presenter> fmPresenterProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityIntentManager> intentManagerProvider;
    private final Provider<SharePreferenceManager> spProvider;
    private final Provider<List<NMessageBean>> messageListProvider;

    public MessageFm_MembersInjector(
            Provider<MessageFmContract.Presenter> fmPresenterProvider,
            Provider<Activity> activityProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<SharePreferenceManager> spProvider,
            Provider<List<NMessageBean>> messageListProvider) {
        this.fmPresenterProvider = fmPresenterProvider;
        this.activityProvider = activityProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.spProvider = spProvider;
        this.messageListProvider = messageListProvider;
    }

    public static MembersInjector<MessageFm> create(
            Provider<MessageFmContract.Presenter> fmPresenterProvider,
            Provider<Activity> activityProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<SharePreferenceManager> spProvider,
            Provider<List<NMessageBean>> messageListProvider) {
        return new MessageFm_MembersInjector(
                fmPresenterProvider,
                activityProvider,
                intentManagerProvider,
                spProvider,
                messageListProvider);
    }

    @Override
    public void injectMembers(MessageFm instance) {
        injectFmPresenter(instance, fmPresenterProvider.get());
        injectActivity(instance, activityProvider.get());
        injectIntentManager(instance, intentManagerProvider.get());
        injectSp(instance, spProvider.get());
        injectMessageList(instance, messageListProvider.get());
    }

    public static void injectFmPresenter(
            MessageFm instance, MessageFmContract.Presenter fmPresenter) {
        instance.fmPresenter = fmPresenter;
    }

    public static void injectActivity(MessageFm instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectIntentManager(
            MessageFm instance, ActivityIntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectSp(MessageFm instance, SharePreferenceManager sp) {
        instance.sp = sp;
    }

    public static void injectMessageList(MessageFm instance, List<NMessageBean> messageList) {
        instance.messageList = messageList;
    }
}
