// Stand-in for BubbleLayout's arrow position (com.daasuu.bl.ArrowDirection), a library not served.
package com.daasuu.bl;

public enum ArrowDirection {
    /** The arrow points down from the middle of the bubble's bottom edge. */
    BOTTOM_CENTER
}
