/*
 * Defines integer codes for the blood-sugar unit. Because of @IntDef, lint accepts only these two
 * values.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 血糖单位
 */
@IntDef({
        BloodSugarUnit.M_G_DL,
        BloodSugarUnit.M_MOL_L,
})
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarUnit {
    // 0 is the int default, so an unset unit reads as M_G_DL.
    int M_G_DL = 0; // 毫克/分升
    int M_MOL_L = 1;  //  毫摩尔/升

}
