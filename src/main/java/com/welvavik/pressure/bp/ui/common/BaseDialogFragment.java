/*
 * Common base for the app's dialog fragments; it adds no behaviour of its own.
 */
package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
