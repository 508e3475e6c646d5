/*
 * Collects four views of activity_wx_register_success (an ImageView, a RelativeLayout and two
 * TextViews) into public final fields, beside the root LinearLayout. Both inflate overloads end in
 * bind, which either sets every field or throws NullPointerException naming the first view it
 * could not find.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityWxRegisterSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RelativeLayout rlToolbar;

    public final TextView tvIknow;

    public final TextView tvTitle;

    /**
     * Private and called only from bind, after all four views have passed the null checks.
     */
    private ActivityWxRegisterSuccessBinding(LinearLayout rootView, ImageView ivBack,
            RelativeLayout rlToolbar, TextView tvIknow, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.tvIknow = tvIknow;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWxRegisterSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent itself only when attachToParent is
     * true; parent must be non-null in that case.
     */
    public static ActivityWxRegisterSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_register_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivBack, rlToolbar, tvIknow and tvTitle in that order. The first null jumps to the
     * throw with that field name; for example, a missing tv_iknow yields "Missing required view
     * with ID: tvIknow".
     */
    public static ActivityWxRegisterSuccessBinding bind(View rootView) {
        // name of the first required view that is missing
        String name;
        missingId: {
            name = "ivBack";
            ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "rlToolbar";
            RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
            if (rlToolbar == null) {
                break missingId;
            }

            name = "tvIknow";
            TextView tvIknow = (TextView) rootView.findViewById(R.id.tv_iknow);
            if (tvIknow == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout can still fail after all four lookups succeed.
            return new ActivityWxRegisterSuccessBinding((LinearLayout) rootView, ivBack, rlToolbar,
                    tvIknow, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
