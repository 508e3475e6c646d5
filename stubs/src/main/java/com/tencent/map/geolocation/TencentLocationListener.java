/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation). The served AAR does not run
 * on a JVM: its classes fail bytecode verification and it needs a native library. Own code written
 * from this app's calls only (ZftRegisterActivity). It reports the location the run gives it in
 * the system properties tencent.location.province, .city, .district and .cityCode; with none set
 * there is no fix and the listener gets an error.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** A fix (errorCode TencentLocation.ERROR_OK) or the reason there is none. */
    void onLocationChanged(TencentLocation location, int errorCode, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
