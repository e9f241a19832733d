// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's update check. This is the server's answer.
package ezy.boost.update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The check answer: {@code {"hasUpdate":false}} or {@code {"hasUpdate":true, "isForce",
 * "isSilent", "isIgnorable", "versionCode", "versionName", "updateContent", "url", "md5",
 * "size"}}. Missing keys read as false / 0 / "".
 */
public class UpdateInfo {
    public final boolean hasUpdate;
    public final boolean isForce;
    /** This stand-in does not download in the background, so a silent update is prompted like any other. */
    public final boolean isSilent;
    public final boolean isIgnorable;
    public final int versionCode;
    public final String versionName;
    public final String updateContent;
    public final String url;
    public final String md5;
    public final long size;

    private UpdateInfo(JSONObject o) {
        hasUpdate = o.optBoolean("hasUpdate", false);
        isForce = o.optBoolean("isForce", false);
        isSilent = o.optBoolean("isSilent", false);
        isIgnorable = o.optBoolean("isIgnorable", false);
        versionCode = o.optInt("versionCode", 0);
        versionName = o.optString("versionName", "");
        updateContent = o.optString("updateContent", "");
        url = o.optString("url", "");
        md5 = o.optString("md5", "");
        size = o.optLong("size", 0);
    }

    static UpdateInfo parse(String json) throws JSONException {
        return new UpdateInfo(new JSONObject(json));
    }
}
