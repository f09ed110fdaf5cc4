package com.welvavik.pressure.bp;

import com.welvavik.pressure.bptracker.R;

/**
 * Attribute sets of the app's custom views (declared in res/values/extra_UI.xml), under the names the views read them by.
 */
public final class ResourceRefs {

    private ResourceRefs() {
    }

    public static final class Styleable {
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int[] CustomEditView = R.styleable.CustomEditView;
        public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;

        private Styleable() {
        }
    }

    public static final class StyleableAttrs {
        public static final int[] RangeView = R.styleable.RangeView;
        public static final int[] ChallengeView = R.styleable.ChallengeView;

        private StyleableAttrs() {
        }
    }
}
