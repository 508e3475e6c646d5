/*
 * Wraps one inflated item_passage layout whose RelativeLayout root contains a plain View, two
 * ImageViews and four TextViews, all kept as final fields. inflate creates the tree and hands it
 * to bind, which resolves the seven children by id. bind stops at the first one absent and names
 * it in a NullPointerException; otherwise it builds the instance through the private constructor.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ItemPassageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget type carrying the divider_alipay1 id satisfies the lookup
     * in bind.
     */
    @NonNull
    public final View dividerAlipay1;

    @NonNull
    public final ImageView ivChannelSuccess;

    @NonNull
    public final ImageView ivPassage;

    @NonNull
    public final TextView tvPassageApply;

    @NonNull
    public final TextView tvPassageName;

    @NonNull
    public final TextView tvPassagePayType;

    @NonNull
    public final TextView tvPassageRemark;

    private ItemPassageBinding(@NonNull RelativeLayout rootView, @NonNull View dividerAlipay1,
            @NonNull ImageView ivChannelSuccess, @NonNull ImageView ivPassage,
            @NonNull TextView tvPassageApply, @NonNull TextView tvPassageName,
            @NonNull TextView tvPassagePayType, @NonNull TextView tvPassageRemark) {
        this.rootView = rootView;
        this.dividerAlipay1 = dividerAlipay1;
        this.ivChannelSuccess = ivChannelSuccess;
        this.ivPassage = ivPassage;
        this.tvPassageApply = tvPassageApply;
        this.tvPassageName = tvPassageName;
        this.tvPassagePayType = tvPassagePayType;
        this.tvPassageRemark = tvPassageRemark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root as a RelativeLayout, the same object bind received, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemPassageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, leaving the root without container-derived layout parameters
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passage, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the inflate call above
            // never attaches on its own.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassageBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "dividerAlipay1";
            // Unlike the ImageView and TextView lookups below, this one cannot fail on type, since
            // every view is a View; only a missing id breaks out.
            View dividerAlipay1 = rootView.findViewById(R.id.divider_alipay1);
            if (dividerAlipay1 == null) {
                break missingId;
            }

            missingId = "ivChannelSuccess";
            ImageView ivChannelSuccess = rootView.findViewById(R.id.iv_channel_success);
            if (ivChannelSuccess == null) {
                break missingId;
            }

            missingId = "ivPassage";
            ImageView ivPassage = rootView.findViewById(R.id.iv_passage);
            if (ivPassage == null) {
                break missingId;
            }

            missingId = "tvPassageApply";
            TextView tvPassageApply = rootView.findViewById(R.id.tv_passage_apply);
            if (tvPassageApply == null) {
                break missingId;
            }

            missingId = "tvPassageName";
            TextView tvPassageName = rootView.findViewById(R.id.tv_passage_name);
            if (tvPassageName == null) {
                break missingId;
            }

            missingId = "tvPassagePayType";
            TextView tvPassagePayType = rootView.findViewById(R.id.tv_passage_pay_type);
            if (tvPassagePayType == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call afterwards means all seven children
            // exist.
            missingId = "tvPassageRemark";
            TextView tvPassageRemark = rootView.findViewById(R.id.tv_passage_remark);
            if (tvPassageRemark == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; binding a root of another type
            // throws ClassCastException here even after all seven lookups succeed.
            return new ItemPassageBinding((RelativeLayout) rootView, dividerAlipay1, ivChannelSuccess,
                    ivPassage, tvPassageApply, tvPassageName, tvPassagePayType, tvPassageRemark);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
