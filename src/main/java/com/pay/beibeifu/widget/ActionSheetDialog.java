/*
 * Builds a bottom sheet from a data-bound layout. builder must run first, because it creates the
 * binding and the Dialog that every setter and show use. addSheetItem only records entries. show
 * clears the content layout and rebuilds one 48dp row per recorded entry, so showing again does
 * not duplicate rows. Each row hands its listener its 1-based position.
 */
package com.pay.beibeifu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.databinding.ViewActionsheetBinding;
import com.pay.beibeifu.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen, with an optional title and a cancel item. A
 * tapped item closes the sheet, then runs its listener.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Entries stay in insertion order, and that order gives both their place on screen and the
     * position passed to the listener.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // A minimum width equal to the display width makes the sheet span the screen even if the
        // dialog style would wrap its content.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        binding.txtTitle.setVisibility(View.GONE);
        // dialog is assigned a few lines below. The lambda reads it only on a click, after builder
        // has returned.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchored bottom-left with zero offsets and full width, so the sheet sits flush
            // against the bottom edge.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // builder hid the title, so it appears only after this call.
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param listener receives the item's position, counted from 1
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Removing the old rows first lets show be called again after more items are added.
        binding.lLayoutContent.removeAllViews();
        // One pixel height for 48dp, computed once and shared by every row.
        int height = DensityUtils.dp2px(context, 48);
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Positions count from 1: the first entry reports 1 and the third reports 3.
            final int index = i + 1;
            SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // A null color falls back to Black. Its hex string is parsed for each row.
            textView.setTextColor(Color.parseColor((item.color == null ? SheetItemColor.Black : item.color).getName()));
            textView.setOnClickListener(v -> {
                // The sheet closes before the listener runs, so a listener that opens another
                // dialog does not stack it over this one.
                dialog.dismiss();
                if (item.itemClickListener != null) {
                    item.itemClickListener.onClick(index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // a one-pixel gap between items shows the sheet's background as a divider
            params.topMargin = i == 0 ? 0 : 1;
            binding.lLayoutContent.addView(textView, params);
        }
        dialog.show();
    }

    /**
     * which is the 1-based position assigned in show.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * The constant's name field holds a hex color string, which show parses with
         * Color.parseColor.
         */
        Black("#333333");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An immutable record of one entry. A null color or listener is allowed and handled in show.
     */
    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
