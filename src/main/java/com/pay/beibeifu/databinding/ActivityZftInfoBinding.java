/*
 * Binds twenty-three views of activity_zft_info to public final fields under a root LinearLayout:
 * two plain Views, four ImageViews, two LinearLayouts, a RelativeLayout, a SwipeRefreshLayout and
 * thirteen TextViews. Both inflate overloads delegate to bind, which looks up every view by ID in
 * a fixed order. bind either returns an instance with every field set or throws
 * NullPointerException naming the first missing view. The nested LinearLayout fields are separate
 * from the root, which is reachable only through getRoot.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityZftInfoBinding implements ViewBinding {
    /**
     * Root cast from the view passed to bind; it is private and exposed by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so bind stores whatever view carries this ID without a cast, and any
     * view class is accepted.
     */
    public final View dividerIdcardBack;

    public final View dividerIdcardHead;

    public final ImageView ivBack;

    public final ImageView ivIdcardBack;

    public final ImageView ivIdcardHead;

    public final ImageView ivStore;

    /**
     * Holds a container inside the root; a visibility change on it also applies to every child
     * drawn inside it.
     */
    public final LinearLayout llIdcardBack;

    public final LinearLayout llIdcardHead;

    public final RelativeLayout rlToolbar;

    /**
     * Uses the androidx SwipeRefreshLayout class, so the layout must declare that class, or a
     * subclass, for srl_refresh, or the cast in bind fails.
     */
    public final SwipeRefreshLayout srlRefresh;

    public final TextView tvAddress;

    public final TextView tvAlipayAccount;

    public final TextView tvAlipayName;

    public final TextView tvBussinessLicense;

    public final TextView tvChannelCode;

    public final TextView tvLegalPerson;

    public final TextView tvLegalPersonIdcard;

    public final TextView tvLegalPersonPhone;

    public final TextView tvRegion;

    public final TextView tvServicePhone;

    public final TextView tvTitle;

    public final TextView tvVendorAlias;

    public final TextView tvVendorName;

    /**
     * Private; bind is the only caller and passes views that have already passed the null checks.
     */
    private ActivityZftInfoBinding(LinearLayout rootView, View dividerIdcardBack,
            View dividerIdcardHead, ImageView ivBack, ImageView ivIdcardBack,
            ImageView ivIdcardHead, ImageView ivStore, LinearLayout llIdcardBack,
            LinearLayout llIdcardHead, RelativeLayout rlToolbar, SwipeRefreshLayout srlRefresh,
            TextView tvAddress, TextView tvAlipayAccount, TextView tvAlipayName,
            TextView tvBussinessLicense, TextView tvChannelCode, TextView tvLegalPerson,
            TextView tvLegalPersonIdcard, TextView tvLegalPersonPhone, TextView tvRegion,
            TextView tvServicePhone, TextView tvTitle, TextView tvVendorAlias,
            TextView tvVendorName) {
        this.rootView = rootView;
        this.dividerIdcardBack = dividerIdcardBack;
        this.dividerIdcardHead = dividerIdcardHead;
        this.ivBack = ivBack;
        this.ivIdcardBack = ivIdcardBack;
        this.ivIdcardHead = ivIdcardHead;
        this.ivStore = ivStore;
        this.llIdcardBack = llIdcardBack;
        this.llIdcardHead = llIdcardHead;
        this.rlToolbar = rlToolbar;
        this.srlRefresh = srlRefresh;
        this.tvAddress = tvAddress;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvAlipayName = tvAlipayName;
        this.tvBussinessLicense = tvBussinessLicense;
        this.tvChannelCode = tvChannelCode;
        this.tvLegalPerson = tvLegalPerson;
        this.tvLegalPersonIdcard = tvLegalPersonIdcard;
        this.tvLegalPersonPhone = tvLegalPersonPhone;
        this.tvRegion = tvRegion;
        this.tvServicePhone = tvServicePhone;
        this.tvTitle = tvTitle;
        this.tvVendorAlias = tvVendorAlias;
        this.tvVendorName = tvVendorName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to a null parent with attachToParent false, so the root gets no layout parameters
     * from a container.
     */
    public static ActivityZftInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be given without attaching, which lets the inflater build layout parameters from
     * it. attachToParent true with a null parent makes addView throw NullPointerException.
     */
    public static ActivityZftInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false; the only attach is the addView call that follows.
        View root = inflater.inflate(R.layout.activity_zft_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attach, so a missing view throws while the root already sits in
        // parent.
        return bind(root);
    }

    /**
     * Each step sets name to the field name, then looks up the view and breaks out of the labeled
     * block on null, so the message reports the first missing view in this order by its field
     * name. Example: if both dividers and ivBack are found but iv_idcard_back is not, name is
     * "ivIdcardBack" at the break, the message ends in ivIdcardBack, and the remaining nineteen
     * lookups are skipped. A view found under the wrong class throws ClassCastException at its
     * cast instead.
     */
    public static ActivityZftInfoBinding bind(View rootView) {
        // name of the first required view that is missing
        String name;
        missingId: {
            name = "dividerIdcardBack";
            // No cast is needed here because findViewById already returns View, so this lookup can
            // fail only by returning null.
            View dividerIdcardBack = rootView.findViewById(R.id.divider_idcard_back);
            if (dividerIdcardBack == null) {
                break missingId;
            }

            name = "dividerIdcardHead";
            View dividerIdcardHead = rootView.findViewById(R.id.divider_idcard_head);
            if (dividerIdcardHead == null) {
                break missingId;
            }

            name = "ivBack";
            ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "ivIdcardBack";
            ImageView ivIdcardBack = (ImageView) rootView.findViewById(R.id.iv_idcard_back);
            if (ivIdcardBack == null) {
                break missingId;
            }

            name = "ivIdcardHead";
            ImageView ivIdcardHead = (ImageView) rootView.findViewById(R.id.iv_idcard_head);
            if (ivIdcardHead == null) {
                break missingId;
            }

            name = "ivStore";
            ImageView ivStore = (ImageView) rootView.findViewById(R.id.iv_store);
            if (ivStore == null) {
                break missingId;
            }

            name = "llIdcardBack";
            // The lookup is by the ll_idcard_back ID, so it returns the nested container; only if
            // the root itself carried that ID would findViewById return the root.
            LinearLayout llIdcardBack = (LinearLayout) rootView.findViewById(R.id.ll_idcard_back);
            if (llIdcardBack == null) {
                break missingId;
            }

            name = "llIdcardHead";
            LinearLayout llIdcardHead = (LinearLayout) rootView.findViewById(R.id.ll_idcard_head);
            if (llIdcardHead == null) {
                break missingId;
            }

            name = "rlToolbar";
            RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
            if (rlToolbar == null) {
                break missingId;
            }

            name = "srlRefresh";
            // This is the only lookup that needs the swiperefreshlayout library class; a plain
            // view under srl_refresh fails this cast.
            SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingId;
            }

            name = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            name = "tvAlipayAccount";
            TextView tvAlipayAccount = (TextView) rootView.findViewById(R.id.tv_alipay_account);
            if (tvAlipayAccount == null) {
                break missingId;
            }

            name = "tvAlipayName";
            TextView tvAlipayName = (TextView) rootView.findViewById(R.id.tv_alipay_name);
            if (tvAlipayName == null) {
                break missingId;
            }

            name = "tvBussinessLicense";
            // The field name keeps the spelling of the tv_bussiness_license ID, and that spelling
            // is what the exception message shows if this view is missing.
            TextView tvBussinessLicense = (TextView) rootView.findViewById(R.id.tv_bussiness_license);
            if (tvBussinessLicense == null) {
                break missingId;
            }

            name = "tvChannelCode";
            TextView tvChannelCode = (TextView) rootView.findViewById(R.id.tv_channel_code);
            if (tvChannelCode == null) {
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

            name = "tvRegion";
            TextView tvRegion = (TextView) rootView.findViewById(R.id.tv_region);
            if (tvRegion == null) {
                break missingId;
            }

            name = "tvServicePhone";
            TextView tvServicePhone = (TextView) rootView.findViewById(R.id.tv_service_phone);
            if (tvServicePhone == null) {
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

            // Reached only after all twenty-three lookups return non-null views; the cast of
            // rootView still throws if the root is not a LinearLayout.
            return new ActivityZftInfoBinding((LinearLayout) rootView, dividerIdcardBack,
                    dividerIdcardHead, ivBack, ivIdcardBack, ivIdcardHead, ivStore, llIdcardBack,
                    llIdcardHead, rlToolbar, srlRefresh, tvAddress, tvAlipayAccount, tvAlipayName,
                    tvBussinessLicense, tvChannelCode, tvLegalPerson, tvLegalPersonIdcard,
                    tvLegalPersonPhone, tvRegion, tvServicePhone, tvTitle, tvVendorAlias,
                    tvVendorName);
        }
        // Reached only through a break, so name always holds the field name of the view whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
