package com.welvavik.pressure.bp.chart.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;

/**
 * Limit line (a goal) that carries an icon, drawn at its right end by {@link YAxisRenderer}.
 */
public class IconLimitLine extends LimitLine {
    private Context context;
    private int iconResId;

    public IconLimitLine(float limit) {
        super(limit);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    /** The icon, or null when none is set. */
    public Drawable getIcon() {
        if (context == null || iconResId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, iconResId);
    }
}
