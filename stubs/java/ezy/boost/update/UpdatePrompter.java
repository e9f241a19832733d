// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's splash screen, which holds its timer while the update
// dialog is up.
package ezy.boost.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog titled with the new version name, showing the update content. "立即更新" opens the update
 * URL (ACTION_VIEW); "以后再说" just closes; "忽略该版" (ignorable, non-forced updates) stops
 * automatic checks from offering this version again. A forced update cannot be cancelled with
 * back or a tap outside. onPrompt() runs when the dialog shows, onFinish() once when it closes.
 */
public class UpdatePrompter implements IUpdatePrompter {

    public interface Callback {
        /** The dialog was closed (after the chosen button's action). */
        void onFinish();

        /** The dialog is showing. */
        void onPrompt();
    }

    private final Context context;
    private final Callback callback;

    public UpdatePrompter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void prompt(UpdateInfo info) {
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        String size = info.size > 0 ? String.format("\n\n大小：%.1f MB", info.size / 1048576f) : "";
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + info.versionName)
                .setMessage(info.updateContent + size)
                .setCancelable(!info.isForce)
                .setPositiveButton("立即更新", (d, w) -> openUrl(info.url))
                .setNegativeButton("以后再说", null);
        if (info.isIgnorable && !info.isForce) {
            builder.setNeutralButton("忽略该版", (d, w) -> UpdateManager.ignore(context, info.versionCode));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!info.isForce);
        // Every way of closing (buttons, back, outside tap) ends in one dismiss.
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onFinish();
        });
        dialog.show();
        if (callback != null) callback.onPrompt();
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no browser or store to open the URL
        }
    }
}
