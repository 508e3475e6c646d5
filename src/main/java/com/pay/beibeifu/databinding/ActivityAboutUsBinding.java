/*
 * Gives the about-us screen typed references to its root and six child views, so callers skip
 * repeated id lookups. Both inflate overloads read the layout and pass its root to bind. bind
 * looks up each child by id in the order the fields are declared. The first view not found stops
 * the search with a NullPointerException whose message names that field. The root must be a
 * LinearLayout because bind casts it.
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

/**
 * Holds the views of activity_about_us. bind builds it only when all of them are found, so no
 * field is null.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlUpdate,
                                   @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
                                   @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlComment = rlComment;
        this.rlUpdate = rlUpdate;
        this.tvPrivacy = tvPrivacy;
        this.tvProtocol = tvProtocol;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the view is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, because inflate would then return the
        // parent and bind must get the layout's own root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Each failed lookup breaks out of this labeled block with missingId naming that view; a
        // full pass returns from inside and never reaches the throw.
        missingId:
        {
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "rlComment";
            RelativeLayout rlComment = rootView.findViewById(R.id.rl_comment);
            if (rlComment == null) {
                break missingId;
            }

            missingId = "rlUpdate";
            RelativeLayout rlUpdate = rootView.findViewById(R.id.rl_update);
            if (rlUpdate == null) {
                break missingId;
            }

            missingId = "tvPrivacy";
            TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
            if (tvPrivacy == null) {
                break missingId;
            }

            missingId = "tvProtocol";
            TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            missingId = "tvVersion";
            TextView tvVersion = rootView.findViewById(R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            // A root of another class makes this cast throw ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, rlComment, rlUpdate,
                    tvPrivacy, tvProtocol, tvVersion);
        }
        // Example: if iv_back is found but rl_comment is missing, the message ends in rlComment,
        // and the last four views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
