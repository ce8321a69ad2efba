/*
 * Centralizes the app's navigation between screens. Each public start method packs its arguments
 * into a Bundle and passes a target activity class and a request code to one private
 * startActivity. That method wraps the bundle in an Intent under KEY_DEFAULT_BUNDLE and launches
 * it for a result. The constructor decides once whether launches go through the hosting Activity
 * or Fragment, so results come back to whichever one built this manager. Most screens get a pair
 * of methods: one takes an explicit request code, and a shorter overload supplies a default,
 * usually 100. Image path lists are added straight onto the Intent by a CustomIntent callback just
 * before launch.
 */
package com.belrorel.tipscope.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.ui.activity.ComWebAct;
import com.belrorel.tipscope.ui.activity.CommentAct;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.StartupAct;
import com.belrorel.tipscope.ui.activity.UpdateAppAct;
import com.belrorel.tipscope.ui.activity.album.AlbumAct;
import com.belrorel.tipscope.ui.activity.album.AlbumMultiSelectAct;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;
import com.belrorel.tipscope.ui.activity.album.MediaUploadAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiPreviewAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiShowAct;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct;
import com.belrorel.tipscope.ui.activity.album.SkinUploadAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.camera.CameraMainAct;
import com.belrorel.tipscope.ui.activity.camera.CameraOptionAct;
import com.belrorel.tipscope.ui.activity.camera.CameraPostAct;
import com.belrorel.tipscope.ui.activity.camera.CameraSettingAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.ui.activity.event.EventSlideAct;
import com.belrorel.tipscope.ui.activity.event.SlideListAct;
import com.belrorel.tipscope.ui.activity.event.SlideRecognizeAct;
import com.belrorel.tipscope.ui.activity.excam.ConnectRouterAct;
import com.belrorel.tipscope.ui.activity.excam.ExCamExpansionAct;
import com.belrorel.tipscope.ui.activity.excam.FirmwareUpdateAct;
import com.belrorel.tipscope.ui.activity.excam.MlMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.MlTeleCamAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyPasswordAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyWifiChannelAct;
import com.belrorel.tipscope.ui.activity.excam.PlanetPitchRepairAct;
import com.belrorel.tipscope.ui.activity.excam.PlanetTeleCamAct;
import com.belrorel.tipscope.ui.activity.excam.UsbMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.UsbTeleCamAct;
import com.belrorel.tipscope.ui.activity.excam.WifiMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.WifiTeleCamAct;
import com.belrorel.tipscope.ui.activity.home.FeaturedVideoAct;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct;
import com.belrorel.tipscope.ui.activity.home.RecommendUserAct;
import com.belrorel.tipscope.ui.activity.login.ForgotPasswordAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.activity.login.LoginVerificationAct;
import com.belrorel.tipscope.ui.activity.login.RegisterAct;
import com.belrorel.tipscope.ui.activity.message.MessageCommentAct;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct;
import com.belrorel.tipscope.ui.activity.message.MessageOfficialAct;
import com.belrorel.tipscope.ui.activity.message.MessagePrivateAct;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchAct;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchResultAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;
import com.belrorel.tipscope.ui.activity.setting.AboutAppAct;
import com.belrorel.tipscope.ui.activity.setting.BlacklistSettingAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.activity.setting.HelpAct;
import com.belrorel.tipscope.ui.activity.setting.LanguageSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgTutorialAct;
import com.belrorel.tipscope.ui.activity.setting.RulerCourseAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct;
import com.belrorel.tipscope.ui.activity.task.PointAct;
import com.belrorel.tipscope.ui.activity.task.RankAct;
import com.belrorel.tipscope.ui.activity.task.TaskAct;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct;
import com.belrorel.tipscope.ui.activity.user.CardMeAct;
import com.belrorel.tipscope.ui.activity.user.CardVisitorAct;
import com.belrorel.tipscope.ui.activity.user.FansMeAct;
import com.belrorel.tipscope.ui.activity.user.FansVisitorAct;
import com.belrorel.tipscope.ui.activity.user.FollowersMeAct;
import com.belrorel.tipscope.ui.activity.user.FollowersVisitorAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoRegisterAct;

import java.util.ArrayList;

// 用于做activity之间的跳转,在这里集中起来管理,不在activity之间来回跳
// 传递的值需要更多的参数,只需要在方法里面增加就可以了
public class ActivityIntentManager {
    //region   字段
    //region   公共静态字段
    public final static String KEY_DEFAULT_BUNDLE = "data";
    //endregion

