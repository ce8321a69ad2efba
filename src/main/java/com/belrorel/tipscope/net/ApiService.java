/*
 * Declares the backend's HTTP calls as a Retrofit service interface. Each abstract method is one
 * request and returns an RxJava Observable of the bean type its reply is converted into. All
 * endpoints except the streaming download carry an absolute URL in their annotation, so they
 * ignore the base URL the client was built with. Write calls are multipart POSTs: one map supplies
 * the form parts, and an optional second map is appended as URL query parameters. Read calls are
 * GETs driven only by a query map. Several methods share one path but decode into different beans,
 * so the caller chooses the view of the reply it needs.
 */
package com.belrorel.tipscope.net;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.comment.NCommentSourceBean;
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentListBean;
import com.belrorel.tipscope.net.models.community.NWorkListBean;
import com.belrorel.tipscope.net.models.experience.NCommentWorkBean;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.net.models.experience.NLikeWorkBean;
import com.belrorel.tipscope.net.models.experience.NShareResultBean;
import com.belrorel.tipscope.net.models.home.NGetFeaturedVideosBean;
import com.belrorel.tipscope.net.models.home.NGetRecommendUsersBean;
import com.belrorel.tipscope.net.models.home.NGetSelectionsBean;
import com.belrorel.tipscope.net.models.home.NGetVersionBean;
import com.belrorel.tipscope.net.models.home.NHomeBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;
import com.belrorel.tipscope.net.models.login.NLoginBean;
import com.belrorel.tipscope.net.models.login.NSendSMSBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadDataBean;
import com.belrorel.tipscope.net.models.message.NOfficialMessageListBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageReadBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageUnreadBean;
import com.belrorel.tipscope.net.models.search.NSearchCommunityBean;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialBean;
import com.belrorel.tipscope.net.models.search.NSearchSlideBean;
import com.belrorel.tipscope.net.models.search.NSearchUserBean;
import com.belrorel.tipscope.net.models.slide.NSlideListBean;
import com.belrorel.tipscope.net.models.slide.NSlideRecognizeBean;
import com.belrorel.tipscope.net.models.slide.NSlideUploadBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;
import com.belrorel.tipscope.net.models.tag.NTagListBean;
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.task.NTaskRewardBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentListBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;
import com.belrorel.tipscope.net.models.tweet.NTweetListBean;
import com.belrorel.tipscope.net.models.upload.NGenerateUploadInfoBean;
import com.belrorel.tipscope.net.models.upload.NGenerateUploadVideoBean;
import com.belrorel.tipscope.net.models.upload.NUploadImgBean;
import com.belrorel.tipscope.net.models.user.NFanListBean;
import com.belrorel.tipscope.net.models.user.NFeedbackListBean;
import com.belrorel.tipscope.net.models.user.NFollowerListBean;
import com.belrorel.tipscope.net.models.user.NGetBlacklistBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.net.models.user.NIsSignInTodayBean;
import com.belrorel.tipscope.net.models.user.NRankIntegralBean;
import com.belrorel.tipscope.net.models.user.NUpdateAvatarBean;
import com.belrorel.tipscope.net.models.user.NUpdateCoverBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime from these annotations, and nothing is sent
 * until a returned Observable is subscribed. Each subscription sends the request again, so
 * subscribing twice issues two calls. With a plain bean as the type argument, a non-2xx status
 * arrives as an error rather than as an emitted item.
 */
public interface ApiService {
    /**
     * 服务器地址
     */
    String BASE_URL = "https://app.lensnet.example/api/v1/";
    // 华为市场，版本更新API
    String HUA_WEI_MARKET_URL = "http://app.hicloud.com/";
    /**
     * Download host paired with the market host above; both are plain HTTP, unlike the HTTPS
     * backend base.
     */
    String HUA_WEI_MARKET_DOWNLOAD_URL = "http://appdlc.hicloud.com/";

    /**
     * 下载apk
     */
    @Streaming
    @GET()
    Observable<ResponseBody> downloadApk(@Header("RANGE") String header, @Url String url);

