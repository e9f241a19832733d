/*
 * Listener that drives a BoxingImageGridLayout from a list of picked media. onAttach passes
 * maxCount to the grid. onAddClick opens the multi-image picker limited to the remaining slots,
 * and onActivityResult appends the returned media, optionally compresses each image and calls
 * addImage once per item, so grid indices match list indices for onBind. A click on an image
 * offers viewing all the media or deleting that one from both the list and the grid. The fragment
 * is held weakly, and the bind, picker, dialog and result paths do nothing once it is gone.
 */
package com.telladex.xm.util.boxing;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.utils.CompressTask;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bilibili.boxing_impl.ui.BoxingViewActivity;
import com.telladex.xm.AppResources;
import com.telladex.xm.glide.GlideLoader;
import com.telladex.xm.util.ListUtil;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageGridPresenter implements BoxingImageGridLayout.ImageGridListener {

    /**
     * A weak reference does not keep the fragment alive, so each path that uses it checks get()
     * for null first.
     */
    private WeakReference<Fragment> activityRef;

    /**
     * Compression is on by default.
     */
    private boolean compressEnabled = true;

    private BoxingImageGridLayout gridLayout;

    private ArrayList<BaseMedia> selectedMedia;
    /**
     * Created only when compression is enabled, and read only on that path.
     */
    private ImageCompressor compressor;
    /**
     * 1024 * 1024 = 1,048,576, passed to CompressTask as the maximum size.
     */
    private long compressMaxSize = 1024 * 1024;  // compress
    private int maxCount;

    public ImageGridPresenter(Fragment activity, int maxCount, boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
        selectedMedia = new ArrayList<>();
        activityRef = new WeakReference<>(activity);
        this.maxCount = maxCount;

        if (compressEnabled) {
            compressor = new ImageCompressor(activity.getContext());
        }
    }

    public ImageGridPresenter(Fragment activity, int maxCount) {
        this(activity, maxCount, true);
    }

    @Override
    public void onBind(@NonNull ImageView imageView, int pos) {
        WeakReference<Fragment> ref = activityRef;
        if (ref != null && ref.get() != null) {
            // Throws IndexOutOfBoundsException when pos is outside the list, so a bind for an
            // image that has no media fails right away.
            Preconditions.checkElementIndex(pos, selectedMedia.size());
            GlideLoader.with(imageView).load(selectedMedia.get(pos).getPath());
        }
    }

    @Override
    public void onAddClick() {
        WeakReference<Fragment> ref = activityRef;
        if (ref != null && ref.get() != null) {
            BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
            config.needCamera(AppResources.drawable.ic_photo)
                    .needGif()
                    .withMaxCount(maxCount - selectedMedia.size());
            Boxing.of(config).withIntent(activityRef.get().getContext(), BoxingActivity.class)
                    .start(activityRef.get(), 1231);
        }
    }

    @Override
    public void onClick4(@NonNull ImageView imageView, final int pos) {
        WeakReference<Fragment> ref = activityRef;
        if (ref != null && ref.get() != null) {
            new MaterialDialog.Builder(activityRef.get().getContext())
                    .items(new CharSequence[]{"查看图片", "删除图片"})
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView,
                                      int which, CharSequence text) {
                            // The first dialog item opens the viewer over all selected media; the
                            // second deletes the tapped image.
                            if (which == 0) {
                                Boxing.of()
                                        .withIntent(activityRef.get().getContext(),
                                                BoxingViewActivity.class, selectedMedia)
                                        .start(activityRef.get(), 1231);
                            } else {
                                Preconditions.checkElementIndex(pos, selectedMedia.size());
                                // The list entry is removed first and then the grid view at the
                                // same index, which keeps both in step; removeImage also brings
                                // back the add button if the grid was full.
                                selectedMedia.remove(pos);
                                gridLayout.removeImage(pos);
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onAttach(BoxingImageGridLayout layout) {
        this.gridLayout = layout;
        this.gridLayout.setMaxCount(maxCount);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        WeakReference<Fragment> ref = activityRef;
        if (ref != null && ref.get() != null) {
            if (requestCode == 1231) {
                List<BaseMedia> medias = Boxing.getResult(data);

                // Results are dropped when no grid has attached, so the list never gets entries
                // the grid does not show.
                if (!ListUtil.isEmpty(medias) && gridLayout != null) {
                    // The media are appended before the loop, so each addImage bind finds its
                    // item; with 2 selected and 3 returned the list grows to 5 and binds run for
                    // 2, 3 and 4.
                    selectedMedia.addAll(medias);
                    for (int i = 0; i < medias.size(); ++i) {
                        // compress
                        if (compressEnabled) {
                            BaseMedia media = medias.get(i);
                            if (media instanceof ImageMedia) {
                                // The result is only logged; an image whose compression fails is
                                // still added to the grid.
                                boolean compressRes = CompressTask.compress(compressor, (ImageMedia) media, compressMaxSize);
                                Log.e("compress tag", String.valueOf(compressRes));
                            }
                        }

                        gridLayout.addImage();
                    }
                }
            }
        }
    }

    public ArrayList<BaseMedia> getSelectedMedia() {
        // Returns the live list, not a copy, so changes made through it are not reflected in the
        // grid.
        return selectedMedia;
    }

}
