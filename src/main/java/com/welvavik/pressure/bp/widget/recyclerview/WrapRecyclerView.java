/*
 * Wraps whatever adapter is set in a WrapAdapter that appends one item per footer view after the
 * inner items. The footer list is shared by the view and its current WrapAdapter, so addFooterView
 * and removeFooterView change the item count at once and then call notifyDataSetChanged. Change
 * events of the inner adapter are passed on with unchanged positions, which fit because footers
 * only follow the inner items. Footers get their own view types below a large negative base and
 * are never bound; all other types go to the inner adapter.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows footer views after the items of its adapter.
 */
public class WrapRecyclerView extends RecyclerView {
    private final List<View> footerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A new wrapper is made on each setAdapter, but the footer list is passed by reference, so
        // footers added earlier also show with the new adapter.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter, footerViews);
        super.setAdapter(wrapAdapter);
    }

    public void addFooterView(View view) {
        // Null and duplicate views are ignored, since one view can have only one parent and fill
        // only one item.
        if (view != null && !footerViews.contains(view)) {
            footerViews.add(view);
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
    }

    public void removeFooterView(View view) {
        // Removing a view that is not a footer changes nothing and sends no notification.
        if (footerViews.remove(view) && wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The items of the wrapped adapter followed by one item per footer view.
     */
    static class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Footer index n maps to view type FOOTER_TYPE_BASE + n, and onCreateViewHolder subtracts
         * the base to get n back.
         */
        private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

        private final Adapter<ViewHolder> inner;
        private final List<View> footers;
        // every footer ever shown keeps its own view type, so a recycled holder never shows another footer
        private final List<View> footerTypes = new ArrayList<>();

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<? extends ViewHolder> inner, List<View> footers) {
            this.inner = (Adapter<ViewHolder>) inner;
            this.footers = footers;
            // Inner position i is wrapper position i, so range events pass through unchanged;
            // moves are reported as a full change.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            int innerCount = inner.getItemCount();
            if (position >= innerCount) {
                // E.g. with 3 inner items and 2 footers, position 4 is footer index 1.
                View footer = footers.get(position - innerCount);
                // footerTypes only grows, so a removed footer keeps its entry and the types of the
                // other footers never shift.
                if (!footerTypes.contains(footer)) {
                    footerTypes.add(footer);
                }
                return FOOTER_TYPE_BASE + footerTypes.indexOf(footer);
            }
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // For a type from the inner adapter this index lands outside footerTypes, so the type
            // falls through to the inner adapter.
            int footerIndex = viewType - FOOTER_TYPE_BASE;
            if (footerIndex >= 0 && footerIndex < footerTypes.size()) {
                View footer = footerTypes.get(footerIndex);
                // A view can have only one parent, so the footer is taken out of any former parent
                // before a new holder wraps it.
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer positions are not bound; the footer view already holds its own content.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + footers.size();
        }
    }
}
