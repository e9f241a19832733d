/*
 * Hosts two lost-and-found list pages behind a two-tab bar and a ViewPager, plus a top-bar button
 * that opens the create screen. init builds the component and injects the presenter, gson and
 * router. onViewReady then sets up the tabs, the pager and the button. onStart calls
 * presenter.start, so injection must already have happened by then.
 */
package com.zenmerel.zx.lostandfound.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.lostandfound.LostAndFoundFragment;
import com.zenmerel.zx.lostandfound.create.FLCFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Objects;

public class FLLFragment extends LqBaseFragment implements FLLListContract.FLLView {
  FLLPresenter presenter;
  Gson gson;
  AuthChecker router;

  /**
   * The tabs and pager fields are filled by FLLFragment_ViewBinding, which matches these ids.
   */
  @BindView(R.id.of)
  QMUITabSegment tabs;
  @BindView(R.id.lc)
  ViewPager pager;
  private FLLPagerAdapter pagerAdapter;
  /**
   * Maps each Pager value to the page fragment shown at that value's position.
   */
  private HashMap<Pager, LqBaseFragment> pages;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override
  public void init() {
    DaggerFLLFragmentComponent.builder()
            .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
            .setModule(new FLLFragmentModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ce;
  }

  @Override
  public void onViewReady(View root) {
    super.onViewReady(root);
    // The tabs are added before the pager is linked, so they exist when setupWithViewPager
    // connects them.
    setupTabs();
    setupPager();
    assert getTopBar() != null;
    getTopBar().addRightImageButton(R.mipmap.n, R.id.gi).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // If checkAuth returns false, the click does nothing and the create screen is not opened.
        if (!router.checkAuth(FLLFragment.this)) {
          return;
        }
        startFragment(new FLCFragment());
      }
    });
  }

  private void setupTabs() {
    // requireNonNull throws if the fragment is not attached to a context. The next line then
    // reuses the same context.
    int normalColor = QMUIResHelper.getAttrColor(Objects.requireNonNull(getContext()), R.attr.sn);
    int selectedColor = QMUIResHelper.getAttrColor(getContext(), R.attr.sh);
    tabs.setDefaultNormalColor(normalColor);
    tabs.setDefaultSelectedColor(selectedColor);
    tabs.setHasIndicator(true);
    tabs.addTab(new QMUITabSegment.Tab("招领"));
    tabs.addTab(new QMUITabSegment.Tab("失物"));
  }

  private void setupPager() {
    pages = new HashMap<>();
    // Each page gets a map with a different found_type: 0 for LOST and 1 for FOUND. The second
    // AdditionalArgs argument is true for both.
    pages.put(Pager.LOST, LostAndFoundFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
      put("found_type", 0);
    }}, true)));
    pages.put(Pager.FOUND, LostAndFoundFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
      put("found_type", 1);
    }}, true)));
    pagerAdapter = new FLLPagerAdapter(pages, getChildFragmentManager());
    pager.setAdapter(pagerAdapter);
    // With false, the tabs keep the labels added in setupTabs instead of taking titles from the
    // adapter.
    tabs.setupWithViewPager(pager, false);
  }

  @Override
  public void showLoading2() {

  }

  enum Pager {
    LOST(0),
    FOUND(1);

    private final int position;

    Pager(int pos) {
      this.position = pos;
    }

    /**
     * Any position other than 0 or 1 falls back to LOST. For example, position 5 returns LOST.
     */
    public static Pager getPagerFromPosition(int position) {
      switch (position) {
        case 0:
          return LOST;
        case 1:
          return FOUND;
      }
      return LOST;
    }

    public int getPage() {
      return position;
    }
  }
}