    //region   私有字段
    private TagView tagView;
    /**
     * Used only as the package context when each explicit Intent is built; launching itself goes
     * through activity or fragment.
     */
    private Context context;
    /**
     * Set only when the view passed to the constructor is an Activity. It stays null in fragment
     * mode.
     */
    private Activity activity;
    /**
     * Set only when the view passed to the constructor is a Fragment. It stays null in activity
     * mode.
     */
    private Fragment fragment;
    //endregion
    //endregion

    //region   私有类
    private enum TagView {
        /**
         * Marks which host launches screens, so startActivity knows whose startActivityForResult
         * to call and where the result is delivered.
         */
        activity,
        fragment
    }

    /**
     * Lets a start method add extras directly on the Intent, beside the data bundle, for values
     * such as path lists. startActivity calls it after attaching the bundle and before launching.
     */
    private static abstract class CustomIntent {
        abstract void customizeIntent(Intent intent);
    }
    //endregion

    //region   1.0   构造函数
    public ActivityIntentManager(Context context, BaseView view) {
        // The context is stored as given and is independent of whether the view turns out to be an
        // Activity or a Fragment.
        this.context = context;
        // Activity is checked before Fragment. A view that is neither leaves tagView null, and
        // then neither dispatch branch in startActivity matches, so no screen opens.
        if (view instanceof Activity) {
            activity = (Activity) view;
            tagView = TagView.activity;
        } else if (view instanceof Fragment) {
            fragment = (Fragment) view;
            tagView = TagView.fragment;
        }
    }
    //endregion

    //region   2.0   通用方法
    private void startActivity(int requestCode, Class<?> targetActivity) {
        // For screens that take no arguments: the bundle and customizer are both null, so the
        // Intent carries a null data extra.
        startActivity(requestCode, targetActivity, null);
    }

    /**
     * For screens whose arguments all fit in a Bundle, so no Intent customization is needed.
     */
    private void startActivity(int requestCode, Class<?> targetActivity, Bundle bundle) {
        startActivity(requestCode, targetActivity, bundle, null);
    }

    private void startActivity(int requestCode, Class<?> targetActivity, Bundle bundle,
                               CustomIntent customIntent) {
        // Builds an explicit Intent from the class, so the target is resolved by class and not by
        // an intent filter.
        Intent intent = new Intent(context, targetActivity);
        // The bundle is attached even when it is null. A target reads all of its arguments from
        // this single extra, for example getBundleExtra with KEY_DEFAULT_BUNDLE, and not from
        // individual Intent extras.
        intent.putExtra(KEY_DEFAULT_BUNDLE, bundle);
        // Runs after the bundle is attached, so extras added here sit beside the data extra on the
        // same Intent rather than inside it.
        if (customIntent != null) {
            customIntent.customizeIntent(intent);
        }
        // The comparison is against the mode fixed in the constructor. Each call therefore uses
        // the same host for the lifetime of this manager.
        if (tagView == TagView.activity) {
            // The launched screen's result returns to this activity's onActivityResult, tagged
            // with requestCode.
            activity.startActivityForResult(intent, requestCode);
        } else if (tagView == TagView.fragment) {
            // Launching through the fragment sends the result to the fragment's own
            // onActivityResult rather than to its hosting activity's.
            fragment.startActivityForResult(intent, requestCode);
        }
    }
    //endregion

    //region   3.0   主页面
    /**
     * 跳转到闪屏页.
     */
    public void startStartupAct() {
        // Uses fixed request code 100. Unlike most screens, there is no overload that accepts a
        // caller-chosen code.
        startActivity(100, StartupAct.class);
    }

    /**
     * 跳转到主页面.
     */
    public void startMainAct(int requestCode) {
        startActivity(requestCode, MainAct.class);
    }

    public void startMainAct() {
        // 100 is the default request code used by most no-code overloads in this class.
        startMainAct(100);
    }

    /**
     * 跳转到更新软件页面.
     */
    public void startUpdateAppAct(String downloadLink, boolean isForce, int requestCode) {
        // The target screen reads these two values under the keys downloadLink and isForce inside
        // the data bundle.
        Bundle bundle = new Bundle();
        bundle.putString("downloadLink", downloadLink);
        bundle.putBoolean("isForce", isForce);
        startActivity(requestCode, UpdateAppAct.class, bundle);
    }

    public void startUpdateAppAct(String downloadLink, boolean isForce) {
        // Delegates with code 100, so callers that don't need to tell this result apart from other
        // 100-coded screens can skip the code.
        startUpdateAppAct(downloadLink, isForce, 100);
    }