    /**
     * Each entry of maps becomes one form-data part named by its key, with the RequestBody's own
     * media type. Retrofit rejects a null map, a null key or a null value with
     * IllegalArgumentException. An empty map fails when OkHttp builds the multipart body, because
     * that body needs at least one part.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/register")
    Observable<NLoginBean> registerMobile(@PartMap Map<String, RequestBody> maps);

    /**
     * Posts form fields only, and its reply has its own bean rather than NLoginBean, so it cannot
     * be handled as a login result.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/code")
    Observable<NSendSMSBean> sendSMS(@PartMap Map<String, RequestBody> maps);

    /**
     * This call and the next two post only form fields and decode into NLoginBean, like register.
     * The same handling code can therefore consume replies from the register, mobile, forget and
     * login paths.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/mobile")
    Observable<NLoginBean> verificationLogin(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/forget")
    Observable<NLoginBean> forgotPasswordLogin(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/login")
    Observable<NLoginBean> loginMobile(@PartMap Map<String, RequestBody> maps);

    /**
     * This call and the next three report device or usage data and return a bare NBaseBean, so
     * callers get nothing back beyond what the base bean holds.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/staDevice")
    Observable<NBaseBean> saveDeviceInfo(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/staDown")
    Observable<NBaseBean> notifyDownloadApp(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/staOpen")
    Observable<NBaseBean> notifyOpenAppModule(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/otg")
    Observable<NBaseBean> saveDeviceOtgInfo(@PartMap Map<String, RequestBody> maps);

    /**
     * GET with a query map only, so every argument, including anything that identifies the
     * account, lands in the URL rather than a body. Retrofit rejects a null map, key or value,
     * URL-encodes each entry and appends the entries in the map's iteration order.
     */
    @GET("https://app.lensnet.example/api/v1/cancellation")
    Observable<NBaseBean> accountCancellation(@QueryMap Map<String, String> args);

