/*
 * Binds the views of the activity_jd_info layout to typed, final fields so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by resource id, casts it to its declared widget
 * type and passes all of them to the private constructor in one call. bind can also be called
 * directly on a tree that already exists. An instance holds view references only; it keeps no
 * other state and changes nothing in the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every field below being a
 * non-null view from the same tree as getRoot().
 */
public final class ActivityJdInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(), whose return type narrows the ViewBinding
     * contract to LinearLayout; bind casts the supplied root to this type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The ImageView fields from ivBack to ivTaxCode, fourteen in all, are filled in the order bind
     * looks them up; this class loads no images into them and sets no listeners.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBankCardBack;
    @NonNull
    public final ImageView ivBankCardFace;
    @NonNull
    public final ImageView ivBusinessLicense;
    @NonNull
    public final ImageView ivLegalIdcardBack;
    @NonNull
    public final ImageView ivLegalIdcardHead;
    @NonNull
    public final ImageView ivOrgCode;
    @NonNull
    public final ImageView ivOtherIdcardBack;
    @NonNull
    public final ImageView ivOtherIdcardHand;
    @NonNull
    public final ImageView ivOtherIdcardHead;
    @NonNull
    public final ImageView ivStoreExit;
    @NonNull
    public final ImageView ivStoreGate;
    @NonNull
    public final ImageView ivStoreInside;
    @NonNull
    public final ImageView ivTaxCode;
    /**
     * Container found by R.id.rl_toolbar and typed as RelativeLayout, so the layout must declare
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * AndroidX SwipeRefreshLayout found by R.id.srl_refresh; this class only holds it and sets no
     * refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * The TextView fields from tvAddress to tvVendorName, nineteen in all, each match the id that
     * is the field name in snake case, for example tvLegalPersonPhone and
     * R.id.tv_legal_person_phone.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankPhone;
    @NonNull
    public final TextView tvBusinessDomain;
    @NonNull
    public final TextView tvBussinessLicense;
    @NonNull
    public final TextView tvChangeCard;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvLegalPerson;
    @NonNull
    public final TextView tvLegalPersonIdcard;
    @NonNull
    public final TextView tvLegalPersonPhone;
    @NonNull
    public final TextView tvOrgCode;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvSubBank;
    @NonNull
    public final TextView tvTaxCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVendorAlias;
    @NonNull
    public final TextView tvVendorName;

    /**
     * Private and without checks of its own, it takes each view exactly as bind found it. A new
     * field therefore needs a parameter here, an assignment below, a lookup in bind and an
     * argument in the same position at the constructor call.
     */
    private ActivityJdInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBankCardBack, @NonNull ImageView ivBankCardFace,
            @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivLegalIdcardBack,
            @NonNull ImageView ivLegalIdcardHead, @NonNull ImageView ivOrgCode,
            @NonNull ImageView ivOtherIdcardBack, @NonNull ImageView ivOtherIdcardHand,
            @NonNull ImageView ivOtherIdcardHead, @NonNull ImageView ivStoreExit,
            @NonNull ImageView ivStoreGate, @NonNull ImageView ivStoreInside,
            @NonNull ImageView ivTaxCode, @NonNull RelativeLayout rlToolbar,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvAddress,
            @NonNull TextView tvBankAccount, @NonNull TextView tvBankName,
            @NonNull TextView tvBankPhone, @NonNull TextView tvBusinessDomain,
            @NonNull TextView tvBussinessLicense, @NonNull TextView tvChangeCard,
            @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvLegalPerson,
            @NonNull TextView tvLegalPersonIdcard, @NonNull TextView tvLegalPersonPhone,
            @NonNull TextView tvOrgCode, @NonNull TextView tvRegion, @NonNull TextView tvSubBank,
            @NonNull TextView tvTaxCode, @NonNull TextView tvTitle, @NonNull TextView tvVendorAlias,
            @NonNull TextView tvVendorName) {
        // The order of these assignments has no effect. The parameter order must still match the
        // argument order in bind, because many parameters share a type and a swapped pair would
        // compile and bind the wrong widgets.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBankCardBack = ivBankCardBack;
        this.ivBankCardFace = ivBankCardFace;
        this.ivBusinessLicense = ivBusinessLicense;
        this.ivLegalIdcardBack = ivLegalIdcardBack;
        this.ivLegalIdcardHead = ivLegalIdcardHead;
        this.ivOrgCode = ivOrgCode;
        this.ivOtherIdcardBack = ivOtherIdcardBack;
        this.ivOtherIdcardHand = ivOtherIdcardHand;
        this.ivOtherIdcardHead = ivOtherIdcardHead;
        this.ivStoreExit = ivStoreExit;
        this.ivStoreGate = ivStoreGate;
        this.ivStoreInside = ivStoreInside;
        this.ivTaxCode = ivTaxCode;
        this.rlToolbar = rlToolbar;
        this.srlRefresh = srlRefresh;
        this.tvAddress = tvAddress;
        this.tvBankAccount = tvBankAccount;
        this.tvBankName = tvBankName;
        this.tvBankPhone = tvBankPhone;
        this.tvBusinessDomain = tvBusinessDomain;
        this.tvBussinessLicense = tvBussinessLicense;
        this.tvChangeCard = tvChangeCard;
        this.tvDesc = tvDesc;
        this.tvEmail = tvEmail;
        this.tvLegalPerson = tvLegalPerson;
        this.tvLegalPersonIdcard = tvLegalPersonIdcard;
        this.tvLegalPersonPhone = tvLegalPersonPhone;
        this.tvOrgCode = tvOrgCode;
        this.tvRegion = tvRegion;
        this.tvSubBank = tvSubBank;
        this.tvTaxCode = tvTaxCode;
        this.tvTitle = tvTitle;
        this.tvVendorAlias = tvVendorAlias;
        this.tvVendorName = tvVendorName;
    }

    /**
     * Returns the same root object that was passed to bind, so adding this view to a window or
     * parent adds the whole bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a caller that will attach the root itself, for example by passing
     * getRoot() to an Activity's setContentView; it delegates with a null parent and
     * attachToParent false.
     */
    @NonNull
    public static ActivityJdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced at
     * addView. With a null parent and attachToParent false, the root is inflated without layout
     * params from a parent.
     */
    @NonNull
    public static ActivityJdInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false even when attaching keeps the returned View the layout's own root.
        // With true, LayoutInflater would return the parent instead, and bind would search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.activity_jd_info, parent, false);
        // Attaching happens here rather than inside inflate. The parent's LayoutParams still come
        // from the inflate call, and addView places the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root has already been added to
        // parent, so on that path the parent keeps the inflated view.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree; the root must be a LinearLayout and every id below must
     * resolve, otherwise it throws instead of returning a partial binding. A null rootView fails
     * at the first findViewById call with a NullPointerException that names no field.
     */
    @NonNull
    public static ActivityJdInfoBinding bind(@NonNull View rootView) {
        // Look up every required view; the first one missing is reported by its field name.
        String name;
        // The labeled block turns every failed lookup into a jump to the single throw after it;
        // reaching its end means all lookups succeeded, and the method returns from inside it.
        missingId: {
            // name is assigned before its lookup, so at any break it holds the field whose view
            // was just found missing.
            name = "ivBack";
            // findViewById searches rootView itself and its descendants. A view found under this
            // id but of another class fails the cast with ClassCastException, not the
            // NullPointerException below.
            ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "ivBankCardBack";
            ImageView ivBankCardBack = (ImageView) rootView.findViewById(R.id.iv_bank_card_back);
            if (ivBankCardBack == null) {
                break missingId;
            }

            name = "ivBankCardFace";
            ImageView ivBankCardFace = (ImageView) rootView.findViewById(R.id.iv_bank_card_face);
            if (ivBankCardFace == null) {
                break missingId;
            }

            name = "ivBusinessLicense";
            ImageView ivBusinessLicense = (ImageView) rootView.findViewById(R.id.iv_business_license);
            if (ivBusinessLicense == null) {
                break missingId;
            }

            name = "ivLegalIdcardBack";
            ImageView ivLegalIdcardBack = (ImageView) rootView.findViewById(R.id.iv_legal_idcard_back);
            if (ivLegalIdcardBack == null) {
                break missingId;
            }

            name = "ivLegalIdcardHead";
            ImageView ivLegalIdcardHead = (ImageView) rootView.findViewById(R.id.iv_legal_idcard_head);
            if (ivLegalIdcardHead == null) {
                break missingId;
            }

            name = "ivOrgCode";
            ImageView ivOrgCode = (ImageView) rootView.findViewById(R.id.iv_org_code);
            if (ivOrgCode == null) {
                break missingId;
            }

            name = "ivOtherIdcardBack";
            ImageView ivOtherIdcardBack = (ImageView) rootView.findViewById(R.id.iv_other_idcard_back);
            if (ivOtherIdcardBack == null) {
                break missingId;
            }

            name = "ivOtherIdcardHand";
            ImageView ivOtherIdcardHand = (ImageView) rootView.findViewById(R.id.iv_other_idcard_hand);
            if (ivOtherIdcardHand == null) {
                break missingId;
            }

            name = "ivOtherIdcardHead";
            ImageView ivOtherIdcardHead = (ImageView) rootView.findViewById(R.id.iv_other_idcard_head);
            if (ivOtherIdcardHead == null) {
                break missingId;
            }

            name = "ivStoreExit";
            ImageView ivStoreExit = (ImageView) rootView.findViewById(R.id.iv_store_exit);
            if (ivStoreExit == null) {
                break missingId;
            }

            name = "ivStoreGate";
            ImageView ivStoreGate = (ImageView) rootView.findViewById(R.id.iv_store_gate);
            if (ivStoreGate == null) {
                break missingId;
            }

            name = "ivStoreInside";
            ImageView ivStoreInside = (ImageView) rootView.findViewById(R.id.iv_store_inside);
            if (ivStoreInside == null) {
                break missingId;
            }

            name = "ivTaxCode";
            ImageView ivTaxCode = (ImageView) rootView.findViewById(R.id.iv_tax_code);
            if (ivTaxCode == null) {
                break missingId;
            }

            // Lookups stop at the first null, so with both rl_toolbar and srl_refresh absent only
            // rlToolbar is reported; srlRefresh surfaces only once rl_toolbar is present.
            name = "rlToolbar";
            RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
            if (rlToolbar == null) {
                break missingId;
            }

            name = "srlRefresh";
            SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingId;
            }

            name = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            name = "tvBankAccount";
            TextView tvBankAccount = (TextView) rootView.findViewById(R.id.tv_bank_account);
            if (tvBankAccount == null) {
                break missingId;
            }

            name = "tvBankName";
            TextView tvBankName = (TextView) rootView.findViewById(R.id.tv_bank_name);
            if (tvBankName == null) {
                break missingId;
            }

            name = "tvBankPhone";
            TextView tvBankPhone = (TextView) rootView.findViewById(R.id.tv_bank_phone);
            if (tvBankPhone == null) {
                break missingId;
            }

            name = "tvBusinessDomain";
            TextView tvBusinessDomain = (TextView) rootView.findViewById(R.id.tv_business_domain);
            if (tvBusinessDomain == null) {
                break missingId;
            }

            name = "tvBussinessLicense";
            TextView tvBussinessLicense = (TextView) rootView.findViewById(R.id.tv_bussiness_license);
            if (tvBussinessLicense == null) {
                break missingId;
            }

            name = "tvChangeCard";
            TextView tvChangeCard = (TextView) rootView.findViewById(R.id.tv_change_card);
            if (tvChangeCard == null) {
                break missingId;
            }

            name = "tvDesc";
            TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            name = "tvEmail";
            TextView tvEmail = (TextView) rootView.findViewById(R.id.tv_email);
            if (tvEmail == null) {
                break missingId;
            }

            name = "tvLegalPerson";
            TextView tvLegalPerson = (TextView) rootView.findViewById(R.id.tv_legal_person);
            if (tvLegalPerson == null) {
                break missingId;
            }

            name = "tvLegalPersonIdcard";
            TextView tvLegalPersonIdcard = (TextView) rootView.findViewById(R.id.tv_legal_person_idcard);
            if (tvLegalPersonIdcard == null) {
                break missingId;
            }

            name = "tvLegalPersonPhone";
            TextView tvLegalPersonPhone = (TextView) rootView.findViewById(R.id.tv_legal_person_phone);
            if (tvLegalPersonPhone == null) {
                break missingId;
            }

            name = "tvOrgCode";
            TextView tvOrgCode = (TextView) rootView.findViewById(R.id.tv_org_code);
            if (tvOrgCode == null) {
                break missingId;
            }

            name = "tvRegion";
            TextView tvRegion = (TextView) rootView.findViewById(R.id.tv_region);
            if (tvRegion == null) {
                break missingId;
            }

            name = "tvSubBank";
            TextView tvSubBank = (TextView) rootView.findViewById(R.id.tv_sub_bank);
            if (tvSubBank == null) {
                break missingId;
            }

            name = "tvTaxCode";
            TextView tvTaxCode = (TextView) rootView.findViewById(R.id.tv_tax_code);
            if (tvTaxCode == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvVendorAlias";
            TextView tvVendorAlias = (TextView) rootView.findViewById(R.id.tv_vendor_alias);
            if (tvVendorAlias == null) {
                break missingId;
            }

            name = "tvVendorName";
            TextView tvVendorName = (TextView) rootView.findViewById(R.id.tv_vendor_name);
            if (tvVendorName == null) {
                break missingId;
            }

            // The root cast runs only after all thirty-five child lookups, so a root of another
            // type passes every null check and fails here with ClassCastException.
            return new ActivityJdInfoBinding((LinearLayout) rootView, ivBack, ivBankCardBack,
                    ivBankCardFace, ivBusinessLicense, ivLegalIdcardBack, ivLegalIdcardHead,
                    ivOrgCode, ivOtherIdcardBack, ivOtherIdcardHand, ivOtherIdcardHead,
                    ivStoreExit, ivStoreGate, ivStoreInside, ivTaxCode, rlToolbar, srlRefresh,
                    tvAddress, tvBankAccount, tvBankName, tvBankPhone, tvBusinessDomain,
                    tvBussinessLicense, tvChangeCard, tvDesc, tvEmail, tvLegalPerson,
                    tvLegalPersonIdcard, tvLegalPersonPhone, tvOrgCode, tvRegion, tvSubBank,
                    tvTaxCode, tvTitle, tvVendorAlias, tvVendorName);
        }
        // Example: if the layout lacks R.id.tv_email, every lookup through tvDesc succeeds, the
        // tvEmail check breaks out, and the message ends with tvEmail, the field name rather than
        // the resource name tv_email.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
