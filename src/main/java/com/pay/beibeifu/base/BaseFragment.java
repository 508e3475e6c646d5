/*
 * Base of the app's fragments. A subclass builds its view in getContentView and sets it up in
 * init, which runs once that view exists. The root view is kept so findViewById can look up
 * children the way an Activity does.
 */
package com.pay.beibeifu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * onCreateView takes the view from getContentView; init runs once that view exists.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for findViewById.
        rootView = getContentView(inflater, container);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected abstract View getContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void init();

    /**
     * Searches only rootView; before onCreateView it is null and the call throws.
     */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
