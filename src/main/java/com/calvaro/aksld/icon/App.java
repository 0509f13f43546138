package com.calvaro.aksld.icon;

import android.app.Application;

import java.io.File;

/**
 * The running application. cacheThemeFile holds the folder of the theme that ThisUtils.createTheme
 * made last.
 */
public class App extends Application {

    private static App sApp;

    public File cacheThemeFile;

    public static App getContext() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }
}
