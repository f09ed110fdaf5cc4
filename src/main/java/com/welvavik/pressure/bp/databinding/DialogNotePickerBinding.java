/*
 * Wraps the dialog_note_picker layout in a binding whose save button, FlowLayout and title are
 * resolved once and held in final fields. Both inflate overloads end in bind. bind searches the
 * root's children by id in a fixed order and either returns a complete binding or throws with the
 * name of the first id it cannot find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.nex3z.flowlayout.FlowLayout;

public final class DialogNotePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogNotePickerBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnSave,
      @NonNull FlowLayout flowLayout, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which is what bind expects. The optional addView afterwards makes a null parent with
    // attachToParent true fail.
    View root = inflater.inflate(R.layout.dialog_note_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotePickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_save, then flow_layout, then tv_title. A break leaves id set to the
    // lookup that returned null, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // The FlowLayout type comes from the com.nex3z.flowlayout library, so the layout must
      // declare that class under flow_layout for the binding to hold it.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new DialogNotePickerBinding((FrameLayout) rootView, btnSave, flowLayout, tvTitle);
    }
    // This path is reached only through a break, so id always names a child that was missing from
    // rootView.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
