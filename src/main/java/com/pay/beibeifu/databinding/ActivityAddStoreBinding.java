/*
 * Gives the add-store screen typed references to its root and eight child views: two clearable
 * inputs, the back icon and five text views. Both inflate overloads read the layout and hand its
 * root to bind. bind looks each child up by id in field order and constructs the holder only after
 * all eight are found. The first failed lookup aborts with a NullPointerException naming that
 * field, and the root is cast to LinearLayout.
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
import com.pay.beibeifu.widget.EditTextWithClear;

/**
 * Holds the views of activity_add_store. bind builds it only when all of them are found, so no
 * field is null.
 */
public final class ActivityAddStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditTextWithClear, so a view of another class under et_store_address makes the
     * generic findViewById assignment fail with ClassCastException rather than return null.
     */
    @NonNull
    public final EditTextWithClear etStoreAddress;

    @NonNull
    public final EditTextWithClear etStoreName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAddEmployee;

    @NonNull
    public final TextView tvEmployeeQuantity;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvSample;

    @NonNull
    public final TextView tvSaveStore;

    private ActivityAddStoreBinding(@NonNull LinearLayout rootView,
                                    @NonNull EditTextWithClear etStoreAddress,
                                    @NonNull EditTextWithClear etStoreName, @NonNull ImageView ivBack,
                                    @NonNull TextView tvAddEmployee, @NonNull TextView tvEmployeeQuantity,
                                    @NonNull TextView tvProvince, @NonNull TextView tvSample,
                                    @NonNull TextView tvSaveStore) {
        this.rootView = rootView;
        this.etStoreAddress = etStoreAddress;
        this.etStoreName = etStoreName;
        this.ivBack = ivBack;
        this.tvAddEmployee = tvAddEmployee;
        this.tvEmployeeQuantity = tvEmployeeQuantity;
        this.tvProvince = tvProvince;
        this.tvSample = tvSample;
        this.tvSaveStore = tvSaveStore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are ignored and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; bind
        // needs that root, and attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.activity_add_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddStoreBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Every lookup first records its field name in missingId. A null result breaks out of this
        // labeled block with that name in place, while success on all eight returns from inside.
        missingId:
        {
            missingId = "etStoreAddress";
            EditTextWithClear etStoreAddress = rootView.findViewById(R.id.et_store_address);
            if (etStoreAddress == null) {
                break missingId;
            }

            missingId = "etStoreName";
            EditTextWithClear etStoreName = rootView.findViewById(R.id.et_store_name);
            if (etStoreName == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "tvAddEmployee";
            TextView tvAddEmployee = rootView.findViewById(R.id.tv_add_employee);
            if (tvAddEmployee == null) {
                break missingId;
            }

            missingId = "tvEmployeeQuantity";
            TextView tvEmployeeQuantity = rootView.findViewById(R.id.tv_employee_quantity);
            if (tvEmployeeQuantity == null) {
                break missingId;
            }

            missingId = "tvProvince";
            TextView tvProvince = rootView.findViewById(R.id.tv_province);
            if (tvProvince == null) {
                break missingId;
            }

            missingId = "tvSample";
            TextView tvSample = rootView.findViewById(R.id.tv_sample);
            if (tvSample == null) {
                break missingId;
            }

            missingId = "tvSaveStore";
            TextView tvSaveStore = rootView.findViewById(R.id.tv_save_store);
            if (tvSaveStore == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is another class.
            return new ActivityAddStoreBinding((LinearLayout) rootView, etStoreAddress, etStoreName,
                    ivBack, tvAddEmployee, tvEmployeeQuantity, tvProvince, tvSample, tvSaveStore);
        }
        // Only breaks reach here. Example: if the two inputs, iv_back and tv_add_employee are
        // found but tv_employee_quantity is null, tvEmployeeQuantity is reported and the last
        // three views go unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
