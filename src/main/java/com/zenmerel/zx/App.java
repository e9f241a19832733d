/*
 * Application entry point. In onCreate it starts the utility, logging, image-picker and router
 * libraries, then builds the Dagger component from an AppModule that wraps this application.
 */
package com.zenmerel.zx;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.blankj.utilcode.util.Utils;
import com.telladex.xm.util.boxing.BoxingCropHandler;
import com.telladex.xm.util.boxing.GlideImageLoader;
import com.zenmerel.zx.test.LqTestRoutes;

import timber.log.Timber;

public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The DebugTree is planted unconditionally, so logs print in every build type.
        Timber.plant(new Timber.DebugTree());
        // The picker loads pictures and crops through these.
        BoxingMediaLoader.getInstance().init(new GlideImageLoader());
        BoxingCrop.getInstance().init(new BoxingCropHandler());
        // the demo list (zx/test/LqTestList) opens its detail through the router
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new LqTestRoutes());
        // Built last; until onCreate reaches here, getAppComponent returns null.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
