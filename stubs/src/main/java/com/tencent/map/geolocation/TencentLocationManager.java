/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation). The served AAR does not run
 * on a JVM: its classes fail bytecode verification and it needs a native library. Own code written
 * from this app's calls only (ZftRegisterActivity). It reports the location the run gives it in
 * the system properties tencent.location.province, .city, .district and .cityCode; with none set
 * there is no fix and the listener gets an error.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class TencentLocationManager {

    /** The error code when the run gives no location. */
    private static final int ERROR_NO_LOCATION = 404;

    private static TencentLocationManager instance;

    private final Set<TencentLocationListener> listeners = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) throw new NullPointerException("context is null");
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /**
     * Registers the listener and answers it once, later on the calling thread's looper (the main
     * looper when it has none), unless removeUpdates comes first. Returns 0 (request accepted).
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.add(listener);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            if (!listeners.contains(listener)) return;
            Fix fix = Fix.fromProperties();
            if (fix == null) {
                listener.onLocationChanged(null, ERROR_NO_LOCATION, "no location available");
            } else {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private static final class Fix implements TencentLocation {
        private final String province, city, district, cityCode;

        private Fix(String province, String city, String district, String cityCode) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.cityCode = cityCode;
        }

        static Fix fromProperties() {
            String province = System.getProperty("tencent.location.province", "");
            String city = System.getProperty("tencent.location.city", "");
            String district = System.getProperty("tencent.location.district", "");
            String code = System.getProperty("tencent.location.cityCode", "");
            if (province.isEmpty() && city.isEmpty() && district.isEmpty() && code.isEmpty()) return null;
            return new Fix(province, city, district, code);
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }
    }
}
