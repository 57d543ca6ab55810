package com.live.shuoqiudi.httpServer;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP API. Each request runs asynchronously and hands the HTTP status code and the
 * body to the callback, on OkHttp's thread.
 */
public class OkHttpConnect {
    /** The API's base URL; by default the stand-in API (stubs/ApiServer.java) on this machine. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** The base URL of the H5 pages that WebViewActivity opens. */
    public static String h5Url = "http://127.0.0.1:8080/h5/";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FeatureCallback callback;

    public interface FeatureCallback {
        void featureCallbackResult(int code, String body);
    }

    public void setCallback(FeatureCallback callback) {
        this.callback = callback;
    }

    /** 足球比赛数据 */
    public void getFootballDatas(int matchId) {
        get("football/data?match_id=" + matchId);
    }

    /** 足球指数 */
    public void getFootballNumbers(int matchId) {
        get("football/number?match_id=" + matchId);
    }

    private void get(String path) {
        Request request = new Request.Builder().url(baseUrl + path).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // No response: a code that is never an HTTP status.
                callback.featureCallbackResult(-1, e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    callback.featureCallbackResult(response.code(), body.string());
                }
            }
        });
    }
}
