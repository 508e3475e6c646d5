/*
 * Hosts the two-tab main screen, where a bottom RadioGroup makes a FragmentController show the
 * fragment at index 0 or 1 in R.id.container. The static isStarted flag lets other code test
 * whether this screen has been resumed and not yet destroyed.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.FragmentController;
import com.pay.beibeifu.databinding.ActivityHomeBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.fragment.MineFragment;
import com.pay.beibeifu.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {
    private RadioGroup rgBottomNav;
    private FragmentController fragmentController;
    /**
     * The list order fixes the tab indices: HomeFragment is 0 and MineFragment is 1.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private ActivityHomeBinding binding;
    /**
     * The flag becomes true on every resume and false only in onDestroy, so it stays true while
     * the screen is paused or in the background.
     */
    public static volatile boolean isStarted;


    @Override
    protected void onResume() {
        super.onResume();
        isStarted = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStarted = false;
    }

    @Override
    protected View getContentView() {
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBarWithFullScreen(this);
    }

    @Override
    protected void init(Intent intentData) {
        rgBottomNav = (RadioGroup) findViewById(R.id.rg_bottom_nav);
        // The listener reads fragmentController only when it fires, so the controller has to be
        // built at the end of init before any check change happens.
        rgBottomNav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_nav_home:
                        fragmentController.showFragment(0);
                        break;
                    case R.id.rb_nav_mine:
                        // Checked ids other than the two tab buttons are ignored.
                        fragmentController.showFragment(1);
                        break;
                }
            }
        });
        fragmentList.add(new HomeFragment());
        fragmentList.add(new MineFragment());
        fragmentController = new FragmentController(this, R.id.container, fragmentList);
    }

}
