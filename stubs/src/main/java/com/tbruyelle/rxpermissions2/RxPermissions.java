/*
 * Stand-in for the RxPermissions library (package com.tbruyelle.rxpermissions2, RxJava 2 flavour),
 * which no package registry serves. Own code written from this app's calls:
 * new RxPermissions(activity).requestEach(permission) and one Permission per name in return.
 * It answers with what the platform reports: permissions already held are emitted at once; the
 * others are asked for through the activity's runtime permission request, and the answer the
 * activity receives (onRequestPermissionsResult) is emitted, on the thread that delivers it.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, in the order given, then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (!isGranted(name)) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
                emitAll(emitter, permissions, null);
                return;
            }
            // The registry sends the request with ActivityCompat.requestPermissions and hands back
            // the grant results the activity receives.
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher.get().unregister();
                        emitAll(emitter, permissions, result);
                    }));
            launcher.get().launch(missing.toArray(new String[0]));
        });
    }

    private void emitAll(ObservableEmitter<Permission> emitter, String[] permissions, Map<String, Boolean> answered) {
        for (String name : permissions) {
            boolean granted = isGranted(name)
                    || (answered != null && Boolean.TRUE.equals(answered.get(name)));
            boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            emitter.onNext(new Permission(name, granted, rationale));
        }
        emitter.onComplete();
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }
}