    /**
     * 跳转到web页面.
     */
    public void startComWebAct(String url, String title, int requestCode) {
        // The url and title go into the data bundle under the keys url and title, read back by the
        // web page screen.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(requestCode, ComWebAct.class, bundle);
    }

    public void startComWebAct(String url, String title) {
        startComWebAct(url, title, 100);
    }
    //endregion

    //region   4.0   首页
    /**
     * 跳转到官方精选.
     */
    public void startOfficialSelectionAct(int requestCode) {
        startActivity(requestCode, OfficialSelectionAct.class);
    }

    public void startOfficialSelectionAct() {
        startOfficialSelectionAct(100);
    }

    /**
     * 跳转到精选视频.
     */
    public void startFeaturedVideoAct(int requestCode) {
        startActivity(requestCode, FeaturedVideoAct.class);
    }

    public void startFeaturedVideoAct() {
        startFeaturedVideoAct(100);
    }
    //endregion

    //region   5.0   社区
    /**
     * 跳转到推荐用户.
     */
    public void startRecommendUserAct(int requestCode) {
        startActivity(requestCode, RecommendUserAct.class);
    }

    public void startRecommendUserAct() {
        startRecommendUserAct(100);
    }
    //endregion

    //region   6.0   活动
    /**
     * 跳转到皮肤识别本地上传.
     */
    public void startEventSkinAct(int requestCode) {
        startActivity(requestCode, EventSkinAct.class);
    }

    public void startEventSkinAct() {
        startEventSkinAct(100);
    }

    /**
     * 跳转到载玻片识别本地上传.
     */
    public void startEventSlideAct(int requestCode) {
        startActivity(requestCode, EventSlideAct.class);
    }

    public void startEventSlideAct() {
        startEventSlideAct(100);
    }

    /**
     * 跳转到参与的滑识别列表.
     */
    public void startSlideListAct(int requestCode) {
        startActivity(requestCode, SlideListAct.class);
    }

    public void startSlideListAct() {
        startSlideListAct(100);
    }

    /**
     * 跳转到滑识别.takephoto
     */
    public void startSlideRecognizeActTakePhoto(String imgPathTaken) {
        // Takes a single photo path. Both slide-recognition entry points use fixed request code
        // 100.
        Bundle bundle = new Bundle();
        // isTakePhoto set to true tells the target to use imgPathTaken. The browse variant sets it
        // to false and sends a list and position instead.
        bundle.putBoolean("isTakePhoto", true);
        bundle.putString("imgPathTaken", imgPathTaken);
        startActivity(100, SlideRecognizeAct.class, bundle);
    }

    /**
     * 跳转到滑识别.browse
     */
    public void startSlideRecognizeActBrowse(final ArrayList<String> imgPathList, int position) {
        // Position is kept in the bundle, while the path list travels on the Intent itself.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTakePhoto", false);
        bundle.putInt("position", position);
        // The anonymous CustomIntent captures the final imgPathList parameter and adds it when
        // startActivity invokes the callback.
        startActivity(100, SlideRecognizeAct.class, bundle, new CustomIntent() {
            @Override
            void customizeIntent(Intent intent) {
                // The list is placed on the Intent under imgPathList, outside the data bundle, so
                // the receiver must read it from the Intent and not from the bundle.
                intent.putExtra("imgPathList", imgPathList);
            }
        });
    }
    //endregion

    //region   14.0   设置相关
    /**
     * 跳转到系统设置.
     */
    public void startSettingAct(int requestCode) {
        startActivity(requestCode, SettingAct.class);
    }

    public void startSettingAct() {
        // Delegates with the default code 100. The same pattern holds for each settings screen
        // below unless another default is noted.
        startSettingAct(100);
    }

    /**
     * 跳转到语言设置.
     */
    public void startLanguageSettingAct(int requestCode) {
        startActivity(requestCode, LanguageSettingAct.class);
    }

    public void startLanguageSettingAct() {
        startLanguageSettingAct(100);
    }

    /**
     * 跳转到帮助界面.
     */
    public void startHelpAct(int requestCode) {
        startActivity(requestCode, HelpAct.class);
    }

    public void startHelpAct() {
        startHelpAct(100);
    }

    /**
     * 跳转到黑名单设置.
     */
    public void startBlacklistSettingAct(int requestCode) {
        startActivity(requestCode, BlacklistSettingAct.class);
    }

    public void startBlacklistSettingAct() {
        startBlacklistSettingAct(100);
    }

    /**
     * 跳转到意见反馈.
     */
    public void startFeedbackAct(int requestCode) {
        startActivity(requestCode, FeedbackAct.class);
    }

    public void startFeedbackAct() {
        startFeedbackAct(100);
    }

