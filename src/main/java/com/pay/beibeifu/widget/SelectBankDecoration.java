/*
 * Gives every RecyclerView item, the first included, an equal top gap. The height passed in is
 * converted by ScreenUtils.dpToPx each time offsets are computed, and nothing is drawn in the gap.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.util.ScreenUtils;

public class SelectBankDecoration extends RecyclerView.ItemDecoration {

    private int height;
    private Context context;

    public SelectBankDecoration(Context context, int height) {
        this.context = context;
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = ScreenUtils.dpToPx(context,height);
    }
}
