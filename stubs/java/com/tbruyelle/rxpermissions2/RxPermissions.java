// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permission checks and requests as Observables.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private RxPermissionsFragment mFragment;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            FragmentManager fm = mActivity.getFragmentManager();
            mFragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (mFragment == null) {
                mFragment = new RxPermissionsFragment();
                fm.beginTransaction().add(mFragment, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        }
        return mFragment;
    }

    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once, if every permission is granted (asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(Math.max(1, permissions.length)).map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per requested permission, asking the system only for those not yet granted. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> requestImplementation(permissions));
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                RxPermissionsFragment fragment = fragment();
                AsyncSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = AsyncSubject.create();
                    fragment.setSubject(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment().requestPermissions(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }
}
