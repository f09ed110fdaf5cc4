/*
 * Wraps the lib_weather_view_weather_widget layout in a binding that keeps its RelativeLayout root
 * and five child views. inflate builds the view tree without attaching it, adds it to parent when
 * asked, and passes it to bind. bind resolves the five ids in a fixed order and stops at the first
 * one it cannot find. Instances come only from bind, so every public field is non-null once
 * construction succeeds.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;
import com.nice.accurate.weather.widget.AnimatedImageView;
import com.nice.accurate.weather.widget.CustomTextView;

public final class LibWeatherViewWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedImageView icon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView temp;

  @NonNull
  public final CustomTextView tempUnit;

  private LibWeatherViewWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedImageView icon, @NonNull LinearLayout weatherLayout, @NonNull View redDot,
      @NonNull CustomTextView temp, @NonNull CustomTextView tempUnit) {
    this.rootView = rootView;
    this.icon = icon;
    this.weatherLayout = weatherLayout;
    this.redDot = redDot;
    this.temp = temp;
    this.tempUnit = tempUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching inside this call would make inflate return
    // parent instead of the widget root, and bind needs the root.
    View root = inflater.inflate(R.layout.lib_weather_view_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if only tv_temp is absent, the first three lookups succeed, the fourth breaks,
    // and id holds the tv_temp id.
    int id;
    missingId: {
      id = R.id.img_animated_icon;
      AnimatedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ly_weather;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      CustomTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      CustomTextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five children are found; a root of another
      // type raises ClassCastException here.
      return new LibWeatherViewWeatherWidgetBinding((RelativeLayout) rootView, icon,
          weatherLayout, redDot, temp, tempUnit);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // StringDecoder.decode result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
