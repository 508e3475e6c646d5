/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation). The served AAR does not run
 * on a JVM: its classes fail bytecode verification and it needs a native library. Own code written
 * from this app's calls only (ZftRegisterActivity). It reports the location the run gives it in
 * the system properties tencent.location.province, .city, .district and .cityCode; with none set
 * there is no fix and the listener gets an error.
 */
package com.tencent.map.geolocation;

/**
 * One location fix, named down to the district.
 */
public interface TencentLocation {

    /** The error code of a callback that carries a fix. */
    int ERROR_OK = 0;

    String getProvince();

    String getCity();

    String getDistrict();

    /** The administrative code of the place located. */
    String getCityCode();
}
