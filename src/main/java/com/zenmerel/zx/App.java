package com.zenmerel.zx;

import android.app.Application;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.blankj.utilcode.util.Utils;
import com.telladex.xm.util.boxing.BoxingCropHandler;
import com.telladex.xm.util.boxing.GlideImageLoader;

import timber.log.Timber;

public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Timber.plant(new Timber.DebugTree());
        // The picker loads pictures and crops through these.
        BoxingMediaLoader.getInstance().init(new GlideImageLoader());
        BoxingCrop.getInstance().init(new BoxingCropHandler());
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
