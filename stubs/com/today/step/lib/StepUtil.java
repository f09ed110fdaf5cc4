// Stand-in for TodayStepCounter's StepUtil (com.today.step.lib.StepUtil), a library not served.
package com.today.step.lib;

public final class StepUtil {

    private StepUtil() {
    }

    /** Whether counted steps are handed on to the listeners; this build always hands them on. */
    public static boolean isUploadStep() {
        return true;
    }
}
