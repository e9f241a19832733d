// Stand-in for the fragment-navigation module (package com.qmuiteam.qmui.arch) of the UI kit whose
// widgets the app uses. No package registry serves that module (only the widget library is
// served), so this small version is written from the app's own call sites: start/pop fragments
// and hand results back.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

/**
 * A fragment that is navigated like a screen. Every fragment started through {@link #startFragment}
 * goes on the host's back stack under a back-stack entry named after the fragment's own key, so
 * {@link #popBackStack()} can pop exactly this fragment (and whatever lies above it). A fragment
 * started with {@link #startFragmentForResult} hands {@link #setFragmentResult} (default
 * {@link #RESULT_CANCELED}, no data) to the starter's {@link #onFragmentResult} when it is popped.
 */
public abstract class QMUIFragment extends Fragment {
    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;

    private static final String STATE_KEY = "qmui_arch_fragment";
    /** Live instances by key, so a result finds its starter wherever it sits (pager page, back stack). */
    private static final HashMap<String, WeakReference<QMUIFragment>> LIVE = new HashMap<>();

    String key = UUID.randomUUID().toString();
    private String requesterKey;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Intent resultData;

    /** Builds (or returns the already built) content view of this fragment. */
    protected abstract View onCreateView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        if (view != null) {
            // A view kept by the subclass across back-stack trips may still hang in its old parent.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (translucentFull()) view.setFitsSystemWindows(false);
        }
        return view;
    }

    /**
     * Horizontal offset in px of the covered page while a swipe-back drag starts. This stand-in has
     * no swipe-back gesture, so nothing reads it; it stays as the override point subclasses use.
     */
    protected int backViewInitOffset() {
        return 0;
    }

    /**
     * true: the content may reach under a translucent status bar, so the root view is made not to
     * fit system windows; false leaves the root view as its layout declares.
     */
    protected boolean translucentFull() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle s = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (s != null) {
            key = s.getString("key", key);
            requesterKey = s.getString("requester");
            requestCode = s.getInt("request");
            resultCode = s.getInt("result", RESULT_CANCELED);
            resultData = s.getParcelable("data");
        }
        LIVE.put(key, new WeakReference<>(this));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle s = new Bundle();
        s.putString("key", key);
        s.putString("requester", requesterKey);
        s.putInt("request", requestCode);
        s.putInt("result", resultCode);
        s.putParcelable("data", resultData);
        outState.putBundle(STATE_KEY, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeakReference<QMUIFragment> ref = LIVE.get(key);
        if (ref != null && ref.get() == this) LIVE.remove(key);
    }

    /**
     * Opens fragment as a new screen: in a {@link QMUIFragmentActivity} through its container,
     * otherwise in place of this fragment's top-level ancestor. Ignored once this fragment is
     * detached or while the host's state is saved (outside a QMUIFragmentActivity).
     */
    public void startFragment(QMUIFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof QMUIFragmentActivity) {
            ((QMUIFragmentActivity) activity).startFragment(fragment);
            return;
        }
        if (activity == null || !isAdded()) return;
        Fragment root = topLevel(this);
        FragmentManager fm = root.getParentFragmentManager();
        if (fm.isStateSaved()) return;
        fm.beginTransaction()
                .replace(root.getId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.key)
                .commit();
    }

    /** Like startFragment; when fragment is popped, this fragment's onFragmentResult gets its result. */
    public void startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.requesterKey = key;
        fragment.requestCode = requestCode;
        fragment.resultCode = RESULT_CANCELED;
        fragment.resultData = null;
        startFragment(fragment);
    }

    /** Result handed to the starter when this fragment is popped (last call wins). */
    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /** Receives the result of a fragment this one started with startFragmentForResult. */
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Pops this fragment (a page inside another fragment pops that top-level fragment) together with
     * anything stacked above it, then delivers the pending result. When it is the bottom screen of
     * a QMUIFragmentActivity, or not on a back stack at all, the activity is finished instead.
     */
    protected void popBackStack() {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) return;
        Fragment root = topLevel(this);
        FragmentManager fm = root.getParentFragmentManager();
        String name = root instanceof QMUIFragment ? ((QMUIFragment) root).key : null;
        int index = -1;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0 && index < 0 && name != null; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) index = i;
        }
        boolean qmuiHost = activity instanceof QMUIFragmentActivity;
        if (index < 0 || (index == 0 && qmuiHost)) {
            deliverResults(root);
            activity.finish();
            return;
        }
        if (fm.isStateSaved()) {
            if (qmuiHost) ((QMUIFragmentActivity) activity).runWhenResumed(this::popBackStack);
            return;
        }
        try {
            fm.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            deliverResults(root);
        } catch (IllegalStateException busy) { // called while the manager runs a transaction
            fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            new Handler(Looper.getMainLooper()).post(() -> deliverResults(root));
        }
    }

    private void deliverResults(Fragment root) {
        deliverResult();
        if (root != this && root instanceof QMUIFragment) ((QMUIFragment) root).deliverResult();
    }

    private void deliverResult() {
        if (requesterKey == null) return;
        WeakReference<QMUIFragment> ref = LIVE.get(requesterKey);
        requesterKey = null;
        QMUIFragment requester = ref == null ? null : ref.get();
        if (requester != null) requester.onFragmentResult(requestCode, resultCode, resultData);
    }

    private static Fragment topLevel(Fragment f) {
        while (f.getParentFragment() != null) f = f.getParentFragment();
        return f;
    }
}
