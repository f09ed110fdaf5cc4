/*
 * Connects the export type picker to the fragment by forwarding each selected type to
 * loadCategory, which starts that category's export.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class TypeSelectionListener implements TypeDialogPicker.TypeSelectListener {
    final SettingFragment fragment;

    TypeSelectionListener(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(int type) {
        fragment.loadCategory(type);
    }
}
