/*
 * Inflates dialog_newstore_sample and keeps its LinearLayout root and one ImageButton as final
 * fields. Both inflate overloads end in bind, which builds the instance only after finding that
 * button.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class DialogNewstoreSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCloseDialog;

  private DialogNewstoreSampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCloseDialog) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewstoreSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewstoreSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload the parent is null, so layout_ attributes of the root element
    // are ignored. With a parent they are applied, and attachToParent decides whether the view is
    // also added.
    View root = inflater.inflate(R.layout.dialog_newstore_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewstoreSampleBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing ib_close_dialog leaves the block and yields "Missing required view with ID:
    // ibCloseDialog".
    missingId: {
      missingId = "ibCloseDialog";
      ImageButton ibCloseDialog = rootView.findViewById(R.id.ib_close_dialog);
      if (ibCloseDialog == null) {
        break missingId;
      }

      return new DialogNewstoreSampleBinding((LinearLayout) rootView, ibCloseDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
