/*
 * Annotation type that only carries three int mode constants: 0, 1 and 2.
 */
package com.welvavik.pressure.bp.settings;

public @interface ModeDef {
    int MODE_NONE = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
