// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing_impl.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.WindowManagerHelper;
import com.bilibili.boxing_impl.view.HackyViewPager;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Shows the files handed in under {@link Boxing#EXTRA_SELECTED_MEDIA} full size, one page each
 * (zoomable), with "n/total" at the top. It returns no result: {@link Boxing#getResult(android.content.Intent)}
 * gives null for it.
 */
public class BoxingViewActivity extends FragmentActivity {
    private final ArrayList<BaseMedia> medias = new ArrayList<>();
    private TextView counter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().setExtrasClassLoader(BaseMedia.class.getClassLoader());
        ArrayList<BaseMedia> given = getIntent().getParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
        if (given != null) {
            medias.addAll(given);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        HackyViewPager pager = new HackyViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        counter.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = WindowManagerHelper.getStatusBarHeight(this)
                + (int) (12 * getResources().getDisplayMetrics().density);
        root.addView(counter, lp);
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        // This viewer always opens on the first page. The library's viewer can be told which
        // picture to start from.
        showCounter(0);
    }

    private void showCounter(int position) {
        counter.setText(medias.isEmpty() ? "" : (position + 1) + "/" + medias.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photo = new PhotoView(container.getContext());
            container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            BoxingMediaLoader.getInstance().displayRaw(photo, medias.get(position).getPath(),
                    metrics.widthPixels, metrics.heightPixels, null);
            return photo;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
