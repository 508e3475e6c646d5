/*
 * Runs a keypad screen for entering an amount to collect and then starting a QR scan to collect
 * it. The keypad view reports two things on each key press: the expression it shows and its
 * computed result. Both are written to text views. When the submit key is pressed,
 * HomeFragment.vendorStatus gets the chance to run a callback. That callback checks the result
 * text, asks for the camera permission, and opens CaptureActivity with the amount and the optional
 * note as extras. The note is edited through InputDialog and kept in a field between scans, while
 * onResume clears the keypad each time the screen returns.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.databinding.ActivityAssembleCollectionBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.PassageResponse;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.InputDialog;
import com.pay.beibeifu.widget.InputView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class AssembleCollectionActivity extends BaseActivity {

    private ActivityAssembleCollectionBinding binding;
    private List<PassageResponse> passageList = new ArrayList<>();

    private int channelId = -1;
    /**
     * Note text saved from InputDialog; it stays null until the user saves one, so the
     * INTENT_ASSEMBLE_COMMENT extra sent to CaptureActivity can be null.
     */
    private String comment;

    @Override
    protected View getContentView() {
        binding = ActivityAssembleCollectionBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the keypad on every resume, including the return from CaptureActivity, so each
        // collection starts from an empty amount.
        binding.inputView.reset();
    }

    @Override
    protected void init(Intent intent) {
        // The activity itself is the click listener, so these taps are all routed through onClick
        // below.
        binding.tvPassage.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        binding.inputView.setOnKeyPressedListener(new InputView.OnKeyPressedListener() {
            @Override
            public void getShowValue(String showValue, String result) {
                // showValue为当前键盘显示的值，result为运算结果

                binding.tvShowValue.setText(showValue);
                // tvResult holds the computed value, not the shown expression; it is the text that
                // gets validated and sent as the amount.
                binding.tvResult.setText(result);
            }

            @Override
            public void onKeyPressed(InputView.Key key) {
                // 按下“完成”（Key.SUBMIT）时发起扫码收款

                if (key != InputView.Key.SUBMIT) {
                    // Keys other than submit only change the display, which getShowValue has
                    // already updated.
                    return;
                }

                // Validation and scanning happen only inside this callback, so nothing further
                // runs unless vendorStatus invokes it.
                HomeFragment.vendorStatus(AssembleCollectionActivity.this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        if (TextUtils.isEmpty(binding.tvResult.getText().toString())) {
                            ToastUtils.showShort("收款金额不能为空");
                        } else if (Double.parseDouble(binding.tvResult.getText().toString()) == 0) {
                            ToastUtils.showShort("收款金额不能为0");
                        } else {
                            RxPermissions rxPermissions = new RxPermissions(AssembleCollectionActivity.this);
                            // requestEach emits one Permission result per requested permission;
                            // here there is exactly one, for CAMERA.
                            rxPermissions.requestEach(Manifest.permission.CAMERA)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            Intent intent = new Intent(AssembleCollectionActivity.this, CaptureActivity.class);
                                            intent.putExtra("FROM", "FROM_ASSEMBLE_COLLECTION");
                                            // The amount travels as the displayed string exactly
                                            // as tvResult shows it.
                                            intent.putExtra("INTENT_ASSEMBLE_AMOUNT", binding.tvResult.getText().toString());
                                            intent.putExtra("INTENT_ASSEMBLE_COMMENT", comment);
                                            startActivity(intent);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            new AlertDialog.Builder(AssembleCollectionActivity.this)
                                                    .setTitle("扫码收款需要相机权限,请点击允许授予权限")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                                    })
                                                    .create().show();
                                        } else {
                                            new AlertDialog.Builder(AssembleCollectionActivity.this)
                                                    .setTitle("扫码收款需要相机权限,请开启权限后重试")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                                    })
                                                    .create().show();
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_passage:
                startActivity(new Intent(this, CommonWebViewActivity.class)
                        .putExtra("url", "https://www.app.example/bbfu/#/hbamount?vendorId="+UserUtils.getLoginInfo().getVendorinfo().getId()));
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_clear:
                binding.inputView.reset();
                break;

            case R.id.tv_comment:
                InputDialog dialog = new InputDialog(this, R.style.dialog);
                // The dialog opens pre-filled with the current note, and saving replaces the
                // field; the lambda parameter shadows the field, which is why the assignment names
                // AssembleCollectionActivity.this explicitly.
                dialog.setComment(comment);
                dialog.setListener(comment -> AssembleCollectionActivity.this.comment = comment);
                dialog.show();
                break;
        }
    }
}
