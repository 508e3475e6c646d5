/*
 * Gathers ten views of activity_wx_register_type into public final fields beside the root
 * LinearLayout: two RadioGroups, four RadioButtons, an ImageView, a RelativeLayout and two
 * TextViews. Each inflate overload delegates to bind. bind either sets every field or throws
 * before any instance exists. The binding only looks up and holds views; it sets no checked state
 * and no listeners, which are left to callers.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityWxRegisterTypeBinding implements ViewBinding {
    /**
     * Root that bind cast to LinearLayout, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RadioButton rbBankTypeEnterprise;

    public final RadioButton rbBankTypePersonal;

    public final RadioButton rbVendorTypeEnterprise;

    public final RadioButton rbVendorTypePersonal;

    public final RadioGroup rgBankType;

    public final RadioGroup rgVendorType;

    public final RelativeLayout rlToolbar;

    public final TextView tvNext;

    public final TextView tvTitle;

    /**
     * Called only from bind. The RadioButton and RadioGroup fields are stored separately, so
     * nothing here ties a button to its group; that relation exists only in the layout.
     */
    private ActivityWxRegisterTypeBinding(LinearLayout rootView, ImageView ivBack,
            RadioButton rbBankTypeEnterprise, RadioButton rbBankTypePersonal,
            RadioButton rbVendorTypeEnterprise, RadioButton rbVendorTypePersonal,
            RadioGroup rgBankType, RadioGroup rgVendorType, RelativeLayout rlToolbar,
            TextView tvNext, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rbBankTypeEnterprise = rbBankTypeEnterprise;
        this.rbBankTypePersonal = rbBankTypePersonal;
        this.rbVendorTypeEnterprise = rbVendorTypeEnterprise;
        this.rbVendorTypePersonal = rbVendorTypePersonal;
        this.rgBankType = rgBankType;
        this.rgVendorType = rgVendorType;
        this.rlToolbar = rlToolbar;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false.
     */
    public static ActivityWxRegisterTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false for the inflater, and the root is added by hand when attachToParent
     * is true. With a null parent and attachToParent true, addView throws NullPointerException.
     */
    public static ActivityWxRegisterTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_register_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failed lookup in bind happens after the attach above, so parent may already hold the
        // root when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up the buttons before their groups. The order only decides which name is reported when
     * several views are missing; for example, with both rb_bank_type_personal and rg_bank_type
     * absent, the message names rbBankTypePersonal, because the search stops at the first null.
     */
    public static ActivityWxRegisterTypeBinding bind(View rootView) {
        // name of the first required view that is missing
        String name;
        missingId: {
            name = "ivBack";
            ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "rbBankTypeEnterprise";
            // A view with this ID that is not a RadioButton fails the cast with ClassCastException
            // instead of reaching the null check.
            RadioButton rbBankTypeEnterprise = (RadioButton) rootView.findViewById(R.id.rb_bank_type_enterprise);
            if (rbBankTypeEnterprise == null) {
                break missingId;
            }

            name = "rbBankTypePersonal";
            RadioButton rbBankTypePersonal = (RadioButton) rootView.findViewById(R.id.rb_bank_type_personal);
            if (rbBankTypePersonal == null) {
                break missingId;
            }

            name = "rbVendorTypeEnterprise";
            RadioButton rbVendorTypeEnterprise = (RadioButton) rootView.findViewById(R.id.rb_vendor_type_enterprise);
            if (rbVendorTypeEnterprise == null) {
                break missingId;
            }

            name = "rbVendorTypePersonal";
            RadioButton rbVendorTypePersonal = (RadioButton) rootView.findViewById(R.id.rb_vendor_type_personal);
            if (rbVendorTypePersonal == null) {
                break missingId;
            }

            name = "rgBankType";
            // RadioGroup is checked separately from its buttons, so the layout must supply
            // rg_bank_type even when every button under it has been found.
            RadioGroup rgBankType = (RadioGroup) rootView.findViewById(R.id.rg_bank_type);
            if (rgBankType == null) {
                break missingId;
            }

            name = "rgVendorType";
            RadioGroup rgVendorType = (RadioGroup) rootView.findViewById(R.id.rg_vendor_type);
            if (rgVendorType == null) {
                break missingId;
            }

            name = "rlToolbar";
            RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
            if (rlToolbar == null) {
                break missingId;
            }

            name = "tvNext";
            TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all ten lookups return non-null views; the cast of the root can
            // still throw if rootView is not a LinearLayout.
            return new ActivityWxRegisterTypeBinding((LinearLayout) rootView, ivBack,
                    rbBankTypeEnterprise, rbBankTypePersonal, rbVendorTypeEnterprise,
                    rbVendorTypePersonal, rgBankType, rgVendorType, rlToolbar, tvNext, tvTitle);
        }
        // Reached only through a break, with name holding the field name of the view whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
