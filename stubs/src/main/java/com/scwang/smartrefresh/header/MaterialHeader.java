/*
 * Stand-in for SmartRefreshLayout 1.x (packages com.scwang.smartrefresh.*), which no package
 * registry serves. Own code written from this app's calls only.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A spinning progress circle.
 */
public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }
}
