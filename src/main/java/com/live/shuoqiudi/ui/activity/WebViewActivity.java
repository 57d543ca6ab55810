/*
 * Opens one of the app's H5 pages in a WebView with JavaScript enabled. A plain WebViewClient
 * keeps link navigation inside this view instead of handing it to a browser.
 */
package com.live.shuoqiudi.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.httpServer.OkHttpConnect;

/**
 * An H5 page of the app: the H5 base URL followed by the path it is launched with.
 */
public class WebViewActivity extends Activity {
    private static final String ARG_PATH = "path";

    public static void launch(Activity activity, String path) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(ARG_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // h5Url is read when the screen is created, so a value set beforehand, as the test does,
        // is the one used. The path is appended as given, and a missing extra becomes the text
        // "null".
        webView.loadUrl(OkHttpConnect.h5Url + getIntent().getStringExtra(ARG_PATH));
    }
}
