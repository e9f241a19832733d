package com.zenmerel.zx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telladex.xm.net.HttpError;
import com.telladex.xm.qmui.LqBaseFragmentActivity;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.data.UnreadMsg;
import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.home.Index.IndexFragment;
import com.zenmerel.zx.home.Reloadable;
import com.zenmerel.zx.me.UserFragment;
import com.zenmerel.zx.message.MessageFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen that a signed-in user with a school reaches; each caller of start finishes its
 * own activity afterwards. Four tabs (home, discovery, messages, me) sit above a bottom tab bar;
 * the messages tab carries the unread badge. Screens the tabs open go into main_container on top
 * of the tabs, which are hidden meanwhile.
 */
public class MainActivity extends LqBaseFragmentActivity {

    private static final String STATE_TAB = "main_tab";
    /** Back-stack entry of the tabs: screens opened from a tab stack above it, so popping one returns here. */
    private static final String TABS_ENTRY = "main_tabs";
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_discovery,
            R.id.main_tab_message, R.id.main_tab_me};

    private View tabsView;
    private TextView badge;
    private int currentTab = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
    }

    @Override
    protected int getContextViewId() {
        return R.id.main_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        tabsView = findViewById(R.id.main_tabs);
        badge = findViewById(R.id.main_tab_badge);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> onTabClicked(index));
        }
        FragmentManager fm = getSupportFragmentManager();
        fm.addOnBackStackChangedListener(this::onScreensChanged);
        if (savedInstanceState == null) {
            selectTab(0, true);
        } else {
            selectTab(savedInstanceState.getInt(STATE_TAB, 0), false);
            onScreensChanged();
        }
        refreshUnread();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void onTabClicked(int index) {
        if (index == currentTab) {
            Fragment tab = getSupportFragmentManager().findFragmentByTag(tag(index));
            if (tab instanceof Reloadable) {
                ((Reloadable) tab).reload();
            }
            refreshUnread();
        } else {
            selectTab(index, false);
        }
    }

    /**
     * Shows tab index and hides the others; a tab's page is created the first time it is shown.
     * The very first transaction goes on the back stack as its bottom entry.
     */
    private void selectTab(int index, boolean first) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            Fragment tab = fm.findFragmentByTag(tag(i));
            if (i == index) {
                if (tab == null) {
                    transaction.add(R.id.main_tab_content, createTab(i), tag(i));
                } else {
                    transaction.show(tab);
                }
            } else if (tab != null) {
                transaction.hide(tab);
            }
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        if (first) {
            transaction.addToBackStack(TABS_ENTRY);
        }
        transaction.commit();
        // At once, so a quick second tap finds the page just added instead of adding another.
        fm.executePendingTransactions();
        currentTab = index;
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new IndexFragment();
            case 1:
                return new DiscoveryFragment();
            case 2:
                return new MessageFragment();
            default:
                return new UserFragment();
        }
    }

    /**
     * The tabs show only while no screen is stacked above them; coming back to them reloads the
     * current tab and the badge.
     */
    private void onScreensChanged() {
        boolean onTabs = getSupportFragmentManager().getBackStackEntryCount() <= 1;
        boolean wasHidden = tabsView.getVisibility() != View.VISIBLE;
        tabsView.setVisibility(onTabs ? View.VISIBLE : View.GONE);
        if (onTabs && wasHidden) {
            Fragment tab = getSupportFragmentManager().findFragmentByTag(tag(currentTab));
            if (tab instanceof Reloadable) {
                ((Reloadable) tab).reload();
            }
            refreshUnread();
        }
    }

    /** Asks for the unread messages and notifications and shows their sum on the messages tab. */
    public void refreshUnread() {
        ((App) getApplication()).getAppComponent().mainApi().getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<UnreadMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UnreadMsg unread) {
                        showUnread(unread.getMessageCount() + unread.getNotificationsCount());
                    }

                    @Override
                    protected void handleHttpError(@Nullable HttpError e) {
                    }
                });
    }

    private void showUnread(int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
