/*
 * Wraps one inflated item_passage_huabai layout whose LinearLayout root contains twelve views kept
 * as final fields: two plain Views, two ImageViews, two nested LinearLayouts and six TextViews.
 * Both inflate overloads end in bind, which resolves the twelve by id in a fixed order. The first
 * absent view stops the search and is named in a NullPointerException; otherwise the private
 * constructor receives the root and all twelve.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * Several ids here, such as divider_alipay1, iv_channel_success, iv_passage and the tv_passage_
 * ones, also appear in the item_passage binding. Because R.id is one shared namespace, each
 * binding finds them only inside the tree it is given.
 */
public final class ItemPassageHuabaiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerAlipay1;

    @NonNull
    public final View dividerPassageStatus;

    @NonNull
    public final ImageView ivChannelSuccess;

    @NonNull
    public final ImageView ivPassage;

    @NonNull
    public final LinearLayout llPassageStatus;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvHuabaiUpdateHelp;

    @NonNull
    public final TextView tvPassageApply;

    @NonNull
    public final TextView tvPassageName;

    @NonNull
    public final TextView tvPassagePayType;

    @NonNull
    public final TextView tvPassageRemark;

    @NonNull
    public final TextView tvPassageStatus;

    /**
     * Parameter order must stay in step with the argument list in bind, because several parameters
     * share a type (View, LinearLayout, TextView) and a swap would still compile.
     */
    private ItemPassageHuabaiBinding(@NonNull LinearLayout rootView, @NonNull View dividerAlipay1,
            @NonNull View dividerPassageStatus, @NonNull ImageView ivChannelSuccess,
            @NonNull ImageView ivPassage, @NonNull LinearLayout llPassageStatus,
            @NonNull LinearLayout llRemark, @NonNull TextView tvHuabaiUpdateHelp,
            @NonNull TextView tvPassageApply, @NonNull TextView tvPassageName,
            @NonNull TextView tvPassagePayType, @NonNull TextView tvPassageRemark,
            @NonNull TextView tvPassageStatus) {
        this.rootView = rootView;
        this.dividerAlipay1 = dividerAlipay1;
        this.dividerPassageStatus = dividerPassageStatus;
        this.ivChannelSuccess = ivChannelSuccess;
        this.ivPassage = ivPassage;
        this.llPassageStatus = llPassageStatus;
        this.llRemark = llRemark;
        this.tvHuabaiUpdateHelp = tvHuabaiUpdateHelp;
        this.tvPassageApply = tvPassageApply;
        this.tvPassageName = tvPassageName;
        this.tvPassagePayType = tvPassagePayType;
        this.tvPassageRemark = tvPassageRemark;
        this.tvPassageStatus = tvPassageStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassageHuabaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the root then has no layout parameters
        // from a container until one adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassageHuabaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only informs the root's layout parameters,
        // and the branch below adds the root itself.
        View root = inflater.inflate(R.layout.item_passage_huabai, parent, false);
        if (attachToParent) {
            // Within this branch addView is called on parent unconditionally, so attachToParent
            // true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassageHuabaiBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "dividerAlipay1";
            View dividerAlipay1 = rootView.findViewById(R.id.divider_alipay1);
            if (dividerAlipay1 == null) {
                break missingId;
            }

            missingId = "dividerPassageStatus";
            // Typed as plain View like dividerAlipay1, so any widget type with this id passes;
            // only a missing id breaks out.
            View dividerPassageStatus = rootView.findViewById(R.id.divider_passage_status);
            if (dividerPassageStatus == null) {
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

            missingId = "llPassageStatus";
            // The generic findViewById result is cast to LinearLayout on assignment, so a view
            // with this id of another type throws ClassCastException instead of reaching the null
            // check.
            LinearLayout llPassageStatus = rootView.findViewById(R.id.ll_passage_status);
            if (llPassageStatus == null) {
                break missingId;
            }

            missingId = "llRemark";
            LinearLayout llRemark = rootView.findViewById(R.id.ll_remark);
            if (llRemark == null) {
                break missingId;
            }

            missingId = "tvHuabaiUpdateHelp";
            TextView tvHuabaiUpdateHelp = rootView.findViewById(R.id.tv_huabai_update_help);
            if (tvHuabaiUpdateHelp == null) {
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

            missingId = "tvPassageRemark";
            TextView tvPassageRemark = rootView.findViewById(R.id.tv_passage_remark);
            if (tvPassageRemark == null) {
                break missingId;
            }

            // Example: with every id present except tv_passage_status, eleven lookups succeed and
            // this break leaves "tvPassageStatus" in missingId.
            missingId = "tvPassageStatus";
            TextView tvPassageStatus = rootView.findViewById(R.id.tv_passage_status);
            if (tvPassageStatus == null) {
                break missingId;
            }

            // Requires a LinearLayout root; a root of any other type throws ClassCastException
            // here after all twelve lookups have passed.
            return new ItemPassageHuabaiBinding((LinearLayout) rootView, dividerAlipay1,
                    dividerPassageStatus, ivChannelSuccess, ivPassage, llPassageStatus, llRemark,
                    tvHuabaiUpdateHelp, tvPassageApply, tvPassageName, tvPassagePayType,
                    tvPassageRemark, tvPassageStatus);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
