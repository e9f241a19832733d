/*
 * Routes share requests to the WeChat and QQ SDKs through one shared instance and passes the QQ
 * SDK's outcome back to the caller. Each send method first records a numeric type and a weak
 * reference to the caller's callback. It then creates the matching SDK client on first use,
 * reading the app id from the manifest meta-data. Because that type and callback live in fields of
 * the singleton, a later send overwrites them before an earlier result arrives. Only the QQ paths
 * register this object as the listener, so onComplete, onError and onCancel are driven by the QQ
 * SDK.
 */
package com.telladex.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

public class ShareHelper implements IUiListener {
    /**
     * Created on first getInstance call and reused for the rest of the process.
     */
    private static ShareHelper instance;
    private IWXAPI wxApi;
    private Tencent tencent;
    /**
     * Stays 0 until the first send, then holds 1, 2, 3 or 4 depending on which send method ran
     * last; it is passed unchanged to whichever callback fires.
     */
    private int shareType = 0;
    /**
     * Weak, so the singleton does not keep the caller alive; if the caller has been collected, the
     * result is dropped without notice.
     */
    private WeakReference<ShareCallback> callback;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }


    void sendWxRequest(Context context, BaseReq req, ShareCallback callback) {
        shareType = 1;
        this.callback = new WeakReference<>(callback);
        getWxApi(context.getApplicationContext()).sendReq(req);
    }

    void sendWxCircleRequest(Context context, BaseReq req, ShareCallback callback) {
        shareType = 2;
        this.callback = new WeakReference<>(callback);
        getWxApi(context).sendReq(req);
    }

    void sendQqRequest(Context context, Bundle bundle, Activity activity, ShareCallback callback) {
        shareType = 3;
        this.callback = new WeakReference<>(callback);
        // This object is passed as the IUiListener, so the QQ result comes back through
        // onComplete, onError or onCancel below.
        getTencent(context.getApplicationContext()).shareToQQ(activity, bundle, this);
    }

    void sendQzoneRequest(Context context, Bundle bundle, Activity activity, ShareCallback callback) {
        shareType = 4;
        this.callback = new WeakReference<>(callback);
        getTencent(context.getApplicationContext()).shareToQzone(activity, bundle, this);
    }

    /**
     * Built once, with the app id from the first context seen; later calls return the same client
     * whatever context they pass.
     */
    public IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            String appId = getWxAppId(context.getApplicationContext());
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    private Tencent getTencent(Context context) {
        if (tencent == null) {
            tencent = Tencent.createInstance(getQqAppId(context.getApplicationContext()), context.getApplicationContext());
        }
        return tencent;
    }

    /**
     * The value is run through String.valueOf, so a numeric meta-data entry becomes text. If the
     * package lookup fails, the stack trace is printed and null is returned.
     */
    private String getQqAppId(Context context) {
        try {
            return com.google.common.base.Preconditions.checkNotNull(
                    String.valueOf(
                            context.getApplicationContext().getPackageManager().getApplicationInfo(
                                    context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA
                            ).metaData.get("qq_app_id")
                    )
            );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses getString, so a meta-data value that is not a String yields null, and checkNotNull then
     * throws NullPointerException.
     */
    private String getWxAppId(Context context) {
        try {
            return com.google.common.base.Preconditions.checkNotNull(
                    context.getApplicationContext().getPackageManager().getApplicationInfo(
                            context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA
                    ).metaData.getString("wx_app_id")
            );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onComplete(Object response) {
        // Both checks are needed, since the callback may never have been set or may already have
        // been collected.
        if (callback != null && callback.get() != null) {
            callback.get().onShareSuccess(shareType);
            // Cleared after delivery, so a second report for the same request reaches no one.
            callback.clear();
        }
    }

    @Override
    public void onError(UiError uiError) {
        // The error text is logged at debug level before it is forwarded.
        timber.log.Timber.d(uiError.errorMessage);
        if (callback != null && callback.get() != null) {
            // The SDK error is reduced to its message, wrapped in a plain Throwable.
            callback.get().onShareError(shareType, new Throwable(uiError.errorMessage));
            callback.clear();
        }
    }

    @Override
    public void onCancel() {
        if (callback != null && callback.get() != null) {
            callback.get().onShareCancel(shareType);
            callback.clear();
        }
    }

    public interface ShareCallback {
        void onShareSuccess(int shareType);

        void onShareError(int shareType, Throwable throwable);

        void onShareCancel(int shareType);
    }
}
