package com.belrorel.cvgccamera.sdk.planet.net;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiEnableBean;
import com.belrorel.cvgccamera.sdk.planet.net.callback.ComNetCallback;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The mount's HTTP API on its own Wi-Fi: motor control, firmware version and update, the access
 * point's password, channel and switch, joining a router, and the pitch zero repair.
 * Each call builds its service anew from the address, which the system property "planet.url"
 * replaces (tests point it at 127.0.0.1).
 */
public class PlanetNetWork {

    private static final String BASE_URL = "http://192.168.1.1/";

    private static PlanetNetWork instance;

    /**
     * No read timeout: the mount answers a timed move only when it has ended.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build();

    private PlanetNetWork() {
    }

    public static synchronized PlanetNetWork getInstance() {
        if (instance == null) {
            instance = new PlanetNetWork();
        }
        return instance;
    }

    interface PlanetApi {
        @POST("control")
        Call<NControlResult> control(@Body NControlBean controlBean);

        @GET("version")
        Call<NGetPlanetVersionBean> loadFirmwareVersion(@Query("type") String type);

        @POST("firmware")
        Call<NUpdateFirmwareBean> updateFirmware(@Query("type") String type, @Query("md5") String md5,
                                                 @Query("name") String name, @Body RequestBody file);

        @POST("wifi/password")
        Call<NWifiConfigBean> modifyWifiPassword(@Body NWifiConfigBean config);

        @POST("wifi/router")
        Call<NWifiConfigBean> connectRouter(@Body NWifiConfigBean config);

        @POST("wifi/ap")
        Call<NWifiEnableBean> enableConnect(@Body NWifiEnableBean enable);

        @POST("wifi/channel")
        Call<NWifiChannelBean> modifyWifiChannel(@Body NWifiChannelBean channel);

        @POST("pitch/repair")
        Call<Boolean> pitchRepair();
    }

    private PlanetApi api() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("planet.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PlanetApi.class);
    }

    /**
     * Sends one motor command on the calling thread and returns the mount's answer.
     */
    public NControlResult control(NControlBean controlBean) throws IOException {
        Response<NControlResult> response = api().control(controlBean).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException(response.code() + " " + response.message());
        }
        return response.body();
    }

    public void loadFirmwareVersion(String type, ComNetCallback<NGetPlanetVersionBean> callback) {
        enqueue(api().loadFirmwareVersion(type), callback);
    }

    /**
     * Uploads the firmware file; the mount takes it only when md5 is the file's MD5.
     */
    public void updateFirmware(String file, String type, String md5, ComNetCallback<NUpdateFirmwareBean> callback) {
        File firmware = new File(file);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), firmware);
        enqueue(api().updateFirmware(type, md5, firmware.getName(), body), callback);
    }

    public void modifyWifiPassword(String password, ComNetCallback<NWifiConfigBean> callback) {
        enqueue(api().modifyWifiPassword(new NWifiConfigBean(null, password)), callback);
    }

    public void connectRouter(String ssid, String password, ComNetCallback<NWifiConfigBean> callback) {
        enqueue(api().connectRouter(new NWifiConfigBean(ssid, password)), callback);
    }

    public void enableConnect(boolean enable, ComNetCallback<NWifiEnableBean> callback) {
        enqueue(api().enableConnect(new NWifiEnableBean(enable)), callback);
    }

    public void modifyWifiChannel(String channel, ComNetCallback<NWifiChannelBean> callback) {
        enqueue(api().modifyWifiChannel(new NWifiChannelBean(channel)), callback);
    }

    /**
     * Makes the pitch axis' present position its zero.
     */
    public void pitchRepair(ComNetCallback<Boolean> callback) {
        enqueue(api().pitchRepair(), callback);
    }

    private <T> void enqueue(Call<T> call, ComNetCallback<T> callback) {
        callback.onStart();
        call.enqueue(callback);
    }
}
