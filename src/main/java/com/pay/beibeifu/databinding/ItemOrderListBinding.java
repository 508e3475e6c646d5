/*
 * Wraps one inflated item_order_list layout: a LinearLayout root, one ImageView and five
 * TextViews, each held in a final field. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the six children by id in a fixed order and throws NullPointerException
 * naming the first one absent, so no instance ever holds a null view.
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

public final class ItemOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayType;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderDevice;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPayPersonName;

    /**
     * Private, so bind is the only path to an instance. The argument order in bind must match
     * these parameters, because five of them share the TextView type and a mix-up would still
     * compile.
     */
    private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayType,
            @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderDate,
            @NonNull TextView tvOrderDevice, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvPayPersonName) {
        this.rootView = rootView;
        this.ivPayType = ivPayType;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDevice = tvOrderDevice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayPersonName = tvPayPersonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and without attaching; the caller must add getRoot() to a
        // container for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only shapes the root's layout parameters here; the actual attachment
        // happens in the branch below.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "ivPayType";
            // A view with this id whose type is not ImageView throws ClassCastException at this
            // assignment, before the null check is reached.
            ImageView ivPayType = rootView.findViewById(R.id.iv_pay_type);
            if (ivPayType == null) {
                break missingId;
            }

            missingId = "tvOrderAmount";
            TextView tvOrderAmount = rootView.findViewById(R.id.tv_order_amount);
            if (tvOrderAmount == null) {
                break missingId;
            }

            missingId = "tvOrderDate";
            TextView tvOrderDate = rootView.findViewById(R.id.tv_order_date);
            if (tvOrderDate == null) {
                break missingId;
            }

            missingId = "tvOrderDevice";
            TextView tvOrderDevice = rootView.findViewById(R.id.tv_order_device);
            if (tvOrderDevice == null) {
                break missingId;
            }

            missingId = "tvOrderStatus";
            TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
            if (tvOrderStatus == null) {
                break missingId;
            }

            // Example: if tv_order_status is missing, the break at the previous check leaves
            // "tvOrderStatus" in missingId and this last lookup never runs.
            missingId = "tvPayPersonName";
            TextView tvPayPersonName = rootView.findViewById(R.id.tv_pay_person_name);
            if (tvPayPersonName == null) {
                break missingId;
            }

            return new ItemOrderListBinding((LinearLayout) rootView, ivPayType, tvOrderAmount,
                    tvOrderDate, tvOrderDevice, tvOrderStatus, tvPayPersonName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
