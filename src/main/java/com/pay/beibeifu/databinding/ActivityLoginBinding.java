/*
 * Binds the views of the activity_login layout. The inflate overloads build the tree and pass its
 * root to bind, which resolves each required child by id, casts it and hands all of them to the
 * private constructor. Two check boxes, two text fields, a bottom container, five text views and
 * one GetAuthCodeTextView from the app's widget package are held as final references. No listeners
 * or text are set here.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbAgreeProtocol;
    @NonNull
    public final CheckBox cbLoginType;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvForgetPwd;
    /**
     * Typed as the app's own GetAuthCodeTextView, so the layout must declare that class or a
     * subclass at tv_get_auth_code, or the cast in bind fails.
     */
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvPwdTitle;
    @NonNull
    public final TextView tvRegister;

    /**
     * Parameter order must match the argument order in bind; several parameters are TextView, so a
     * swapped pair would compile and bind the wrong widgets.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreeProtocol,
            @NonNull CheckBox cbLoginType, @NonNull EditText etLoginPhone,
            @NonNull EditText etPassword, @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvForgetPwd, @NonNull GetAuthCodeTextView tvGetAuthCode,
            @NonNull TextView tvLogin, @NonNull TextView tvProtocol, @NonNull TextView tvPwdTitle,
            @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.cbAgreeProtocol = cbAgreeProtocol;
        this.cbLoginType = cbLoginType;
        this.etLoginPhone = etLoginPhone;
        this.etPassword = etPassword;
        this.rlBottom = rlBottom;
        this.tvForgetPwd = tvForgetPwd;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvLogin = tvLogin;
        this.tvProtocol = tvProtocol;
        this.tvPwdTitle = tvPwdTitle;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The layout is inflated unattached so
     * that the returned root is the layout's LinearLayout rather than parent, and it is then added
     * to parent explicitly.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws at the first findViewById call; otherwise each lookup runs in the
     * order below until one returns null.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Look up every required view; the first one missing is reported by its field name.
        String name;
        missingId: {
            // The name is set before each lookup so that a break reports the field just missed,
            // for example cbAgreeProtocol when R.id.cb_agree_protocol is absent.
            name = "cbAgreeProtocol";
            CheckBox cbAgreeProtocol = (CheckBox) rootView.findViewById(R.id.cb_agree_protocol);
            if (cbAgreeProtocol == null) {
                break missingId;
            }

            name = "cbLoginType";
            CheckBox cbLoginType = (CheckBox) rootView.findViewById(R.id.cb_login_type);
            if (cbLoginType == null) {
                break missingId;
            }

            name = "etLoginPhone";
            EditText etLoginPhone = (EditText) rootView.findViewById(R.id.et_login_phone);
            if (etLoginPhone == null) {
                break missingId;
            }

            name = "etPassword";
            EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            name = "rlBottom";
            RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
            if (rlBottom == null) {
                break missingId;
            }

            name = "tvForgetPwd";
            TextView tvForgetPwd = (TextView) rootView.findViewById(R.id.tv_forget_pwd);
            if (tvForgetPwd == null) {
                break missingId;
            }

            name = "tvGetAuthCode";
            // A mismatched widget class at tv_get_auth_code surfaces at this cast, as
            // ClassCastException rather than as the missing-view exception.
            GetAuthCodeTextView tvGetAuthCode = (GetAuthCodeTextView) rootView.findViewById(R.id.tv_get_auth_code);
            if (tvGetAuthCode == null) {
                break missingId;
            }

            name = "tvLogin";
            TextView tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
            if (tvLogin == null) {
                break missingId;
            }

            name = "tvProtocol";
            TextView tvProtocol = (TextView) rootView.findViewById(R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            name = "tvPwdTitle";
            TextView tvPwdTitle = (TextView) rootView.findViewById(R.id.tv_pwd_title);
            if (tvPwdTitle == null) {
                break missingId;
            }

            name = "tvRegister";
            TextView tvRegister = (TextView) rootView.findViewById(R.id.tv_register);
            if (tvRegister == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all eleven child lookups succeed,
            // so a root of another type fails here.
            return new ActivityLoginBinding((LinearLayout) rootView, cbAgreeProtocol, cbLoginType,
                    etLoginPhone, etPassword, rlBottom, tvForgetPwd, tvGetAuthCode, tvLogin,
                    tvProtocol, tvPwdTitle, tvRegister);
        }
        // Reached only through a break; the message ends with the field name, such as tvRegister,
        // not the resource name tv_register.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
