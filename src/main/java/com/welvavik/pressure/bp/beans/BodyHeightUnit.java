/*
 * Defines integer codes for the body-height unit. Lint checks them through @IntDef.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类的描述：身高单位
 */
@IntDef({
        BodyHeightUnit.FT,
        BodyHeightUnit.CM,
})
@Retention(RetentionPolicy.SOURCE)
public @interface BodyHeightUnit {

    // CM is 0, so an unset int unit means centimetres. The order of values in @IntDef does not
    // affect this.
    int CM = 0; //  CM
    int FT = 1;  // FT
}
