// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: the marker
// view shown at a highlighted value; this build draws no marker.
package com.github.mikephil.charting.components;

public interface IMarker {
}
