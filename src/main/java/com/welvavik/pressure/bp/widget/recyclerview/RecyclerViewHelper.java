/*
 * Forwards child attach and detach events of one RecyclerView to a listener as onResume and
 * onPause, each with the child's adapter position. attachToRecyclerView moves the single attach
 * listener from the previous list to the new one, and null just detaches it. The item listener can
 * be set before or after attaching; events that arrive without one are dropped.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells when a list item leaves the screen ({@code onPause}) and when it comes back ({@code onResume}).
 */
public class RecyclerViewHelper {
    private RecyclerView recyclerView;
    private OnItemActionListener listener;

    /**
     * One listener instance, so the same object can be removed from the list it was added to.
     */
    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    int position = recyclerView.getChildAdapterPosition(view);
                    // A child being removed may have no adapter position; such events are not
                    // reported.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onResume(position);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onPause(position);
                    }
                }
            };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            // Unregistering from the old list first keeps one helper from reporting the events of
            // two lists.
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onPause(int pos);

        void onResume(int pos);
    }
}
