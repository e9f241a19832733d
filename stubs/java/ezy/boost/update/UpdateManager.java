// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's splash screen and settings page, which ask the server
// for a newer build.
//
// SETTING for local runs: if the Java system property "zx.server" is set (for example
// "http://127.0.0.1:8765/"), the check request goes to that origin (scheme, host and port)
// instead of the origin of the URL given to setUrl(); the URL's path and query are kept.
package ezy.boost.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Checks {@code GET <url>?package=<package>&version=<installed versionCode>&channel=<channel>}
 * on a background thread. The JSON answer is read as {@link UpdateInfo}; results reach the
 * prompter or the listener on the main thread (and are dropped if the Activity passed in is
 * finishing or destroyed by then).
 */
public final class UpdateManager {
    private static final String TAG = "UpdateManager";
    private static String url;
    private static String channel;
    private static boolean wifiOnly;

    private UpdateManager() {
    }

    /** Remembers the check URL and the channel sent with every check. */
    public static void setUrl(String url, String channel) {
        UpdateManager.url = url;
        UpdateManager.channel = channel;
    }

    /** true: automatic (non-manual) checks run only while the active network is Wi-Fi. */
    public static void setWifiOnly(boolean wifiOnly) {
        UpdateManager.wifiOnly = wifiOnly;
    }

    /** A user-started check: default prompter, and a toast when there is no update or the check fails. */
    public static void checkManual(Context context) {
        new Builder(context).setManual(true).check();
    }

    public static final class Builder {
        private final Context context;
        private boolean manual;
        private IUpdatePrompter prompter;
        private UpdateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Manual checks ignore the Wi-Fi-only setting and versions the user chose to ignore. */
        public Builder setManual(boolean manual) {
            this.manual = manual;
            return this;
        }

        /** Shown a newer version; default: {@code new UpdatePrompter(context, null)}. */
        public Builder setPrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        /** Told when there is no newer version and when the check fails; default: toast (manual) or log. */
        public Builder setOnFailureListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the check. */
        public void check() {
            final String checkUrl = url;
            final String checkChannel = channel;
            if (checkUrl == null || checkUrl.isEmpty()) {
                deliver(null, new UpdateError(UpdateError.CHECK_NO_URL, "未设置检查更新地址"));
                return;
            }
            if (wifiOnly && !manual && !onWifi()) {
                deliver(null, new UpdateError(UpdateError.CHECK_NO_WIFI, "当前不是 Wi-Fi 网络，未检查更新"));
                return;
            }
            new Thread(() -> {
                UpdateInfo info = null;
                UpdateError error = null;
                try {
                    String pkg = context.getPackageName();
                    long installed = PackageInfoCompat.getLongVersionCode(
                            context.getPackageManager().getPackageInfo(pkg, 0));
                    info = UpdateInfo.parse(fetch(requestUrl(checkUrl, pkg, installed, checkChannel)));
                    if (!info.hasUpdate || info.versionCode <= installed) {
                        error = new UpdateError(UpdateError.UPDATE_NO_NEWER, "已是最新版本");
                    } else if (!manual && info.isIgnorable && !info.isForce
                            && prefs(context).getInt("ignored", -1) == info.versionCode) {
                        error = new UpdateError(UpdateError.UPDATE_IGNORED, "已忽略该版本");
                    }
                } catch (UpdateError e) {
                    error = e;
                } catch (IOException e) {
                    error = new UpdateError(UpdateError.CHECK_NETWORK_IO, "检查更新失败：" + e.getMessage());
                } catch (PackageManager.NameNotFoundException e) {
                    error = new UpdateError(UpdateError.CHECK_PARSE, "检查更新失败：找不到已安装的包 " + e.getMessage());
                } catch (Exception e) {
                    error = new UpdateError(UpdateError.CHECK_PARSE, "检查更新失败：无法解析返回内容 " + e);
                }
                final UpdateInfo found = info;
                final UpdateError failed = error;
                new Handler(Looper.getMainLooper()).post(() -> deliver(found, failed));
            }, "update-check").start();
        }

        private void deliver(UpdateInfo info, UpdateError error) {
            if (context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            if (error == null) {
                (prompter != null ? prompter : new UpdatePrompter(context, null)).prompt(info);
            } else if (listener != null) {
                if (error.isNoUpdate()) listener.onNoUpdate(error);
                else listener.onFailure(error);
            } else if (manual) {
                Toast.makeText(context.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, error.getMessage());
            }
        }

        private boolean onWifi() {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
                return active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_WIFI;
            } catch (SecurityException noPermission) {
                return true; // cannot tell, so do not hold the check back
            }
        }
    }

    /** Remembers that the user does not want to be asked about this version again (automatic checks). */
    static void ignore(Context context, int versionCode) {
        prefs(context).edit().putInt("ignored", versionCode).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("update_check", Context.MODE_PRIVATE);
    }

    static String requestUrl(String url, String pkg, long version, String channel) throws IOException {
        String server = System.getProperty("zx.server");
        if (server != null && !server.trim().isEmpty()) {
            URI origin = URI.create(server.trim());
            URI own = URI.create(url);
            url = origin.getScheme() + "://" + origin.getRawAuthority()
                    + (own.getRawPath() == null ? "" : own.getRawPath())
                    + (own.getRawQuery() == null ? "" : "?" + own.getRawQuery());
        }
        return url + (url.contains("?") ? "&" : "?")
                + "package=" + URLEncoder.encode(pkg, "UTF-8")
                + "&version=" + version
                + "&channel=" + URLEncoder.encode(channel == null ? "" : channel, "UTF-8");
    }

    private static String fetch(String address) throws IOException, UpdateError {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new UpdateError(UpdateError.CHECK_HTTP_STATUS, "检查更新失败：HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
