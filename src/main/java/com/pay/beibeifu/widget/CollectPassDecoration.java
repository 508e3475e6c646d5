/*
 * A RecyclerView decoration that puts a vertical gap above every item except the one at adapter
 * position 0. The gap is given in dp and converted to pixels on each call, using the context kept
 * from the constructor.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.util.ScreenUtils;

public class CollectPassDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int height;

    public CollectPassDecoration(Context context, int height) {
        this.context = context;
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no top offset, so the gap appears only between items. With a height of
        // 10, every later item sits 10dp below the one before it.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = ScreenUtils.dpToPx(context, height);
        }
    }
}