    /**
     * Social sign-in returns the same NLoginBean as the phone logins, so a successful reply can be
     * handled like any other login.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/social")
    Observable<NLoginBean> socialLogin(@PartMap Map<String, RequestBody> maps);

    /**
     * These three use the new-site path prefix rather than the flat paths above, yet they still
     * decode into NLoginBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/new-site/facebook-login")
    Observable<NLoginBean> facebookLogin(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/new-site/line-login")
    Observable<NLoginBean> lineLogin(@PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/new-site/gmail-login")
    Observable<NLoginBean> googleLogin(@PartMap Map<String, RequestBody> maps);

    /**
     * First call to combine both maps. maps fills the multipart body while args becomes query
     * parameters, so the server receives the two sets separately, and a key repeated in both
     * reaches it twice. The null rules apply to each map on its own.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/deviceToken")
    Observable<NBaseBean> saveUmengDeviceToken(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Retrofit writes each part's Content-Disposition with only the map key as its name and adds
     * no filename. Any file metadata the server needs must therefore come from the key or the
     * RequestBody itself.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/nodeImgUpload")
    Observable<NUploadImgBean> uploadImg(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Returns only NBaseBean, so the created video's details are not in the reply beyond the base
     * fields.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/videoCreate")
    Observable<NBaseBean> createVideo(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/skinUpload")
    Observable<NBaseBean> uploadImgEventSkin(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Same videoCred path and request shape as the next method. Only the target bean differs, so
     * which reply fields survive depends on whether the caller picks NGenerateUploadVideoBean or
     * NGenerateUploadInfoBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/videoCred")
    Observable<NGenerateUploadVideoBean> generateUploadVideoBean(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/videoCred")
    Observable<NGenerateUploadInfoBean> generateUploadInfoBean(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Unlike the other content posts this takes no query map. The verdict comes back only through
     * NBaseBean's fields or an HTTP error.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/check")
    Observable<NBaseBean> checkSensitiveWord(@PartMap Map<String, RequestBody> maps);

    /**
     * infoMe and infoOther below both decode into NLoginBean, so the current user's profile and
     * another user's profile share one model.
     */
    @GET("https://app.lensnet.example/api/v1/infoMe")
    Observable<NLoginBean> userInfo(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/infoOther")
    Observable<NLoginBean> userInfoVisitor(@QueryMap Map<String, String> args);

    /**
     * The unread check and the unread list below are separate requests with separate beans.
     * Nothing in the interface ties them together, so any order between them is up to the caller.
     */
    @GET("https://app.lensnet.example/api/v1/isExistUnreadMsg")
    Observable<NMessageUnreadBean> requestIsUnreadMessageExist(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/unreadMsgList")
    Observable<NMessageUnreadDataBean> requestUnreadMessageData(@QueryMap Map<String, String> args);

    /**
     * Logout and the login-status check are GETs with query parameters only; neither sends a body.
     */
    @GET("https://app.lensnet.example/api/v1/logout")
    Observable<NBaseBean> logout(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/loginStatus")
    Observable<NBaseBean> loadLoginStatus(@QueryMap Map<String, String> args);

    /**
     * Avatar upload gets its own reply bean, presumably carrying the new image reference, unlike
     * most uploads here, which return NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/avatarUpload")
    Observable<NUpdateAvatarBean> uploadAvatar(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Lists tags by GET. The add and remove calls around it are multipart POSTs that return only
     * NBaseBean, so the list must be fetched again to see the result.
     */
    @GET("https://app.lensnet.example/api/v1/tags")
    Observable<NTagListBean> loadAllTag(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/addTag")
    Observable<NBaseBean> addTag(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * fans and followers are separate paths with separate list beans, though both take only a
     * query map.
     */
    @GET("https://app.lensnet.example/api/v1/fans")
    Observable<NFanListBean> loadFans(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/followers")
    Observable<NFollowerListBean> loadFollowers(@QueryMap Map<String, String> args);

    /**
     * follow and remFollow below take the same pair of maps and both return NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/follow")
    Observable<NBaseBean> addFollow(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/remFollow")
    Observable<NBaseBean> removeFollow(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/remTag")
    Observable<NBaseBean> removeTag(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Singular slide returns one wiki entry. The plural slides path below returns a list, and the
     * search call further down reuses that same path with a different bean.
     */
    @GET("https://app.lensnet.example/api/v1/slide")
    Observable<NSlideWikiBean> loadSlideWiki(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/slides")
    Observable<NSlideListBean> listSlideWiki(@QueryMap Map<String, String> args);

    /**
     * Uploads a slide image as multipart parts plus query parameters and decodes into
     * NSlideUploadBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/slide/upload")
    Observable<NSlideUploadBean> uploadSlidePic(@PartMap Map<String, RequestBody> maps,@QueryMap Map<String, String> args);

    /**
     * Fetches a playable video URL by query, separate from the work detail call that loads the
     * rest of a video.
     */
    @GET("https://app.lensnet.example/api/v1/videoUrl")
    Observable<NFindVideoPlayUrlBean> findVideoUrl(@QueryMap Map<String, String> args);

    /**
     * The tweets path is shared with the official search further down. The two differ only in the
     * bean chosen and in the query parameters the caller puts in args.
     */
    @GET("https://app.lensnet.example/api/v1/tweets")
    Observable<NTweetListBean> listTweets(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/commentSource")
    Observable<NCommentSourceBean> findCommentSource(@QueryMap Map<String, String> args);

    /**
     * One of several report calls (comment, node, user, tweet). Each posts to its own path with
     * both maps and returns NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/commentReport")
    Observable<NBaseBean> reportProblemComment(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * The commentDetail path is also used by the work comment detail call below, and both decode
     * into NCommentDetailBean.
     */
    @GET("https://app.lensnet.example/api/v1/commentDetail")
    Observable<NCommentDetailBean> loadTweetCommentDetail(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/likeComment")
    Observable<NBaseBean> likeComment(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * The comments path is shared with the work comment list below, but there it decodes into
     * NWorkCommentListBean. What separates tweet comments from work comments must therefore travel
     * in args.
     */
    @GET("https://app.lensnet.example/api/v1/comments")
    Observable<NTweetCommentListBean> listTweetComments(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/commentTweetComment")
    Observable<NBaseBean> commentTweetComment(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/commentTweet")
    Observable<NBaseBean> commentTweet(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/tweet")
    Observable<NTweetDetailBean> loadTweetDetail(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/likeTweet")
    Observable<NBaseBean> likeTweet(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Marking a message read and removing one are both multipart POSTs returning NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/readMsg")
    Observable<NBaseBean> readMessage(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/remMsg")
    Observable<NBaseBean> removeMessage(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * This listing and the next three all decode into NMessageListBean, so one adapter can render
     * comment, letter, like or combined message lists.
     */
    @GET("https://app.lensnet.example/api/v1/msgComment")
    Observable<NMessageListBean>  listMessageComment(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/msgLetter")
    Observable<NMessageListBean> listMessagePrivate(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/msgLike")
    Observable<NMessageListBean> listMessageLike(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/msgAll")
    Observable<NMessageListBean> listMessageAll(@QueryMap Map<String, String> args);

    /**
     * Looks up the item a message refers to and returns NMessageSourceBean, not a list.
     */
    @GET("https://app.lensnet.example/api/v1/msgSource")
    Observable<NMessageSourceBean>  findMessageSource(@QueryMap Map<String, String> args);

    /**
     * This listing and the next four all decode into NWorkListBean. Only the path (all, selected,
     * followed, mine, visitor) changes which works come back.
     */
    @GET("https://app.lensnet.example/api/v1/nodesAll")
    Observable<NWorkListBean> listWork(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/nodesSelect")
    Observable<NWorkListBean> listWorkSelection(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/nodesFollower")
    Observable<NWorkListBean> listWorkFollower(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/nodesMy")
    Observable<NWorkListBean> listWorkMine(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/nodesVisitor")
    Observable<NWorkListBean> listWorkVisitor(@QueryMap Map<String, String> args);

    /**
     * The node path serves both this method and the next. The caller picks NVideoDetailBean or
     * NPhotoDetailBean, and decoding a photo reply as a video leaves video-only fields unfilled.
     */
    @GET("https://app.lensnet.example/api/v1/node")
    Observable<NVideoDetailBean> loadWorkDetailVideo(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/node")
    Observable<NPhotoDetailBean> loadWorkDetailPhoto(@QueryMap Map<String, String> args);

    /**
     * Unlike liking a tweet or comment, liking a work returns its own bean instead of NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/likeNode")
    Observable<NLikeWorkBean> likeWork(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Commenting on a work returns NCommentWorkBean, while replying to a work comment below
     * returns only NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/commentNode")
    Observable<NCommentWorkBean> commentWork(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/comments")
    Observable<NWorkCommentListBean> listWorkComment(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/commentNodeComment")
    Observable<NBaseBean> commentWorkComment(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/commentDetail")
    Observable<NCommentDetailBean> loadWorkCommentDetail(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/nodeReport")
    Observable<NBaseBean> reportProblemCommunityWork(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Mixed search across categories. The four searches after it hit the nodes, slides, tweets and
     * users paths, each shared with or parallel to a listing call but decoded into a search bean.
     */
    @GET("https://app.lensnet.example/api/v1/multipleSearch")
    Observable<NSearchComplexBean> searchHomeComplex(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/nodes")
    Observable<NSearchCommunityBean> searchHomeCommunity(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/slides")
    Observable<NSearchSlideBean> searchHomeSlide(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/tweets")
    Observable<NSearchOfficialBean> searchHomeOfficial(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/users")
    Observable<NSearchUserBean> searchHomeUser(@QueryMap Map<String, String> args);

    /**
     * Reads the feedback thread by GET. Text and picture feedback are posted by the two calls that
     * follow.
     */
    @GET("https://app.lensnet.example/api/v1/feedbackInfo")
    Observable<NFeedbackListBean> loadFeedback(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/feedback")
    Observable<NBaseBean> sendFeedbackText(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Picture feedback goes to a separate upload path from text feedback, so sending both takes
     * two calls.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/feedbackImgUpload")
    Observable<NBaseBean> sendFeedbackPic(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Unread and read private letters are separate requests with separate beans.
     */
    @GET("https://app.lensnet.example/api/v1/letterUnread")
    Observable<NPrivateMessageUnreadBean> loadPrivateMessageUnRead(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/letterRead")
    Observable<NPrivateMessageReadBean> loadPrivateMessageRead(@QueryMap Map<String, String> args);

    /**
     * Text and picture letters post to different paths, mirroring the feedback pair above.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/letter")
    Observable<NBaseBean> sendPrivateMessageText(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/letterImgUpload")
    Observable<NBaseBean> sendPrivateMessagePic(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Cover upload, like avatar upload, returns a dedicated bean rather than NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/coverUpload")
    Observable<NUpdateCoverBean> uploadCover(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Home screen parts are fetched separately here and in the following calls, alongside a
     * combined home call further down.
     */
    @GET("https://app.lensnet.example/api/v1/homeVideos")
    Observable<NGetFeaturedVideosBean> loadFeaturedVideos(@QueryMap Map<String, String> args);

    /**
     * The backend's own version check, decoded into NGetVersionBean; the next method asks the
     * external market host instead.
     */
    @GET("https://app.lensnet.example/api/v1/versionAndroid")
    Observable<NGetVersionBean> loadLatestVersion(@QueryMap Map<String, String> args);

    /**
     * The URL is the market host constant joined to a fixed path at compile time, and no arguments
     * are sent. Response wraps the reply so status and headers reach the caller, and non-2xx
     * replies are emitted rather than raised. The String body needs a converter able to produce
     * String.
     */
    @GET(HUA_WEI_MARKET_URL + "app/C100919479")
    Observable<Response<String>> gainLatestVersion();

    @GET("https://app.lensnet.example/api/v1/homeBanners")
    Observable<NHomeBannerBean> loadHomeBanner(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/homeSelections")
    Observable<NGetSelectionsBean> loadOfficialSelections(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/homeUsers")
    Observable<NGetRecommendUsersBean> loadRecommendUsers(@QueryMap Map<String, String> args);

    /**
     * Official messages come from msgOfficial with their own list bean, apart from the four
     * message listings above.
     */
    @GET("https://app.lensnet.example/api/v1/msgOfficial")
    Observable<NOfficialMessageListBean> loadOfficialMessage(@QueryMap Map<String, String> args);

    /**
     * Single GET for home data, decoded into NHomeDataBean, beside the separate banner, selection
     * and user calls.
     */
    @GET("https://app.lensnet.example/api/v1/home")
    Observable<NHomeDataBean> loadHomeData(@QueryMap Map<String, String> args);

    /**
     * Recognizes a slide through a GET on a nested path under slide, passing whatever identifies
     * it in args.
     */
    @GET("https://app.lensnet.example/api/v1/slide/slide-discern")
    Observable<NSlideRecognizeBean> recognizeSlideUrl(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/userReport")
    Observable<NBaseBean> reportProblemUser(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/tweetReport")
    Observable<NBaseBean> reportProblemTweet(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Reads the blacklist. The add and remove calls below return only NBaseBean, so refreshing the
     * list shows the change.
     */
    @GET("https://app.lensnet.example/api/v1/blacks")
    Observable<NGetBlacklistBean> getBlacklist(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/black")
    Observable<NBaseBean> blacklistAdd(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/remBlack")
    Observable<NBaseBean> blacklistRemove(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Rank and integral are fetched together in one bean.
     */
    @GET("https://app.lensnet.example/api/v1/rankIntegral")
    Observable<NRankIntegralBean> loadRankAndIntegral(@QueryMap Map<String, String> args);

    /**
     * Removing a work is a multipart POST returning NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/nodeRemove")
    Observable<NBaseBean> removeWork(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Sharing returns NShareResultBean, which lets the caller read the share's outcome beyond the
     * base fields.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/share")
    Observable<NShareResultBean> share(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Loads tasks. Claiming a task reward is a separate POST with its own result bean.
     */
    @GET("https://app.lensnet.example/api/v1/tasks")
    Observable<NLoadTaskBean> loadTasks(@QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/reward")
    Observable<NTaskRewardBean> receiveTaskReward(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * The signInData path serves this method and the next. One decodes into full sign-in data, the
     * other into only the today flag, from the same reply.
     */
    @GET("https://app.lensnet.example/api/v1/signInData")
    Observable<NGetSignInDataBean> loadSignInData(@QueryMap Map<String, String> args);

    @GET("https://app.lensnet.example/api/v1/signInData")
    Observable<NIsSignInTodayBean> loadIsSignInToday(@QueryMap Map<String, String> args);

    /**
     * Signing in returns NSignInResultBean. The notice call below posts to its own path and
     * returns only NBaseBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/signIn")
    Observable<NSignInResultBean> signIn(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    @Multipart
    @POST("https://app.lensnet.example/api/v1/signInNotice")
    Observable<NBaseBean> signInNotice(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Posts a learn action with both maps and decodes into NLearnResultBean.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/learn")
    Observable<NLearnResultBean> learn(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

    /**
     * Profile updates post fields as multipart parts like the other writes. Only NBaseBean comes
     * back, so updated values must be read again through infoMe.
     */
    @Multipart
    @POST("https://app.lensnet.example/api/v1/profile")
    Observable<NBaseBean> updateProfile(
            @PartMap Map<String, RequestBody> maps,
            @QueryMap Map<String, String> args);

}
