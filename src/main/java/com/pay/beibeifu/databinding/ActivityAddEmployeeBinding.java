/*
 * Gives the add-employee screen typed references to its root, two text inputs, the back icon and
 * three text views. Each inflate overload reads the layout and passes its root to bind. bind finds
 * the six children by id in field order and builds the holder only after every lookup has
 * succeeded. A missing view ends the search at once with a NullPointerException naming its field,
 * and the root is cast to LinearLayout.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * Holds the views of activity_add_employee. bind builds it only when all of them are found, so no
 * field is null.
 */
public final class ActivityAddEmployeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etEmployeeName;

    @NonNull
    public final EditText etEmployeePhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEmployeeRole;

    @NonNull
    public final TextView tvStoreName;

    private ActivityAddEmployeeBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmployeeName,
                                       @NonNull EditText etEmployeePhone, @NonNull ImageView ivBack,
                                       @NonNull TextView tvConfirm, @NonNull TextView tvEmployeeRole,
                                       @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.etEmployeeName = etEmployeeName;
        this.etEmployeePhone = etEmployeePhone;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvEmployeeRole = tvEmployeeRole;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent;
        // addView below attaches it only when asked, and bind still gets the root.
        View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEmployeeBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // missingId is set before each lookup, so a break out of this labeled block leaves it
        // naming the view just found missing.
        missingId:
        {
            missingId = "etEmployeeName";
            EditText etEmployeeName = rootView.findViewById(R.id.et_employee_name);
            if (etEmployeeName == null) {
                break missingId;
            }

            missingId = "etEmployeePhone";
            EditText etEmployeePhone = rootView.findViewById(R.id.et_employee_phone);
            if (etEmployeePhone == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            missingId = "tvEmployeeRole";
            TextView tvEmployeeRole = rootView.findViewById(R.id.tv_employee_role);
            if (tvEmployeeRole == null) {
                break missingId;
            }

            missingId = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityAddEmployeeBinding((LinearLayout) rootView, etEmployeeName,
                    etEmployeePhone, ivBack, tvConfirm, tvEmployeeRole, tvStoreName);
        }
        // Reached only by a break. Example: if both inputs and iv_back are found but tv_confirm is
        // absent, tvConfirm is reported, and tv_employee_role and tv_store_name are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
