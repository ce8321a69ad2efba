/*
 * Supplies the Dagger bindings that pair each screen's view with a freshly built model and
 * presenter in a model-view-presenter layout. A caller builds the module through the one
 * constructor that matches its view interface, and that constructor stores the view in its own
 * field. The provider methods read that field when they construct a presenter, and they ask Dagger
 * for the models they need, including models that belong to other features such as the user,
 * shared-content, search, task, slide-wiki, community and tweet models. No provider carries a
 * scope annotation, so every request yields a new object, and no presenter built here shares a
 * model instance with another presenter. Most providers log the class they are about to build
 * through BuglyManager.LogD under this module's tag.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActPresenter;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActModel;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActPresenter;
import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActContract;
import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActModel;
import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActPresenter;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActModel;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActPresenter;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActModel;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActPresenter;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActModel;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActPresenter;
import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.belrorel.tipscope.mvp.act.mainAct.MainActModel;
import com.belrorel.tipscope.mvp.act.mainAct.MainActPresenter;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActPresenter;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActPresenter;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActModel;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActPresenter;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActModel;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActPresenter;
import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;
import com.belrorel.tipscope.mvp.act.pointAct.PointActModel;
import com.belrorel.tipscope.mvp.act.pointAct.PointActPresenter;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActModel;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActPresenter;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActModel;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActPresenter;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActModel;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActPresenter;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActModel;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActPresenter;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.com.ComModel;
import com.belrorel.tipscope.mvp.com.ComPresenter;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmModel;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmPresenter;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmModel;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmPresenter;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmModel;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmPresenter;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmModel;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmPresenter;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmModel;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmPresenter;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmPresenter;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.mvp.fun.album.AlbumModel;
import com.belrorel.tipscope.mvp.fun.album.AlbumPresenter;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;
import com.belrorel.tipscope.mvp.fun.camera.CameraModel;
import com.belrorel.tipscope.mvp.fun.camera.CameraPresenter;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.mvp.fun.community.CommunityModel;
import com.belrorel.tipscope.mvp.fun.community.CommunityPresenter;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackPresenter;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareModel;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwarePresenter;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.mvp.fun.follow.FollowPresenter;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;
import com.belrorel.tipscope.mvp.fun.login.LoginModel;
import com.belrorel.tipscope.mvp.fun.login.LoginPresenter;
import com.belrorel.tipscope.mvp.fun.meInfo.MeInfoModel;
import com.belrorel.tipscope.mvp.fun.message.MessageContract;
import com.belrorel.tipscope.mvp.fun.message.MessageModel;
import com.belrorel.tipscope.mvp.fun.message.MessagePresenter;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraModel;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraPresenter;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraModel;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraPresenter;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.mvp.fun.preview.PreviewPresenter;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;
import com.belrorel.tipscope.mvp.fun.search.SearchModel;
import com.belrorel.tipscope.mvp.fun.search.SearchPresenter;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiModel;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiPresenter;
import com.belrorel.tipscope.mvp.fun.task.TaskContract;
import com.belrorel.tipscope.mvp.fun.task.TaskModel;
import com.belrorel.tipscope.mvp.fun.task.TaskPresenter;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.mvp.fun.tweet.TweetModel;
import com.belrorel.tipscope.mvp.fun.tweet.TweetPresenter;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraModel;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraPresenter;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraModel;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraPresenter;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.mvp.user.UserModel;
import com.belrorel.tipscope.mvp.user.UserPresenter;

import dagger.Provides;

/**
 * Every constructor takes an argument and none takes zero, so Dagger cannot create this module
 * itself. The component that installs it must be given an instance built with the view of the
 * screen being injected.
 */
@dagger.Module
public class ApiModule {
    /**
     * Log tag for every BuglyManager.LogD call below, so all construction traces from this module
     * share one label.
     */
    private static final String TAG = "ApiModule";
    /**
     * Activity-level views. Each constructor assigns exactly one view field among all those
     * declared in this class, and every other view field keeps Java's default null for the life of
     * that module instance. Only the providers tied to the chosen view therefore hand a real view
     * to their presenter.
     */
    private CardMeActContract.View cardMeActView;
    private CardVisitorActContract.View cardVisitorActView;
    private ComWebActContract.View comWebActView;
    private CommentActContract.View commentActView;
    private CommunitySearchResultActContract.View communitySearchResultActView;
    private HomeSearchResultActContract.View homeSearchResultActView;
    private MainActContract.View mainActView;
    private MeInfoActContract.View meInfoActView;
    private MeInfoRegisterActContract.View meInfoRegisterActView;
    private MediaUploadActContract.View mediaUploadActView;
    private MessageOfficialActContract.View messageOfficialView;
    private PointActContract.View pointActView;
    private PrivateMessageActContract.View privateMessageActView;
    private SkinUploadActContract.View skinUploadActView;
    private TaskActContract.View taskActView;
    private UpdateAppActContract.View updateAppActView;
    //com
    private ComContract.View comView;

