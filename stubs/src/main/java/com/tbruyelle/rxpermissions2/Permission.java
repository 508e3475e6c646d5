/*
 * Stand-in for the RxPermissions library (package com.tbruyelle.rxpermissions2, RxJava 2 flavour),
 * which no package registry serves. Own code written from this app's calls: callers read only
 * granted and shouldShowRequestPermissionRationale.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The outcome of one requested permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the permission is denied but the platform still lets the app ask again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{" + name + ", granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
