package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for AutoLayout, which no registry serves: only autoSize(View), the one call the app makes.
 * Sizes in layouts are written in px for a design DESIGN_WIDTH px wide; autoSize scales a freshly
 * inflated view's fixed sizes (width, height, padding, text size), and those of its children, to the
 * screen width. Call it once per view.
 */
public class AutoUtils {
    public static final int DESIGN_WIDTH = 750;

    public static void autoSize(View view) {
        float scale = view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoSize(group.getChildAt(i));
            }
        }
    }
}
