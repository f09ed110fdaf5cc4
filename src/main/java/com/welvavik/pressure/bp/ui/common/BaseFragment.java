/*
 * Fragment base in which each way of leaving the screen (finishActivity, close, finish) ends in
 * goBack, which finishes the hosting activity.
 */
package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvavik.pressure.bp.common.BackPressAware;

public class BaseFragment extends Fragment implements BackPressAware {

    /**
     * Leaves this screen: finishes the hosting activity.
     */
    public void goBack() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and then leaving does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public void finishActivity() {
        goBack();
    }

    public void close() {
        goBack();
    }

    public void finish() {
        goBack();
    }

    @Override
    public boolean onBackPressed() {
        // False reports the back press as not handled; subclasses override this to claim it.
        return false;
    }
}
