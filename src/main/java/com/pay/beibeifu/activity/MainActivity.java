/*
 * Minimal screen that inflates its layout through view binding, returns the root as content, and
 * does nothing with the intent in init.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected View getContentView() {

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {
    }
}
