/*
 * Runs a form that changes the bank account of a ChangeCardRequest passed in through the intent.
 * The account name is shown from the request, and the BANK_TYPE extra switches the number field
 * between a bank card number and an account-opening licence number. The bank and the branch are
 * chosen in picker activities, and their results write names to the screen and ids into the
 * request. On submit the form fields are validated in order, the number and phone are copied into
 * the request, and changeCard is called. Success opens ChangeCardSuccessActivity, posts an
 * EventBus event, and closes this screen.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityChangeCardBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.ChangeCardRequest;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ChangeCardActivity extends BaseActivity {
    /**
     * Request codes that tell the two picker results apart in onActivityResult; they only need to
     * differ from each other.
     */
    private static final int REQUEST_SELECT_BANK = 0xd1d1;
    private static final int REQUEST_SELECT_SUB_BANK = 0xd2d2;

    private ActivityChangeCardBinding binding;

    /**
     * Shared by the whole flow: the bank and branch ids are written in onActivityResult, and the
     * number and phone are written just before submitting.
     */
    private ChangeCardRequest request;

    @Override
    protected View getContentView() {
        binding = ActivityChangeCardBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        request = intent.getParcelableExtra("CHANGE_CARD_REQUEST");
        binding.ivBack.setOnClickListener(this);
        binding.tvBankName.setOnClickListener(this);
        binding.tvSubBankName.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.tvAccountName.setText(request.getAccountName());

        // Only BANK_TYPE 1 switches to licence-number wording; a missing extra (default 0) or any
        // other value shows the bank-card wording. Either way, the same field feeds setAccountNo.
        if (intent.getIntExtra("BANK_TYPE", 0) == 1) {
            binding.tvTitleBankNumber.setText("开户许可证号");
            binding.etBankCardNo.setHint("请输入新开户许可证号");
        } else {
            binding.tvTitleBankNumber.setText("新银行卡号");
            binding.etBankCardNo.setHint("请输入新的银行卡号");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank_name:
                startActivityForResult(new Intent(this, SelectBankActivity.class), REQUEST_SELECT_BANK);
                break;
            case R.id.tv_sub_bank_name:
                // Requires a bank both on screen and in the request. When set by onActivityResult,
                // bankId is the decimal text of an int, so for example "12" is passed to
                // Integer.valueOf as 12.
                if (TextUtils.isEmpty(binding.tvBankName.getText().toString()) || TextUtils.isEmpty(request.getBankId())) {
                    ToastUtils.showShort("请先选择银行");
                    return;
                }
                Intent intent = new Intent(this, SelectSubBankActivity.class);
                intent.putExtra("INTENT_BANK_ID", Integer.valueOf(request.getBankId()));
                startActivityForResult(intent, REQUEST_SELECT_SUB_BANK);
                break;
            case R.id.tv_submit:
                changeCard();
                break;
        }
    }

    private void changeCard() {
        // Checks run in the order card number, bank, branch, phone; the first failure shows a long
        // toast and stops without sending anything.
        if (TextUtils.isEmpty(binding.etBankCardNo.getText())) {
            ToastUtils.showLong("请填写银行卡号");
            return;
        }
        if (TextUtils.isEmpty(binding.tvBankName.getText())) {
            ToastUtils.showLong("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSubBankName.getText())) {
            ToastUtils.showLong("请选择支行");
            return;
        }
        if (!RegularExpressionUtil.isPhone(binding.etBankPhone.getText().toString())) {
            ToastUtils.showLong("请填写正确的手机号");
            return;
        }

        // Spaces are removed only from the account number, for example "6222 0000 1111" becomes
        // "622200001111"; the phone is sent as typed.
        request.setAccountNo(binding.etBankCardNo.getText().toString().replace(" ", ""));
        request.setAccountPhone(binding.etBankPhone.getText().toString());

        RxRetrofit.getInstance().getService()
                .changeCard(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog opened here is closed in both onNext and onError.
                        dialog = CommonGrayDialog.createLoadingDialog(ChangeCardActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);

                        startActivity(new Intent(ChangeCardActivity.this, ChangeCardSuccessActivity.class));

                        // Posts an Event with code 168 and a null payload on the default EventBus
                        // after the success screen is started and before this screen finishes.
                        EventBus.getDefault().post(new Event<String>(168, null));

                        finish();
                    }

                    @Override
                    public void onError(BaseException ex) {
                        super.onError(ex);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so data is only read when the picker reported
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_SELECT_BANK) {
            binding.tvBankName.setText(data.getStringExtra("INTENT_BANK_NAME"));
            // A missing id extra falls back to 0, which is stored as "0".
            request.setBankId("" + data.getIntExtra("INTENT_BANK_ID", 0));
            binding.tvSubBankName.setText("");
            // Choosing a bank clears the branch name and id, because the branch picker is opened
            // per bank id and an old branch would not match the new bank.
            request.setBankBranchId(null);
        }
        if (requestCode == REQUEST_SELECT_SUB_BANK) {
            binding.tvSubBankName.setText(data.getStringExtra("INTENT_SUB_BANK_NAME"));
            // The branch id is stored as the decimal text of the returned int, defaulting to "0"
            // when the extra is absent.
            request.setBankBranchId("" + data.getIntExtra("INTENT_SUB_BANK_ID", 0));
        }
    }
}
