/*
 * Inflates the activity_wx_register_next layout, or takes a root that is already inflated, and
 * collects eighteen of its child views into public final fields beside the root LinearLayout, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, which does
 * every lookup. bind either returns an instance with every field set or throws, so no field of a
 * constructed binding is null. The views are five EditTexts, three ImageViews, nine TextViews and
 * one GetAuthCodeTextView, and each is cast to that type when it is looked up.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityWxRegisterNextBinding implements ViewBinding {
    /**
     * Root of the layout that bind received; it is exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public final EditText etAuthCode;

    public final EditText etBankCardNo;

    public final EditText etLegalPersonIdcard;

    public final EditText etLegalPersonName;

    public final EditText etLegalPersonPhone;

    public final ImageView ivBack;

    public final ImageView ivIdcardBack;

    public final ImageView ivIdcardFace;

    public final TextView tvBankDescription;

    public final TextView tvBankName;

    public final GetAuthCodeTextView tvGetAuthCode;

    public final TextView tvIdcardEndDate;

    public final TextView tvIdcardStartDate;

    public final TextView tvReuploadIdcardBack;

    public final TextView tvReuploadIdcardFace;

    public final TextView tvSubBankName;

    public final TextView tvSubmit;

    public final TextView tvTitleBankNumber;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the references are stored as given.
     */
    private ActivityWxRegisterNextBinding(LinearLayout rootView, EditText etAuthCode,
            EditText etBankCardNo, EditText etLegalPersonIdcard, EditText etLegalPersonName,
            EditText etLegalPersonPhone, ImageView ivBack, ImageView ivIdcardBack,
            ImageView ivIdcardFace, TextView tvBankDescription, TextView tvBankName,
            GetAuthCodeTextView tvGetAuthCode, TextView tvIdcardEndDate, TextView tvIdcardStartDate,
            TextView tvReuploadIdcardBack, TextView tvReuploadIdcardFace, TextView tvSubBankName,
            TextView tvSubmit, TextView tvTitleBankNumber) {
        this.rootView = rootView;
        this.etAuthCode = etAuthCode;
        this.etBankCardNo = etBankCardNo;
        this.etLegalPersonIdcard = etLegalPersonIdcard;
        this.etLegalPersonName = etLegalPersonName;
        this.etLegalPersonPhone = etLegalPersonPhone;
        this.ivBack = ivBack;
        this.ivIdcardBack = ivIdcardBack;
        this.ivIdcardFace = ivIdcardFace;
        this.tvBankDescription = tvBankDescription;
        this.tvBankName = tvBankName;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvIdcardEndDate = tvIdcardEndDate;
        this.tvIdcardStartDate = tvIdcardStartDate;
        this.tvReuploadIdcardBack = tvReuploadIdcardBack;
        this.tvReuploadIdcardFace = tvReuploadIdcardFace;
        this.tvSubBankName = tvSubBankName;
        this.tvSubmit = tvSubmit;
        this.tvTitleBankNumber = tvTitleBankNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout parameters are not generated from any container and
     * nothing is attached.
     */
    public static ActivityWxRegisterNextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater while attachToRoot is false lets layout parameters be built
     * from parent without adding the view. The add is done below, and only when it is asked for.
     * parent must be non-null whenever attachToParent is true, or addView throws
     * NullPointerException.
     */
    public static ActivityWxRegisterNextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_register_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each view under rootView in a fixed order, and findViewById also matches rootView
     * itself. The labeled block lets any null break out to the single throw. name is set to the
     * field name before each lookup, so the message uses the field name rather than the resource
     * ID. Example: if et_auth_code is found but et_bank_card_no is not, name is "etBankCardNo"
     * when the break fires, the message ends in etBankCardNo, and no later view is looked up.
     */
    public static ActivityWxRegisterNextBinding bind(View rootView) {
        // name of the first required view that is missing
        String name;
        missingId: {
            name = "etAuthCode";
            // Each cast throws ClassCastException if the view with this ID has another type; a
            // null passes the cast and is caught by the check that follows.
            EditText etAuthCode = (EditText) rootView.findViewById(R.id.et_auth_code);
            if (etAuthCode == null) {
                break missingId;
            }

            name = "etBankCardNo";
            EditText etBankCardNo = (EditText) rootView.findViewById(R.id.et_bank_card_no);
            if (etBankCardNo == null) {
                break missingId;
            }

            name = "etLegalPersonIdcard";
            EditText etLegalPersonIdcard = (EditText) rootView.findViewById(R.id.et_legal_person_idcard);
            if (etLegalPersonIdcard == null) {
                break missingId;
            }

            name = "etLegalPersonName";
            EditText etLegalPersonName = (EditText) rootView.findViewById(R.id.et_legal_person_name);
            if (etLegalPersonName == null) {
                break missingId;
            }

            name = "etLegalPersonPhone";
            EditText etLegalPersonPhone = (EditText) rootView.findViewById(R.id.et_legal_person_phone);
            if (etLegalPersonPhone == null) {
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

            name = "ivIdcardFace";
            ImageView ivIdcardFace = (ImageView) rootView.findViewById(R.id.iv_idcard_face);
            if (ivIdcardFace == null) {
                break missingId;
            }

            name = "tvBankDescription";
            TextView tvBankDescription = (TextView) rootView.findViewById(R.id.tv_bank_description);
            if (tvBankDescription == null) {
                break missingId;
            }

            name = "tvBankName";
            TextView tvBankName = (TextView) rootView.findViewById(R.id.tv_bank_name);
            if (tvBankName == null) {
                break missingId;
            }

            name = "tvGetAuthCode";
            // Cast to the app's own GetAuthCodeTextView, so the layout must use that class, or a
            // subclass of it, for this ID.
            GetAuthCodeTextView tvGetAuthCode = (GetAuthCodeTextView) rootView.findViewById(R.id.tv_get_auth_code);
            if (tvGetAuthCode == null) {
                break missingId;
            }

            name = "tvIdcardEndDate";
            TextView tvIdcardEndDate = (TextView) rootView.findViewById(R.id.tv_idcard_end_date);
            if (tvIdcardEndDate == null) {
                break missingId;
            }

            name = "tvIdcardStartDate";
            TextView tvIdcardStartDate = (TextView) rootView.findViewById(R.id.tv_idcard_start_date);
            if (tvIdcardStartDate == null) {
                break missingId;
            }

            name = "tvReuploadIdcardBack";
            TextView tvReuploadIdcardBack = (TextView) rootView.findViewById(R.id.tv_reupload_idcard_back);
            if (tvReuploadIdcardBack == null) {
                break missingId;
            }

            name = "tvReuploadIdcardFace";
            TextView tvReuploadIdcardFace = (TextView) rootView.findViewById(R.id.tv_reupload_idcard_face);
            if (tvReuploadIdcardFace == null) {
                break missingId;
            }

            name = "tvSubBankName";
            TextView tvSubBankName = (TextView) rootView.findViewById(R.id.tv_sub_bank_name);
            if (tvSubBankName == null) {
                break missingId;
            }

            name = "tvSubmit";
            TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            name = "tvTitleBankNumber";
            TextView tvTitleBankNumber = (TextView) rootView.findViewById(R.id.tv_title_bank_number);
            if (tvTitleBankNumber == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the cast of rootView still throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityWxRegisterNextBinding((LinearLayout) rootView, etAuthCode,
                    etBankCardNo, etLegalPersonIdcard, etLegalPersonName, etLegalPersonPhone, ivBack,
                    ivIdcardBack, ivIdcardFace, tvBankDescription, tvBankName, tvGetAuthCode,
                    tvIdcardEndDate, tvIdcardStartDate, tvReuploadIdcardBack, tvReuploadIdcardFace,
                    tvSubBankName, tvSubmit, tvTitleBankNumber);
        }
        // Reached only through a break. The method throws rather than returning null, so a caller
        // never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