    /**
     * 跳转到意见反馈填写.
     */
    public void startFeedbackWriteAct(int requestCode) {
        startActivity(requestCode, FeedbackWriteAct.class);
    }

    public void startFeedbackWriteAct() {
        // Defaults to 112 rather than 100, so a caller's onActivityResult can tell a return from
        // the feedback writing page apart from other screens.
        startFeedbackWriteAct(112);
    }

    /**
     * 跳转到Otg设置.
     */
    public void startOtgSettingAct(int requestCode) {
        startActivity(requestCode, OtgSettingAct.class);
    }

    public void startOtgSettingAct() {
        startOtgSettingAct(100);
    }

    /**
     * 跳转到Otg教程.
     */
    public void startOtgTutorialAct(int requestCode) {
        startActivity(requestCode, OtgTutorialAct.class);
    }

    public void startOtgTutorialAct() {
        startOtgTutorialAct(100);
    }

    /**
     * 跳转到尺规教程.
     */
    public void startRulerCourseAct(int requestCode) {
        startActivity(requestCode, RulerCourseAct.class);
    }

    public void startRulerCourseAct() {
        startRulerCourseAct(100);
    }

    /**
     * 跳转到关于应用.
     */
    public void startAboutAppAct(int requestCode) {
        startActivity(requestCode, AboutAppAct.class);
    }

    public void startAboutAppAct() {
        startAboutAppAct(100);
    }
    //endregion

    //region   15.0   用户登录
    /**
     * 跳转到注册页面.
     */
    public void startRegisterAct(int requestCode) {
        startActivity(requestCode, RegisterAct.class);
    }

    public void startRegisterAct() {
        // Registration defaults to 103. Login uses 102, verification 104 and forgot-password 105,
        // so each step of the login flow can be told apart on return.
        startRegisterAct(103);
    }

    /**
     * 跳转到登录页面.
     */
    public void startLoginAct(int requestCode) {
        startActivity(requestCode, LoginAct.class);
    }

    public void startLoginAct() {
        // Default code 102 for the login page.
        startLoginAct(102);
    }

    /**
     * 跳转到登录验证页面.
     */
    public void startLoginVerificationAct(int requestCode) {
        startActivity(requestCode, LoginVerificationAct.class);
    }

    public void startLoginVerificationAct() {
        // Default code 104 for the login verification page.
        startLoginVerificationAct(104);
    }

    /**
     * 跳转到忘记密码页面.
     */
    public void startForgotPasswordAct(int requestCode) {
        startActivity(requestCode, ForgotPasswordAct.class);
    }

    public void startForgotPasswordAct() {
        // Default code 105 for the forgot password page.
        startForgotPasswordAct(105);
    }
    //endregion

    //region   16.0   用户信息
    /**
     * 跳转到我的信息页面.
     */
    public void startMeInfoAct(int requestCode) {
        startActivity(requestCode, MeInfoAct.class);
    }

    public void startMeInfoAct() {
        startMeInfoAct(100);
    }

    /**
     * 跳转到注册信息页面.
     */
    public void startMeInfoRegisterAct(int requestCode) {
        startActivity(requestCode, MeInfoRegisterAct.class);
    }

    public void startMeInfoRegisterAct() {
        startMeInfoRegisterAct(100);
    }

    /**
     * 跳转到用户名片——本人.
     */
    public void startCardMeAct(int requestCode) {
        startActivity(requestCode, CardMeAct.class);
    }

    public void startCardMeAct() {
        startCardMeAct(100);
    }

    /**
     * 跳转到用户名片——访客.
     */
    public void startCardVisitorAct(String userId, String nickname, int requestCode) {
        // Opens the visitor card only when userId differs from the current user's id, as held by
        // the MUser singleton.
        if (!MUser.getInstance().getId().equals(userId)) {
            // userId and nickname go into the data bundle for the visitor card page to load that
            // user.
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("nickname", nickname);
            startActivity(requestCode, CardVisitorAct.class, bundle);
        } else {
            // For the current user, the own-card page opens instead, via its no-code overload. For
            // example, if the signed-in id is u1, startCardVisitorAct("u1", "n", 120) opens
            // CardMeAct with request code 100. The 120 and the nickname are not used.
            startCardMeAct();
        }
    }

    public void startCardVisitorAct(String userId, String nickname) {
        // Default code 100. It applies only when userId belongs to someone else, because the
        // own-card branch always uses 100.
        startCardVisitorAct(userId, nickname, 100);
    }

    /**
     * 跳转到粉丝列表——本人.
     */
    public void startFansMeAct(int requestCode) {
        startActivity(requestCode, FansMeAct.class);
    }

