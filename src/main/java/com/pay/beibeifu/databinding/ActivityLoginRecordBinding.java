/*
 * Binds the back button, toolbar container, RecyclerView, SwipeRefreshLayout and title of the
 * activity_login_record layout to final fields. Both inflate overloads end in bind, which checks
 * the five ids in a fixed order and either builds the binding or throws naming the first missing
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityLoginRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * Only the RecyclerView reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final TextView tvTitle;

    private ActivityLoginRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvRecord,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.rvRecord = rvRecord;
        this.srlRefresh = srlRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. Inflation is unattached, so the
     * returned root is the layout's own LinearLayout rather than parent.
     */
    @NonNull
    public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginRecordBinding bind(@NonNull View rootView) {
        // Look up every required view; the first one missing is reported by its field name.
        String name;
        // Lookups stop at the first null: if both rv_record and tv_title are missing, only
        // rvRecord is named, because tvTitle is never looked up.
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

            name = "rvRecord";
            RecyclerView rvRecord = (RecyclerView) rootView.findViewById(R.id.rv_record);
            if (rvRecord == null) {
                break missingId;
            }

            name = "srlRefresh";
            SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the five child lookups succeed, so a
            // root of another class passes the null checks and fails here.
            return new ActivityLoginRecordBinding((LinearLayout) rootView, ivBack, rlToolbar,
                    rvRecord, srlRefresh, tvTitle);
        }
        // Example: a layout without R.id.srl_refresh gets past ivBack, rlToolbar and rvRecord,
        // then breaks, so the message ends with srlRefresh.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
