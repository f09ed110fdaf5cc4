/*
 * Inflates the add-blood-sugar screen's generated binding and checks that each bound field is the
 * very view object with the matching id in the inflated layout.
 */
package com.welvavik.pressure.bp.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.welvavik.pressure.bptracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void addBloodSugarScreenBindsTheViewsOfItsLayout() {
        ActivityAddBloodSugarBinding binding =
                ActivityAddBloodSugarBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // assertSame compares identity, so a field holding a different instance with the same id
        // would fail.
        assertSame(binding.tvSugar, binding.getRoot().findViewById(R.id.tv_sugar));
        assertSame(binding.bsBar, binding.getRoot().findViewById(R.id.bs_bar));
        assertSame(binding.nativeView, binding.getRoot().findViewById(R.id.native_view));
    }
}
