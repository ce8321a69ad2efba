package com.belrorel.tipscope.utils;

import com.belrorel.tipscope.net.ApiService;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * The parts of the resumable download: its state, the interceptor that reports the bytes read,
 * and the retry rule for a dropped connection.
 */
public class DownloadUtils {

    /**
     * Told of every read of a download's body: the bytes read so far in this response, the length
     * of this response, and whether the body is exhausted.
     */
    public interface DownloadProgressListener {
        void progress(long read, long contentLength, boolean done);
    }

    /**
     * One download: where it comes from, where it is saved, its full length and how many bytes of
     * the file are written (the offset the next request resumes from).
     */
    public static class DownloadInfo {
        private String url;
        private String savePath;
        private long contentLength;
        private long readLength;
        private ApiService service;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSavePath() {
            return savePath;
        }

        public void setSavePath(String savePath) {
            this.savePath = savePath;
        }

        public long getContentLength() {
            return contentLength;
        }

        public void setContentLength(long contentLength) {
            this.contentLength = contentLength;
        }

        public long getReadLength() {
            return readLength;
        }

        public void setReadLength(long readLength) {
            this.readLength = readLength;
        }

        public ApiService getService() {
            return service;
        }

        public void setService(ApiService service) {
            this.service = service;
        }
    }

    /**
     * Hands every response body on wrapped, so that reading it reports progress to the listener.
     */
    public static class DownloadInterceptor implements Interceptor {
        private DownloadProgressListener listener;

        public DownloadInterceptor(DownloadProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), listener))
                    .build();
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private ResponseBody body;
        private DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long totalRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        totalRead += read != -1 ? read : 0;
                        if (listener != null) {
                            listener.progress(totalRead, body.contentLength(), read == -1);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }

    /**
     * For retryWhen: a request that failed to connect or timed out is tried again after a pause,
     * up to three times; any other error ends the download.
     */
    public static class RetryWhenNetworkException implements Function<Observable<Throwable>, ObservableSource<?>> {
        private static final int COUNT = 3;
        private static final long DELAY_MILLIS = 3000;
        private int retries = 0;

        @Override
        public ObservableSource<?> apply(Observable<Throwable> errors) {
            return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Throwable throwable) {
                    boolean network = throwable instanceof ConnectException
                            || throwable instanceof SocketTimeoutException
                            || throwable instanceof TimeoutException;
                    if (network && ++retries <= COUNT) {
                        return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
                    }
                    return Observable.error(throwable);
                }
            });
        }
    }
}
