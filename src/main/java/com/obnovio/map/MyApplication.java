package com.obnovio.map;

import android.app.Application;

/** The app's Application; instance is the running one, for code that has no context at hand. */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
