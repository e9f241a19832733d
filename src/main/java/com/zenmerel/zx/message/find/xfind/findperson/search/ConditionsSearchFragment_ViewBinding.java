/*
 * Connects ConditionsSearchFragment's fields to views in a given layout. Clicks on the gender,
 * college, grade and degree rows and on the button go to onViewClicked, which tells them apart by
 * view id. Every click passes through a DebouncingOnClickListener. The clickable views are also
 * kept in private fields so that unbind can remove their listeners after clearing the fragment's
 * references.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class ConditionsSearchFragment_ViewBinding implements Unbinder {
  private ConditionsSearchFragment target;

  private View viewSex;

  private View viewCollege;

  private View viewGrade;

  private View viewEdu;

  private View viewSource;

  @UiThread
  public ConditionsSearchFragment_ViewBinding(final ConditionsSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if a view is missing, so the layout must
    // contain all ten ids; castView also throws when a view has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.eo, "field 'etSearch'", SearchView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.r6, "field 'tvSex'", TextView.class);
    // Bound both as a field and as a click source, so the row is looked up once and that same view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.j3, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.j3, "field 'llSex'", LinearLayout.class);
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so the fragment's switch on getId picks the gender branch.
        target.onViewClicked(v);
      }
    });
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.q1, "field 'tvCollege'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i6, "field 'llCollege' and method 'onViewClicked'");
    target.llCollege = Utils.castView(view, R.id.i6, "field 'llCollege'", LinearLayout.class);
    viewCollege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInGrade = Utils.findRequiredViewAsType(source, R.id.e5, "field 'etInGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ia, "field 'llGrade' and method 'onViewClicked'");
    target.llGrade = Utils.castView(view, R.id.ia, "field 'llGrade'", LinearLayout.class);
    viewGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A click on the grade row reaches the branch that clears etInGrade and opens the year
        // dialog.
        target.onViewClicked(v);
      }
    });
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.qo, "field 'tvEdu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i9, "field 'llEdu' and method 'onViewClicked'");
    target.llEdu = Utils.castView(view, R.id.i9, "field 'llEdu'", LinearLayout.class);
    viewEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", QMUIRoundButton.class);
    // Holds the submit button; clicking it makes the fragment collect the chosen conditions and
    // return them.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionsSearchFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvCollege = null;
    target.llCollege = null;
    target.etInGrade = null;
    target.llGrade = null;
    target.tvEdu = null;
    target.llEdu = null;
    target.btnLogin = null;

    // Listeners are removed from the kept views so those views no longer call into the fragment.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewCollege.setOnClickListener(null);
    viewCollege = null;
    viewGrade.setOnClickListener(null);
    viewGrade = null;
    viewEdu.setOnClickListener(null);
    viewEdu = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
