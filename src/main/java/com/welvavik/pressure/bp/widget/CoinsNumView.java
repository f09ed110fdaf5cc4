/*
 * Shows the user's stored points count as formatted text in an inflated layout. Every constructor
 * runs init, which keeps the context, inflates the binding into this view and reads the count at
 * once, so the text is filled from creation. refresh and refreshCoins read the store again later.
 * setCoinsNumber writes any given number without reading storage.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ViewCoinsNumBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;

public class CoinsNumView extends LinearLayout {
    private Context appContext;
    private ViewCoinsNumBinding binding = null;

    public CoinsNumView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        appContext = context;
        // Passing true attaches the inflated children directly under this LinearLayout.
        binding = ViewCoinsNumBinding.inflate(LayoutInflater.from(context), this, true);
        refreshCoins();
    }

    public void refreshCoins() {
        int coins = AppSettings.PointsStore.getPoints(appContext);
        setCoinsNumber(coins);
    }

    public void refresh() {
        refreshCoins();
    }

    public void setCoinsNumber(int coins) {
        // Skips the update while the binding has not been set yet.
        if (binding != null) {
            // The count is the format argument of R.string.home_credit_count, so the string
            // resource decides how it is worded.
            binding.coinsText.setText(appContext.getResources().getString(R.string.home_credit_count, coins));
        }
    }
}
