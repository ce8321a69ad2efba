/*
 * Runs the screen showing another user's card: it loads that user's profile and then their
 * contributions, resolves video addresses, and performs like, follow, unfollow, blacklist and
 * report actions, reporting each result to the view. The view is also cast to the hosting
 * Activity, which backs the DialogManager for confirmation and report pickers and the
 * LoadingManager dialog for blocking actions. Profile and contribution loads share one indicator:
 * it appears before the profile request and is dismissed when the contribution request finishes,
 * or at once if the profile fails. A like with a nonzero rank value updates the signed-in user's
 * stored experience and broadcasts a user-info change.
 */
package com.belrorel.tipscope.mvp.act.cardVisitorAct;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.experience.NLikeWorkBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardVisitorActPresenter implements CardVisitorActContract.Presenter {

    private CardVisitorActContract.View actView;
    private CardVisitorActContract.Model actModel;

    private UserContract.Model userModel;
    private ComContract.Model comModel;

    private Activity activity;
    private DialogManager dialogManager;

    public CardVisitorActPresenter(CardVisitorActContract.View actView,
                                   CardVisitorActContract.Model actModel,
                                   UserContract.Model userModel,
                                   ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.userModel = userModel;
        this.comModel = comModel;

        // The cast requires the view to be an Activity; that activity owns the dialogs created
        // here and in the action methods.
        this.activity = (Activity) actView;
        this.dialogManager = new DialogManager(activity);
    }

    @Override
    public void loadUserInfoVisitor(final String userId) {
        actModel.loadUserInfoVisitor(userId, new OnLoadDataListener<NUserBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NUserBean nUserBean) {
                // The contribution request starts before the view gets the profile, and the
                // indicator stays up until that request's done callback.
                loadContributionVisitor(userId);
                actView.loadUserInfoVisitorSuccess(nUserBean);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.dismissLoading();
                actView.loadUserInfoVisitorError(msg);
            }
        });
    }

    @Override
    public void loadContributionVisitor(String userId) {
        actModel.loadContributionVisitor(userId, new OnLoadDataListener<List<NWorkBean>>() {
            // Shows nothing itself because loadUserInfoVisitor already did; dismissing on done
            // covers both success and error.
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> nWorkBeanList) {
                handleContributionList(nWorkBeanList);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadContributionVisitorError(msg);
            }
        });
    }


    @Override
    public void findCommunityVideoUrl(String contentId, int contentType, final String workName) {
        // Only type 1, counted as video in handleContributionList, is looked up; other types fail
        // at once with the generic load error and no request.
        if (contentType == 1) {
            comModel.findCommunityVideoUrl(contentId, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
                @Override
                public void onLoadDataPre() {
                    LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
                }

                @Override
                public void onLoadDataDone() {
                    LoadingManager.getInstance().dismissDialog();
                }

                @Override
                public void onLoadDataSuccess(NFindVideoPlayUrlBean data) {
                    // The address comes from the response's nested data; workName is passed
                    // through unchanged.
                    actView.findCommunityVideoUrlSuccess(data.getData().getUrl(), workName);
                }

                @Override
                public void onLoadDataError(String msg) {
                    actView.findCommunityVideoUrlError(msg);
                }
            });
        } else {
            actView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
        }
    }

    @Override
    public void likeWork(final String contentId, final int contentType) {
        // Likes and follows show no indicator; their pre and done callbacks are left empty.
        userModel.likeCommunityWork(contentId, contentType, new OnLoadDataListener<NLikeWorkBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NLikeWorkBean data) {
                // A rank value of 0 leaves local experience alone; any other value stores the
                // returned rank as experience before the view hears of the like.
                if (data.getData().getRankValue() != 0) {
                    updateExperience(data.getData().getRank());
                }
                actView.likeWorkSuccess(contentId, contentType, data.getData().getRankValue());
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.likeWorkError(msg);
            }
        });
    }

    @Override
    public void followAdd(String userId) {
        // Follow and unfollow only relay success or the error message; the response body is not
        // read.
        userModel.followAdd(userId, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean data) {
                actView.followAddSuccess();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.followAddError(msg);
            }
        });
    }

    @Override
    public void followRemove(String userId) {
        userModel.followRemove(userId, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean data) {
                actView.followRemoveSuccess();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.followRemoveError(msg);
            }
        });
    }

    @Override
    public void blacklist(final String userId, final boolean isBlack) {
        // Built once and shared by the immediate remove path and the confirmed add path; unlike
        // likes and follows, it blocks the screen with a working dialog between pre and done.
        final OnLoadDataListener loadDataListener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean data) {
                // Example: isBlack true means a removal, so the view receives false; isBlack false
                // plus confirmation gives true.
                actView.blacklistSuccess(userId, !isBlack);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.blacklistError(msg);
            }
        };
        // Removal runs at once, while adding waits for the tip dialog's confirm; cancelling sends
        // no request and no view callback.
        if (isBlack) {
            userModel.blacklistRemove(userId, loadDataListener);
        } else {
            dialogManager.showTipDialog(
                    IApp.getResString(R.string.text_tip_blacklist_user),
                    new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            userModel.blacklistAdd(userId, loadDataListener);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        }
    }

    @Override
    public void reportUser(final String userId) {
        // No request is made until an item is picked; the picked item's text goes to reportUser
        // and the index is ignored.
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int index, String data) {
                userModel.reportUser(userId, data, new OnLoadDataListener<NBaseBean>() {
                    @Override
                    public void onLoadDataPre() {
                        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
                    }

                    @Override
                    public void onLoadDataDone() {
                        LoadingManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onLoadDataSuccess(NBaseBean data) {
                        actView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String msg) {
                        actView.reportError(msg);
                    }
                });
            }
        });
    }


    /**
     * Same split as the own-card presenter: every item goes to all, type 0 also to photo, type 1
     * also to video, others only to all; for example, [1, 1, 0] gives 3, 1 and 2 items.
     */
    private void handleContributionList(List<NWorkBean> nWorkBeanList) {
        List<NWorkBean> all = new ArrayList<>();
        List<NWorkBean> photo = new ArrayList<>();
        List<NWorkBean> video = new ArrayList<>();
        for (int i = 0; i < nWorkBeanList.size(); i++) {
            NWorkBean bean = nWorkBeanList.get(i);
            all.add(bean);
            switch (bean.getContentType()) {
                case 0: // photo
                    photo.add(bean);
                    break;
                case 1: // video
                    video.add(bean);
                    break;
            }
        }
        actView.loadContributionVisitorSuccess(all, photo, video);
    }


    /**
     * Sets the returned rank as experience on the MUser singleton, saves it through a new
     * DbManager, refreshes the singleton, then posts FLAG_CHANGE_USER_INFO on the default
     * EventBus.
     */
    private void updateExperience(int experience) {
        MUser.getInstance().setExperience(experience);
        DbManager dbManager = new DbManager();
        dbManager.saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }


}
