/*
 * Wraps the view tree of the activity_home layout so a host can reach its FrameLayout container,
 * divider view, three RadioButtons and RadioGroup through typed fields. inflate creates the tree
 * and hands the root to bind, which finds each view by ID in field order. bind builds the object
 * only when all six views exist; otherwise it throws, naming the first missing field.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout at the layout's top, since bind casts the root without a type check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Held as plain View, so any view type carrying the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rbNavHome;

  @NonNull
  public final RadioButton rbNavMine;

  @NonNull
  public final RadioButton rbNavTemp;

  @NonNull
  public final RadioGroup rgBottomNav;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull RadioButton rbNavHome, @NonNull RadioButton rbNavMine,
      @NonNull RadioButton rbNavTemp, @NonNull RadioGroup rgBottomNav) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.rbNavHome = rbNavHome;
    this.rbNavMine = rbNavMine;
    this.rbNavTemp = rbNavTemp;
    this.rgBottomNav = rgBottomNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind needs. The
    // parent, if any, still lets the inflater compute layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    // Lookups stop at the first null: with both rb_nav_mine and rg_bottom_nav absent, the error
    // names only rbNavMine.
    missingId: {
      id = R.id.container;
      missingId = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_nav_home;
      missingId = "rbNavHome";
      RadioButton rbNavHome = rootView.findViewById(id);
      if (rbNavHome == null) {
        break missingId;
      }

      id = R.id.rb_nav_mine;
      missingId = "rbNavMine";
      RadioButton rbNavMine = rootView.findViewById(id);
      if (rbNavMine == null) {
        break missingId;
      }

      id = R.id.rb_nav_temp;
      missingId = "rbNavTemp";
      RadioButton rbNavTemp = rootView.findViewById(id);
      if (rbNavTemp == null) {
        break missingId;
      }

      id = R.id.rg_bottom_nav;
      missingId = "rgBottomNav";
      RadioGroup rgBottomNav = rootView.findViewById(id);
      if (rgBottomNav == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, container, divider, rbNavHome,
          rbNavMine, rbNavTemp, rgBottomNav);
    }
    // Only reachable through a break, so missingId always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
