/*
 * Draws a one-dp horizontal divider above each RecyclerView item except the one at adapter
 * position 0. The outer 15 dp at each end is painted white, so the colored line appears inset.
 * getItemOffsets reserves the gap and stores its height in mDividerHeight, which onDraw then reads
 * to place the rectangles inside that gap.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.util.DensityUtils;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint,marginPaint;
    private Context context;
    /**
     * This is set only in getItemOffsets, so onDraw uses the height recorded during the preceding
     * layout pass.
     */
    private int mDividerHeight;

    public MarginDecoration(Context context) {
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.colorDivider));

        marginPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        marginPaint.setColor(Color.WHITE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no top offset, so no divider sits above the first item.
        if (parent.getChildAdapterPosition(view) != 0){
            outRect.top = DensityUtils.dp2px(context,1);
            mDividerHeight = DensityUtils.dp2px(context,1);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i ++){
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0){
                // The divider fills the gap reserved by outRect.top, from mDividerHeight above the
                // item's top edge down to that edge.
                float dividerTop = view.getTop() - mDividerHeight;
                float dividerLeft = parent.getPaddingLeft();
                float dividerBottom = view.getTop();
                float dividerRight = parent.getWidth() - parent.getPaddingRight();
                // Three strips lie between the parent's paddings: white at each end and the
                // divider color between them. If dp2px(context,15) returns 45 on a 360 px parent
                // with no padding, the colored strip runs from 45 to 315 px.
                c.drawRect(dividerLeft, dividerTop, dividerLeft + DensityUtils.dp2px(context,15), dividerBottom, marginPaint);
                c.drawRect(dividerLeft + DensityUtils.dp2px(context,15), dividerTop, dividerRight - DensityUtils.dp2px(context,15), dividerBottom, mPaint);
                c.drawRect(dividerRight - DensityUtils.dp2px(context,15), dividerTop, dividerRight, dividerBottom, marginPaint);
            }
        }
    }
}
