/*
 * Defines the integer codes 0 to 7 for when a blood-sugar reading was taken. Lint checks them
 * through @IntDef; they are not checked at run time.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        BloodSugarState.DEFAULT,
        BloodSugarState.DURING_FASTING,
        BloodSugarState.BEFORE_EATING,
        BloodSugarState.AFTER_EATING_1H,
        BloodSugarState.AFTER_EATING_2H,
        BloodSugarState.BEFORE_BEDTIME,
        BloodSugarState.BEFORE_WORKOUT,
        BloodSugarState.AFTER_WORKOUT
})
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarState {
// 0 is also the Java default for an int field, so an unset state reads as DEFAULT.
int DEFAULT = 0;
int DURING_FASTING = 1;
int BEFORE_EATING = 2;
int AFTER_EATING_1H = 3;
int AFTER_EATING_2H = 4;
int BEFORE_BEDTIME = 5;
int BEFORE_WORKOUT = 6;
int AFTER_WORKOUT = 7;

}
