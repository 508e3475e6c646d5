/*
 * Stand-in for SmartRefreshLayout 1.x (packages com.scwang.smartrefresh.*), which no package
 * registry serves. Own code written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown below the content while more is loading, or when there is no more.
 */
public interface RefreshFooter {
    View getView();

    void setNoMoreData(boolean noMoreData);
}
