/*
 * Binds the prompt library layout, whose LinearLayoutCompat root holds a single
 * MaxHeightRecyclerView. inflate passes the inflated view to bind, which looks up
 * recycler_vertical_task. It either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;
import com.welvavik.pressure.bptracker.R;

public final class FragmentChatPromptlibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerVerticalTask;

  private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
    this.rootView = rootView;
    this.recyclerVerticalTask = recyclerVerticalTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block still sends the missing case to the exception below
    // with id already set.
    missingId: {
      id = R.id.recycler_vertical_task;
      MaxHeightRecyclerView recyclerVerticalTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalTask == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat or this cast fails.
      return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
          recyclerVerticalTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
