// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's splash screen, which logs getMessage() of a failed check.
package ezy.boost.update;

/** Why a check produced no prompt: {@link #code} says which case, getMessage() says it in words. */
public class UpdateError extends Exception {
    /** The server has no version newer than the installed one. */
    public static final int UPDATE_NO_NEWER = 1001;
    /** The newer version is one the user chose to ignore. */
    public static final int UPDATE_IGNORED = 1002;
    /** No URL was set with UpdateManager.setUrl. */
    public static final int CHECK_NO_URL = 2001;
    /** Wi-Fi only, and the device is not on Wi-Fi. */
    public static final int CHECK_NO_WIFI = 2002;
    /** The request failed (connection, timeout, I/O). */
    public static final int CHECK_NETWORK_IO = 2003;
    /** The server answered with a non-2xx status. */
    public static final int CHECK_HTTP_STATUS = 2004;
    /** The answer could not be read. */
    public static final int CHECK_PARSE = 2005;

    public final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    boolean isNoUpdate() {
        return code < 2000;
    }
}
