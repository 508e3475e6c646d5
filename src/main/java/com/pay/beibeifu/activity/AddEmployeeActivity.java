/*
 * Collects a new employee's name, role and phone for a store and submits them. init reads the
 * store id and name from the intent and fills the picker with two fixed roles. On confirm, the
 * fields are validated in order, and only if all pass does addEmployee send the request. On
 * success the screen sets RESULT_OK and finishes, which tells the starting screen that an employee
 * was added.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityAddEmployeeBinding;
import com.pay.beibeifu.model.AddEmployeeRequest;
import com.pay.beibeifu.model.AddEmployeeResponse;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddEmployeeActivity extends BaseActivity {

    private ActivityAddEmployeeBinding binding;
    private String storeId;
    /**
     * Fixed picker entries; their ids, 5 and 6, are what the server receives as the role.
     */
    private List<EmployeeRole> roleList = new ArrayList<>();
    /**
     * -1 means no role picked yet; confirm refuses to submit while it holds.
     */
    private int roleId = -1;

    @Override
    protected View getContentView() {
        binding = ActivityAddEmployeeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // Forwarded unchanged as the store in the request; null if the extra is absent.
        storeId = getIntent().getStringExtra("STORE_ID");
        roleList.add(new EmployeeRole("店长", 5));
        roleList.add(new EmployeeRole("店员", 6));
        binding.ivBack.setOnClickListener(this);
        binding.tvStoreName.setText(intent.getStringExtra("STORE_NAME"));
        binding.tvEmployeeRole.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_employee_role:
                hideKeyboard(binding.tvEmployeeRole);
                // A new picker is built on every tap; the listener maps the first-column index
                // back into roleList.
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        binding.tvEmployeeRole.setText(roleList.get(options1).getDutyName());
                        // E.g. choosing the second row gives options1 = 1, so the label becomes
                        // "店员" and roleId becomes 6.
                        roleId = roleList.get(options1).getDutyId();
                    }
                }).build();
                optionsPickerView.setPicker(roleList);
                optionsPickerView.show();
                break;
            case R.id.tv_confirm:
                // The first failing check shows its toast and break skips the request. Only
                // emptiness is tested, so a name made of spaces passes.
                if (TextUtils.isEmpty(binding.etEmployeeName.getText().toString())) {
                    ToastUtils.showShort("姓名不能为空");
                    break;
                }
                if (roleId == -1) {
                    ToastUtils.showShort("职务不能为空");
                    break;
                }
                if (!RegularExpressionUtil.isPhone(binding.etEmployeePhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    break;
                }
                addEmployee();
                break;
        }
    }

    private void addEmployee() {
        // Argument order is store, phone, role, name; the role id is sent as text, e.g. 5 becomes
        // "5".
        AddEmployeeRequest request = new AddEmployeeRequest(storeId, binding.etEmployeePhone.getText().toString(), "" + roleId, binding.etEmployeeName.getText().toString());
        RxRetrofit.getInstance().getService().addEmployee(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AddEmployeeResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(AddEmployeeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<AddEmployeeResponse> addEmployeeResponse) {
                        // Closes the loading dialog, shows the server's message and reports
                        // RESULT_OK to the caller before closing.
                        super.onNext(addEmployeeResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(addEmployeeResponse.getMessage());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Picker row pairing a display name with the id sent to the server; getPickerViewText supplies
     * the row text.
     */
    static class EmployeeRole implements IPickerViewData {
        private String dutyName;
        private int dutyId;

        public EmployeeRole(String dutyName, int dutyId) {
            this.dutyName = dutyName;
            this.dutyId = dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public int getDutyId() {
            return dutyId;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        @Override
        public String getPickerViewText() {
            return dutyName;
        }
    }
}
