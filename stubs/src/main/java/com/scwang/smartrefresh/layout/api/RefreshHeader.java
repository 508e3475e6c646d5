/*
 * Stand-in for SmartRefreshLayout 1.x (packages com.scwang.smartrefresh.*), which no package
 * registry serves. Own code written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown above the content while a refresh runs.
 */
public interface RefreshHeader {
    View getView();
}
