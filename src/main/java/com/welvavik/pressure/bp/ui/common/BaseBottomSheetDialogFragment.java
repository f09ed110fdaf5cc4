/*
 * Common base for the app's bottom sheet dialog fragments; it adds no behaviour.
 */
package com.welvavik.pressure.bp.ui.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
