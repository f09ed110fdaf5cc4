// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), a library not served. It asks no one:
// each permission is answered from its present state (ContextCompat.checkSelfPermission) and whether the
// system would show a rationale for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One answer: whether every given permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String name : permissions) {
            all &= isGranted(name);
        }
        return Observable.just(all);
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            results.add(new Permission(name, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
        }
        return Observable.fromIterable(results);
    }
}
