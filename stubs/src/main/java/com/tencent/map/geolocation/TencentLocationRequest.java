/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation). The served AAR does not run
 * on a JVM: its classes fail bytecode verification and it needs a native library. Own code written
 * from this app's calls only (ZftRegisterActivity). It reports the location the run gives it in
 * the system properties tencent.location.province, .city, .district and .cityCode; with none set
 * there is no fix and the listener gets an error.
 */
package com.tencent.map.geolocation;

/**
 * What a location request asks for.
 */
public final class TencentLocationRequest {

    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Any level gets the administrative area. */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }
}
