/*
 * Presenter connecting a community screen to three models: it loads pages of works, opens photo or
 * video detail and then their comments, resolves a video's play URL, and sends likes, comments,
 * removals, follows, blacklist changes, reports and shares. The three work-list methods share one
 * page counter, one no-more flag and the search keyword, so they page through one cursor rather
 * than three. Each request is asynchronous, and the model's pre, success, error and done callbacks
 * drive loading indicators and view updates. Successful like, comment and share responses with a
 * nonzero rank value update the user singleton, persist it and post a change event.
 */
package com.belrorel.tipscope.mvp.fun.community;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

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
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.experience.NCommentWorkBean;
import com.belrorel.tipscope.net.models.experience.NLikeWorkBean;
import com.belrorel.tipscope.net.models.experience.NShareResultBean;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityPresenter implements CommunityContract.Presenter {

    private CommunityContract.View communityView;
    private CommunityContract.Model communityModel;
    private UserContract.Model userModel;
    private ComContract.Model comModel;
    /**
     * Taken from the view itself or from its host activity. It stays null when the view is neither
     * an Activity nor a Fragment, and Fragment.getActivity() returns null while the fragment is
     * detached. The dialog manager and every LoadingManager dialog use this value.
     */
    private Activity activity;
    private DialogManager dialogManager;
    /**
     * Sent with every list request; it starts empty so the first requests carry no filter.
     */
    private String keyword;
    /**
     * One-based page number of the last requested page. It is shared by listWork, listWorkFollower
     * and listWorkSelection.
     */
    private int currentPage;
    /**
     * Set once a page comes back empty; while true, a load-more returns the no-more error without
     * sending a request. Only a refresh through one of the three list methods clears it, and that
     * clears it for all three.
     */
    private boolean isNoMore;

    public CommunityPresenter(CommunityContract.View communityView,
                              CommunityContract.Model communityModel,
                              UserContract.Model userModel,
                              ComContract.Model comModel) {
        this.communityView = communityView;
        this.communityModel = communityModel;
        this.userModel = userModel;
        this.comModel = comModel;
        // Resolved once here, so a fragment that is not yet attached when the presenter is built
        // leaves activity null for the presenter's lifetime.
        if (communityView instanceof Activity)
            this.activity = (Activity) communityView;
        else if (communityView instanceof Fragment)
            this.activity = ((Fragment) communityView).getActivity();
        // Built after activity is resolved because the tip, remove-confirmation and report dialogs
        // are all shown through it.
        dialogManager = new DialogManager(activity);
        currentPage = 1;
        keyword = "";
        isNoMore = false;
    }


    @Override
    public void setKeyword(String keyword) {
        // Changing the keyword resets neither the page nor the no-more flag; callers refresh with
        // isAdd false to start the new search from page 1.
        this.keyword = keyword;
    }

    @Override
    public void listWork(boolean isAdd) {
        // A load-more advances the page before the request, and a refresh restarts at page 1. For
        // example, after page 2 has loaded, listWork(true) requests page 3, while listWork(false)
        // requests page 1 and clears isNoMore.
        if (isAdd) {
            if (isNoMore) {
                // Reported as a load-more error with no network call and no change to currentPage,
                // so repeated scrolls at the end cost nothing.
                communityView.listWorkError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            } else
                currentPage++;
        } else {
            isNoMore = false;
            currentPage = 1;
        }
        // The callback reads isAdd from this call, so each response is matched to the kind of
        // request that produced it, even if the caller fires another request before it returns.
        communityModel.listWork(keyword, currentPage, new OnLoadDataListener<List<NWorkBean>>() {

            @Override
            public void onLoadDataPre() {
                // async waiting
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> list) {
                // An empty load-more page is reported as the no-more error and leaves currentPage
                // on the empty page. For example, page 4 returns nothing: currentPage stays 4,
                // isNoMore becomes true, and the next load-more stops before incrementing.
                if (isAdd) {
                    if (list.size() == 0) {
                        isNoMore = true;
                        communityView.listWorkError(IApp.getResString(R.string.text_no_more_data),true);
                    } else
                        communityView.listWorkSuccess(list, true);
                } else {
                    // An empty refresh is still delivered as a success, so the view can clear its
                    // list, but it also marks the end so that a following load-more does not
                    // request page 2.
                    if (list.size() == 0)
                        isNoMore = true;
                    communityView.listWorkSuccess(list,false);
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                // Rolls back the increment made before the request so a retry asks for the same
                // page. For example, loading page 3 fails, so currentPage returns to 2 and the
                // next load-more requests 3 again.
                if (isAdd)
                    currentPage--;
                communityView.listWorkError(msg,isAdd);
            }

            @Override
            public void onLoadDataDone() {
                // async done
            }

        });
    }

    /**
     * Same paging rules as listWork against the followers list. It moves the same currentPage and
     * isNoMore, so the caller must refresh before paging a different list.
     */
    @Override
    public void listWorkFollower(boolean isAdd) {
        if (isAdd) {
            if (isNoMore) {
                communityView.listWorkError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            } else
                currentPage++;
        } else {
            isNoMore = false;
            currentPage = 1;
        }
        // Results go to the same listWorkSuccess and listWorkError view callbacks as the other two
        // lists.
        communityModel.listWorkFollower(keyword, currentPage, new OnLoadDataListener<List<NWorkBean>>() {

            @Override
            public void onLoadDataPre() {
                // async waiting
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> list) {
                if (isAdd) {
                    if (list.size() == 0) {
                        isNoMore = true;
                        communityView.listWorkError(IApp.getResString(R.string.text_no_more_data),true);
                    } else
                        communityView.listWorkSuccess(list, true);
                } else {
                    if (list.size() == 0)
                        isNoMore = true;
                    communityView.listWorkSuccess(list,false);
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                if (isAdd)
                    currentPage--;
                communityView.listWorkError(msg,isAdd);
            }

            @Override
            public void onLoadDataDone() {
                // async done
            }

        });
    }

    /**
     * Same paging rules and shared state as listWork, calling the model's listWorkSelection
     * endpoint.
     */
    @Override
    public void listWorkSelection(boolean isAdd) {
        if (isAdd) {
            if (isNoMore) {
                communityView.listWorkError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            } else
                currentPage++;
        } else {
            isNoMore = false;
            currentPage = 1;
        }
        communityModel.listWorkSelection(keyword, currentPage, new OnLoadDataListener<List<NWorkBean>>() {

            @Override
            public void onLoadDataPre() {
                // async waiting
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> list) {
                if (isAdd) {
                    if (list.size() == 0) {
                        isNoMore = true;
                        communityView.listWorkError(IApp.getResString(R.string.text_no_more_data),true);
                    } else
                        communityView.listWorkSuccess(list, true);
                } else {
                    if (list.size() == 0)
                        isNoMore = true;
                    communityView.listWorkSuccess(list,false);
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                if (isAdd)
                    currentPage--;
                communityView.listWorkError(msg,isAdd);
            }

            @Override
            public void onLoadDataDone() {
                // async done
            }

        });
    }

    @Override
    public void loadWorkDetailPhoto(String contentId) {
        // The loading indicator shown in pre is deliberately left up on success, because the
        // chained comment request dismisses it in its done callback. Only the error path dismisses
        // it here.
        communityModel.loadWorkDetailPhoto(contentId, new OnLoadDataListener<NPhotoDetailBean>() {
            @Override
            public void onLoadDataPre() {
                communityView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataSuccess(NPhotoDetailBean bean) {
                communityView.loadWorkDetailPhotoSuccess(bean);
                // Photo detail asks for comments with content type 0; the video path uses 1.
                listWorkComment(contentId,0);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.dismissLoading();
                communityView.loadWorkDetailPhotoError(msg);
            }

            // Intentionally empty so the loading shown for the detail request stays visible until
            // the chained comment request finishes.
            @Override
            public void onLoadDataDone() {
            }

        });
    }

    @Override
    public void loadWorkDetailVideo(String contentId) {
        communityModel.loadWorkDetailVideo(contentId, new OnLoadDataListener<NVideoDetailBean>() {
            @Override
            public void onLoadDataPre() {
                communityView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataSuccess(NVideoDetailBean bean) {
                communityView.loadWorkDetailVideoSuccess(bean);
                // Comments for a video are requested with content type 1 right after the detail is
                // shown.
                listWorkComment(contentId,1);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.dismissLoading();
                communityView.loadWorkDetailVideoError(msg);
            }

            @Override
            public void onLoadDataDone() {
            }

        });
    }

    @Override
    public void findCommunityVideoUrl(String contentId, int playType, String title) {
        // Only play type 1 is looked up; any other value is reported as a load error without
        // contacting the server.
        if (playType != 1) {
            communityView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
            return;
        } else {
            comModel.findCommunityVideoUrl(contentId, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
                @Override
                public void onLoadDataPre() {
                    // Uses the global LoadingManager dialog bound to activity, not the view's own
                    // showLoading, so it is shown and dismissed independently of the detail
                    // loading.
                    LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
                }

                @Override
                public void onLoadDataDone() {
                    LoadingManager.getInstance().dismissDialog();
                }

                @Override
                public void onLoadDataSuccess(NFindVideoPlayUrlBean bean) {
                    // The view receives only the URL from the response data, together with the
                    // title passed in by the caller.
                    communityView.findCommunityVideoUrlSuccess(bean.getData().getUrl(), title);
                }

                @Override
                public void onLoadDataError(String msg) {
                    communityView.findCommunityVideoUrlError(msg);
                }

            });
        }
    }

    /**
     * Called by the view directly, after a detail loads, and after a comment is posted. Each call
     * shows the view's loading in pre and dismisses it in done, whatever the outcome.
     */
    @Override
    public void listWorkComment(String contentId, int contentType) {
        communityModel.listWorkComment(contentId, contentType, new OnLoadDataListener<List<NWorkCommentBean>>() {

            @Override
            public void onLoadDataPre() {
                communityView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                communityView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NWorkCommentBean> list) {
                communityView.listWorkCommentSuccess(list);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.listWorkCommentError(msg);
            }

        });
    }

    @Override
    public void likeWork(String contentId, int contentType) {
        userModel.likeCommunityWork(contentId, contentType, new OnLoadDataListener<NLikeWorkBean>() {

            @Override
            public void onLoadDataPre() {
                // async waiting
            }

            @Override
            public void onLoadDataSuccess(NLikeWorkBean bean) {
                // A rank value of 0 means the response carries no experience change, so the user
                // is updated only when it is nonzero. The view always receives the rank value,
                // including 0.
                if (bean.getData().getRankValue() != 0) {
                    updateExperience(bean.getData().getRank());
                }
                // contentId and contentType are echoed back so the view can find the item that was
                // liked.
                communityView.likeWorkSuccess(contentId, contentType, bean.getData().getRankValue());
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.likeWorkError(msg);
            }

            @Override
            public void onLoadDataDone() {
                // async done
            }

        });
    }

    @Override
    public void commentWork(String comment, String contentId, int contentType) {
        // Null or empty text is rejected locally with a dedicated message, and no request or
        // loading dialog is started.
        if (TextUtils.isEmpty(comment)) {
            communityView.commentWorkError(IApp.getResString(R.string.error_empty_comment));
            return;
        }
        userModel.commentCommunityWork(comment, contentId, contentType, new OnLoadDataListener<NCommentWorkBean>() {

            @Override
            public void onLoadDataPre() {
                // The sending dialog belongs to LoadingManager and is closed in onLoadDataDone.
                // The error path also calls the view's dismissLoading.
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_sending));

            }

            @Override
            public void onLoadDataSuccess(NCommentWorkBean bean) {
                if (bean.getData().getRankValue() != 0) {
                    updateExperience(bean.getData().getRank());
                }
                communityView.commentWorkSuccess(bean.getData().getRankValue());
                // Reloads the comment list after a successful post. That request shows and then
                // dismisses the view's own loading indicator.
                listWorkComment(contentId, contentType);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.dismissLoading();
                communityView.commentWorkError(msg);
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

        });
    }

    @Override
    public void likeWorkComment(String commentId) {
        // The comment is liked with a fixed type argument of 3, unlike the work methods, which
        // pass the caller's content type.
        userModel.likeComment(commentId, 3, new OnLoadDataListener<NBaseBean>() {

            @Override
            public void onLoadDataPre() {
                // async waiting
            }

            @Override
            public void onLoadDataSuccess(NBaseBean baseBean) {
                // Only the comment id is returned to the view; the response body is not read.
                communityView.likeCommentSuccess(commentId);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.likeCommentError(msg);
            }

            @Override
            public void onLoadDataDone() {
                // async done
            }

        });
    }

    @Override
    public void removeWork(String contentId, int contentType) {
        // The removal request is sent only after the user confirms the tip dialog, and cancelling
        // sends nothing.
        dialogManager.showTipDialog(
                IApp.getResString(R.string.text_tip_remove_work),
                new TipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        userModel.removeCommunityWork(contentId, contentType, new OnLoadDataListener<NBaseBean>() {
                            @Override
                            public void onLoadDataPre() {
                                communityView.showLoading(IApp.getResString(R.string.text_deleting));
                            }

                            @Override
                            public void onLoadDataSuccess(NBaseBean baseBean) {
                                // The id and type are echoed back so the view can drop the
                                // matching item from its list.
                                communityView.removeWorkSuccess(contentId, contentType);
                            }

                            @Override
                            public void onLoadDataError(String msg) {
                                communityView.removeWorkError(msg);
                            }

                            @Override
                            public void onLoadDataDone() {
                                communityView.dismissLoading();
                            }

                        });
                    }

                    @Override
                    public void onCancel() {

                    }

                }
        );
    }

    @Override
    public void follow(final String userId, final boolean isFollower) {
        // One listener serves both follow and unfollow. Success reports the inverted flag as the
        // new state: isFollower true leads to an unfollow and followSuccess(userId, false).
        OnLoadDataListener listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataSuccess(NBaseBean baseBean) {
                communityView.followSuccess(userId, !isFollower);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.followError(msg);
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

        };
        // Unfollowing requires confirmation, but following is sent immediately. This is the
        // opposite of blacklist, where adding needs confirmation.
        if (isFollower) {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_follow), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    userModel.followRemove(userId, listener);
                }

                @Override
                public void onCancel() {

                }

            });
        } else {
            userModel.followAdd(userId, listener);

        }

    }

    @Override
    public void blacklist(final String userId, final boolean isBlack) {
        // Shares its shape with the follow listener. Success reports !isBlack as the new blacklist
        // state.
        OnLoadDataListener listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataSuccess(NBaseBean baseBean) {
                communityView.blacklistSuccess(userId, !isBlack);
            }

            @Override
            public void onLoadDataError(String msg) {
                communityView.blacklistError(msg);
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

        };
        // Removing a user from the blacklist is sent immediately; adding one waits for the
        // confirmation dialog.
        if (isBlack) {
            userModel.blacklistRemove(userId, listener);
        } else {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_blacklist_user), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    userModel.blacklistAdd(userId, listener);
                }

                @Override
                public void onCancel() {

                }

            });

        }

    }

    @Override
    public void reportWork(final String contentId, final int contentType) {
        // The text of the chosen report item is sent as the reason, and the item index is ignored.
        // No request is made until an item is picked.
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int i, String s) {
                userModel.reportCommunityWork(contentId, contentType, s, new OnLoadDataListener<NBaseBean>() {
                    @Override
                    public void onLoadDataPre() {
                        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
                    }

                    @Override
                    public void onLoadDataSuccess(NBaseBean baseBean) {
                        // The work and comment report paths share the same reportSuccess and
                        // reportError view callbacks.
                        communityView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String msg) {
                        communityView.reportError(msg);
                    }

                    @Override
                    public void onLoadDataDone() {
                        LoadingManager.getInstance().dismissDialog();
                    }

                });
            }

        });

    }

    @Override
    public void reportComment(final String commentId) {
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int i, String s) {
                // Same flow as reportWork, except comments are reported by id alone, with no
                // content type.
                userModel.reportComment(commentId, s, new OnLoadDataListener<NBaseBean>() {
                    @Override
                    public void onLoadDataPre() {
                        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
                    }

                    @Override
                    public void onLoadDataSuccess(NBaseBean baseBean) {
                        communityView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String msg) {
                        communityView.reportError(msg);
                    }

                    @Override
                    public void onLoadDataDone() {
                        LoadingManager.getInstance().dismissDialog();
                    }

                });
            }

        });

    }

    @Override
    public void share() {
        // The share reward request goes to the server only while the user singleton says it has
        // not shared yet. Otherwise the view is told the share is complete with a rank value of 0.
        if (!MUser.getInstance().isShared()) {
            userModel.share(new OnLoadDataListener<NShareResultBean>() {

                @Override
                public void onLoadDataPre() {
                    LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_sharing));
                }

                @Override
                public void onLoadDataSuccess(NShareResultBean bean) {
                    if (bean.getData().getRankValue() != 0) {
                        updateExperience(bean.getData().getRank());
                    }
                    communityView.shareComplete(bean.getData().getRankValue());
                }

                @Override
                public void onLoadDataError(String msg) {
                    // A failed reward request still completes the share for the view, with 0 as
                    // its rank value.
                    communityView.shareComplete(0);
                }

                @Override
                public void onLoadDataDone() {
                    // The shared flag is set in done rather than on success, so it is set whenever
                    // the model reports completion, whatever the outcome.
                    MUser.getInstance().setSharedTrue();
                    LoadingManager.getInstance().dismissDialog();
                }
            });
        } else
            communityView.shareComplete(0);
    }

    /**
     * Stores the rank from a response as the user's experience, saves the user data through
     * DbManager, refreshes the singleton, then posts a user-info change event. The event is posted
     * last so subscribers read the saved values.
     */
    private void updateExperience(int experience) {
        MUser.getInstance().setExperience(experience);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }

}