    /**
     * Entry point for screens whose view implements ComContract.View. Java picks among these
     * overloaded constructors by the argument's static type. An object whose type implements two
     * of these view interfaces must be cast to the intended one, or the call is rejected as
     * ambiguous.
     */
    public ApiModule(ComContract.View view) {
        this.comView = view;
    }

    /**
     * Built with no arguments. Many presenter providers below also request ComContract.Model, and
     * each request runs this method again, so every one of those presenters holds its own
     * ComModel.
     */
    @Provides
    ComContract.Model providerComModel() {
        return new ComModel();
    }

    /**
     * Joins the stored comView with a com model from providerComModel and a user model from
     * providerUserModel, both resolved by Dagger before this method runs.
     */
    @Provides
    ComContract.Presenter providerComPresenter(ComContract.Model comModel, UserContract.Model userModel) {
        return new ComPresenter(comView, comModel, userModel);
    }

    /**
     * Fragment-level and feature-level views. They are filled by the constructors further down
     * under the same rule: one field per module instance.
     */
    private CommunityFmContract.View communityFmView;
    private HomeFmContract.View homeFmView;
    private HomeSearchComplexFmContract.View homeSearchComplexFmView;
    private HomeSearchSectionFmContract.View homeSearchSectionFmView;
    private MeFmContract.View meFmView;
    private MessageFmContract.View messageFmView;
    private AlbumContract.View albumView;
    private CameraContract.View cameraView;
    private CommunityContract.View communityView;
    private FeedbackContract.View feedbackView;
    private FirmwareContract.View firmwareView;
    private FollowContract.View followView;
    private LoginContract.View loginView;
    private MessageContract.View messageView;
    private MlCameraContract.View mlCameraView;
    private PlanetCameraContract.View planetCameraView;
    private PreviewContract.View previewView;
    private SearchContract.View searchView;
    private SlideWikiContract.View slideWikiActView;
    private TaskContract.View taskView;
    private TweetContract.View tweetView;
    private UsbCameraContract.View usbCameraView;
    private WifiCameraContract.View wifiCameraView;
    private UserContract.View userView;

    /**
     * Firmware screens build the module here. The two firmware providers that follow emit no log
     * line, unlike most providers in this class.
     */
    public ApiModule(FirmwareContract.View view) {
        this.firmwareView = view;
    }

    @Provides
    FirmwareContract.Model providerFirmwareModel() {
        return new FirmwareModel();
    }

    /**
     * The presenter gets firmwareView and a model from providerFirmwareModel only. It takes no
     * user or com model.
     */
    @Provides
    FirmwareContract.Presenter providerFirmwarePresenter(FirmwareContract.Model model) {
        return new FirmwarePresenter(firmwareView, model);
    }

    /**
     * Sets mainActView only. A component built from this instance can still reach any binding in
     * the module, but presenters for other screens would receive a null view.
     */
    public ApiModule(MainActContract.View view) {
        this.mainActView = view;
    }

    @Provides
    MainActContract.Model providerMainActModel() {
        BuglyManager.LogD(TAG, "MainActModel");
        return new MainActModel();
    }

