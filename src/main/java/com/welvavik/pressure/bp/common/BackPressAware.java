package com.welvavik.pressure.bp.common;

/**
 * A screen part that may handle the back key before its host activity does.
 */
public interface BackPressAware {

    /**
     * @return true when the back press was handled
     */
    boolean onBackPressed();
}
