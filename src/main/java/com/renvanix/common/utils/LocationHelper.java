package com.renvanix.common.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, from whichever location provider knows the newest one.
 */
public class LocationHelper {
    private static LocationHelper instance;
    private final LocationManager locationManager;

    private LocationHelper(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    /**
     * The newest fix any provider holds, or null when none has one or location access is not granted.
     */
    public Location getLastLocation() {
        Location best = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException notGranted) {
                return null;
            }
        }
        return best;
    }
}