    /**
     * Combines the main screen's model with a separate ComModel from providerComModel. The log
     * call runs each time Dagger builds this presenter, so a trace shows one line per injection.
     */
    @Provides
    MainActContract.Presenter providerMainActPresenter(MainActContract.Model model, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "MainActPresenter");
        return new MainActPresenter(mainActView, model, comModel);
    }

    /**
     * Login screens build the module through this constructor, which fills loginView for the
     * presenter provider below.
     */
    public ApiModule(LoginContract.View view) {
        this.loginView = view;
    }

    @Provides
    LoginContract.Model providerLoginModel() {
        BuglyManager.LogD(TAG, "LoginModel");
        return new LoginModel();
    }

    /**
     * The login presenter receives the com model alongside its own. The same no-argument ComModel
     * construction therefore serves both the login and main flows, each with its own instance.
     */
    @Provides
    LoginContract.Presenter providerLoginPresenter(LoginContract.Model model, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "LoginPresenter");
        return new LoginPresenter(loginView, model, comModel);
    }

    public ApiModule(UserContract.View view) {
        this.userView = view;
    }

    /**
     * UserModel is the concrete class behind three bindings: UserContract.Model here, plus
     * FollowContract.Model and FeedbackContract.Model below. This compiles only because UserModel
     * is assignable to all three interfaces. It is also the object that many other presenters
     * receive as their userModel argument.
     */
    @Provides
    UserContract.Model providerUserModel() {
        BuglyManager.LogD(TAG, "UserModel");
        return new UserModel();
    }

    /**
     * The user presenter is built from the stored userView and a UserModel from the method above,
     * with no other dependencies.
     */
    @Provides
    UserContract.Presenter providerUserPresenter(UserContract.Model model) {
        BuglyManager.LogD(TAG, "UserPresenter");
        return new UserPresenter(userView, model);
    }

    public ApiModule(FollowContract.View view) {
        this.followView = view;
    }

    /**
     * Hands back a UserModel for the follow contract. The log label names that concrete class
     * rather than the contract.
     */
    @Provides
    FollowContract.Model providerFollowModel() {
        BuglyManager.LogD(TAG, "UserModel");
        return new UserModel();
    }

    @Provides
    FollowContract.Presenter providerFollowPresenter(FollowContract.Model model) {
        // The follow presenter takes followView and whatever providerFollowModel returned, which
        // is a UserModel instance.
        BuglyManager.LogD(TAG, "FollowPresenter");
        return new FollowPresenter(followView, model);
    }

    public ApiModule(FeedbackContract.View view) {
        this.feedbackView = view;
    }

    /**
     * Same construction as providerUserModel, but bound to FeedbackContract.Model. A feedback
     * screen therefore works against a UserModel rather than a feedback-specific class.
     */
    @Provides
    FeedbackContract.Model providerFeedbackModel() {
        BuglyManager.LogD(TAG, "UserModel");
        return new UserModel();
    }

    @Provides
    FeedbackContract.Presenter providerFeedbackPresenter(FeedbackContract.Model model) {
        BuglyManager.LogD(TAG, "FeedbackPresenter");
        return new FeedbackPresenter(feedbackView, model);
    }

    /**
     * The camera variants (plain, USB, Wi-Fi, ML and planet) each follow a two-step pattern: a
     * no-argument model, then a presenter that takes only its view and that model.
     */
    public ApiModule(CameraContract.View view) {
        this.cameraView = view;
    }

    @Provides
    CameraContract.Model providerCameraModel() {
        BuglyManager.LogD(TAG, "CameraModel");
        return new CameraModel();
    }

    /**
     * The presenter receives cameraView, which is non-null only when this module was built through
     * the CameraContract.View constructor.
     */
    @Provides
    CameraContract.Presenter providerCameraPresenter(CameraContract.Model model) {
        BuglyManager.LogD(TAG, "CameraPresenter");
        return new CameraPresenter(cameraView, model);
    }

    public ApiModule(UsbCameraContract.View view) {
        this.usbCameraView = view;
    }

    @Provides
    UsbCameraContract.Model providerUsbCameraModel() {
        // New UsbCameraModel per request. Nothing else in this module asks for
        // UsbCameraContract.Model.
        BuglyManager.LogD(TAG, "UsbCameraModel");
        return new UsbCameraModel();
    }

    @Provides
    UsbCameraContract.Presenter providerUsbCameraPresenter(UsbCameraContract.Model model) {
        BuglyManager.LogD(TAG, "UsbCameraPresenter");
        return new UsbCameraPresenter(usbCameraView, model);
    }

    public ApiModule(WifiCameraContract.View view) {
        this.wifiCameraView = view;
    }

    @Provides
    WifiCameraContract.Model providerWifiCameraModel() {
        // New WifiCameraModel per request. Like the other camera models, it is consumed only by
        // its own presenter provider.
        BuglyManager.LogD(TAG, "WifiCameraModel");
        return new WifiCameraModel();
    }

    @Provides
    WifiCameraContract.Presenter providerWifiCameraPresenter(WifiCameraContract.Model model) {
        BuglyManager.LogD(TAG, "WifiCameraPresenter");
        return new WifiCameraPresenter(wifiCameraView, model);
    }

    public ApiModule(MlCameraContract.View view) {
        this.mlCameraView = view;
    }

    /**
     * The method names spell MLCamera while the types spell MlCamera. Dagger matches bindings by
     * return type, so the method name plays no part in resolution.
     */
    @Provides
    MlCameraContract.Model providerMLCameraModel() {
        BuglyManager.LogD(TAG, "MLCameraModel");
        return new MlCameraModel();
    }

    @Provides
    MlCameraContract.Presenter providerMLCameraPresenter(MlCameraContract.Model model) {
        BuglyManager.LogD(TAG, "MLCameraPresenter");
        return new MlCameraPresenter(mlCameraView, model);
    }

    public ApiModule(PlanetCameraContract.View view) {
        this.planetCameraView = view;
    }

    @Provides
    PlanetCameraContract.Model providerPlanetCameraModel() {
        // The planet camera model is built with no arguments and is used only by the presenter
        // provider below.
        BuglyManager.LogD(TAG, "PlanetCameraModel");
        return new PlanetCameraModel();
    }

    @Provides
    PlanetCameraContract.Presenter providerPlanetCameraPresenter(PlanetCameraContract.Model model) {
        BuglyManager.LogD(TAG, "PlanetCameraPresenter");
        return new PlanetCameraPresenter(planetCameraView, model);
    }

    public ApiModule(AlbumContract.View view) {
        this.albumView = view;
    }

    /**
     * Casts the stored album view to Activity because AlbumModel's constructor takes an Activity.
     * This requires the object passed to the AlbumContract.View constructor to be an Activity;
     * otherwise a ClassCastException is thrown when the model is requested. A null albumView
     * passes the cast and reaches AlbumModel as null.
     */
    @Provides
    AlbumContract.Model providerAlbumModel() {
        BuglyManager.LogD(TAG, "AlbumModel");
        return new AlbumModel((Activity) albumView);
    }

    @Provides
    AlbumContract.Presenter providerAlbumPresenter(AlbumContract.Model model) {
        // The album presenter and its model both refer to the same albumView object: once through
        // the view interface, and once as an Activity inside the model.
        BuglyManager.LogD(TAG, "AlbumPresenter");
        return new AlbumPresenter(albumView, model);
    }

    public ApiModule(PreviewContract.View view) {
        this.previewView = view;
    }

    /**
     * The preview contract reuses AlbumModel, built from previewView cast to Activity, so a
     * preview screen's view must also be an Activity. The log label says AlbumModel because that
     * is the class created.
     */
    @Provides
    PreviewContract.Model providerPreviewModel() {
        BuglyManager.LogD(TAG, "AlbumModel");
        return new AlbumModel((Activity) previewView);
    }

    /**
     * Besides its album-backed model, the preview presenter takes a UserContract.Model produced by
     * providerUserModel.
     */
    @Provides
    PreviewContract.Presenter providerPreviewPresenter(PreviewContract.Model model, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "PreviewPresenter");
        return new PreviewPresenter(previewView, model, userModel);
    }

    public ApiModule(CommunityContract.View view) {
        this.communityView = view;
    }

    @Provides
    CommunityContract.Model providerCommunityModel() {
        BuglyManager.LogD(TAG, "CommunityModel");
        return new CommunityModel();
    }

    /**
     * The community presenter pulls in three models. The user and com models come from
     * providerUserModel and providerComModel, and each is new per call.
     */
    @Provides
    CommunityContract.Presenter providerCommunityPresenter(CommunityContract.Model communityModel,
                                                           UserContract.Model userModel,
                                                           ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "CommunityPresenter");
        return new CommunityPresenter(communityView, communityModel, userModel, comModel);
    }

    public ApiModule(TweetContract.View view) {
        this.tweetView = view;
    }

    /**
     * CommunityContract.Model and TweetContract.Model are also requested by the comment presenter
     * further down, which therefore triggers this provider and the community one.
     */
    @Provides
    TweetContract.Model providerTweetModel() {
        BuglyManager.LogD(TAG, "TweetModel");
        return new TweetModel();
    }

    /**
     * Pairs the tweet model with a user model. Because the bindings are unscoped, this TweetModel
     * is a different instance from the one a comment presenter would get.
     */
    @Provides
    TweetContract.Presenter providerTweetPresenter(TweetContract.Model model, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "TweetPresenter");
        return new TweetPresenter(tweetView, model, userModel);
    }

    public ApiModule(MessageContract.View view) {
        this.messageView = view;
    }

    /**
     * MessageModel backs both MessageContract.Model here and MessageFmContract.Model further down.
     */
    @Provides
    MessageContract.Model providerMessageModel() {
        BuglyManager.LogD(TAG, "MessageModel");
        return new MessageModel();
    }

    @Provides
    MessageContract.Presenter providerMessagePresenter(MessageContract.Model model) {
        BuglyManager.LogD(TAG, "MessagePresenter");
        return new MessagePresenter(messageView, model);
    }

    public ApiModule(SearchContract.View view) {
        this.searchView = view;
    }

    /**
     * SearchModel also feeds the home and community search-result presenters, and each of them
     * receives a fresh one.
     */
    @Provides
    SearchContract.Model providerSearchModel() {
        BuglyManager.LogD(TAG, "SearchModel");
        return new SearchModel();
    }

    @Provides
    SearchContract.Presenter providerSearchPresenter(SearchContract.Model model) {
        BuglyManager.LogD(TAG, "SearchPresenter");
        return new SearchPresenter(searchView, model);
    }

    public ApiModule(TaskContract.View view) {
        this.taskView = view;
    }

    /**
     * TaskModel is also reused by the task-activity and point presenters as their taskModel
     * argument.
     */
    @Provides
    TaskContract.Model providerTaskModel() {
        BuglyManager.LogD(TAG, "TaskModel");
        return new TaskModel();
    }

    @Provides
    TaskContract.Presenter providerTaskPresenter(TaskContract.Model model) {
        BuglyManager.LogD(TAG, "TaskPresenter");
        return new TaskPresenter(taskView, model);
    }

    public ApiModule(HomeFmContract.View view) {
        this.homeFmView = view;
    }

    @Provides
    HomeFmContract.Model providerHomeFmModel() {
        BuglyManager.LogD(TAG, "HomeFmModel");
        return new HomeFmModel();
    }

    /**
     * The home fragment presenter takes its own model plus user and com models, in the order view,
     * model, user model, com model.
     */
    @Provides
    HomeFmContract.Presenter providerHomeFmPresenter(HomeFmContract.Model model,
                                                     UserContract.Model userModel,
                                                     ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "HomeFmPresenter");
        return new HomeFmPresenter(homeFmView, model, userModel, comModel);
    }

    public ApiModule(CommunityFmContract.View view) {
        this.communityFmView = view;
    }

    @Provides
    CommunityFmContract.Model providerCommunityFmModel() {
        BuglyManager.LogD(TAG, "CommunityFmModel");
        return new CommunityFmModel();
    }

    /**
     * The community fragment presenter needs only its own model, unlike the community presenter
     * above, which also takes user and com models.
     */
    @Provides
    CommunityFmContract.Presenter providerCommunityFmPresenter(CommunityFmContract.Model model) {
        BuglyManager.LogD(TAG, "CommunityFmPresenter");
        return new CommunityFmPresenter(communityFmView, model);
    }

    public ApiModule(MessageFmContract.View view) {
        this.messageFmView = view;
    }

    /**
     * Returns a MessageModel for the fragment contract. A message fragment and a message screen
     * thus run on the same model class, as separate instances.
     */
    @Provides
    MessageFmContract.Model providerMessageFmModel() {
        BuglyManager.LogD(TAG, "MessageModel");
        return new MessageModel();
    }

    @Provides
    MessageFmContract.Presenter providerMessageFmPresenter(MessageFmContract.Model model) {
        BuglyManager.LogD(TAG, "MessageFmPresenter");
        return new MessageFmPresenter(messageFmView, model);
    }

    public ApiModule(MeFmContract.View view) {
        this.meFmView = view;
    }

    @Provides
    MeFmContract.Model providerMeFmModel() {
        BuglyManager.LogD(TAG, "MeFmModel");
        return new MeFmModel();
    }

    /**
     * The me-fragment presenter receives the com model before the user model. This order differs
     * from the home fragment presenter, so each call follows its own presenter's constructor.
     */
    @Provides
    MeFmContract.Presenter providerMeFmPresenter(MeFmContract.Model model, ComContract.Model comModel, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "MeFmPresenter");
        return new MeFmPresenter(meFmView, model, comModel, userModel);
    }

    public ApiModule(HomeSearchComplexFmContract.View view) {
        this.homeSearchComplexFmView = view;
    }

    @Provides
    HomeSearchComplexFmContract.Model providerHomeSearchComplexFmModel() {
        BuglyManager.LogD(TAG, "HomeSearchComplexFmModel");
        return new HomeSearchComplexFmModel();
    }

    /**
     * Besides its own model, the complex search presenter takes a SlideWikiContract.Model from
     * providerSlideWikiActModel, plus user and com models. Dagger resolves all four before calling
     * this method.
     */
    @Provides
    HomeSearchComplexFmContract.Presenter providerHomeSearchComplexFmPresenter(HomeSearchComplexFmContract.Model model, SlideWikiContract.Model slideWikiModel, UserContract.Model userModel, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "HomeSearchComplexFmPresenter");
        return new HomeSearchComplexFmPresenter(homeSearchComplexFmView, model, slideWikiModel, userModel, comModel);
    }

    public ApiModule(HomeSearchSectionFmContract.View view) {
        this.homeSearchSectionFmView = view;
    }

    @Provides
    HomeSearchSectionFmContract.Model providerHomeSearchSectionFmModel() {
        BuglyManager.LogD(TAG, "HomeSearchSectionFmModel");
        return new HomeSearchSectionFmModel();
    }

    /**
     * Same dependency set as the complex search presenter, each model freshly built, so the two
     * search fragments hold separate model objects.
     */
    @Provides
    HomeSearchSectionFmContract.Presenter providerHomeSearchSectionFmPresenter(HomeSearchSectionFmContract.Model model, SlideWikiContract.Model slideWikiModel, UserContract.Model userModel, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "HomeSearchSectionFmPresenter");
        return new HomeSearchSectionFmPresenter(homeSearchSectionFmView, model, slideWikiModel, userModel, comModel);
    }

    /**
     * The update-app screen builds the module here to fill updateAppActView.
     */
    public ApiModule(UpdateAppActContract.View view) {
        this.updateAppActView = view;
    }

    @Provides
    UpdateAppActContract.Model providerUpdateAppActModel() {
        BuglyManager.LogD(TAG, "UpdateAppActModel");
        return new UpdateAppActModel();
    }

    /**
     * The presenter takes the stored update view and the model from providerUpdateAppActModel
     * only.
     */
    @Provides
    UpdateAppActContract.Presenter providerUpdateAppActPresenter(UpdateAppActContract.Model model) {
        BuglyManager.LogD(TAG, "UpdateAppActPresenter");
        return new UpdateAppActPresenter(updateAppActView, model);
    }

    public ApiModule(ComWebActContract.View view) {
        this.comWebActView = view;
    }

    /**
     * The web screen's model is built with no arguments and is consumed only by the presenter
     * provider below.
     */
    @Provides
    ComWebActContract.Model providerComWebActModel() {
        BuglyManager.LogD(TAG, "ComWebActModel");
        return new ComWebActModel();
    }

    @Provides
    ComWebActContract.Presenter providerComWebActPresenter(ComWebActContract.Model model) {
        BuglyManager.LogD(TAG, "ComWebActPresenter");
        return new ComWebActPresenter(comWebActView, model);
    }

    public ApiModule(MeInfoActContract.View view) {
        this.meInfoActView = view;
    }

    /**
     * MeInfoModel is the concrete class for three contracts: this one, the register contract and
     * the card-me contract. All three providers log the same MeInfoModel label.
     */
    @Provides
    MeInfoActContract.Model providerMeInfoActModel() {
        BuglyManager.LogD(TAG, "MeInfoModel");
        return new MeInfoModel();
    }

    @Provides
    MeInfoActContract.Presenter providerMeInfoActPresenter(MeInfoActContract.Model model, ComContract.Model comModel) {
        // The info presenter pairs its MeInfoModel with a separate ComModel from providerComModel.
        BuglyManager.LogD(TAG, "MeInfoActPresenter");
        return new MeInfoActPresenter(meInfoActView, model, comModel);
    }

    public ApiModule(MeInfoRegisterActContract.View view) {
        this.meInfoRegisterActView = view;
    }

    @Provides
    MeInfoRegisterActContract.Model providerMeInfoRegisterActModel() {
        // Same MeInfoModel construction as above, now bound to the register contract, so
        // registration and profile editing share one model class.
        BuglyManager.LogD(TAG, "MeInfoModel");
        return new MeInfoModel();
    }

    @Provides
    MeInfoRegisterActContract.Presenter providerMeInfoRegisterActPresenter(MeInfoRegisterActContract.Model model, ComContract.Model comModel) {
        // The register presenter gets meInfoRegisterActView, set only by the constructor just
        // above.
        BuglyManager.LogD(TAG, "MeInfoRegisterActPresenter");
        return new MeInfoRegisterActPresenter(meInfoRegisterActView, model, comModel);
    }

    public ApiModule(CardMeActContract.View view) {
        this.cardMeActView = view;
    }

    @Provides
    CardMeActContract.Model providerCardMeActModel() {
        // The card-me contract also resolves to MeInfoModel, giving the own-card screen the same
        // model class as the info screens.
        BuglyManager.LogD(TAG, "MeInfoModel");
        return new MeInfoModel();
    }

    @Provides
    CardMeActContract.Presenter providerCardMeActPresenter(CardMeActContract.Model model, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "CardMeActPresenter");
        return new CardMeActPresenter(cardMeActView, model, comModel);
    }

    public ApiModule(CardVisitorActContract.View view) {
        this.cardVisitorActView = view;
    }

    @Provides
    CardVisitorActContract.Model providerCardVisitorActModel() {
        BuglyManager.LogD(TAG, "CardVisitorActModel");
        return new CardVisitorActModel();
    }

    @Provides
    CardVisitorActContract.Presenter providerCardVisitorActPresenter(CardVisitorActContract.Model model, UserContract.Model userModel, ComContract.Model comModel) {
        // The visitor-card presenter uses its own CardVisitorActModel instead of MeInfoModel, and
        // adds user and com models.
        BuglyManager.LogD(TAG, "CardVisitorActPresenter");
        return new CardVisitorActPresenter(cardVisitorActView, model, userModel, comModel);
    }

    public ApiModule(MediaUploadActContract.View view) {
        this.mediaUploadActView = view;
    }

    @Provides
    MediaUploadActContract.Model providerMediaUploadActModel() {
        BuglyManager.LogD(TAG, "MediaUploadActModel");
        return new MediaUploadActModel();
    }

    @Provides
    MediaUploadActContract.Presenter providerMediaUploadActPresenter(MediaUploadActContract.Model model, ComContract.Model comModel) {
        // The media upload presenter combines its model with a ComModel. The view it receives is
        // mediaUploadActView, so it is non-null only for modules built with that view.
        BuglyManager.LogD(TAG, "MediaUploadActPresenter");
        return new MediaUploadActPresenter(mediaUploadActView, model, comModel);
    }

    public ApiModule(SkinUploadActContract.View view) {
        this.skinUploadActView = view;
    }

    @Provides
    SkinUploadActContract.Model providerSkinUploadActModel() {
        BuglyManager.LogD(TAG, "SkinUploadActModel");
        return new SkinUploadActModel();
    }

    /**
     * The method name mentions ModelPresenter but returns the presenter binding. Only the return
     * type matters to Dagger.
     */
    @Provides
    SkinUploadActContract.Presenter providerSkinUploadActModelPresenter(SkinUploadActContract.Model model, ComContract.Model comModel) {
        BuglyManager.LogD(TAG, "SkinUploadActModelPresenter");
        return new SkinUploadActPresenter(skinUploadActView, model, comModel);
    }

    public ApiModule(CommentActContract.View view) {
        this.commentActView = view;
    }

    @Provides
    CommentActContract.Model providerCommentActModel() {
        BuglyManager.LogD(TAG, "CommentActModel");
        return new CommentActModel();
    }

    /**
     * The comment presenter is the widest consumer here. Besides its own model, it receives
     * community, tweet and user models built by their providers in this module, which ties the
     * comment screen's graph to those three features' model classes.
     */
    @Provides
    CommentActContract.Presenter providerCommentActPresenter(CommentActContract.Model model,
                                                             CommunityContract.Model communityModel,
                                                             TweetContract.Model tweetModel,
                                                             UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "CommentActPresenter");
        return new CommentActPresenter(commentActView, model, communityModel, tweetModel, userModel);
    }

    public ApiModule(MessageOfficialActContract.View view) {
        this.messageOfficialView = view;
    }

    @Provides
    MessageOfficialActContract.Model providerMessageOfficialActModel() {
        BuglyManager.LogD(TAG, "MessageOfficialActModel");
        return new MessageOfficialActModel();
    }

    /**
     * The official-message presenter takes only the stored messageOfficialView and its model.
     */
    @Provides
    MessageOfficialActContract.Presenter providerMessageOfficialActPresenter(MessageOfficialActContract.Model model) {
        BuglyManager.LogD(TAG, "MessageOfficialActPresenter");
        return new MessageOfficialActPresenter(messageOfficialView, model);
    }

    public ApiModule(PrivateMessageActContract.View view) {
        this.privateMessageActView = view;
    }

    @Provides
    PrivateMessageActContract.Model providerPrivateMessageActModel() {
        BuglyManager.LogD(TAG, "PrivateMessageActModel");
        return new PrivateMessageActModel();
    }

    /**
     * The private-message presenter adds a user model from providerUserModel to its own model.
     */
    @Provides
    PrivateMessageActContract.Presenter providerPrivateMessageActPresenter(PrivateMessageActContract.Model model, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "PrivateMessageActPresenter");
        return new PrivateMessageActPresenter(privateMessageActView, model, userModel);
    }

    public ApiModule(SlideWikiContract.View view) {
        this.slideWikiActView = view;
    }

    /**
     * This provider also satisfies the slide-wiki dependency of both home search fragments. In
     * those graphs it runs without slideWikiActView being read, since only the presenter provider
     * touches the view.
     */
    @Provides
    SlideWikiContract.Model providerSlideWikiActModel() {
        BuglyManager.LogD(TAG, "SlideWikiModel");
        return new SlideWikiModel();
    }

    @Provides
    SlideWikiContract.Presenter providerSlideWikiActPresenter(SlideWikiContract.Model model, UserContract.Model userModel) {
        // The slide-wiki presenter takes the stored slideWikiActView, its model and a user model.
        BuglyManager.LogD(TAG, "SlideWikiPresenter");
        return new SlideWikiPresenter(slideWikiActView, model, userModel);
    }

    public ApiModule(HomeSearchResultActContract.View view) {
        this.homeSearchResultActView = view;
    }

    @Provides
    HomeSearchResultActContract.Model providerHomeSearchResultActModel() {
        BuglyManager.LogD(TAG, "HomeSearchResultActModel");
        return new HomeSearchResultActModel();
    }

    @Provides
    HomeSearchResultActContract.Presenter providerHomeSearchResultActPresenter(HomeSearchResultActContract.Model model,
                                                                               SearchContract.Model searchModel) {
        BuglyManager.LogD(TAG, "HomeSearchResultActPresenter");
        // The home search-result presenter receives its own model plus a SearchModel built by
        // providerSearchModel.
        return new HomeSearchResultActPresenter(homeSearchResultActView, model, searchModel);
    }

    public ApiModule(CommunitySearchResultActContract.View view) {
        this.communitySearchResultActView = view;
    }

    @Provides
    CommunitySearchResultActContract.Model providerCommunitySearchResultActModel() {
        BuglyManager.LogD(TAG, "CommunitySearchResultActModel");
        return new CommunitySearchResultActModel();
    }

    @Provides
    CommunitySearchResultActContract.Presenter providerCommunitySearchResultActPresenter(CommunitySearchResultActContract.Model model,
                                                                                         SearchContract.Model searchModel) {
        BuglyManager.LogD(TAG, "CommunitySearchResultActPresenter");
        // Same shape as the home search-result presenter: its own model plus a fresh SearchModel,
        // with communitySearchResultActView as the view.
        return new CommunitySearchResultActPresenter(communitySearchResultActView, model, searchModel);
    }

    public ApiModule(TaskActContract.View view) {
        this.taskActView = view;
    }

    @Provides
    TaskActContract.Model providerTaskActModel() {
        BuglyManager.LogD(TAG, "TaskActModel");
        return new TaskActModel();
    }

    @Provides
    TaskActContract.Presenter providerTaskActPresenter(TaskActContract.Model model, TaskContract.Model taskModel, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "TaskActPresenter");
        // The task-activity presenter gets its own model, a TaskModel from providerTaskModel and a
        // UserModel.
        return new TaskActPresenter(taskActView, model, taskModel, userModel);
    }

    public ApiModule(PointActContract.View view) {
        this.pointActView = view;
    }

    @Provides
    PointActContract.Model providerPointActModel() {
        BuglyManager.LogD(TAG, "PointActModel");
        return new PointActModel();
    }

    /**
     * The point presenter has the same dependency list as the task-activity presenter (its own
     * model, TaskModel and UserModel), but with pointActView as its view.
     */
    @Provides
    PointActContract.Presenter providerPointActPresenter(PointActContract.Model model, TaskContract.Model taskModel, UserContract.Model userModel) {
        BuglyManager.LogD(TAG, "PointActPresenter");
        return new PointActPresenter(pointActView, model, taskModel, userModel);
    }

}
