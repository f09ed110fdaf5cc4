/*
 * Defines integer codes for the body-weight unit. Lint checks them through @IntDef.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类的描述：用户体重单位
 */
@IntDef({BodyWeightUnit.KG,
        BodyWeightUnit.LBS,
})
@Retention(RetentionPolicy.SOURCE)
public @interface BodyWeightUnit {

    // KG is 0, so an unset int unit reads as kilograms.
    int KG = 0;  // KG
    int LBS = 1;  // LBS
}
