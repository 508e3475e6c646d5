/*
 * Form for one employee of the store named by the "STORE_NAME" extra: name, phone and a duty role
 * chosen from an options picker. Confirm validates the fields locally, then sends the new entry
 * with the caller's "STORE_EMPLOYEE_LIST" extra in a check request. Only when that call succeeds
 * is the entry returned as "EMPLOYEE_INFO" with RESULT_OK. The picker writes roleId, and the
 * confirm step reads it.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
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
import com.pay.beibeifu.databinding.ActivityAddStoreEmployeeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CheckEmployeeRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddStoreEmployeeActivity extends BaseActivity {
    private ActivityAddStoreEmployeeBinding binding;

    /**
     * -1 marks that no role has been picked yet; confirm refuses to proceed while it is -1.
     */
    private int roleId = -1;

    private List<EmployeeRole> roleList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityAddStoreEmployeeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // The picker's first-column index maps straight into this list, so the order here is the
        // order shown on screen.
        roleList.add(new EmployeeRole("店长", 5));
        roleList.add(new EmployeeRole("店员", 6));

        binding.ivBack.setOnClickListener(this);
        binding.tvStoreName.setText(intent.getStringExtra("STORE_NAME"));

        binding.tvEmployeeRole.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_employee_role: //职务
                hideKeyboard(binding.tvEmployeeRole);

                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(AddStoreEmployeeActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first column is used; options1 indexes roleList for both the
                        // label and the stored duty id.
                        binding.tvEmployeeRole.setText(roleList.get(options1).getDutyName());
                        roleId = roleList.get(options1).getDutyId();
                    }
                }).build();

                optionsPickerView.setPicker(roleList);
                optionsPickerView.show();
                break;
            case R.id.tv_confirm: //确定
                // Checks run in order (name, then role, then phone), and the first failure shows a
                // toast and stops.
                if (TextUtils.isEmpty(binding.etEmployeeName.getText().toString())) {
                    ToastUtils.showShort("姓名不能为空");
                    return;
                }

                if (roleId == -1) {
                    ToastUtils.showShort("职务不能为空");
                    return;
                }
                if (!RegularExpressionUtil.isPhone(binding.etEmployeePhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                EmployeeResponse employeeResponse = new EmployeeResponse();
                employeeResponse.setUserName(binding.etEmployeeName.getText().toString());
                employeeResponse.setPhone(binding.etEmployeePhone.getText().toString());
                employeeResponse.setDutyId(roleId);
                // The caller's employee list is sent unchanged, alongside the new entry, which is
                // not yet part of it.
                checkEmployee(new CheckEmployeeRequest(getIntent().getParcelableArrayListExtra("STORE_EMPLOYEE_LIST"), employeeResponse), employeeResponse);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * On success the entry goes back to the caller and this screen finishes; on error only the
     * loading dialog closes, so the user can edit and retry.
     */
    private void checkEmployee(CheckEmployeeRequest request, EmployeeResponse employeeInfo) {
        RxRetrofit.getInstance().getService().checkEmployee(request).compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(AddStoreEmployeeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // Put as a Parcelable because the caller reads it with
                        // getParcelableExtra("EMPLOYEE_INFO") and appends it to its list.
                        setResult(Activity.RESULT_OK, new Intent().putExtra("EMPLOYEE_INFO", employeeInfo));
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
     * A picker row pairing a display name with a duty id; getPickerViewText supplies the text the
     * picker shows for each row.
     */
    public static class EmployeeRole implements IPickerViewData {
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
