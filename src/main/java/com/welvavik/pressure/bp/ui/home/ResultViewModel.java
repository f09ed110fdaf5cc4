/*
 * An empty ViewModel subclass that declares no state or behaviour of its own.
 */
package com.welvavik.pressure.bp.ui.home;

import androidx.lifecycle.ViewModel;

public class ResultViewModel extends ViewModel {}
