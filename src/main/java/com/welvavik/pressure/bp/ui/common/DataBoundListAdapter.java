/*
 * Base for RecyclerView adapters whose rows are data-binding objects. Subclasses supply
 * createBinding and override bind or bindItem, plus the item identity and content checks.
 * submitList computes a DiffUtil diff between the old and new lists on the AsyncTask thread pool
 * and applies it on the main thread. The updateVersion counter drops a diff result when a later
 * submitList or replaceItems arrives first. replaceItems, setItems and setData swap the list at
 * once with a full refresh.
 */
package com.welvavik.pressure.bp.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A generic RecyclerView adapter that uses Data Binding.
 *
 * @param <T> Type of the items in the list
 * @param <V> Type of the binding created by the createBinding method
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    @Nullable
    protected List<T> items;

    /**
     * Incremented by every submitList and replaceItems call. A pending diff is applied only if no
     * increment happened after it started.
     */
    private int updateVersion = 0;

    public T getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Uses equals through indexOf and returns -1 both when there is no list and when the item is
     * absent.
     */
    public int getPosition(T data) {
        if (items != null) {
            return items.indexOf(data);
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * executePendingBindings applies the binding now rather than on the next frame, so the row has
     * its final size when RecyclerView measures it.
     */
    @Override
    public final void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    /**
     * The default bind does nothing, so a subclass must override bind or bindItem for rows to show
     * data.
     */
    protected void bindItem(V binding, T item) {
        bind(binding, item);
    }

    /** {@link #bindItem} under the name some adapters override. */
    protected void bind(V binding, T item) {
    }

    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new DataBoundViewHolder<>(binding);
    }

    @MainThread
    @SuppressLint("StaticFieldLeak")
    public void submitList(List<T> newItems) {

        int version = ++updateVersion;

        final List<T> oldItems = items;
        // With no old list, a null new list changes nothing, and any other list gets a full
        // refresh with no diff.
        if (oldItems == null) {
            if (newItems == null) {
                return;
            }
            items = newItems;
            notifyDataSetChanged();
        } else if (newItems == null) {
            // The size is taken before items is cleared, so the removal covers every old row.
            int count = oldItems.size();
            items = null;
            notifyItemRangeRemoved(0, count);
        } else {

            // Both lists are read on a pool thread while the diff runs, so they must not change
            // until onPostExecute.
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBoundListAdapter.this.isSameItem(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBoundListAdapter.this.hasSameContents(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // For example, submitList(A) gets version 1 and submitList(B) gets version 2
                    // before A's diff ends. A's result sees 1 != 2 and is dropped.
                    if (version != updateVersion) {
                        // There is a new update
                        return;
                    }
                    // items switches only here, so the adapter reports the old list while the diff
                    // is computed, which dispatchUpdatesTo needs.
                    items = newItems;
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    /**
     * Bumping the version cancels the effect of any diff still running.
     */
    public void replaceItems(List<T> items) {
        updateVersion++;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        replaceItems(items);
    }

    public void setData(List<T> items) {
        replaceItems(items);
    }

    /**
     * Default checks return false, so a subclass that overrides none of them gets a diff that
     * removes and reinserts every row.
     */
    protected boolean hasSameContents(T oldItem, T newItem) {
        return areContentsTheSame(oldItem, newItem);
    }

    protected boolean isSameItem(T oldItem, T newItem) {
        return areItemsTheSame(oldItem, newItem);
    }

    /** {@link #isSameItem} and {@link #hasSameContents} under the names some adapters override. */
    protected boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    /**
     * Called once for each new holder. The row's view is the binding's root.
     */
    @NonNull
    protected abstract V createBinding(ViewGroup parent);
}
