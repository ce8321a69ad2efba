/*
 * Sends the app's HTTP API calls through Retrofit and RxJava, and runs one resumable file download
 * with progress reporting, all from a single lazily created instance. Most public methods pack
 * their arguments into maps, get an ApiService from getApiService, and pass the resulting
 * Observable to subscribe, which calls NetTaskCallBack.onPre at once and onDone later on the main
 * thread. The download path keeps shared state in info, service and downloadSubscription:
 * startDownload sets it up, download streams the body to a file, and progress turns byte counts
 * into percentages for the one ProgressListener. restartDownload relies on a prior startDownload,
 * and pauseDownload cancels the current stream.
 */
package com.belrorel.tipscope.net;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.utils.DownloadUtils;
import com.belrorel.tipscope.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager implements DownloadUtils.DownloadProgressListener {
    /**
     * The constructor is not public, so code outside this package and its subclasses has to go
     * through getInstance. Java runs field initializers before this body, so DEFAULT_TIMEOUT
     * already holds 30 here although it is declared further down. The client built here serves
     * every endpoint call; the download builds its own client without this logging interceptor.
     */
    protected RetrofitManager() {
        //外部无法直接调用构造
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // At BASIC level the interceptor logs one line for each request and one
                        // for each response, with method, URL, status and size but no headers or
                        // bodies. Each line is written both to logcat under the RetrofitLog tag
                        // and to BuglyManager.LogI, so the two logs carry the same text.
                        Log.i("RetrofitLog", message);
                        BuglyManager.LogI("RetrofitLog", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    /**
     * Created on the first getInstance call and never cleared, so the download state and the
     * progress listener live as long as the process.
     */
    private static RetrofitManager instances;
    /**
     * ApiService bound to the current download's host. Only the download path reads it; the
     * endpoint methods build a fresh service for each call.
     */
    private ApiService service;
    /**
     * Only the latest download is tracked. startDownload disposes the previous one before this
     * reference is overwritten.
     */
    private Disposable downloadSubscription;

    /**
     * The single listener that progress reports to. When it is null, byte counts are still
     * recorded in info but no percentage is delivered.
     */
    private ProgressListener progressObserver;
    /**
     * Timeout in seconds, applied to connect, write and read on both clients this class builds.
     */
    private final int DEFAULT_TIMEOUT = 30;
    /**
     * Base client for every endpoint call. withBaseUrl may wrap it for one call, but it never
     * replaces this field.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Overload used by every endpoint method. It binds the shared logging client, so those calls
     * get 30-second timeouts and BASIC request logging.
     */
    private ApiService getApiService(String baseUrl) {
        return getApiService(baseUrl, mOkHttpClient);
    }

    /**
     * Builds a new Retrofit and ApiService on each call and caches nothing, so a change to the
     * tipscope.base_url property takes effect on the next request. The client passes through
     * withBaseUrl first, which means the override also redirects downloads.
     */
    private ApiService getApiService(String baseUrl, OkHttpClient client){
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Retrofit asks converters in the order they were added. The scalars converter therefore
        // claims String and primitive types first, and those responses arrive as raw text; every
        // other type falls through to Gson. Swapping the two lines would send String results
        // through Gson instead.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(withBaseUrl(client))
                .baseUrl(baseUrl)
                .build();
        // Retrofit.create returns a proxy whose methods turn into HTTP calls. Through
        // RxJava2CallAdapterFactory, each call comes back as a cold Observable that does nothing
        // until subscribe attaches to it.
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    /**
     * The System property "tipscope.base_url" (e.g. http://127.0.0.1:8080/), when set, sends every
     * request to its scheme, host and port, keeping the request's own path; unset, requests go to
     * the hosts the code names.
     */
    private static OkHttpClient withBaseUrl(OkHttpClient client) {
        // The property is read again on every call, so it can be set or cleared while the app runs
        // without rebuilding any client.
        String setting = System.getProperty("tipscope.base_url");
        // With no property set, the caller's client is returned unchanged, so normal requests keep
        // their own hosts.
        if (setting == null) {
            return client;
        }
        // HttpUrl.get throws IllegalArgumentException for text that is not a well-formed http or
        // https URL. A bad property value therefore makes getApiService throw, and with it the
        // endpoint method that called it, before subscribe or onPre runs.
        final HttpUrl base = HttpUrl.get(setting);
        // newBuilder copies the client's settings, including its interceptors and timeouts, and
        // the added interceptor runs after those. The client that was passed in is left unchanged.
        return client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only scheme, host and port are replaced; path and query stay. A setting with port
            // 8080 sends a request whose path is /api/v1/login to the setting's host on port 8080,
            // still at /api/v1/login. A setting without a port gets its scheme's default from
            // HttpUrl, 80 for http and 443 for https.
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
    }

    /**
     * Shared delivery path for the endpoint methods: onPre first, then onDone with either the
     * result or the error. A Retrofit call emits one value or one error, so it produces a single
     * onDone. The raw Observable type is why the unchecked warning is suppressed; the result
     * reaches onDone as an Object, and the callback has to cast it.
     */
    @SuppressWarnings("unchecked")
    private void subscribe(Observable observable, final NetTaskCallBack netTaskCallBack) {
        // onPre runs synchronously on the calling thread before the request starts, so the
        // callback always sees it before any onDone.
        if (netTaskCallBack != null) {
            netTaskCallBack.onPre();
        }
        // subscribeOn(newThread) gives each request its own new thread instead of a pooled one.
        // observeOn moves onNext and onError to the Android main thread, so onDone may update
        // views directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    // The Disposable is not kept. This class never cancels these requests; each
                    // one runs until it succeeds or fails, and the callback fires either way.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // Success passes the converted body with a null error. Callers tell
                        // success from failure by checking which of the two arguments is null.
                        if (netTaskCallBack != null) {
                            netTaskCallBack.onDone(o, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures, conversion failures and, for body-typed calls, non-2xx
                        // statuses (as HttpException from the RxJava2 adapter) all end up here as
                        // onDone(null, e).
                        if (netTaskCallBack != null) {
                            netTaskCallBack.onDone(null, e);
                        }
                    }

                    // Nothing to do on completion, because for a single-value call onNext has
                    // already delivered the result.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Creates the instance on the first call and returns the same object after that, so all
     * callers share the download state and the progress listener.
     */
    public static RetrofitManager getInstance() {
        if (instances == null) {
            instances = new RetrofitManager();
        }
        return instances;
    }

    /**
     * State of the current download: URL, save path, total length, bytes read and the bound
     * service. startDownload replaces it, progress updates the lengths, and download reads the
     * read length to resume. It stays null until the first startDownload.
     */
    private DownloadUtils.DownloadInfo info;

    /**
     * 下载接口
     *
     * @param callBack
     */
    private void download(final NetTaskCallBack callBack) {
        // Works on the shared info and service, so startDownload must have set both first;
        // restartDownload just calls this again with them. onPre fires on the calling thread
        // before the request is built.
        if (callBack != null) {
            callBack.onPre();
        }
        // The first argument uses the HTTP Range form "bytes=N-", which asks for everything from
        // byte N on. With a read length of 0 it asks for the whole file; after a pause at
        // 4,000,000 bytes it sends "bytes=4000000-". The new Disposable overwrites the reference
        // that pauseDownload disposes. unsubscribeOn(io) runs the teardown after a dispose on an
        // io thread instead of the disposing thread.
        downloadSubscription = service.downloadApk("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())

                .retryWhen(new DownloadUtils.RetryWhenNetworkException())

                .map(new Function<ResponseBody, DownloadUtils.DownloadInfo>() {
                    // The map step runs on an io thread. It writes the response body to info's
                    // save path through FileUtil.writeCacheDownload, so the whole transfer happens
                    // inside this step before anything reaches the main thread. The retryWhen step
                    // ahead of it resubscribes under DownloadUtils.RetryWhenNetworkException, and
                    // each resubscription reuses the Range value computed when the Observable was
                    // built.
                    @Override
                    public DownloadUtils.DownloadInfo apply(ResponseBody responseBody) throws Exception {
                        try {
                            //把下载的内容保存到文件中
                            FileUtil.writeCacheDownload(responseBody, new File(info.getSavePath()), info);
                        } catch (IOException e) {
                            // A write failure is only logged. The map still returns info, so the
                            // callback gets onDone with info and a null error even when the file
                            // on disk is incomplete.
                            Log.e("error：", e.toString());
                        }
                        // Emits the DownloadInfo held in the field, so onDone's first argument is
                        // that object, carrying the lengths that progress wrote into it.
                        return info;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())  //subscribe()回调到主线程，去更新UI
                .subscribe(new Consumer<Object>() {
                    // Runs on the main thread. A null callback is allowed here, because both
                    // consumers check for it and simply drop the result.
                    @Override
                    public void accept(Object status) throws Exception {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onDone(status, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that outlast the retry step, such as an HTTP error status on the
                        // ranged request, reach the callback as onDone(null, throwable).
                        if (callBack == null) {
                            return;
                        }
                        callBack.onDone(null, throwable);
                    }
                });
    }

    /**
     * Disposing stops the stream while info keeps the last read length that progress recorded, so
     * a later restartDownload resumes from there. With no download started, the null check makes
     * this a no-op.
     */
    public void pauseDownload() {
        if (downloadSubscription != null) {
            downloadSubscription.dispose();
        }
    }

    /**
     * Resumes with the existing info and service, so it needs an earlier startDownload. The
     * callback passed here is the one used for this new stream.
     */
    public void restartDownload(final NetTaskCallBack callBack) {
        download(callBack);
    }

    /**
     * Starts a new download into the public Downloads directory under fileName, replacing any
     * current one. The file name is joined to that directory as given.
     */
    public void startDownload(String url, String fileName, final NetTaskCallBack callBack) {
        // Cancels the previous stream before its state object is replaced. The old stream's map
        // step and the progress reports read the info field, and would otherwise carry on into the
        // new download's state.
        pauseDownload();
        // A new state object, so nothing from an earlier paused download carries over, including
        // its resume position.
        info = new DownloadUtils.DownloadInfo();

        // Only the absolute path is stored in info; this method does not create the directory or
        // the file.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), fileName);
        info.setSavePath(file.getAbsolutePath());
        info.setUrl(url);

        // A separate client with the same 30-second timeouts but without the shared client's
        // logging. It carries DownloadInterceptor with this object as its
        // DownloadProgressListener, which is how progress below gets called. A new client is built
        // on every startDownload.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new DownloadUtils.DownloadInterceptor(this))
                .build();

        // A service is built only when none is cached or the new info carries none; otherwise
        // info's service is reused. The service is bound to the host of the download URL, and the
        // full URL travels as the second argument of downloadApk.
        if (service == null || info.getService() == null) {
            //baseUrl取自下载地址的域名部分
            String url1 = getBaseUrl(url);
            // Uses the download client rather than the logging one, so progress reporting is
            // attached to this service.
            service = getApiService(url1, client);
            info.setService(service);
        } else {
            service = info.getService();
        }

        // Only a NullPointerException raised while setting up the stream is turned into an onDone
        // error. Any other exception propagates to the caller of startDownload.
        try {
            download(callBack);
        } catch (NullPointerException e) {
            callBack.onDone(null, e);
        }
    }

    public static String getBaseUrl(String url) {
        String head = "";
        int index = url.indexOf("://");
        if (index != -1) {
            // index + 3 steps past the three characters of "://", so the head includes them and
            // the remainder starts at the host.
            head = url.substring(0, index + 3);
            url = url.substring(index + 3);
        }
        index = url.indexOf("/");
        if (index != -1) {
            // index + 1 keeps the first slash, so whenever a path existed the result already ends
            // in "/".
            url = url.substring(0, index + 1);
        }
        return head + url;
    }

    /**
     * Gets the byte counts for the current response through the listener handed to
     * DownloadInterceptor. On a resume that response covers only the rest of the file. The method
     * turns the counts into whole-file figures in info, then posts a percentage to the listener on
     * the main thread.
     */
    @Override
    public void progress(long read, long contentLength, boolean done) {
        Log.d("download progress : ", "read = " + read + "\uff0ccontentLength = " + contentLength);
        //断点续传时，加上之前已下载的长度
        if (info.getContentLength() > contentLength) {
            // On a resume, info still holds the full length from the first response, which is
            // larger than the shorter ranged response. A 10,000,000-byte file paused at 4,000,000
            // resumes with contentLength 6,000,000, so a read of 1,000,000 becomes 1,000,000 +
            // (10,000,000 − 6,000,000) = 5,000,000.
            read += info.getContentLength() - contentLength;
        } else {
            // Otherwise the current response's length becomes the stored total. On a first run
            // this records the full file size that later resumes compare against. If a server
            // ignores the Range value and sends the whole file again, the lengths are equal and
            // read is left unshifted, which is right for a full body.
            info.setContentLength(contentLength);
        }
        // A final copy is needed because the anonymous Consumer below can only capture effectively
        // final variables, and read is reassigned above.
        final long finalRead = read;
        // download puts this stored position into the Range value, so a pause followed by
        // restartDownload continues from the last reported byte.
        info.setReadLength(finalRead);
        // The report arrives on whatever thread the interceptor runs on. Emitting a dummy value
        // and observing it on the main thread moves the listener call there. Each report schedules
        // its own task, so updates reach the listener in order but may lag behind the transfer.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (progressObserver != null && info.getContentLength() > 0) {
                            // The multiply happens in long before the cast, so large files do not
                            // overflow; e.g. 2,500,000 × 100 / 10,000,000 = 25. The divisor is
                            // the whole file's length, as finalRead counts from the file's start
                            // (a resumed response is shorter), and the update is skipped while
                            // that length is unknown.
                            int progress = (int) (finalRead * 100 / info.getContentLength());
                            // The listener gets whole percentages from 0 to 100. Several reports
                            // within the same percent each call it again with the same value.
                            progressObserver.progressChanged(progress);
                        }
                    }
                });
    }

    /**
     * 版本更新检查接口
     *
     * @param netTaskCallBack
     */
    public void loadLatestVersion(NetTaskCallBack netTaskCallBack) {
        // The map stays empty, so this method adds no parameters; the ApiService method defines
        // the rest of the request.
        Map<String, String> map = new HashMap<>();
        subscribe(getApiService(BASE_URL_NORMAL).loadLatestVersion(map), netTaskCallBack);
    }

    /**
     * 检查鉴赏、作品标题/内容的敏感词
     *
     * @param text
     * @param netTaskCallBack
     */
    public void checkSensitiveWord(String text, NetTaskCallBack netTaskCallBack) {
        // The text goes out as a form-encoded body part under "text". RequestBody.create throws on
        // null text, so a null here fails before subscribe, and neither onPre nor onDone is
        // called. The same rule holds for every RequestBody field below.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("text", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), text));
        subscribe(getApiService(BASE_URL_NORMAL).checkSensitiveWord(map), netTaskCallBack);
    }

    /**
     * 发送短信验证码
     *
     * @param mobile          手机
     * @param type
     * @param netTaskCallBack
     */
    public void sendSMS(String mobile, int type, NetTaskCallBack netTaskCallBack) {
        // type is an int turned into text by concatenation, so 2 goes out as "2". Both values are
        // form-encoded parts, and there is no token, so no session is needed on this side.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mobile));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        subscribe(getApiService(BASE_URL_NORMAL).sendSMS(map), netTaskCallBack);
    }

    /**
     * 预览全屏API
     *
     * @param token           会话令牌
     * @param contentId       预览全屏的作品视频id
     * @param netTaskCallBack
     */
    public void findCommunityVideoUrl(String token, String contentId, NetTaskCallBack netTaskCallBack) {
        // Uses the same findVideoUrl endpoint as findTweetVideoUrl; the only difference is the id
        // key, which is contentId here.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("contentId", contentId);
        subscribe(getApiService(BASE_URL_NORMAL).findVideoUrl(map), netTaskCallBack);
    }

    /**
     * Same endpoint as findCommunityVideoUrl, with the id under tweetId instead of contentId.
     */
    public void findTweetVideoUrl(String token, String tweetId, NetTaskCallBack netTaskCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("tweetId", tweetId);
        subscribe(getApiService(BASE_URL_NORMAL).findVideoUrl(map), netTaskCallBack);
    }

    /**
     * 首页内容
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadHomeData(String token, NetTaskCallBack netTaskCallBack) {
        // The token travels in the same string map as the other parameters. The body-part methods
        // further down pass it in a separate headMap instead.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadHomeData(map), netTaskCallBack);
    }

    /**
     * 首页banner
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadHomeBanner(String token, NetTaskCallBack netTaskCallBack) {
        // Same shape as loadHomeData: a single token entry in the string map.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadHomeBanner(map), netTaskCallBack);
    }

    /**
     * 请求官方精选
     *
     * @param netTaskCallBack
     */
    public void loadOfficialSelections(NetTaskCallBack netTaskCallBack) {
        // No token is added, so the map is sent empty.
        Map<String, String> map = new HashMap<>();
        subscribe(getApiService(BASE_URL_NORMAL).loadOfficialSelections(map), netTaskCallBack);
    }

    /**
     * 请求精选视频
     *
     * @param netTaskCallBack
     */
    public void loadFeaturedVideos(NetTaskCallBack netTaskCallBack) {
        // Like loadOfficialSelections: an empty map and no token.
        Map<String, String> map = new HashMap<>();
        subscribe(getApiService(BASE_URL_NORMAL).loadFeaturedVideos(map), netTaskCallBack);
    }

    /**
     * 推荐用户
     *
     * @param token           会话令牌。
     * @param netTaskCallBack
     */
    public void loadRecommendUsers(String token, NetTaskCallBack netTaskCallBack) {
        // The token is the only entry; unlike the paged lists below, this call sends no page or
        // size.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadRecommendUsers(map), netTaskCallBack);
    }

    /**
     * 加载黑名单列表
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadBlacklist(String token, NetTaskCallBack netTaskCallBack) {
        // Calls ApiService.getBlacklist with the token as its only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).getBlacklist(map), netTaskCallBack);
    }

    /**
     * 加入黑名单API
     *
     * @param token           会话令牌
     * @param userId          加入黑名单的用户id
     * @param netTaskCallBack
     */
    public void blacklistAdd(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The pattern for write calls: the payload becomes form-encoded RequestBody parts in one
        // map, and the token goes alone into headMap, the second argument of the ApiService
        // method. Every field must be non-null, because RequestBody.create rejects null text.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).blacklistAdd(map, headMap), netTaskCallBack);
    }

    /**
     * 移除黑名单API
     *
     * @param token           会话令牌
     * @param userId          移除黑名单的用户id
     * @param netTaskCallBack
     */
    public void blacklistRemove(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // Mirrors blacklistAdd with the same userId part and token map; only the ApiService method
        // differs.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).blacklistRemove(map, headMap), netTaskCallBack);
    }

    /**
     * 意见反馈列表
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadFeedback(String token, NetTaskCallBack netTaskCallBack) {
        // Reads the feedback list with the token in the string map; sendFeedbackText and
        // sendFeedbackPic write to it using body parts instead.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadFeedback(map), netTaskCallBack);
    }

    /**
     * 发送文字意见反馈
     *
     * @param token           会话令牌
     * @param reportContent   反馈内容
     * @param netTaskCallBack
     */
    public void sendFeedbackText(String token, String reportContent, NetTaskCallBack netTaskCallBack) {
        // The parameter is called reportContent, but its part key is "feedback".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("feedback", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reportContent));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).sendFeedbackText(map, headMap), netTaskCallBack);
    }

    /**
     * 发送图片意见反馈
     *
     * @param token
     * @param imgPath
     * @param netTaskCallBack
     */
    public void sendFeedbackPic(String token, String imgPath, NetTaskCallBack netTaskCallBack) {
        // The log line records whether the file exists at call time. The body reads the file only
        // when the request is written, so a missing or unreadable file shows up later as onDone
        // with an error, not as an exception here.
        File file = new File(imgPath);
        Log.d("img path", file.exists() + "<=====>" + imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).sendFeedbackPic(map, headMap), netTaskCallBack);
    }

    /**
     * 手机注册
     *
     * @param mobile          手机
     * @param password        密码
     * @param verifyToken     验证码信息的凭证
     * @param verifyCode      验证码
     * @param netTaskCallBack
     */
    public void phoneRegister(String mobile, String password, String verifyToken, String verifyCode, NetTaskCallBack netTaskCallBack) {
        // Four form-encoded parts and no token map. Each value must be non-null, as for every body
        // part.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mobile));
        map.put("password", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), password));
        map.put("verifyToken", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyToken));
        map.put("verifyCode", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyCode));
        subscribe(getApiService(BASE_URL_NORMAL).registerMobile(map), netTaskCallBack);
    }

    /**
     * 手机号账号密码登录接口
     *
     * @param mobile
     * @param password
     * @param netTaskCallBack
     */
    public void login(String mobile, String password, NetTaskCallBack netTaskCallBack) {
        // Mobile and password go as form parts with no headMap; whatever onDone receives comes
        // straight from the loginMobile response.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mobile));
        map.put("password", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), password));
        subscribe(getApiService(BASE_URL_NORMAL).loginMobile(map), netTaskCallBack);
    }

    /**
     * 验证码登录
     *
     * @param mobile          手机
     * @param verifyToken     验证码信息的凭证
     * @param verifyCode      验证码
     * @param netTaskCallBack
     */
    public void verificationLogin(String mobile, String verifyToken, String verifyCode, NetTaskCallBack netTaskCallBack) {
        // The same parts as phoneRegister, minus the password.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mobile));
        map.put("verifyToken", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyToken));
        map.put("verifyCode", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyCode));
        subscribe(getApiService(BASE_URL_NORMAL).verificationLogin(map), netTaskCallBack);
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param newPassword
     * @param verifyToken
     * @param verifyCode
     * @param netTaskCallBack
     */
    public void forgotPasswordLogin(String mobile, String newPassword, String verifyToken, String verifyCode, NetTaskCallBack netTaskCallBack) {
        // The new password goes under "password", the same key phoneRegister uses for the first
        // one.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), mobile));
        map.put("password", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), newPassword));
        map.put("verifyToken", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyToken));
        map.put("verifyCode", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), verifyCode));
        subscribe(getApiService(BASE_URL_NORMAL).forgotPasswordLogin(map), netTaskCallBack);
    }

    /**
     * 第三方登陆
     *
     * @param id              第三方账号id
     * @param username        昵称
     * @param gender          性别
     * @param avatar          头像
     * @param netTaskCallBack
     */
    public void socialLogin(String id, String username, String gender, String avatar, NetTaskCallBack netTaskCallBack) {
        // id is sent under "userId" and username under "userName". gender here is a String,
        // whereas facebookLogin takes an int and converts it.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), id));
        map.put("userName", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), username));
        map.put("gender", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), gender));
        map.put("avatar", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), avatar));
        subscribe(getApiService(BASE_URL_NORMAL).socialLogin(map), netTaskCallBack);
    }

    /**
     * Google登陆接口
     *
     * @param id
     * @param username
     * @param gender
     * @param avatar
     * @param email
     * @param netTaskCallBack
     */
    public void googleLogin(String id, String username, String gender, String avatar, String email, NetTaskCallBack netTaskCallBack) {
        // The same four parts as socialLogin, plus email.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), id));
        map.put("userName", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), username));
        map.put("gender", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), gender));
        map.put("avatar", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), avatar));
        map.put("email", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), email));
        subscribe(getApiService(BASE_URL_NORMAL).googleLogin(map), netTaskCallBack);
    }

    /**
     * Line登陆接口
     *
     * @param id
     * @param username
     * @param gender
     * @param avatar
     * @param netTaskCallBack
     */
    public void lineLogin(String id, String username, String gender, String avatar, NetTaskCallBack netTaskCallBack) {
        // The parts are identical to socialLogin's; only the ApiService method differs.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), id));
        map.put("userName", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), username));
        map.put("gender", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), gender));
        map.put("avatar", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), avatar));
        subscribe(getApiService(BASE_URL_NORMAL).lineLogin(map), netTaskCallBack);
    }

    /**
     * Facebook登陆接口
     *
     * @param id
     * @param accessToken
     * @param username
     * @param email
     * @param gender
     * @param avatar
     * @param netTaskCallBack
     */
    public void facebookLogin(String id, String accessToken, String username, String email, int gender, String avatar, NetTaskCallBack netTaskCallBack) {
        // gender is an int and becomes text by concatenation, so 1 is sent as "1". Compared with
        // googleLogin, the extra part is accessToken.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), id));
        map.put("accessToken", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), accessToken));
        map.put("userName", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), username));
        map.put("email", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), email));
        map.put("gender", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), gender + ""));
        map.put("avatar", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), avatar));
        subscribe(getApiService(BASE_URL_NORMAL).facebookLogin(map), netTaskCallBack);
    }

    /**
     * 账号登录状态
     *
     * @param token           会话token
     * @param netTaskCallBack
     */
    public void loadLoginStatus(String token, NetTaskCallBack netTaskCallBack) {
        // Sends a single token entry and leaves the result for the callback to interpret.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadLoginStatus(map), netTaskCallBack);
    }

    /**
     * 退出登录
     *
     * @param token
     * @param netTaskCallBack
     */
    public void logout(String token, NetTaskCallBack netTaskCallBack) {
        // The same token-only map as loadLoginStatus, sent to ApiService.logout; this class keeps
        // no session state to clear.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).logout(map), netTaskCallBack);
    }

    /**
     * 注销账号
     *
     * @param token
     * @param netTaskCallBack
     */
    public void accountCancellation(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only call like logout, but sent to accountCancellation.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).accountCancellation(map), netTaskCallBack);
    }

    /**
     * 请求我的信息
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void userInfo(String token, NetTaskCallBack netTaskCallBack) {
        // Fetches the caller's own profile. userInfoVisitor adds a userId to look up someone else.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).userInfo(map), netTaskCallBack);
    }

    /**
     * 访客模式
     *
     * @param token
     * @param userId
     * @param netTaskCallBack
     */
    public void userInfoVisitor(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The same endpoint family as userInfo, with the target user's id next to the viewer's
        // token.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        subscribe(getApiService(BASE_URL_NORMAL).userInfoVisitor(map), netTaskCallBack);
    }

    /**
     * 请求修改个人信息
     *
     * @param token           会话令牌
     * @param user            用户对象
     * @param netTaskCallBack
     */
    public void updateProfile(String token, User user, NetTaskCallBack netTaskCallBack) {
        // Empty or null string fields are replaced by "", so RequestBody.create always gets text
        // for them. gender and profession go through concatenation instead, so whatever their
        // getters return is sent in string form. The description is sent under the key
        // "autograph".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("nickname", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : ""));
        map.put("birthday", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), !TextUtils.isEmpty(user.getBirthday()) ? user.getBirthday() : ""));
        map.put("gender", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), user.getGender() + ""));
        map.put("profession", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), user.getProfession() + ""));
        map.put("autograph", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), !TextUtils.isEmpty(user.getDescription()) ? user.getDescription() : ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).updateProfile(map, headMap), netTaskCallBack);
    }

    /**
     * 头像上传
     *
     * @param token           会话令牌
     * @param imgPath         头像路径
     * @param netTaskCallBack
     */
    public void uploadAvatar(String token, String imgPath, NetTaskCallBack netTaskCallBack) {
        // The same upload shape as sendFeedbackPic: one image part with the quoted key, and the
        // token in headMap.
        File file = new File(imgPath);
        Log.d("img path", file.exists() + "<=====>" + imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).uploadAvatar(map, headMap), netTaskCallBack);
    }

    /**
     * 封面上传
     *
     * @param token           会话令牌
     * @param imgPath         封面路径
     * @param netTaskCallBack
     */
    public void uploadCover(String token, String imgPath, NetTaskCallBack netTaskCallBack) {
        // Identical to uploadAvatar apart from the ApiService method; only the image part is sent.
        File file = new File(imgPath);
        Log.d("img path", file.exists() + "<=====>" + imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).uploadCover(map, headMap), netTaskCallBack);
    }

    /**
     * 请求等级积分排行信息
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void loadRankAndIntegral(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only read; the rank and points come back in one response.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadRankAndIntegral(map), netTaskCallBack);
    }

    /**
     * 请求签到页数据
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadSignInData(String token, NetTaskCallBack netTaskCallBack) {
        // Sends isSimple as "0". loadIsSignInToday sends "1" with the same token, and that flag is
        // the only parameter difference between the two.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("isSimple", "0");
        subscribe(getApiService(BASE_URL_NORMAL).loadSignInData(map), netTaskCallBack);
    }

    /**
     * 请求是否已签到
     *
     * @param token
     * @param netTaskCallBack
     */
    public void loadIsSignInToday(String token, NetTaskCallBack netTaskCallBack) {
        // Same as loadSignInData except that isSimple is "1" and the ApiService method is
        // different.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("isSimple", "1");
        subscribe(getApiService(BASE_URL_NORMAL).loadIsSignInToday(map), netTaskCallBack);
    }

    /**
     * 签到
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param netTaskCallBack
     */
    public void signIn(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // userId goes as a form part while the token travels in headMap.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).signIn(map, headMap), netTaskCallBack);
    }

    /**
     * 设置-签到提醒开关
     *
     * @param token           会话令牌
     * @param isOpen          true:开启;false:关闭;
     * @param netTaskCallBack
     */
    public void signInNotice(String token, boolean isOpen, NetTaskCallBack netTaskCallBack) {
        // The boolean becomes "1" for true and "0" for false, because form parts carry text.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("isOpen", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), isOpen ? "1" : "0"));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).signInNotice(map, headMap), netTaskCallBack);
    }

    /**
     * 我的粉丝
     *
     * @param token           会话令牌
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void loadFansMe(String token, int page, NetTaskCallBack netTaskCallBack) {
        // The page index is passed through as text and the page size is fixed at 20; this class
        // does not adjust the index, so the caller and server agree on its base.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).loadFans(map), netTaskCallBack);
    }

    /**
     * 我的关注
     *
     * @param token
     * @param page
     * @param netTaskCallBack
     */
    public void loadFollowsMe(String token, int page, NetTaskCallBack netTaskCallBack) {
        // The same paging as loadFansMe, sent to ApiService.loadFollowers.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).loadFollowers(map), netTaskCallBack);
    }

    /**
     * 查看访客的粉丝
     *
     * @param token
     * @param userId
     * @param page
     * @param netTaskCallBack
     */
    public void loadFansVisitor(String token, String userId, int page, NetTaskCallBack netTaskCallBack) {
        // Shares loadFans with loadFansMe; the only difference is the extra userId entry.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).loadFans(map), netTaskCallBack);
    }

    /**
     * 查看访客的关注
     *
     * @param token
     * @param userId
     * @param page
     * @param netTaskCallBack
     */
    public void loadFollowsVisitor(String token, String userId, int page, NetTaskCallBack netTaskCallBack) {
        // Shares loadFollowers with loadFollowsMe, adding userId.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).loadFollowers(map), netTaskCallBack);
    }

    /**
     * 添加关注
     *
     * @param token
     * @param userId
     * @param netTaskCallBack
     */
    public void addFollow(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The userId to follow goes as a form part; removeFollow sends the same part to a
        // different method.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).addFollow(map, headMap), netTaskCallBack);
    }

    /**
     * 取消关注
     *
     * @param token
     * @param userId
     * @param netTaskCallBack
     */
    public void removeFollow(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The same form part and token map as addFollow.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).removeFollow(map, headMap), netTaskCallBack);
    }

    /**
     * 投诉社区作品
     *
     * @param token
     * @param workId
     * @param type
     * @param reportContent
     * @param netTaskCallBack
     */
    public void reportProblemCommunityWork(String token, String workId, int type, String reportContent, NetTaskCallBack netTaskCallBack) {
        // workId goes under "contentId" and type under "contentType" as text. likeWork, removeWork
        // and commentWork use the same two keys to identify a work.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("contentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), workId));
        map.put("contentType", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reportContent));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).reportProblemCommunityWork(map, headMap), netTaskCallBack);
    }

    /**
     * 投诉动态
     *
     * @param token
     * @param tweetId
     * @param reportContent
     * @param netTaskCallBack
     */
    public void reportProblemTweet(String token, String tweetId, String reportContent, NetTaskCallBack netTaskCallBack) {
        // tweetId and the report text are the two form parts; there is no type part, unlike the
        // work report.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("tweetId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tweetId));
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reportContent));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).reportProblemTweet(map, headMap), netTaskCallBack);
    }

    /**
     * 投诉评论
     *
     * @param token
     * @param commentId
     * @param reportContent
     * @param netTaskCallBack
     */
    public void reportProblemComment(String token, String commentId, String reportContent, NetTaskCallBack netTaskCallBack) {
        // The commentId and content parts are sent to ApiService.reportProblemComment.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("commentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), commentId));
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reportContent));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).reportProblemComment(map, headMap), netTaskCallBack);
    }

    /**
     * 投诉用户
     *
     * @param token
     * @param userId
     * @param reportContent
     * @param netTaskCallBack
     */
    public void reportProblemUser(String token, String userId, String reportContent, NetTaskCallBack netTaskCallBack) {
        // The same two-part shape as reportProblemComment, with userId as the target.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reportContent));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).reportProblemUser(map, headMap), netTaskCallBack);
    }

    /**
     * 请求首页分类下的所有二级分类
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void loadAllTag(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only read of the tag list, used alongside addTag and removeTag.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadAllTag(map), netTaskCallBack);
    }

    /**
     * 增加用户二级分类
     *
     * @param token           会话令牌
     * @param tag             二级分类名称
     * @param netTaskCallBack
     */
    public void addTag(String token, String tag, NetTaskCallBack netTaskCallBack) {
        // Sends the tag name. removeTag sends the tag's id under "tagId" instead.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("tag", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tag));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).addTag(map, headMap), netTaskCallBack);
    }

    /**
     * 移除用户二级分类
     *
     * @param token           会话令牌
     * @param tagId           二级分类id
     * @param netTaskCallBack
     */
    public void removeTag(String token, String tagId, NetTaskCallBack netTaskCallBack) {
        // Removal is by id, not by name as in addTag.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("tagId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tagId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).removeTag(map, headMap), netTaskCallBack);
    }

    /**
     * 社区上传图片作品
     *
     * @param token           会话令牌
     * @param imgPath         图片文件路径
     * @param title           图片作品标题
     * @param tag             图片作品标签
     * @param netTaskCallBack
     */
    public void uploadCommunityImg(String token, String imgPath, String title, String tag, NetTaskCallBack netTaskCallBack) {
        // Unlike sendFeedbackPic, there is no existence log; a bad path shows up only as an error
        // in onDone once the request is sent. title and tag travel as extra form parts.
        File file = new File(imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        map.put("title", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), title));
        map.put("tag", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tag));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).uploadImg(map, headMap), netTaskCallBack);
    }

    /**
     * 社区上传活动皮肤图片作品
     *
     * @param token           会话令牌
     * @param imgPath         图片文件路径
     * @param title           图片作品标题
     * @param eventSkinId     活动皮肤id
     * @param netTaskCallBack
     */
    public void uploadEventSkinImg(String token, String imgPath, String title, String eventSkinId, NetTaskCallBack netTaskCallBack) {
        // eventSkinId is sent under the key "type", not under an id key.
        File file = new File(imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        map.put("title", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), title));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), eventSkinId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).uploadImgEventSkin(map, headMap), netTaskCallBack);
    }

    /**
     * 社区上传视频作品
     *
     * @param token           会话令牌
     * @param title           视频作品标题
     * @param netTaskCallBack
     */
    public void generateUploadInfoBean(String token, String title, NetTaskCallBack netTaskCallBack) {
        // Sends only the title as a form part, with the token in headMap.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("title", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), title));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).generateUploadInfoBean(map, headMap), netTaskCallBack);
    }

    /**
     * 上传视频初始化
     */
    public void generateUploadVideoBean(String token, String title, String filename, NetTaskCallBack callBack){
        // Takes a file name, not a file, so this call sends no video bytes; title and filename are
        // text parts.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("title", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), title));
        map.put("filename", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), filename));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).generateUploadVideoBean(map, headMap), callBack);
    }

    /**
     * 上传视频完成
     */
    public void createVideoNew(String token, String title, String aliyunVideoId, String tag, NetTaskCallBack netTaskCallBack){
        // Three text parts, title, the video id and tag, go to ApiService.createVideo; like
        // generateUploadVideoBean, it carries no file data.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("title", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), title));
        map.put("aliyunVideoId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), aliyunVideoId));
        map.put("tag", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tag));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).createVideo(map, headMap), netTaskCallBack);
    }

    /**
     * 社区-首页作品
     *
     * @param token           会话令牌
     * @param tag             二级分类标签
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listCommunityWork(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // tag is sent under "keyword"; page passes through as text with a page size of 20.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listWork(map), netTaskCallBack);
    }

    /**
     * 我的作品
     *
     * @param token           会话令牌
     * @param tag             二级分类标签
     * @param netTaskCallBack
     */
    public void listCommunityWorkMine(String token, String tag, NetTaskCallBack netTaskCallBack) {
        // A fixed page "0" with pageSize "999" fetches the user's works as one large page;
        // listCommunityWorkVisitor uses the same values. listTweets starts its single page at "1",
        // so the first-page number differs between endpoints.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", "0");
        map.put("pageSize", "999");
        subscribe(getApiService(BASE_URL_NORMAL).listWorkMine(map), netTaskCallBack);
    }

    /**
     * 访客的作品
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param tag             二级分类标签
     * @param netTaskCallBack
     */
    public void listCommunityWorkVisitor(String token, String userId, String tag, NetTaskCallBack netTaskCallBack) {
        // The same single large page as listCommunityWorkMine, plus the userId whose works are
        // listed.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        map.put("keyword", tag);
        map.put("page", "0");
        map.put("pageSize", "999");
        subscribe(getApiService(BASE_URL_NORMAL).listWorkVisitor(map), netTaskCallBack);
    }

    /**
     * 关注的作品
     *
     * @param token           会话令牌
     * @param tag             二级分类标签
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listCommunityWorkFollower(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // Paged like listCommunityWork, with tag under "keyword" and a page size of 20.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listWorkFollower(map), netTaskCallBack);
    }

    /**
     * 社区-精选作品
     *
     * @param token           会话令牌
     * @param tag
     * @param page
     * @param netTaskCallBack
     */
    public void listCommunityWorkSelection(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // The same parameters as listCommunityWorkFollower, sent to listWorkSelection.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listWorkSelection(map), netTaskCallBack);
    }

    /**
     * 社区-请求鉴赏详情页，图片作品
     *
     * @param token           会话令牌
     * @param workId          作品id
     * @param netTaskCallBack
     */
    public void loadCommunityWorkDetailPhoto(String token, String workId, NetTaskCallBack netTaskCallBack) {
        // contentType "0" marks a photo work, and loadCommunityWorkDetailVideo sends "1", matching
        // the 0 image, 1 video values documented on listCommunityWorkComment.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("contentId", workId);
        map.put("contentType", "0");
        subscribe(getApiService(BASE_URL_NORMAL).loadWorkDetailPhoto(map), netTaskCallBack);
    }

    /**
     * 社区-请求鉴赏详情页，视频作品
     *
     * @param token           会话令牌
     * @param workId          作品id
     * @param netTaskCallBack
     */
    public void loadCommunityWorkDetailVideo(String token, String workId, NetTaskCallBack netTaskCallBack) {
        // Identical to the photo variant apart from contentType "1" and the ApiService method.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("contentId", workId);
        map.put("contentType", "1");
        subscribe(getApiService(BASE_URL_NORMAL).loadWorkDetailVideo(map), netTaskCallBack);
    }

    /**
     * 社区-请求作品评论
     *
     * @param token           会话令牌
     * @param contentId       作品id
     * @param type            类型;0:图片;1:视频;
     * @param netTaskCallBack
     */
    public void listCommunityWorkComment(String token, String contentId, int type, NetTaskCallBack netTaskCallBack) {
        // size is fixed at "5" and the int type becomes text; this map has no page parameter.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("contentType", type + "");
        map.put("contentId", contentId);
        map.put("size", "5");
        subscribe(getApiService(BASE_URL_NORMAL).listWorkComment(map), netTaskCallBack);
    }

    /**
     * 社区-请求评论详情
     *
     * @param token           会话令牌
     * @param commentId       评论id
     * @param netTaskCallBack
     */
    public void loadCommunityWorkCommentDetail(String token, String commentId, NetTaskCallBack netTaskCallBack) {
        // page "0" with pageSize "999" loads a comment's replies in one request.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("commentId", commentId);
        map.put("page", "0");
        map.put("pageSize", "999");
        subscribe(getApiService(BASE_URL_NORMAL).loadWorkCommentDetail(map), netTaskCallBack);
    }

    /**
     * 列出动态
     *
     * @param token           会话令牌
     * @param tag             动态标签
     * @param netTaskCallBack
     */
    public void listTweets(String token, String tag, NetTaskCallBack netTaskCallBack) {
        // tag is sent under "title", not "keyword", with page "1" and pageSize "999".
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", tag);
        map.put("page", "1");
        map.put("pageSize", "999");
        subscribe(getApiService(BASE_URL_NORMAL).listTweets(map), netTaskCallBack);
    }

    /**
     * 动态详情
     *
     * @param token           会话令牌
     * @param tweetId         动态id
     * @param netTaskCallBack
     */
    public void loadTweetDetail(String token, String tweetId, NetTaskCallBack netTaskCallBack) {
        // The tweetId and the token are the only entries.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("tweetId", tweetId);
        subscribe(getApiService(BASE_URL_NORMAL).loadTweetDetail(map), netTaskCallBack);
    }

    /**
     * 请求动态评论
     *
     * @param token           会话令牌
     * @param tweetId         动态id
     * @param netTaskCallBack
     */
    public void listTweetComments(String token, String tweetId, NetTaskCallBack netTaskCallBack) {
        // Like listCommunityWorkComment, a fixed size of "5" and no page entry.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("tweetId", tweetId);
        map.put("size", "5");
        subscribe(getApiService(BASE_URL_NORMAL).listTweetComments(map), netTaskCallBack);
    }

    /**
     * 请求动态评论详情
     *
     * @param token           会话令牌
     * @param commentId       评论id
     * @param netTaskCallBack
     */
    public void loadTweetCommentDetail(String token, String commentId, NetTaskCallBack netTaskCallBack) {
        // Uses page "1" where loadCommunityWorkCommentDetail uses "0", with the same page size of
        // 999.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("commentId", commentId);
        map.put("page", "1");
        map.put("pageSize", "999");
        subscribe(getApiService(BASE_URL_NORMAL).loadTweetCommentDetail(map), netTaskCallBack);
    }

    /**
     * 移除作品
     *
     * @param token           会话令牌
     * @param contentId       作品id
     * @param contentType     0:图片 ; 1:视频
     * @param netTaskCallBack
     */
    public void removeWork(String token, String contentId, int contentType, NetTaskCallBack netTaskCallBack) {
        // contentType comes first as text, then contentId; HashMap order does not follow
        // insertion, so the order of the parts in the request is not fixed by these lines.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("contentType", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), contentType + ""));
        map.put("contentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), contentId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).removeWork(map, headMap), netTaskCallBack);
    }

    /**
     * 作品点赞
     *
     * @param token           会话令牌
     * @param workId          作品id
     * @param type            作品类型
     * @param netTaskCallBack
     */
    public void likeWork(String token, String workId, int type, NetTaskCallBack netTaskCallBack) {
        // The same contentId and contentType pair as removeWork, sent to likeWork.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("contentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), workId));
        map.put("contentType", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).likeWork(map, headMap), netTaskCallBack);
    }

    /**
     * 动态点赞
     *
     * @param token           会话令牌
     * @param tweetId         动态id
     * @param netTaskCallBack
     */
    public void likeTweet(String token, String tweetId, NetTaskCallBack netTaskCallBack) {
        // A single tweetId part; tweets need no type value.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("tweetId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tweetId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).likeTweet(map, headMap), netTaskCallBack);
    }

    /**
     * 评论点赞
     *
     * @param token           会话令牌
     * @param commentId       评论id
     * @param type            类型
     * @param netTaskCallBack
     */
    public void likeComment(String token, String commentId, int type, NetTaskCallBack netTaskCallBack) {
        // The int type goes under "type", while the work calls use "contentType".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("commentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), commentId));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).likeComment(map, headMap), netTaskCallBack);
    }

    /**
     * 作品评论
     *
     * @param token           会话令牌
     * @param content         评论内容
     * @param contentId       评论对象id
     * @param type            评论类型;0:回复图片;1:回复视频
     * @param netTaskCallBack
     */
    public void commentWork(String token, String content, String contentId, int type, NetTaskCallBack netTaskCallBack) {
        // content, contentId and contentType as text parts; type 0 replies to an image and 1 to a
        // video, as the doc above states.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        map.put("contentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), contentId));
        map.put("contentType", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).commentWork(map, headMap), netTaskCallBack);
    }

    /**
     * 作品评论回复评论
     *
     * @param token           会话令牌
     * @param content         回复内容
     * @param commentId       回复对象id
     * @param netTaskCallBack
     */
    public void commentWorkComment(String token, String content, String commentId, NetTaskCallBack netTaskCallBack) {
        // Replies to a comment by commentId alone, so no content type is sent.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        map.put("commentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), commentId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).commentWorkComment(map, headMap), netTaskCallBack);
    }

    /**
     * 动态评论
     *
     * @param token           会话令牌
     * @param content         评论内容
     * @param tweetId         动态id
     * @param netTaskCallBack
     */
    public void commentTweet(String token, String content, String tweetId, NetTaskCallBack netTaskCallBack) {
        // A tweet comment needs only content and tweetId.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        map.put("tweetId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tweetId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).commentTweet(map, headMap), netTaskCallBack);
    }

    /**
     * 动态评论回复评论
     *
     * @param token           会话令牌
     * @param content         回复内容
     * @param commentId       回复对象id
     * @param netTaskCallBack
     */
    public void commentTweetComment(String token, String content, String commentId, NetTaskCallBack netTaskCallBack) {
        // The same parts as commentWorkComment, sent to commentTweetComment.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        map.put("commentId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), commentId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).commentTweetComment(map, headMap), netTaskCallBack);
    }

    /**
     * 作品分享
     *
     * @param token           会话令牌
     * @param workId          作品ID
     * @param netTaskCallBack
     */
    public void share(String token, String workId, NetTaskCallBack netTaskCallBack) {
        // One form part plus the token map, passed to ApiService.share.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), workId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).share(map, headMap), netTaskCallBack);
    }

    /**
     * 跟着学
     *
     * @param token
     * @param userId
     * @param netTaskCallBack
     */
    public void learn(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The userId form part and the token map go to ApiService.learn.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).learn(map, headMap), netTaskCallBack);
    }

    /**
     * 是否有未读消息
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void requestIsMessageUnreadExist(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only check; requestMessageUnreadData fetches the unread data itself.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).requestIsUnreadMessageExist(map), netTaskCallBack);
    }

    /**
     * 请求未读消息数据
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void requestMessageUnreadData(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only read, like requestIsMessageUnreadExist, but sent to a different ApiService
        // method.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).requestUnreadMessageData(map), netTaskCallBack);
    }

    /**
     * 全部通知
     *
     * @param token           会话令牌
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listMessageAll(String token, int page, NetTaskCallBack netTaskCallBack) {
        // All four message lists share this shape: the token, the page as text and a fixed page
        // size of 20; only the ApiService method changes.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listMessageAll(map), netTaskCallBack);
    }

    /**
     * 私信
     *
     * @param token           会话令牌
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listMessagePrivate(String token, int page, NetTaskCallBack netTaskCallBack) {
        // The same paging as listMessageAll, for private messages.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listMessagePrivate(map), netTaskCallBack);
    }

    /**
     * 点赞
     *
     * @param token           会话令牌
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listMessageLike(String token, int page, NetTaskCallBack netTaskCallBack) {
        // The same paging as listMessageAll, for likes.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listMessageLike(map), netTaskCallBack);
    }

    /**
     * 评论
     *
     * @param token           会话令牌
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listMessageComment(String token, int page, NetTaskCallBack netTaskCallBack) {
        // The same paging as listMessageAll, for comments.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).listMessageComment(map), netTaskCallBack);
    }

    /**
     * 官方消息
     *
     * @param token           会话令牌
     * @param netTaskCallBack
     */
    public void loadOfficialMessage(String token, NetTaskCallBack netTaskCallBack) {
        // A token-only read with no paging, unlike the other message lists.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).loadOfficialMessage(map), netTaskCallBack);
    }

    /**
     * 通过通知id查找来源消息或评论
     *
     * @param token           会话令牌
     * @param messageId       消息id
     * @param netTaskCallBack
     */
    public void findMessageSource(String token, String messageId, NetTaskCallBack netTaskCallBack) {
        // messageId is already a String, so + "" only changes a null into the text "null".
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("messageId", messageId + "");
        subscribe(getApiService(BASE_URL_NORMAL).findMessageSource(map), netTaskCallBack);
    }

    /**
     * 通过通知id查找来源消息或评论
     *
     * @param token           会话令牌
     * @param messageId       消息id
     * @param netTaskCallBack
     */
    public void findCommentSource(String token, String messageId, NetTaskCallBack netTaskCallBack) {
        // The argument named messageId is sent under "commentId" to ApiService.findCommentSource.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("commentId", messageId + "");
        subscribe(getApiService(BASE_URL_NORMAL).findCommentSource(map), netTaskCallBack);
    }

    /**
     * 标记消息已读
     *
     * @param token           会话令牌
     * @param messageId       消息id
     * @param type            消息类型
     * @param netTaskCallBack
     */
    public void readMessage(String token, String messageId, int type, NetTaskCallBack netTaskCallBack) {
        // messageId and type both go as form parts; removeMessage sends the same two parts to a
        // different method.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("messageId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), messageId));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).readMessage(map, headMap), netTaskCallBack);
    }

    /**
     * 删除消息
     *
     * @param token           会话令牌
     * @param messageId       消息id
     * @param type            消息类型
     * @param netTaskCallBack
     */
    public void removeMessage(String token, String messageId, int type, NetTaskCallBack netTaskCallBack) {
        // The same parts as readMessage, so a type that works for marking a message read is passed
        // the same way here.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("messageId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), messageId));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).removeMessage(map, headMap), netTaskCallBack);
    }

    /**
     * 保存友盟设备编号
     * @param token         会话令牌
     * @param deviceToken   友盟设备编号
     * @param netTaskCallBack
     */
    public void saveUmengDeviceToken(String token, String deviceToken, NetTaskCallBack netTaskCallBack) {
        // The "type" part is fixed at "1" on every call; the device token is the only part the
        // caller supplies.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), deviceToken));
        map.put("type", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "1"));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).saveUmengDeviceToken(map, headMap), netTaskCallBack);
    }

    /**
     * 请求已读的私信数据
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param netTaskCallBack
     */
    public void loadPrivateMessageRead(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // Read and unread private messages use separate ApiService methods with identical token
        // and userId maps.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        subscribe(getApiService(BASE_URL_NORMAL).loadPrivateMessageRead(map), netTaskCallBack);
    }

    /**
     * 请求未读的私信数据
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param netTaskCallBack
     */
    public void loadPrivateMessageUnread(String token, String userId, NetTaskCallBack netTaskCallBack) {
        // The same map as loadPrivateMessageRead, sent to loadPrivateMessageUnRead.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        subscribe(getApiService(BASE_URL_NORMAL).loadPrivateMessageUnRead(map), netTaskCallBack);
    }

    /**
     * 发送文字私信
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param content         私信内容
     * @param netTaskCallBack
     */
    public void sendPrivateMessageText(String token, String userId, String content, NetTaskCallBack netTaskCallBack) {
        // userId and content travel as text parts, with the token in headMap.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        map.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).sendPrivateMessageText(map, headMap), netTaskCallBack);
    }

    /**
     * 发送图片私信
     *
     * @param token           会话令牌
     * @param userId          用户id
     * @param imgPath         图片路径
     * @param netTaskCallBack
     */
    public void sendPrivateMessagePic(String token, String userId, String imgPath, NetTaskCallBack netTaskCallBack) {
        // Logs the userId and whether the file exists. The image part uses the same quoted key as
        // the other uploads, next to a userId part.
        File file = new File(imgPath);
        Log.d("userId", "==> " + userId);
        Log.d("img path", file.exists() + "<=====>" + imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).sendPrivateMessagePic(map, headMap), netTaskCallBack);
    }

    /**
     * 钻研上传要识别的切片图片
     *
     * @param token           会话令牌
     * @param imgPath         切片图片路径
     * @param netTaskCallBack
     */
    public void uploadSlidePic(String token, String imgPath, NetTaskCallBack netTaskCallBack) {
        // One image part with the quoted file-name key and no other fields.
        File file = new File(imgPath);
        Log.d("img path", file.exists() + "<=====>" + imgPath);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).uploadSlidePic(map, headMap), netTaskCallBack);
    }

    /**
     * 钻研识别用户上传的切片url是否正常
     *
     * @param token           会话令牌
     * @param url             图片路径
     * @param netTaskCallBack
     */
    public void recognizeSlideUrl(String token, String url, NetTaskCallBack netTaskCallBack) {
        // url goes as a plain string entry, not as a file; uploadSlidePic is the one that sends
        // the image itself.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("url", url);
        subscribe(getApiService(BASE_URL_NORMAL).recognizeSlideUrl(map), netTaskCallBack);
    }

    /**
     * 钻研切片详情
     *
     * @param token           会话令牌
     * @param slideId         切片id
     * @param netTaskCallBack
     */
    public void loadSlideWiki(String token, String slideId, NetTaskCallBack netTaskCallBack) {
        // slideId and the token are the only entries.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("slideId", slideId);
        subscribe(getApiService(BASE_URL_NORMAL).loadSlideWiki(map), netTaskCallBack);
    }

    /**
     * 钻研切片列表
     *
     * @param token           会话令牌
     * @param text            搜索关键字
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void listSlideWiki(String token, String text, int page, NetTaskCallBack netTaskCallBack) {
        // This list uses a page size of 12, unlike the 20 of the other paged lists.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", text);
        map.put("page", page + "");
        map.put("pageSize", "12");
        subscribe(getApiService(BASE_URL_NORMAL).listSlideWiki(map), netTaskCallBack);
    }

    /**
     * 设备信息保存到服务器
     *
     * @param androidId       安卓id
     * @param brand           品牌
     * @param model           型号
     * @param release         安卓版本
     * @param netTaskCallBack
     */
    public void saveDeviceInfo(String androidId, String brand, String model, String release, NetTaskCallBack netTaskCallBack) {
        // androidId goes under "code" and release under "version"; "system" is fixed at "0", and
        // no token is sent.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("code", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), androidId));
        map.put("brand", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), brand));
        map.put("model", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), model));
        map.put("version", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), release));
        map.put("system", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "0"));
        subscribe(getApiService(BASE_URL_NORMAL).saveDeviceInfo(map), netTaskCallBack);
    }

    /**
     * 点击下载app上报服务器
     *
     * @param androidId       设备id
     * @param version         应用程序版本号
     * @param channel         渠道信息
     * @param type            下载状态
     * @param netTaskCallBack
     */
    public void notifyDownloadApp(String androidId, String version, int channel, int type, NetTaskCallBack netTaskCallBack) {
        // channel and type are ints turned into text, and type goes under "download". The fixed
        // "system" part matches saveDeviceInfo.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("code", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), androidId));
        map.put("version", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), version));
        map.put("channel", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), channel + ""));
        map.put("download", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), type + ""));
        map.put("system", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "0"));
        subscribe(getApiService(BASE_URL_NORMAL).notifyDownloadApp(map), netTaskCallBack);
    }

    /**
     * 打开应用模块
     *
     * @param androidId       设备id
     * @param pageName        页面全称
     * @param netTaskCallBack
     */
    public void notifyOpenAppModule(String androidId, String pageName, String userId, NetTaskCallBack netTaskCallBack) {
        // userId is a required text part like the others, so a caller without a user id must still
        // pass non-null text, because RequestBody.create fails on null.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("code", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), androidId));
        map.put("name", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), pageName));
        map.put("userId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), userId));
        map.put("system", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "0"));
        subscribe(getApiService(BASE_URL_NORMAL).notifyOpenAppModule(map), netTaskCallBack);
    }

    /**
     * 设备otg信息上报服务器
     *
     * @param brand           品牌
     * @param model           型号
     * @param otgSupport      是否支持otg
     * @param netTaskCallBack
     */
    public void saveDeviceOtgInfo(String brand, String model, boolean otgSupport, NetTaskCallBack netTaskCallBack) {
        // The boolean becomes "1" or "0"; no device id or token is sent.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("brand", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), brand));
        map.put("model", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), model));
        map.put("otg", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), otgSupport ? "1" : "0"));
        subscribe(getApiService(BASE_URL_NORMAL).saveDeviceOtgInfo(map), netTaskCallBack);
    }

    /**
     * 综合搜索
     *
     * @param token           会话令牌
     * @param text            搜索关键字
     * @param netTaskCallBack
     */
    public void searchHomeComplex(String token, String text, NetTaskCallBack netTaskCallBack) {
        // No paging, only the token and the keyword.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", text);
        subscribe(getApiService(BASE_URL_NORMAL).searchHomeComplex(map), netTaskCallBack);
    }

    /**
     * 搜索首页精选内容
     *
     * @param token           会话令牌
     * @param tag             搜索关键字
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void searchHomeOfficial(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // The four search lists share this shape: the token, the keyword, the page as text and a
        // page size of 20.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).searchHomeOfficial(map), netTaskCallBack);
    }

    /**
     * 搜索社区作品
     *
     * @param token           会话令牌
     * @param tag             搜索关键字
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void searchHomeCommunity(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // The same parameters as searchHomeOfficial, sent to searchHomeCommunity.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).searchHomeCommunity(map), netTaskCallBack);
    }

    /**
     * 搜索钻研图谱
     *
     * @param token           会话令牌
     * @param tag             搜索关键字
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void searchHomeSlide(String token, String tag, int page, NetTaskCallBack netTaskCallBack) {
        // The same search shape, sent to searchHomeSlide.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", tag);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).searchHomeSlide(map), netTaskCallBack);
    }

    /**
     * 搜索用户
     *
     * @param token           会话令牌
     * @param username        用户名
     * @param page            当前页码
     * @param netTaskCallBack
     */
    public void searchHomeUser(String token, String username, int page, NetTaskCallBack netTaskCallBack) {
        // The username is sent under "keyword", like the other searches.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", username);
        map.put("page", page + "");
        map.put("pageSize", "20");
        subscribe(getApiService(BASE_URL_NORMAL).searchHomeUser(map), netTaskCallBack);
    }

    /**
     * 获取任务
     */
    public void loadTasks(String token, int type, NetTaskCallBack callBack){
        // type is an int sent as text in the same map as the token.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type + "");
        subscribe(getApiService(BASE_URL_NORMAL).loadTasks(map), callBack);
    }

    /**
     * 领取任务奖励
     * @param token
     * @param taskId
     * @param callBack
     */
    public void receiveTaskReward(String token, String taskId, NetTaskCallBack callBack){
        // taskId is the only form part; the token goes in headMap.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("taskId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), taskId));
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", token);
        subscribe(getApiService(BASE_URL_NORMAL).receiveTaskReward(map, headMap), callBack);
    }

    /**
     * The only call not bound to BASE_URL_NORMAL: it uses a host given inline and passes no
     * parameters. It still goes through withBaseUrl, so the override property redirects it too.
     */
    public void gainAppPage(NetTaskCallBack netTaskCallBack){
        subscribe(getApiService("http://app.hicloud.com/").gainLatestVersion(), netTaskCallBack);
    }

    /**
     * The callback that progress drives, with whole percentages delivered on the main thread.
     */
    public interface ProgressListener {
        void progressChanged(int progress);
    }

    /**
     * Replaces any earlier listener. Passing null stops delivery, because progress checks for null
     * before each call.
     */
    public void setProgressListener(ProgressListener progressObserver) {
        this.progressObserver = progressObserver;
    }

    /**
     * Returns the listener currently set, or null when none is set.
     */
    public ProgressListener getProgressListener() {
        return progressObserver;
    }

    /**
     * Static and final, so it is set when the class initializes and every instance method can use
     * it even though it is declared last. It already ends with a slash, so getApiService does not
     * append one.
     */
    private static final String BASE_URL_NORMAL = "https://new.app.example/api/v1/";
}
