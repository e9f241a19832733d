/*
 * Sets and clears the eleven view fields of the social info fragment. The constructor finds each
 * view by id within the given root and casts it to the field's type. unbind nulls them all once
 * and throws on any later call, because the target reference it checks is cleared first.
 */
package com.zenmerel.zx.user.socialinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class SocialInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a repeat call is detected.
   */
  private SocialInfoFragment target;

  @UiThread
  public SocialInfoFragment_ViewBinding(SocialInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, with the field
    // name in the message; the order of the lookups carries no meaning.
    target.tvDsNackname = Utils.findRequiredViewAsType(source, R.id.qi, "field 'tvDsNackname'", TextView.class);
    target.tvDsBirthday = Utils.findRequiredViewAsType(source, R.id.q9, "field 'tvDsBirthday'", TextView.class);
    target.tvDsPlace = Utils.findRequiredViewAsType(source, R.id.qj, "field 'tvDsPlace'", TextView.class);
    target.tvDsHometown = Utils.findRequiredViewAsType(source, R.id.qe, "field 'tvDsHometown'", TextView.class);
    target.tvDsSchool = Utils.findRequiredViewAsType(source, R.id.qk, "field 'tvDsSchool'", TextView.class);
    target.tvDsCollege = Utils.findRequiredViewAsType(source, R.id.qa, "field 'tvDsCollege'", TextView.class);
    target.tvDsMajor = Utils.findRequiredViewAsType(source, R.id.qh, "field 'tvDsMajor'", TextView.class);
    target.tvDsXl = Utils.findRequiredViewAsType(source, R.id.qn, "field 'tvDsXl'", TextView.class);
    target.tvDsGrade = Utils.findRequiredViewAsType(source, R.id.qd, "field 'tvDsGrade'", TextView.class);
    // rvHobby is looked up as RecyclerView, so the layout element behind this id must be a
    // RecyclerView or a subclass.
    target.rvHobby = Utils.findRequiredViewAsType(source, R.id.mf, "field 'rvHobby'", RecyclerView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.r7, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDsNackname = null;
    target.tvDsBirthday = null;
    target.tvDsPlace = null;
    target.tvDsHometown = null;
    target.tvDsSchool = null;
    target.tvDsCollege = null;
    target.tvDsMajor = null;
    target.tvDsXl = null;
    target.tvDsGrade = null;
    target.rvHobby = null;
    target.tvSign = null;
  }
}
