/*
 * ButterKnife binder for PreviewImageActivity. The constructor looks up each annotated view in
 * source, assigns it to the activity's fields, and connects the pager's page selection, the save
 * button and the back icon to the matching activity methods. unbind reverses this: it clears the
 * fields and detaches each listener so nothing holds the activity or its views. unbind works once;
 * a second call throws IllegalStateException. The string arguments only name the field or method
 * in the error thrown when a required view is missing or has the wrong type.
 */
package com.telladex.xm.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.boxing_impl.view.HackyViewPager;
import com.telladex.xm.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    private PreviewImageActivity target;

    /**
     * view1888, view1888page1 and view1888page2 are kept so unbind can detach the listeners set on
     * them; view1888page is the pager listener itself.
     */
    private View view1888;
    private ViewPager.OnPageChangeListener view1888page;
    private View view1888page1;
    private View view1888page2;
    
    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class.
        target.processBarLoading = Utils.findRequiredViewAsType(source, R.id.process_bar_loading, "field 'processBarLoading'", ProgressBar.class);
        view1888 = Utils.findRequiredView(source, R.id.hvp_image, "field 'hvpImage' and method 'onPageSelected'");
        target.hvpImage = Utils.castView(view1888, R.id.hvp_image, "field 'hvpImage'", HackyViewPager.class);
        // Only page selection is forwarded; the scroll callbacks stay empty.
        view1888page = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view1888).addOnPageChangeListener(view1888page);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view1888page1 = Utils.findRequiredView(source, R.id.btn_save_img, "field 'btnSaveImg' and method 'onBtnSaveImgClicked'");
        target.btnSaveImg = Utils.castView(view1888page1, R.id.btn_save_img, "field 'btnSaveImg'", ImageButton.class);
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
        // onBtnSaveImgClicked once.
        view1888page1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveImgClicked();
            }
        });
        target.llActionBar = Utils.findRequiredViewAsType(source, R.id.ll_action_bar, "field 'llActionBar'", LinearLayout.class);
        view1888page2 = Utils.findRequiredView(source, R.id.title_img_left_icon, "method 'onTitleImgLeftIconClicked'");
        view1888page2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleImgLeftIconClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewImageActivity target = this.target;
        // Clearing target first makes a second unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.processBarLoading = null;
        target.hvpImage = null;
        target.toolbarTitle = null;
        target.btnSaveImg = null;
        target.llActionBar = null;

        ((ViewPager) view1888).removeOnPageChangeListener(view1888page);
        // The pager listener was removed on the line above, and the references are dropped so the
        // views can be released.
        view1888page = null;
        view1888 = null;
        // Detaching the click listeners drops the anonymous classes that still reference the
        // activity.
        view1888page1.setOnClickListener(null);
        view1888page1 = null;
        view1888page2.setOnClickListener(null);
        view1888page2 = null;
    }
}
