/*
 * Wraps one inflated item_last_trade layout, a LinearLayout root with one ImageView and two
 * TextViews reachable as final fields. inflate creates the tree and delegates to bind, which finds
 * the three children by id and builds the instance only if all are present.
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

public final class ItemLastTradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageDate;

    private ItemLastTradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
            @NonNull TextView tvMessage, @NonNull TextView tvMessageDate) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvMessage = tvMessage;
        this.tvMessageDate = tvMessageDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLastTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the root receives no layout
        // parameters from a container until one adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the branch below adds the root itself, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_last_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastTradeBinding bind(@NonNull View rootView) {
        // Records the field name of each view before lookup; breaks out at the first missing one.
        String missingId;
        missingId: {
            missingId = "ivHeader";
            ImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            // Example: a layout lacking only tv_message_date passes the first two checks and
            // breaks here, so the message ends with "tvMessageDate".
            missingId = "tvMessageDate";
            TextView tvMessageDate = rootView.findViewById(R.id.tv_message_date);
            if (tvMessageDate == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // all three ids were found.
            return new ItemLastTradeBinding((LinearLayout) rootView, ivHeader, tvMessage,
                    tvMessageDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
