/*
 * Builds the account page and keeps it current with the stored login. init wires clicks, the
 * version label, the role-dependent channel row and the voice switch. onResume redraws the profile
 * and password labels from UserUtils each time. Both onResume and onHiddenChanged route to
 * onShown, which fetches the channel state and shows the one-time no-password dialog. onClick
 * dispatches by view id to other screens, to the code request that precedes the phone change, or
 * to the logout confirmation.
 */
package com.pay.beibeifu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pay.beibeifu.BuildConfig;
import com.pay.beibeifu.R;
import com.pay.beibeifu.activity.AboutUsActivity;
import com.pay.beibeifu.activity.CommonWebViewActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.SetupPwdActivity;
import com.pay.beibeifu.activity.UpdatePhoneVerifyActivity;
import com.pay.beibeifu.activity.UpdatePwdActivity;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.BaseFragment;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.DialogNoPasswordWarningBinding;
import com.pay.beibeifu.databinding.FragmentMineBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.MineInfoRequest;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.CustomDialog;

import io.reactivex.disposables.Disposable;

/**
 * Account page: profile from the stored login, password, login phone, voice announcement, the
 * merchant's channel state, help, about, log out.
 */
public class MineFragment extends BaseFragment {

    /**
     * Set in getContentView and read by every other method here; nothing in this class clears it.
     */
    private FragmentMineBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // All five rows call this fragment's onClick, which tells them apart by view id.
        binding.tvUpdatePhone.setOnClickListener(this);
        binding.tvUpdatePwd.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        // Shows the build's version name, fixed at compile time.
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        // The channel row is for role "3" only, as Home's passage tile.
        BaseActivity.checkRole(role -> {
            int visibility = TextUtils.equals(role, "3") ? View.VISIBLE : View.GONE;
            ((View) binding.tvPassageStatus.getParent()).setVisibility(visibility);
            // The divider's visibility also serves as the role flag: onShown requests the channel
            // state only while it is VISIBLE.
            binding.dividerPassage.setVisibility(visibility);
        });

        // The same preference VoiceUtil reads before announcing a payment: "yes" (the default)
        // announces, anything else keeps quiet.
        binding.switchVoice.setChecked("yes".equals(SharedPreferencesUtils.get(getActivity(), "voice", "yes")));
        binding.switchVoice.setOnCheckedChangeListener((buttonView, isChecked) ->
                SharedPreferencesUtils.put(getActivity(), "voice", isChecked ? "yes" : "no"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a phone changed or a password set on another screen shows.
        LoginResponse.UserInfo userInfo = UserUtils.getLoginInfo().getUserInfo();
        binding.tvUserName.setText(userInfo.getUserName());
        binding.tvUserPhone.setText(userInfo.getPhone());
        binding.tvPhone.setText(userInfo.getPhone());
        binding.tvRoleName.setText(userInfo.getDutyName());
        // This is the same hasPassword check onClick uses, so the label matches the screen it
        // opens.
        if (hasPassword()) {
            binding.tvPwdDesc.setText("已设置");
            binding.tvUpdatePwd.setText("修改密码");
        } else {
            binding.tvPwdDesc.setText("未设置");
            binding.tvUpdatePwd.setText("设置密码");
        }
        // A fragment kept hidden by its host still receives onResume, so onShown is left to
        // onHiddenChanged then. The request and the dialog happen only while the page is in view.
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to shown matters; hiding does nothing here.
        if (!hidden) {
            onShown();
        }
    }

    /**
     * The page comes into view: the channel state is asked again, and a login without a password
     * is told so once.
     */
    private void onShown() {
        if (binding.dividerPassage.getVisibility() == View.VISIBLE) {
            passageStatus();
        }
        // Keeps the token of the login that was told, so each login is told once.
        String token = UserUtils.getLoginInfo().getToken();
        // The token is stored before the dialog opens, so a later resume or re-show under the same
        // login compares equal and skips the dialog, even if it was closed without setting a
        // password.
        if (!hasPassword() && !TextUtils.equals(token, (String) SharedPreferencesUtils.get(getActivity(), "NO_PASSWORD_WARNED", ""))) {
            SharedPreferencesUtils.put(getActivity(), "NO_PASSWORD_WARNED", token);
            DialogNoPasswordWarningBinding warning = DialogNoPasswordWarningBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(getActivity(), R.style.dialog);
            dialog.setContentView(warning.getRoot());
            warning.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
            // Closes the dialog before leaving; on return onResume re-reads hasPassword, so the
            // labels change once a password has been recorded.
            warning.tvGotoSetPassword.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), SetupPwdActivity.class));
            });
            dialog.show();
        }
    }

    private void passageStatus() {
        // The request carries nothing set here; the data string of the answer is shown as it
        // comes.
        RxRetrofit.getInstance().getService().mineInfo(new MineInfoRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(getActivity()) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        binding.tvPassageStatus.setText(response.getData());
                    }
                });
    }

    /**
     * An empty password field in the stored login means none was set yet; SetupPwdActivity marks
     * it once one is.
     */
    private boolean hasPassword() {
        return !TextUtils.isEmpty(UserUtils.getLoginInfo().getUserInfo().getPassword());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_update_pwd:
                // Setting and changing a password are separate screens, picked by the same check
                // as the labels in onResume.
                startActivity(new Intent(getActivity(), hasPassword() ? UpdatePwdActivity.class : SetupPwdActivity.class));
                break;
            case R.id.tv_update_phone:
                sendOldPhoneCode();
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ll_help:
                // Help is a web page: BuildConfig.WEB_HOST handed to CommonWebViewActivity in its
                // "url" extra.
                startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtra("url", BuildConfig.WEB_HOST));
                break;
            case R.id.tv_logout:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * UpdatePhoneVerifyActivity opens with its code already sent to the current phone, so the code
     * (type "22", the one that screen resends) goes out first.
     */
    private void sendOldPhoneCode() {
        // Phone and vendor id are read from the stored login at click time.
        AuthCodeRequest request = new AuthCodeRequest(UserUtils.getLoginInfo().getUserInfo().getPhone(),
                UserUtils.getLoginInfo().getVendorinfo().getId(), "22");
        RxRetrofit.getInstance().getService().getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(getActivity()) {
                    // Assigned in onSubscribe, before any result, so both onNext and onError can
                    // close it.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(getActivity(), "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // The next screen opens only after the code request succeeds; on error the
                        // dialog closes and the user stays on this page.
                        startActivity(new Intent(getActivity(), UpdatePhoneVerifyActivity.class));
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * After confirming, clears the stored login and starts LoginActivity in a new task with
     * LOGOUT, which also removes the push alias there.
     */
    private void logout() {
        CustomDialog dialog = new CustomDialog(getActivity(), "确定退出登录吗？", "退出", true);
        dialog.setListener(new CustomDialog.OnButtonClickListener() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Cleared before leaving, so the stored login is gone by the time LoginActivity
                // starts.
                UserUtils.clearLoginInfo();
                // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so
                // Back from the login screen cannot return to this page.
                startActivity(new Intent(getActivity(), LoginActivity.class)
                        .putExtra("LOGOUT", "logout")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
