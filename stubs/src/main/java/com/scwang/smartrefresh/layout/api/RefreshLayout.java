/*
 * Stand-in for SmartRefreshLayout 1.x (packages com.scwang.smartrefresh.*), which no package
 * registry serves. Own code written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout whose content can be pulled down to refresh and pulled up (or scrolled to its end) to
 * load more.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    /** When false, load-more only starts once the content is longer than the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a refresh. A refresh starts the list again, so it also clears "no more data". */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends a load-more and starts no other until a refresh ends. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Sets whether a load-more may still start, as finishLoadMoreWithNoMoreData would. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
