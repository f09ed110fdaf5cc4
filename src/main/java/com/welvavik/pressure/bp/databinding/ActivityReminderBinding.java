/*
 * Declares the binding type for the activity_reminder layout, which exposes no views or variables
 * of its own and only passes construction through to ViewDataBinding. The static bind and inflate
 * entry points fill in the default component when none is given. They then call the library's bind
 * or inflateInternal with this layout id and cast the result back to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bptracker.R;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reminder, since the library chooses
    // the binding class by layout id.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReminderBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReminderBinding)inflateInternal(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a view tree
    // itself.
    return (ActivityReminderBinding)inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }
}
