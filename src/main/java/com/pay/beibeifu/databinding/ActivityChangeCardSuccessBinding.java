/*
 * Wraps the change-card success screen's layout, holding typed references to its toolbar, back
 * icon, title and acknowledge button. It follows the same path as the change-card binding. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves the four children
 * in order and then constructs the binding, or throws naming the first child it could not find.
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

public final class ActivityChangeCardSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvIknow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after all four lookups have succeeded.
     */
    private ActivityChangeCardSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                             @NonNull RelativeLayout rlToolbar, @NonNull TextView tvIknow,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.tvIknow = tvIknow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params, and attaching is done by hand just below; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_change_card_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeCardSuccessBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Checks run in the order ivBack, rlToolbar, tvIknow, tvTitle, and the first null lookup
        // breaks out to the throw.
        missingId:
        {
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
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

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type fails with a
            // ClassCastException instead of a missing-view error.
            return new ActivityChangeCardSuccessBinding((LinearLayout) rootView, ivBack, rlToolbar, tvIknow,
                    tvTitle);
        }
        // A layout without the acknowledge button, for example, yields "Missing required view with
        // ID: tvIknow".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
