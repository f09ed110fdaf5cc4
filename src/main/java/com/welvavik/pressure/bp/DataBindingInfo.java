/*
 * Empty class carrying the data binding build-info annotation and no members.
 */
package com.welvavik.pressure.bp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
