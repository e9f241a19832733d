// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Starts a picker screen for a result: {@code Boxing.of(config).withIntent(context,
 * BoxingActivity.class).start(fragment, requestCode)}; in onActivityResult,
 * {@link #getResult(Intent)} gives the picked files. {@code Boxing.of().withIntent(context,
 * BoxingViewActivity.class, medias)} shows the given files instead.
 */
public class Boxing {
    /** The {@link BoxingConfig} the screen follows. */
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    /** Files handed to the screen (ArrayList of BaseMedia). */
    public static final String EXTRA_SELECTED_MEDIA = "com.bilibili.boxing.Boxing.selected_media";
    /** Files the picker hands back (ArrayList of BaseMedia). */
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    /** Several pictures, no camera, no crop. */
    public static Boxing of() {
        return new Boxing(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG));
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        return withIntent(context, cls, null);
    }

    public Boxing withIntent(Context context, Class<?> cls, @Nullable ArrayList<? extends BaseMedia> selectedMedias) {
        intent = new Intent(context, cls);
        intent.putExtra(EXTRA_CONFIG, config);
        if (selectedMedias != null && !selectedMedias.isEmpty()) {
            intent.putParcelableArrayListExtra(EXTRA_SELECTED_MEDIA, new ArrayList<BaseMedia>(selectedMedias));
        }
        return this;
    }

    public void start(Fragment fragment, int requestCode) {
        if (intent == null) {
            throw new IllegalStateException("withIntent(..) must be called before start(..)");
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The files a picker returned, or null when it returned none (cancelled, or no data). */
    @Nullable
    public static ArrayList<BaseMedia> getResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableArrayListExtra(EXTRA_RESULT);
    }
}
