/*
 * Full-screen image viewer. launch packs a list of image URLs, a start index and a save flag into
 * the intent. BaseActivity's hooks copy these into fields, from the intent or from the Bundle
 * written by onSaveInstanceState, before onCreate binds the views and builds the pager.
 * PreviewPagerAdapter inflates one PhotoView per page, loads it through GlideLoader and records
 * which positions have finished, which onPageSelected uses to show or hide the progress bar.
 * Tapping a photo slides the top bar out or back, and the save button fetches the current image as
 * a Bitmap, writes it as a JPEG under external storage and asks the media scanner to index it.
 */
package com.telladex.xm.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bilibili.boxing_impl.WindowManagerHelper;
import com.bilibili.boxing_impl.view.HackyViewPager;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.telladex.xm.R;
import com.telladex.xm.R2;
import com.telladex.xm.glide.GlideLoader;
import com.telladex.xm.glide.ImageLoadListener;
import com.telladex.xm.util.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 图片预览的类
 */
public class PreviewImageActivity extends BaseActivity implements OnPhotoTapListener {

    @BindView(R2.id.process_bar_loading)
    ProgressBar processBarLoading;  // 下载图片的进度条
    @BindView(R2.id.hvp_image)
    HackyViewPager hvpImage;    // 显示图片的ViewPager
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;  // 显示某个图片（共多少张图片）
    @BindView(R2.id.btn_save_img)
    ImageButton btnSaveImg; // 保存图片按钮
    @BindView(R2.id.ll_action_bar)
    LinearLayout llActionBar;   // 上面的图层

    private ArrayList<String> imageUrls;  // 保存图片url的数组
    /**
     * Zero-based page index; the title shows it plus one.
     */
    private int currentIndex;   // 当前显示第几个

    /**
     * Tracks whether llActionBar is on screen; onPhotoTap flips it.
     */
    private boolean controlsVisible = true;
    private boolean saveEnabled = false; // 保存功能启用不启用

    /**
     * The extra keys must match those read in initFromIntent and restoreState and written in
     * onSaveInstanceState. The cast requires ossNames to be an ArrayList; any other List type
     * throws ClassCastException.
     */
    public static void launch(Activity activity, List<String> ossNames, int index, Boolean hasSave) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("image_index", index);
        intent.putStringArrayListExtra("image_items", (ArrayList<String>) ossNames);
        intent.putExtra("has_save", hasSave);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already filled imageUrls, currentIndex and saveEnabled through
        // initFromIntent or restoreState, and setupViews relies on them.
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView also sets up the toolbar; ButterKnife.bind must come after
        // it so the views exist.
        setContentView(R.layout.activity_preview_image);
        ButterKnife.bind(this);

