/*
 * Base activity that other screens extend. onCreate runs one of two empty hooks: initFromIntent on
 * a fresh start, or restoreState when a saved Bundle exists. It then registers the activity with
 * ActivityTracker and calls afterCreate. setContentView makes the layout's toolbar the support
 * action bar, tints and enables the up arrow, and applies titleVisible. onStart, onStop and
 * onDestroy report to ActivityTracker, and both back and up navigation go through
 * handleBackPressed before the default behaviour.
 */
package com.telladex.xm.common;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telladex.xm.R;
import com.telladex.xm.util.ActivityTracker;

import io.reactivex.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity {

    @Nullable
    private Toolbar toolbar;    // 导航栏
    @Nullable
    private TextView toolbarTitle;

    private long lastTimestamp = 0;

    /**
     * initHomeIndicator returns early when this is false; it starts true.
     */
    private boolean homeAsUpEnabled = true; // 初始化使用
    /**
     * setContentView passes this to setTitleVisible, which forces it to false when no action bar
     * exists.
     */
    private boolean titleVisible = true;    // 初始化使用

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /*===============================================生命周期==============================================================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore any saved instance state
        if (null == savedInstanceState) {
            // These hooks run inside super.onCreate, before a subclass's own onCreate body, so
            // they can fill fields but no views are bound yet.
            initFromIntent();
        } else {
            restoreState(savedInstanceState);
        }

        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.register(this);

        afterCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();

        ActivityTracker.getInstance().onAppStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        ActivityTracker.getInstance().onAppStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        initToolbar();
        initHomeIndicator();
        // Runs after initToolbar so getSupportActionBar already reflects the layout's toolbar.
        setTitleVisible(titleVisible); // 判断导航栏显示标题还是文字
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().unregister(this);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);

        // The custom TextView only mirrors the title while it is shown; otherwise the built-in
        // action bar title, enabled by setTitleVisible, displays it.
        if (null != toolbarTitle && titleVisible) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // A subclass returns true from handleBackPressed to consume back; false falls through to
        // the default behaviour.
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so handleBackPressed can intercept it the same
        // way as the back key.
        onBackPressed();
        return true;
    }
    /*===============================================自定义函数==============================================================*/

    // 解析intent传过来的值
    protected void initFromIntent() {

    }

    // 创建后自动调用
    public void afterCreate() {
    }

    // 从保存的状态中恢复数据
    protected void restoreState(@NonNull Bundle savedInstanceState) {

    }

    public boolean handleBackPressed() {
        return false;
    }

    private void initToolbar() {
        // Looks for a view with id toolbar in the layout just set; if there is none, the action
        // bar stays whatever the theme provides, possibly none.
        toolbar = super.findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    private void initHomeIndicator() {
        if (!homeAsUpEnabled) {
            return;
        }
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_ab_back_mtrl_am_alpha);
        if (null != getSupportActionBar()) {
            // SRC_ATOP keeps the arrow's alpha shape but replaces its colour with
            // colorDominantIcon.
            upArrow.setColorFilter(getResources()
                            .getColor(R.color.colorDominantIcon),
                    PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        if (null != getSupportActionBar()) {
            // The title view is looked up inside the toolbar once and cached, both for later calls
            // and for onTitleChanged.
            if (null != toolbar && null == this.toolbarTitle) {
                this.toolbarTitle = toolbar.findViewById(R.id.tv_toolbar_title);
            }
            if (null != this.toolbarTitle) {
                this.toolbarTitle.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
            }
            // When the custom title is visible the built-in title is hidden, and the reverse, so
            // only one of them shows.
            getSupportActionBar().setDisplayShowTitleEnabled(!this.titleVisible);
        } else {
            // With no action bar no title can show, so the flag is cleared and onTitleChanged
            // stops writing to toolbarTitle.
            this.titleVisible = false;
        }
    }
}
