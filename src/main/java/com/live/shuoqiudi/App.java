package com.live.shuoqiudi;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the app context for the code that gets none, such as TabNumberDetailActivity.launch.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
