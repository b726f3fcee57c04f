package com.brivivia.homeaccess

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Google Play services as a device has them (registered for every test in robolectric.properties).
 * Robolectric has none: GoogleApiAvailability does not answer SUCCESS (no Google-signed Play
 * packages are installed), and FusedLocationProviderClient.getLastLocation() fails at once with
 * ApiException 17 (API_NOT_CONNECTED, SERVICE_INVALID); its service would live in those packages.
 * These two shadows replace only those two library calls; the app's own code around them runs as
 * it is.
 */

/** Play services are installed and up to date. */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** The fused provider's last location is the device's last fix (Driver.locate), or null without one. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(
        RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
}
