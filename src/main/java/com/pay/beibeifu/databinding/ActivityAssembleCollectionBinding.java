/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * activity_assemble_collection layout, one of them the project's InputView widget. inflate creates
 * the view tree and hands its root to bind. bind resolves each ID with findViewById in a fixed
 * order. It either constructs the binding or throws, naming the first view it could not find.
 * Callers then reach the views through the final fields and getRoot with no further lookups.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.InputView;

public final class ActivityAssembleCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as InputView, so bind casts the found view to that class; a view of another class
   * carrying R.id.input_view would fail with a ClassCastException, not a missing-view error.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPassage;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShowValue;

  /**
   * Arguments are positional and several share the TextView type, so their order must match the
   * assignments and the call in bind or fields silently point at the wrong views.
   */
  private ActivityAssembleCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputView, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvComment, @NonNull TextView tvPassage,
      @NonNull TextView tvResult, @NonNull TextView tvShowValue) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlToolbar = rlToolbar;
    this.tvComment = tvComment;
    this.tvPassage = tvPassage;
    this.tvResult = tvResult;
    this.tvShowValue = tvShowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssembleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssembleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_assemble_collection, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssembleCollectionBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found
    String missingId;
    missingId: {
      missingId = "inputView";
      // findViewById searches rootView and all its descendants, so nesting depth does not matter;
      // if two views share an ID, the first match found is used.
      InputView inputView = (InputView) rootView.findViewById(R.id.input_view);
      if (inputView == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvPassage";
      TextView tvPassage = (TextView) rootView.findViewById(R.id.tv_passage);
      if (tvPassage == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = (TextView) rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      missingId = "tvShowValue";
      TextView tvShowValue = (TextView) rootView.findViewById(R.id.tv_show_value);
      if (tvShowValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityAssembleCollectionBinding((LinearLayout) rootView, inputView, ivBack,
          ivClear, rlToolbar, tvComment, tvPassage, tvResult, tvShowValue);
    }
    // missingId always holds a value here because every break follows an assignment; e.g. a
    // missing R.id.tv_result gives "Missing required view with ID: tvResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
