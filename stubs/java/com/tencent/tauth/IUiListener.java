// Stand-in for the QQ open SDK (package com.tencent.tauth); no package registry serves it. Only the
// share calls the app makes; no sign-in or share service is rebuilt here.
package com.tencent.tauth;

/** Hears how a QQ request ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
