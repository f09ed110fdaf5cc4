/*
 * Serves as the edit dialog's callback for AlarmAdapter rows; it keeps the adapter that opened the
 * dialog, but its save, delete and dismiss handlers have empty bodies.
 */
package com.welvavik.pressure.bp.alarm;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

class AlarmDialogListener implements SetAlarmDialogFragment.Callback {
    final AlarmAdapter adapter;

    AlarmDialogListener(AlarmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSaved(AlarmModel alarmModel) {

    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onDismiss() {

    }
}
