/*
 * Adds a fixed list of fragments to one container in a single transaction, then switches between
 * them by showing one and hiding the rest. Each fragment therefore keeps its view and state while
 * hidden.
 */
package com.pay.beibeifu.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Keeps the given fragments in one container and shows one of them at a time, the first at
 * start.
 */
public class FragmentController {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;

    public FragmentController(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            // All fragments are added up front; showFragment never adds or removes, it only
            // toggles visibility.
            transaction.add(containerId, fragment);
        }
        transaction.commit();
        showFragment(0);
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A position outside 0..size-1, for example 5 with 3 fragments, hides every fragment.
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
