/*
 * Shows a confirmation screen with no data or state of its own; the back icon and the tv_iknow
 * text both simply close it.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityWxRegisterSuccessBinding;
import com.pay.beibeifu.util.UIUtil;

public class WxRegisterSuccessActivity extends BaseActivity {
    private ActivityWxRegisterSuccessBinding binding;
    private ImageView ivBack;
    private TextView tvIknow;

    @Override
    protected View getContentView() {
        binding = ActivityWxRegisterSuccessBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvIknow = findViewById(R.id.tv_iknow);
        tvIknow.setOnClickListener(this);
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    /**
     * Both handled ids end in finish(), so either control returns to the screen below in the back
     * stack; super.onClick runs first so BaseActivity still sees every click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_iknow) {
            finish();
        }
    }
}
