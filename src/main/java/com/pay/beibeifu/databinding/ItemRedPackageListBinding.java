/*
 * Wraps one inflated item_red_package_list layout, exposing an ImageView, a nested LinearLayout
 * and three TextViews as final fields next to the LinearLayout root. inflate builds the tree and
 * passes its root to bind, which resolves the five children by id in order. bind either constructs
 * the instance or throws NullPointerException naming the first one absent.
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

public final class ItemRedPackageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvRedPackageAmount;

    private ItemRedPackageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
            @NonNull LinearLayout llHeader, @NonNull TextView tvOrderNo,
            @NonNull TextView tvReceive, @NonNull TextView tvRedPackageAmount) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.llHeader = llHeader;
        this.tvOrderNo = tvOrderNo;
        this.tvReceive = tvReceive;
        this.tvRedPackageAmount = tvRedPackageAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container or attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedPackageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; with attachToParent true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_red_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedPackageListBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "ivHeader";
            ImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "llHeader";
            // Cast to LinearLayout on assignment, so a view with this id of another type throws
            // ClassCastException rather than breaking out.
            LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
            if (llHeader == null) {
                break missingId;
            }

            missingId = "tvOrderNo";
            TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
            if (tvOrderNo == null) {
                break missingId;
            }

            missingId = "tvReceive";
            TextView tvReceive = rootView.findViewById(R.id.tv_receive);
            if (tvReceive == null) {
                break missingId;
            }

            // Example: if only tv_red_package_amount is missing, the first four checks pass and
            // the message ends with "tvRedPackageAmount".
            missingId = "tvRedPackageAmount";
            TextView tvRedPackageAmount = rootView.findViewById(R.id.tv_red_package_amount);
            if (tvRedPackageAmount == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown after
            // all five lookups succeed.
            return new ItemRedPackageListBinding((LinearLayout) rootView, ivHeader, llHeader,
                    tvOrderNo, tvReceive, tvRedPackageAmount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
