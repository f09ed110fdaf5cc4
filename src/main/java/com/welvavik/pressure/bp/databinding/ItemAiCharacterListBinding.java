/*
 * Declares the five typed views of the item_ai_character_list layout, including its root view as
 * itemLayout, and the static factories that inflate the layout or bind an existing view. The plain
 * bind, inflate and inflateAttached methods pass DataBindingUtil's default component to the
 * deprecated component variants. Those variants call ViewDataBinding and cast the result to this
 * type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  /**
   * This is the layout's root view, taken from slot 0 by the implementing subclass, so it is the
   * same view as the binding's root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  /**
   * Subclasses pass in views they have already found in the layout; the parameter order here fixes
   * the order of the casts in the subclass.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, LinearLayout itemLayout, ShapeableImageView ivIcon,
      CustomTextView tvContent, CustomTextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
  }

  public static ItemAiCharacterListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_ai_character_list.
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }

  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCharacterListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized by it.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }
}
