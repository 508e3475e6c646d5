/*
 * Shows one employee passed in by the caller and lets the user change that employee's
 * hardware-login permission, change their role, or remove them from the store. init fills the
 * views from the EmployeeResponse extra, and onClick opens a confirmation dialog, opens a role
 * picker, or finishes. Each change goes through its own RxRetrofit request whose observer opens a
 * loading dialog on subscribe and closes it on either outcome. Successful changes call
 * setResult(RESULT_OK) so the launching screen can reload its list. The restoringSwitch flag is
 * shared between the switch listener and the permission request's error path so that rolling the
 * switch back does not send another request.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityEmployeeInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeleteEmployeeRequest;
import com.pay.beibeifu.model.EditEmployeeRoleRequest;
import com.pay.beibeifu.model.EmployeePermissionRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmployeeInfoActivity extends BaseActivity {

    private ActivityEmployeeInfoBinding binding;

    private ImageView ivBack;

    private TextView tvDelete;

    private TextView tvStoreName;

    private EditText etEmployeeName;

    private TextView tvEmployeeRole;
    /**
     * Choices for the role picker, filled in init. The picker's selected index is used directly as
     * an index into this list, so the order here is the order the picker shows.
     */
    private List<AddStoreEmployeeActivity.EmployeeRole> roleList = new ArrayList<>();

    private EditText etEmployeePhone;

    private Switch switchHardware;

    /**
     * True only while the permission error handler puts the switch back. The change listener
     * returns early while it is set, so a rollback does not fire a second employeePermission call.
     */
    private boolean restoringSwitch;

    /**
     * Employee being shown, read from the "EMPLOYEE_INFO" extra. Every request takes its user id
     * or store id from here, so init must have run before any click handler.
     */
    EmployeeResponse response;

    @Override
    protected View getContentView() {
        binding = ActivityEmployeeInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // Each entry pairs a display name with a duty id. Picking index 0 sends duty id 5, and
        // picking index 1 sends duty id 6.
        roleList.add(new AddStoreEmployeeActivity.EmployeeRole("店长", 5));
        roleList.add(new AddStoreEmployeeActivity.EmployeeRole("店员", 6));
        // There is no null check here. An intent without this extra makes the setText calls below
        // throw.
        response = intent.getParcelableExtra("EMPLOYEE_INFO");
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(this);

        tvStoreName = findViewById(R.id.tv_store_name);
        tvStoreName.setText(response.getStoreName());

        etEmployeeName = findViewById(R.id.et_employee_name);
        etEmployeeName.setText(response.getUserName());

        tvEmployeeRole = findViewById(R.id.tv_employee_role);
        tvEmployeeRole.setText(response.getDutyName());
        tvEmployeeRole.setOnClickListener(this);

        etEmployeePhone = findViewById(R.id.et_employee_phone);
        etEmployeePhone.setText(response.getLoginName());

        switchHardware = findViewById(R.id.switch_hardware);
        // The permission arrives as a string, and only exactly "1" counts as enabled. Null, "0" or
        // any other value shows the switch off.
        switchHardware.setChecked(TextUtils.equals(response.getEnableDeviceIot(), "1"));
        // The label is set here because the listener is attached only after setChecked, so it does
        // not run for the initial state.
        switchHardware.setText(switchHardware.isChecked() ? "允许该店员登录硬件设备收款" : "已禁止该店员登录硬件设备收款");
        switchHardware.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips the request while onError is restoring the old state.
            if (restoringSwitch) {
                return;
            }
            // The label changes at once, before the server answers. onError reverts both the
            // switch and the label if the request fails.
            if (isChecked) {
                switchHardware.setText("允许该店员登录硬件设备收款");
                employeePermission("1");
            } else {
                switchHardware.setText("已禁止该店员登录硬件设备收款");
                employeePermission("0");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // Deletion is sent only from the positive button. The negative button's empty
                // lambda just lets the dialog dismiss.
                new AlertDialog.Builder(this)
                        .setTitle("员工离职将同时解绑该员工登录的所有设备")
                        .setPositiveButton("确定", (dialog, which) -> deleteEmployee())
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .create()
                        .show();
                break;
            case R.id.tv_employee_role:
                // Hides a keyboard the name or phone field may have opened, so it does not cover
                // the picker.
                hideKeyboard(tvEmployeeRole);
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the selected index into roleList, and the duty id becomes a
                        // string via + "". The role name is passed along so the label changes only
                        // after the server accepts the new role.
                        editEmployeeRole(roleList.get(options1).getDutyId() + "", roleList.get(options1).getDutyName());
                    }
                }).build();
                pickerView.setPicker(roleList);
                pickerView.show();
                break;
        }
    }

    /**
     * Sends "1" or "0" for the current employee. On success it only toasts and marks the result;
     * on failure it restores the switch to the opposite of isEnable.
     */
    private void employeePermission(String isEnable) {
        EmployeePermissionRequest request = new EmployeePermissionRequest(response.getUserId() + "", isEnable);
        RxRetrofit.getInstance().getService()
                .employeePermission(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    // Loading dialog created when the request subscribes and closed in both onNext
                    // and onError.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(EmployeeInfoActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showLong(baseResponse.getMessage());
                        // Marks the result so the caller refreshes later; the screen itself stays
                        // open.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        CommonGrayDialog.closeDialog(dialog);
                        // The switch was already flipped before the request, so its earlier state
                        // is the negation of what was sent. For example, isEnable "1" gives
                        // previous false, which turns the switch back off.
                        boolean previous = !TextUtils.equals(isEnable, "1");
                        // The guard is set around setChecked so the listener ignores this change
                        // made in code. The label is then set here because the listener returned
                        // early.
                        restoringSwitch = true;
                        switchHardware.setChecked(previous);
                        restoringSwitch = false;
                        switchHardware.setText(previous ? "允许该店员登录硬件设备收款" : "已禁止该店员登录硬件设备收款");
                    }
                });
    }

    private void deleteEmployee() {
        // Both the user id and the store id are sent, so the removal is scoped to this employee in
        // this store.
        DeleteEmployeeRequest request = new DeleteEmployeeRequest(response.getUserId() + "", response.getStoreId() + "");
        RxRetrofit.getInstance().getService()
                .deleteEmployee(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(EmployeeInfoActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(baseResponse.getMessage());
                        // The result is set before finish so the caller receives RESULT_OK and
                        // reloads.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        // On failure the screen stays open and nothing on it changes.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    private void editEmployeeRole(String dutyId, String roleName) {
        // The store id comes from the passed employee, not from any picker.
        EditEmployeeRoleRequest request = new EditEmployeeRoleRequest(response.getUserId() + "", response.getStoreId() + "", dutyId);
        RxRetrofit.getInstance().getService()
                .editEmployeeRole(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(EmployeeInfoActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(baseResponse.getMessage());
                        // The role label changes only here, after success. A failed request leaves
                        // the old name showing.
                        tvEmployeeRole.setText(roleName);
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

}
