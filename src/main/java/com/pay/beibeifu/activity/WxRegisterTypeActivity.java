/*
 * Lets the user pick a vendor type and a settlement account type for a draft WxRegisterRequest,
 * then opens WxRegisterActivity. The draft and the wxFile map are public static, so other classes
 * can read these choices and they survive leaving and re-entering this screen. init restores the
 * radio buttons from whatever the draft already holds. Leaving by back discards the draft, while
 * an event with code 163 closes the screen with RESULT_OK and keeps it.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityWxRegisterTypeBinding;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.WxRegisterRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;

import java.util.HashMap;

public class WxRegisterTypeActivity extends BaseActivity {
    /**
     * The draft request and its files are static, so they outlive this activity instance. Leaving
     * through back or the back icon starts a new empty request and clears wxFile.
     */
    public static WxRegisterRequest request = new WxRegisterRequest();
    public static HashMap<Integer, CloudPayFile> wxFile = new HashMap<>();
    private ActivityWxRegisterTypeBinding binding;
    private ImageView ivBack;
    private TextView tvNext;
    private RadioGroup rgVendorType;
    private RadioGroup rgBankType;

    @Override
    protected View getContentView() {
        binding = ActivityWxRegisterTypeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        // Code 163 ends this step with RESULT_OK and, unlike both back paths, leaves request and
        // wxFile untouched.
        if (event.getCode() == 163) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void init(Intent intent) {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);

        rgVendorType = findViewById(R.id.rg_vendor_type);
        // This listener may call rgBankType, which is assigned further down; it is only invoked
        // safely because the restore below runs after that assignment.
        rgVendorType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_vendor_type_personal:
                    request.setCompanyNature(2);
                    // Personal vendors may pick either account type; re-enabling undoes the
                    // disable done by the enterprise branch without changing the current bank
                    // selection.
                    findViewById(R.id.rb_bank_type_personal).setEnabled(true);
                    findViewById(R.id.rb_bank_type_enterprise).setEnabled(true);
                    break;
                case R.id.rb_vendor_type_enterprise:
                    // Enterprise vendors can only settle to an enterprise account
                    request.setCompanyNature(1);
                    // Example: switching from personal to enterprise sets companyNature 1,
                    // disables the personal bank button and checks enterprise, which fires the
                    // bank listener and sets balanceAccountType 1.
                    findViewById(R.id.rb_bank_type_personal).setEnabled(false);
                    findViewById(R.id.rb_bank_type_enterprise).setEnabled(true);
                    rgBankType.check(R.id.rb_bank_type_enterprise);
                    break;
            }
        });

        rgBankType = findViewById(R.id.rg_bank_type);
        rgBankType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bank_type_personal:
                    // 0 means personal and 1 enterprise, matching the restore check below, where
                    // any value other than 1 shows personal.
                    request.setBalanceAccountType(0);
                    break;
                case R.id.rb_bank_type_enterprise:
                    request.setBalanceAccountType(1);
                    break;
            }
        });

        // Runs after both groups and listeners exist, so check() fires the listeners and writes
        // the same values back into request; any companyNature other than 1 selects personal.
        if (request.getCompanyNature() == 1) {
            rgVendorType.check(R.id.rb_vendor_type_enterprise);
        } else {
            rgVendorType.check(R.id.rb_vendor_type_personal);
        }

        // Read after the vendor restore, which has already forced balanceAccountType to 1 for an
        // enterprise vendor, so a stored enterprise/personal pair comes back as
        // enterprise/enterprise.
        if (request.getBalanceAccountType() == 1) {
            rgBankType.check(R.id.rb_bank_type_enterprise);
        } else {
            rgBankType.check(R.id.rb_bank_type_personal);
        }
    }

    @Override
    public void onBackPressed() {
        // Both back paths replace the draft and clear the files, so a later visit starts from a
        // new empty request.
        request = new WxRegisterRequest();
        wxFile.clear();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            request = new WxRegisterRequest();
            wxFile.clear();
            finish();
        } else if (id == R.id.tv_next) {
            // -1 is RadioGroup's no-selection id; init checks a button in each group, so these
            // prompts appear only if a group is cleared later.
            if (rgVendorType.getCheckedRadioButtonId() == -1) {
                ToastUtils.showLong("请选择商户类型");
                return;
            }
            if (rgBankType.getCheckedRadioButtonId() == -1) {
                ToastUtils.showLong("请选择结算卡类型");
                return;
            }
            // No extras go on the Intent; the selections travel only through the static request.
            startActivity(new Intent(this, WxRegisterActivity.class));
        }
    }
}
