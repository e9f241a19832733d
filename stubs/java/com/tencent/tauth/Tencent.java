// Stand-in for the QQ open SDK (package com.tencent.tauth); no package registry serves it. Only the
// share calls the app makes; no sign-in or share service is rebuilt here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Entry to QQ sharing for one app id. No QQ app exists where this stand-in runs, so every share
 * ends at once in {@link IUiListener#onError} with a {@link UiError} saying QQ is not installed.
 */
public class Tencent {
    /** The error code of "QQ is not installed". */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private Tencent() {
    }

    /** The instance for appId (the app's QQ app id). */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                    "no QQ app on this device"));
        }
    }
}
