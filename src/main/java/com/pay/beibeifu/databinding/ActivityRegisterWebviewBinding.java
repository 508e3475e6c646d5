/*
 * Exposes the views of the register web view screen as typed fields. inflate and bind share one
 * path: bind looks up the four views in order and refuses to build the binding if any is absent,
 * reporting the missing field by name in a NullPointerException.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityRegisterWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final WebView webviewCustomService;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ActivityRegisterWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvIknow,
      @NonNull WebView webviewCustomService) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.tvIknow = tvIknow;
    this.webviewCustomService = webviewCustomService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which is what bind
    // must receive; the optional attach happens next via addView, while the parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_register_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break from any check jumps past the return to the throw, carrying the name assigned just
    // before the failed lookup.
    missingId: {
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvIknow";
      TextView tvIknow = rootView.findViewById(R.id.tv_iknow);
      if (tvIknow == null) {
        break missingId;
      }

      missingId = "webviewCustomService";
      WebView webviewCustomService = rootView.findViewById(R.id.webview_custom_service);
      if (webviewCustomService == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRegisterWebviewBinding((LinearLayout) rootView, progressBar, rlToolbar,
          tvIknow, webviewCustomService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
