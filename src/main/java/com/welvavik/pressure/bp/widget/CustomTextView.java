/*
 * A text view that picks one of TypefaceCache's three typefaces from a style attribute when it is
 * created. The attribute-taking constructors read the CustomTextView styleable after super.
 * resolveTypeface turns the first attribute's integer into a typeface, and tertiary is used
 * whenever nothing matches or no attributes are given. Inside the layout editor the typeface is
 * left untouched.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.ResourceRefs;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        // Null attributes here mean the tertiary typeface is applied.
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // In edit mode the cache is never consulted and the platform font stays.
        if (!isInEditMode()) {
            final Typeface typeface;
            if (attrs != null) {
                TypedArray values = context.obtainStyledAttributes(attrs, ResourceRefs.Styleable.CustomTextView);
                typeface = resolveTypeface(context, values);
                // Released after resolveTypeface returns, because the array cannot be read once
                // recycled.
                values.recycle();
            } else {
                typeface = null;
            }
            setTypeface(typeface == null ? TypefaceCache.getTypefaceTertiary() : typeface);
        }
    }

    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray attributes) {
        Typeface typeface = null;
        // Reads the first styleable entry only if it was set. Example: 2 maps to getTypeface(), 1
        // to the secondary one, and 0, unset or anything else to tertiary.
        if (attributes.hasValue(0)) {
            int typefaceStyle = attributes.getInt(0, FontStyle.DEFAULT_STYLE);
            switch (typefaceStyle) {
                case FontStyle.STYLE_ONE:
                    typeface = TypefaceCache.getTypefaceSecondary();
                    break;
                case FontStyle.STYLE_TWO:
                    typeface = TypefaceCache.getTypeface();
                    break;
                case FontStyle.DEFAULT_STYLE:
                default:
                    typeface = TypefaceCache.getTypefaceTertiary();
            }
        }

        // Guards against a null from the cache as well as an unset attribute.
        return typeface == null ? TypefaceCache.getTypefaceTertiary() : typeface;
    }

    /**
     * Numeric values of the font style attribute, matched by the switch above.
     */
    public static class FontStyle {
        public static final int DEFAULT_STYLE = 0;
        public static final int STYLE_ONE = 1;
        public static final int STYLE_TWO = 2;
    }
}
