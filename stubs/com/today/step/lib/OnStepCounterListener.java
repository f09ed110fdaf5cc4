// Stand-in for TodayStepCounter's listener (com.today.step.lib.OnStepCounterListener), a library not served.
package com.today.step.lib;

public interface OnStepCounterListener {

    /** Today's step count changed. */
    void onChangeStepCounter(int step);

    /** Today's steps were cleared (a new day began). */
    void onStepCounterClean();
}