        // An alpha of 0 makes applyStatusBar use a fully transparent status bar, with the content
        // drawn underneath it.
        applyStatusBar(Color.TRANSPARENT,0);
        setupViews();
    }

    private void setupViews() {
        // With zero or one image the title keeps its layout text; with 3 images at index 0 the
        // format string receives 1 and 3.
        if (null != imageUrls && imageUrls.size() > 1) {
            toolbarTitle.setText(getString(R.string.format_image_index_count, (currentIndex + 1), imageUrls.size()));
        }

        // INVISIBLE rather than GONE keeps the button's space in the bar.
        btnSaveImg.setVisibility(saveEnabled ? View.VISIBLE : View.INVISIBLE);

        PreviewPagerAdapter adapter = new PreviewPagerAdapter(imageUrls, this);
        hvpImage.setAdapter(adapter);
        // instantiateItem reads tapListener when it creates each page, so only pages created after
        // this call get the listener.
        adapter.setPhotoTapListener(this);

        // Later page changes reach onPageSelected, which updates the title and the spinner.
        hvpImage.setCurrentItem(currentIndex);
    }

    @OnPageChange(value = R2.id.hvp_image, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        currentIndex = position;
        toolbarTitle.setText(getString(R.string.format_image_index_count, (currentIndex + 1), imageUrls.size()));
        // The spinner shows when the selected page has not loaded yet, until its load callback hides it.
        this.showLoading(!((PreviewPagerAdapter) hvpImage.getAdapter()).isLoaded(position));
    }

    // 显示图片层（上面的bar）与非显示状态的动画
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // Moving up by the bar's own height puts it fully past the top edge; translation 0 brings
        // it back. It accelerates out and decelerates in, both with factor 2.
        if (controlsVisible) {
            llActionBar.animate()
                    .translationY(-llActionBar.getHeight())
                    .setInterpolator(new AccelerateInterpolator(2))
                    .start();
            controlsVisible = false;
        } else {
            llActionBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
            controlsVisible = true;
        }
    }

    public void saveImage() {
        // The image is loaded as a Bitmap rather than a Drawable so it can be compressed to a file
        // once the callback delivers it.
        GlideLoader.with(this).loadBitmap(imageUrls.get(currentIndex), new ImageLoadListener.ResourceCallback() {    // 通过bitmap保存图片
            @Override
            public void onResourceReady(Object resource) {
                // The target directory is Pictures/qducc under the external storage root; the
                // boolean result is not used here, so a failed save just shows no toast.
                PreviewImageActivity.this.saveBitmap(PreviewImageActivity.this, (Bitmap) resource,
                        new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/qducc"));
            }
        });
    }

    /**
     * 保存图片到本地
     */
    public boolean saveBitmap(Context ctx, Bitmap bmp, File filePath) {
        if (bmp == null) {
            return false;
        } else {
            // Writing requires mounted external storage; otherwise no file is created.
            if (!Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                return false;
            }

            FileOutputStream fos = null;
            File imageFile;
            boolean result;

            try {
                // The file name is the current time in milliseconds, so two saves in the same
                // millisecond share a name and createNewFile then returns false.
                long createTime = Calendar.getInstance().getTimeInMillis();
                imageFile = new File(filePath.getAbsolutePath(), createTime
                        + ".jpg");

                // 判断待保存的图片要存放的目录是否存在，不存在就先创建
                if (!filePath.exists()) {
                    // mkdirs also creates missing parents; if the directory still does not exist,
                    // createNewFile throws IOException and the method returns false.
                    filePath.mkdirs();
                }

                // false means a file with this name already exists.
                result = imageFile.createNewFile();
                if (!result) {
                    return false;
                }

                fos = new FileOutputStream(imageFile);
                // JPEG at quality 80; result now reports whether compression wrote successfully.
                result = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Runs on every path, including the early return after createNewFile, where fos is
                // still null.
                if (null != fos) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The scan broadcast and the toast happen only after a successful write.
            if (result) {
                //相册会自动进行扫描 不加该储存了不需要重启才能开始进行更新相册数据
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(imageFile);
                intent.setData(uri);
                ctx.sendBroadcast(intent);

                ToastHelper.showToast(getApplicationContext(), getString(R.string.tst_save_image_to_local_hint,imageFile.getPath()));
            }

            return result;
        }
    }

    public void showLoading(boolean show) {
        // Also called from every page's load callback, including neighbouring pages the pager
        // creates ahead of the visible one.
        processBarLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys as launch and initFromIntent, so restoreState reads these values back;
        // currentIndex holds the page last selected.
        outState.putStringArrayList("image_items", imageUrls);
        outState.putInt("image_index", currentIndex);
        outState.putBoolean("has_save", saveEnabled);
    }

    @Override
    protected void restoreState(@NonNull Bundle savedInstanceState) {
        imageUrls = savedInstanceState.getStringArrayList("image_items");
        currentIndex = savedInstanceState.getInt("image_index", 0);
        saveEnabled = savedInstanceState.getBoolean("has_save", false);
    }

    @Override
    protected void initFromIntent() {
        // Missing extras give a null list, index 0 and saving disabled.
        imageUrls = getIntent().getStringArrayListExtra("image_items");
        currentIndex = getIntent().getIntExtra("image_index", 0);
        saveEnabled = getIntent().getBooleanExtra("has_save", false);
    }

    // 返回上一个activity
    @OnClick(R2.id.title_img_left_icon)
    public void onTitleImgLeftIconClicked() {
        // Closing returns to the previous activity on the back stack.
        finish();
    }

    @OnClick(R2.id.btn_save_img)
    public void onBtnSaveImgClicked() {
        this.saveImage();
    }

    /**
     * 图片预览的适配器
     */
    private static class PreviewPagerAdapter extends PagerAdapter {
        private List<String> items;
        private Activity hostActivity;
        private OnPhotoTapListener tapListener;
        /**
         * Positions whose image callback has fired. Each entry is removed in destroyItem, so a
         * recreated page counts as not loaded until its image arrives again.
         */
        private final Set<Integer> loadedPositions = new HashSet<>();

        public PreviewPagerAdapter(List<String> items, Activity ctx) {
            this.items = items;
            this.hostActivity = ctx;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so comparing
            // identity is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Set.remove takes an Object, so position is boxed and removed as a value.
            loadedPositions.remove(position);
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without attaching, because addView below attaches it at MATCH_PARENT size.
            View view = hostActivity.getLayoutInflater().inflate(R.layout.item_image_preview, container, false);
            final PhotoView photoView = (PhotoView) view.findViewById(R.id.image_display_item_img);
            view.setTag(photoView);

            GlideLoader.with(hostActivity).loadImage(items.get(position), new ImageLoadListener.ResourceCallback() {
                @Override
                public void onResourceReady(Object resource) {
                    photoView.setImageDrawable((Drawable) resource);
                    // Marks the page loaded and hides the spinner; the cast requires hostActivity
                    // to be a PreviewImageActivity.
                    loadedPositions.add(position);
                    ((PreviewImageActivity) hostActivity).showLoading(false);
                }
            });

            // set on tap listener
            if (null != tapListener) {
                photoView.setOnPhotoTapListener(tapListener);
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public void setPhotoTapListener(OnPhotoTapListener tapListener) {
            this.tapListener = tapListener;
        }

        boolean isLoaded(int position) {
            return loadedPositions.contains(position);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void applyStatusBar(@ColorInt int statusColor, int statusBarAlpha) {
        // From API 21 the status bar colour can be set directly; the layout flags let content
        // extend behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decor = window.getDecorView();
            // 布局内容显示到状态栏上
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // A non-zero alpha is combined with the colour's RGB; for example, alpha 128 with red
            // gives half-transparent red. Alpha 0 always gives transparent, whatever the colour.
            window.setStatusBarColor(statusBarAlpha != 0 ? Color.argb(statusBarAlpha, Color.red(statusColor), Color.green(statusColor),
                    Color.blue(statusColor)) : Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // API 19 and 20 cannot colour the status bar, so it is made translucent and a coloured
            // View of status-bar height is added to the decor view.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(createStatusBarSpacer(this,statusBarAlpha != 0 ? Color.argb(statusBarAlpha, Color.red(statusColor), Color.green
                    (statusColor), Color.blue(statusColor)) : Color.TRANSPARENT));
        }
    }

    private static View createStatusBarSpacer(Context ctx, @ColorInt int statusColor) {
        View statusView = new View(ctx);
        // TOP gravity pins the view to the top of the decor view, which is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, WindowManagerHelper.getStatusBarHeight(ctx));
        layoutParams.gravity = Gravity.TOP;
        statusView.setLayoutParams(layoutParams);
        statusView.setBackgroundColor(statusColor);

        return statusView;
    }
}