    public void startFansMeAct() {
        startFansMeAct(100);
    }

    /**
     * 跳转到关注列表——本人.
     */
    public void startFollowersMeAct(int requestCode) {
        startActivity(requestCode, FollowersMeAct.class);
    }

    public void startFollowersMeAct() {
        startFollowersMeAct(100);
    }

    /**
     * 跳转到粉丝列表——访客.
     */
    public void startFansVisitorAct(String userId, String nickname, int requestCode) {
        // Same self-check as the visitor card. Another user's id opens the visitor fan list with
        // userId and nickname in the bundle.
        if (!MUser.getInstance().getId().equals(userId)) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("nickname", nickname);
            startActivity(requestCode, FansVisitorAct.class, bundle);
        } else {
            // Own id falls back to the own fan list with code 100. The passed requestCode and
            // nickname are not used on this branch.
            startFansMeAct();
        }
    }

    public void startFansVisitorAct(String userId, String nickname) {
        startFansVisitorAct(userId, nickname, 100);
    }

    /**
     * 跳转到关注列表——访客.
     */
    public void startFollowersVisitorAct(String userId, String nickname, int requestCode) {
        // Same self-check. Another user's id opens the visitor follow list, keyed by userId and
        // nickname.
        if (!MUser.getInstance().getId().equals(userId)) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("nickname", nickname);
            startActivity(requestCode, FollowersVisitorAct.class, bundle);
        } else {
            // Own id opens the own follow list with code 100. The passed code is not used here.
            startFollowersMeAct();
        }
    }

    public void startFollowersVisitorAct(String userId, String nickname) {
        startFollowersVisitorAct(userId, nickname, 100);
    }
    //endregion

    //region   17.0   相机
    /**
     * 跳转到相机主页面.
     */
    public void startCameraMainAct(int actionSelect, int requestCode) {
        // actionSelect is passed to the camera page in the bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("actionSelect", actionSelect);
        startActivity(requestCode, CameraMainAct.class, bundle);
    }

    public void startCameraMainAct(int actionSelect) {
        // Default 109 is shared with startCameraPostAct, so a caller sees the same code from
        // either camera page.
        startCameraMainAct(actionSelect, 109);
    }

    public void startCameraMainAct() {
        // Uses actionSelect 0 with the camera default code 109.
        startCameraMainAct(0);
    }

    /**
     * 跳转到相机照片后的查看及上传页面.
     */
    public void startCameraPostAct(int actionSelect, int requestCode) {
        // Carries the same actionSelect key as the camera main page, so a value can be handed from
        // one page to the next unchanged.
        Bundle bundle = new Bundle();
        bundle.putInt("actionSelect", actionSelect);
        startActivity(requestCode, CameraPostAct.class, bundle);
    }

    public void startCameraPostAct(int actionSelect) {
        startCameraPostAct(actionSelect, 109);
    }

    /**
     * 跳转到相机设置页面.
     */
    public void startCameraSettingAct(int requestCode) {
        startActivity(requestCode, CameraSettingAct.class);
    }

    public void startCameraSettingAct() {
        // Default 116 marks returns from the camera settings page.
        startCameraSettingAct(116);
    }

    /**
     * 跳转到相机选项页面.
     */
    public void startCameraOptionAct(int flag, int requestCode) {
        // flag goes into the bundle under the key flag. Its default code 117 is distinct from the
        // other camera codes.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        startActivity(requestCode, CameraOptionAct.class, bundle);
    }

    public void startCameraOptionAct(int flag) {
        startCameraOptionAct(flag, 117);
    }

    /**
     * 跳转到WIFI信道修改页面.
     */
    public void startModifyChannelAct(int requestCode) {
        startActivity(requestCode, ModifyWifiChannelAct.class);
    }

    public void startModifyChannelAct() {
        // The device screens from here to the planet telescope page take no arguments and default
        // to code 100.
        startModifyChannelAct(100);
    }

    /**
     * 跳转到俯仰修复页面.
     */
    public void startPitchRepairAct(int requestCode) {
        startActivity(requestCode, PlanetPitchRepairAct.class);
    }

    public void startPitchRepairAct() {
        startPitchRepairAct(100);
    }

    /**
     * 跳转到相机连接路由器页面.
     */
    public void startConnectRouterAct(int requestCode) {
        startActivity(requestCode, ConnectRouterAct.class);
    }

    public void startConnectRouterAct() {
        startConnectRouterAct(100);
    }

    /**
     * 跳转到相机密码修改页面.
     */
    public void startModifyPasswordAct(int requestCode) {
        startActivity(requestCode, ModifyPasswordAct.class);
    }

    public void startModifyPasswordAct() {
        startModifyPasswordAct(100);
    }

    /**
     * 跳转到相机固件更新页面.
     */
    public void startFirmWareAct(int requestCode) {
        startActivity(requestCode, FirmwareUpdateAct.class);
    }

    public void startFirmwareAct() {
        // The no-code overload delegates to startFirmWareAct, spelled with a capital W, with code
        // 100.
        startFirmWareAct(100);
    }


    /**
     * 跳转到相机扩展页面.
     */
    public void startExCamExpansionAct(int deviceType, int connectType, int requestCode) {
        // deviceType and connectType are passed through unchanged under their own keys.
        // Interpreting them is left to the expansion page.
        Bundle bundle = new Bundle();
        bundle.putInt("deviceType", deviceType);
        bundle.putInt("connectType", connectType);
        // This is the only device screen here that receives arguments; the six device pages below
        // open with a null data bundle.
        startActivity(requestCode, ExCamExpansionAct.class, bundle);
    }

    public void startExCamExpansionAct(int deviceType, int connectType) {
        startExCamExpansionAct(deviceType, connectType, 100);
    }

    public void startUsbMicroAct(int requestCode) {
        startActivity(requestCode, UsbMicroCamAct.class);
    }

    public void startUsbMicroAct() {
        startUsbMicroAct(100);
    }

    public void startUsbTeleAct(int requestCode) {
        startActivity(requestCode, UsbTeleCamAct.class);
    }

    public void startUsbTeleAct() {
        startUsbTeleAct(100);
    }

    public void startWifiMicroAct(int requestCode) {
        startActivity(requestCode, WifiMicroCamAct.class);
    }

    public void startWifiMicroAct() {
        startWifiMicroAct(100);
    }

    public void startWifiTeleAct(int requestCode) {
        startActivity(requestCode, WifiTeleCamAct.class);
    }

    public void startWifiTeleAct() {
        startWifiTeleAct(100);
    }

    public void startMlMicroAct(int requestCode) {
        startActivity(requestCode, MlMicroCamAct.class);
    }

    public void startMlMicroAct() {
        startMlMicroAct(100);
    }

    public void startMlTeleAct(int requestCode) {
        startActivity(requestCode, MlTeleCamAct.class);
    }

    public void startMlTeleAct() {
        startMlTeleAct(100);
    }

    public void startPlanetTeleAct(int requestCode) {
        startActivity(requestCode, PlanetTeleCamAct.class);
    }

    public void startPlanetTeleAct() {
        startPlanetTeleAct(100);
    }
    //endregion

    //region   18.0   相册
    /**
     * 跳转到相册.
     */
    public void startAlbumAct(int requestCode) {
        startActivity(requestCode, AlbumAct.class);
    }

    public void startAlbumAct() {
        startAlbumAct(100);
    }

    /**
     * 跳转到相册单选.
     */
    public void startAlbumSelectAct(int actionSelect, int requestCode) {
        // actionSelect is passed through to the single-select album page. The default code is 100.
        Bundle bundle = new Bundle();
        bundle.putInt("actionSelect", actionSelect);
        startActivity(requestCode, AlbumSelectAct.class, bundle);
    }

    public void startAlbumSelectAct(int actionSelect) {
        startAlbumSelectAct(actionSelect, 100);
    }

    /**
     * 跳转到相册多选.
     */
    public void startAlbumMultiSelectAct(int actionSelect, int maxCount, int requestCode) {
        // maxCount is passed to the multi-select page alongside actionSelect. Nothing here checks
        // its range, so zero or negative values reach the target as given.
        Bundle bundle = new Bundle();
        bundle.putInt("actionSelect", actionSelect);
        bundle.putInt("maxCount", maxCount);
        startActivity(requestCode, AlbumMultiSelectAct.class, bundle);
    }

    public void startAlbumMultiSelectAct(int actionSelect, int maxCount) {
        startAlbumMultiSelectAct(actionSelect, maxCount, 100);
    }

    /**
     * 跳转到视频/图片上传.
     */
    public void startMediaUploadAct(String path, int type, int requestCode) {
        // path and type go into the data bundle under the keys path and type.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putInt("type", type);
        startActivity(requestCode, MediaUploadAct.class, bundle);
    }

    public void startMediaUploadAct(String path, int type) {
        // Default 108 identifies results from the upload page.
        startMediaUploadAct(path, type, 108);
    }

    public void startMediaUploadAct() {
        // An empty path and type -1 are used when the page is opened without preselected media.
        startMediaUploadAct("", -1);
    }

    /**
     * 跳转到皮肤图片上传.
     */
    public void startSkinUploadAct(String path, int requestCode) {
        // Only the path is passed for skin uploads. The default code is 100.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        startActivity(requestCode, SkinUploadAct.class, bundle);
    }

    public void startSkinUploadAct(String path) {
        startSkinUploadAct(path, 100);
    }

    /**
     * 跳转到图片展示.
     */
    public void startPhotoShowAct(String path, String title, int action, int requestCode) {
        // path, title and action go into the data bundle under those keys.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("title", title);
        bundle.putInt("action", action);
        startActivity(requestCode, PhotoShowAct.class, bundle);
    }

    public void startPhotoShowAct(String path, String title, int action) {
        // Default 106 is shared by the single, multi-show and multi-preview photo pages, so all
        // photo viewers report with one code.
        startPhotoShowAct(path, title, action, 106);
    }

    /**
     * 跳转到图片多展示.
     */
    public void startPhotoMultiShowAct(final ArrayList<String> imgPathList,
                                       int position, int action, int requestCode) {
        // position and action go into the bundle, while the path list is attached to the Intent by
        // the callback.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("action", action);
        startActivity(requestCode, PhotoMultiShowAct.class, bundle, new CustomIntent() {
            @Override
            void customizeIntent(Intent intent) {
                // The list is stored as a string array list extra under imgPathList, separate from
                // the data bundle.
                intent.putStringArrayListExtra("imgPathList", imgPathList);
            }
        });
    }

    public void startPhotoMultiShowAct(final ArrayList<String> imgPathList,
                                       int position, int action) {
        // Uses the shared photo viewer code 106.
        startPhotoMultiShowAct(imgPathList, position, action, 106);
    }

    /**
     * 跳转到图片多预览.
     */
    public void startPhotoMultiPreviewAct(final ArrayList<String> imgPathList, int position, int action,
                                          boolean isArtworkMaster, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("action", action);
        // The preview page additionally receives isArtworkMaster in the bundle. The path list
        // travels on the Intent as in the multi-show page.
        bundle.putBoolean("isArtworkMaster", isArtworkMaster);
        startActivity(requestCode, PhotoMultiPreviewAct.class, bundle, new CustomIntent() {
            @Override
            void customizeIntent(Intent intent) {
                // The list is added as a string array list extra, keyed imgPathList, outside the
                // data bundle.
                intent.putStringArrayListExtra("imgPathList", imgPathList);
            }
        });
    }

    public void startPhotoMultiPreviewAct(ArrayList<String> imgPathList, int position, int action,
                                          boolean isArtworkMaster) {
        // Uses the shared photo viewer code 106.
        startPhotoMultiPreviewAct(imgPathList, position, action, isArtworkMaster, 106);
    }

    /**
     * 跳转到视频展示.
     */
    public void startVideoShowAct(String path, String title, int action, boolean isLearn, int requestCode) {
        // Besides path, title and action, the video page receives isLearn in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("title", title);
        bundle.putInt("action", action);
        bundle.putBoolean("isLearn", isLearn);
        startActivity(requestCode, VideoShowAct.class, bundle);
    }

    public void startVideoShowAct(String path, String title, int action, boolean isLearn) {
        // Default 107 separates video-viewer returns from the photo viewers' 106.
        startVideoShowAct(path, title, action, isLearn, 107);
    }
    //endregion

    //region   19.0   共享社区
    /**
     * 跳转到社区详情.
     */
    public void startCommunityDetailAct(String contentId, int contentType, int requestCode) {
        // contentId is a string and contentType an int, both in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        bundle.putInt("contentType", contentType);
        startActivity(requestCode, CommunityDetailAct.class, bundle);
    }

    public void startCommunityDetailAct(String contentId, int contentType) {
        // Default 111 identifies returns from community detail.
        startCommunityDetailAct(contentId, contentType, 111);
    }

    /**
     * 跳转到共享动态详情.
     */
    public void startTweetDetailAct(String tweetId, boolean isVideo, int requestCode) {
        // tweetId and isVideo are passed to the detail page. The default code is 100.
        Bundle bundle = new Bundle();
        bundle.putString("tweetId", tweetId);
        bundle.putBoolean("isVideo", isVideo);
        startActivity(requestCode, TweetDetailAct.class, bundle);
    }

    public void startTweetDetailAct(String tweetId, boolean isVideo) {
        startTweetDetailAct(tweetId, isVideo, 100);
    }

    /**
     * 跳转到评论.
     */
    public void startCommentAct(String commentId, int sourceType, boolean isShowSource, int requestCode) {
        // commentId, sourceType and isShowSource go into the bundle under those keys.
        Bundle bundle = new Bundle();
        bundle.putString("commentId", commentId);
        bundle.putInt("sourceType", sourceType);
        bundle.putBoolean("isShowSource", isShowSource);
        startActivity(requestCode, CommentAct.class, bundle);
    }

    public void startCommentAct(String commentId, int sourceType, boolean isShowSource) {
        // Default 110 identifies returns from the comment page.
        startCommentAct(commentId, sourceType, isShowSource, 110);
    }
    //endregion

    //region   20.0   消息
    /**
     * 跳转到消息—官方.
     */
    public void startMessageOfficialAct(int requestCode) {
        startActivity(requestCode, MessageOfficialAct.class);
    }

    public void startMessageOfficialAct() {
        startMessageOfficialAct(100);
    }

    /**
     * 跳转到消息—私信.
     */
    public void startMessagePrivateAct(int requestCode) {
        startActivity(requestCode, MessagePrivateAct.class);
    }

    public void startMessagePrivateAct() {
        startMessagePrivateAct(100);
    }

    /**
     * 跳转到消息—赞.
     */
    public void startMessageLikeAct(int requestCode) {
        startActivity(requestCode, MessageLikeAct.class);
    }

    public void startMessageLikeAct() {
        startMessageLikeAct(100);
    }

    /**
     * 跳转到消息—评论.
     */
    public void startMessageCommentAct(int requestCode) {
        startActivity(requestCode, MessageCommentAct.class);
    }

    public void startMessageCommentAct() {
        startMessageCommentAct(100);
    }

    /**
     * 跳转到私信.
     */
    public void startPrivateMessageAct(String senderId, String nickname, int requestCode) {
        // senderId is stored under the key userId, the same key the visitor pages use, with
        // nickname next to it.
        Bundle bundle = new Bundle();
        bundle.putString("userId", senderId);
        bundle.putString("nickname", nickname);
        startActivity(requestCode, PrivateMessageAct.class, bundle);
    }

    public void startPrivateMessageAct(String senderId, String nickname) {
        // Uses the default request code 100.
        startPrivateMessageAct(senderId, nickname, 100);
    }
    //endregion

    //region   22.0   搜索
    /**
     * 跳转到首页搜索.
     */
    public void startHomeSearchAct(int requestCode) {
        startActivity(requestCode, HomeSearchAct.class);
    }

    public void startHomeSearchAct() {
        startHomeSearchAct(100);
    }

    /**
     * 跳转到首页搜索结果.
     */
    public void startHomeSearchResultAct(String keyword, int requestCode) {
        // keyword is passed as entered. An empty or null string is stored unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        startActivity(requestCode, HomeSearchResultAct.class, bundle);
    }

    public void startHomeSearchResultAct(String keyword) {
        startHomeSearchResultAct(keyword, 100);
    }

    /**
     * 跳转到社区搜索.
     */
    public void startCommunitySearchAct(int requestCode) {
        startActivity(requestCode, CommunitySearchAct.class);
    }

    public void startCommunitySearchAct() {
        // Default 115 is shared with the community search result page, so both community search
        // screens report with one code.
        startCommunitySearchAct(115);
    }

    /**
     * 跳转到社区搜索结果.
     */
    public void startCommunitySearchResultAct(String keyword, int requestCode) {
        Bundle bundle = new Bundle();
        // keyword is the only argument, under the same key as the home search result.
        bundle.putString("keyword", keyword);
        startActivity(requestCode, CommunitySearchResultAct.class, bundle);
    }

    public void startCommunitySearchResultAct(String keyword) {
        // Uses the community search code 115 rather than 100.
        startCommunitySearchResultAct(keyword, 115);
    }
    //endregion

    //region   24.0   任务
    /**
     * 跳转到任务.
     */
    public void startTaskAct(int requestCode) {
        // The three task pages below take no arguments and default to code 100.
        startActivity(requestCode, TaskAct.class);
    }

    public void startTaskAct() {
        startTaskAct(100);
    }

    /**
     * 跳转到排行榜.
     */
    public void startRankAct(int requestCode) {
        startActivity(requestCode, RankAct.class);
    }

    public void startRankAct() {
        startRankAct(100);
    }

    /**
     * 跳转到任务积分.
     */
    public void startPointAct(int requestCode) {
        startActivity(requestCode, PointAct.class);
    }

    public void startPointAct() {
        // Uses the default request code 100, like the other task pages.
        startPointAct(100);
    }
    //endregion
}
