/*
 * Wraps the change-card screen's layout, holding typed references to its two input fields,
 * toolbar, back icon, four labels and submit button. A caller either inflates the layout through
 * one of the inflate overloads or hands an already inflated view to bind. Both paths end in bind,
 * which looks up each child by ID and then builds the binding through the private constructor. The
 * result is fully populated, or else bind throws and names the first view it could not find.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityChangeCardBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; callers reach it only through getRoot, usually to
     * pass to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBankCardNo;

    @NonNull
    public final EditText etBankPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvSubBankName;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleBankNumber;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * argument is non-null.
     */
    private ActivityChangeCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCardNo,
                                      @NonNull EditText etBankPhone, @NonNull ImageView ivBack,
                                      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAccountName,
                                      @NonNull TextView tvBankName, @NonNull TextView tvSubBankName,
                                      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
                                      @NonNull TextView tvTitleBankNumber) {
        this.rootView = rootView;
        this.etBankCardNo = etBankCardNo;
        this.etBankPhone = etBankPhone;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.tvAccountName = tvAccountName;
        this.tvBankName = tvBankName;
        this.tvSubBankName = tvSubBankName;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTitleBankNumber = tvTitleBankNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view, so root stays the inflated layout's own root and bind
        // can look up views under it.
        View root = inflater.inflate(R.layout.activity_change_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeCardBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Any break out of this labeled block skips the return below and falls through to the
        // throw, with missingId still naming the view whose lookup failed.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss, so if both etBankPhone and
            // tvSubmit are absent, only etBankPhone is reported.
            missingId = "etBankCardNo";
            EditText etBankCardNo = rootView.findViewById(R.id.et_bank_card_no);
            if (etBankCardNo == null) {
                break missingId;
            }

            missingId = "etBankPhone";
            EditText etBankPhone = rootView.findViewById(R.id.et_bank_phone);
            if (etBankPhone == null) {
                break missingId;
            }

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

            missingId = "tvAccountName";
            TextView tvAccountName = rootView.findViewById(R.id.tv_account_name);
            if (tvAccountName == null) {
                break missingId;
            }

            missingId = "tvBankName";
            TextView tvBankName = rootView.findViewById(R.id.tv_bank_name);
            if (tvBankName == null) {
                break missingId;
            }

            missingId = "tvSubBankName";
            TextView tvSubBankName = rootView.findViewById(R.id.tv_sub_bank_name);
            if (tvSubBankName == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTitleBankNumber";
            TextView tvTitleBankNumber = rootView.findViewById(R.id.tv_title_bank_number);
            if (tvTitleBankNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a view with another root type
            // fails here with a ClassCastException, not the missing-view message.
            return new ActivityChangeCardBinding((LinearLayout) rootView, etBankCardNo, etBankPhone, ivBack, rlToolbar,
                    tvAccountName, tvBankName, tvSubBankName, tvSubmit, tvTitle, tvTitleBankNumber);
        }
        // For example, a missing bank-phone field gives the message "Missing required view with
        // ID: etBankPhone", which carries the field name rather than the resource ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
