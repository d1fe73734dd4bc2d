/*
 * Builds Play services geofences from stored locations whose status is INITIAL or ENTERED. They
 * are registered so that transitions reach GeofenceBroadcastReceiver through one cached
 * PendingIntent. The client is created only in the constructor, and only when coarse location
 * permission is held and Play services reports success; without a client, registerGeofences
 * returns at once. An AppStateManager flag records whether a set is registered, so the next call
 * removes it before adding the new list. This object is the completion listener for both the
 * remove and the add tasks.
 */
package app.setup2;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;
import dorlaza.iu.com.amlibrary.receivers.GeofenceBroadcastReceiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import ad.analytics.dao.DatabaseProvider;
import app.permission.PermissionUtils2;

public class GeofenceManager implements OnCompleteListener<Void>{

    /**
     * This holds the result of the last checkPlayServices call.
     */
    public boolean playServicesAvailable;
    public PendingIntent pendingIntent;
    public GeofencingClient geofencingClient;
    /**
     * The list is cleared and rebuilt on every registerGeofences call.
     */
    public ArrayList<Geofence> geofences;
    public Context context;

    public GeofenceManager(Context context) {
        this.context = context;
        // Permission is checked only once, here, so a permission granted later takes effect only
        // in a new instance.
        boolean locationPermission = PermissionUtils2.hasPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermission && checkPlayServices()) {
            createGeofencingClient();
        }
        this.geofences = new ArrayList<>();
    }

    public void registerGeofences() {
        if (geofencingClient == null) {
            return;
        }

        // INITIAL locations come first, followed by ENTERED ones.
        List<GeoFenceLocation> locationsDefault = DatabaseProvider.INSTANCE.getDatabase(context).geoFenceLocationDao().getLocationsByStatus(GeoFenceLocation.GeofenceStatus.INITIAL.toString());
        List<GeoFenceLocation> locationsEntered = DatabaseProvider.INSTANCE.getDatabase(context).geoFenceLocationDao().getLocationsByStatus(GeoFenceLocation.GeofenceStatus.ENTERED.toString());

        ArrayList<GeoFenceLocation> validLocations = new ArrayList<>();

        if (locationsDefault.size() > 0) {
            validLocations.addAll(locationsDefault);
        }

        if (locationsEntered.size() > 0) {
            validLocations.addAll(locationsEntered);
        }

        geofences.clear();

        // Radius and duration are looked up again only when the geofence id or ad id differs from
        // the previous row. Repeated ids on adjacent rows reuse the cached value, while
        // non-adjacent repeats query again. The value -1 forces a lookup on the first row.
        long currentGeofenceId = -1;
        int radius = 1;
        long adId = -1;
        long duration = 0;

        for (GeoFenceLocation geoFenceLocation : validLocations) {
            if (geoFenceLocation.getGeoFenceId() != currentGeofenceId) {
                currentGeofenceId = geoFenceLocation.getGeoFenceId();
                radius = DatabaseProvider.INSTANCE.getDatabase(context).geoFenceDao().getRadius(currentGeofenceId);
            }

            if (geoFenceLocation.getAdId() != adId) {
                adId = geoFenceLocation.getAdId();
                // The ad expiry epoch is in seconds, so it is multiplied by 1000 before
                // subtracting the current time to give the remaining milliseconds. For example, an
                // expiry 600 s from now gives a duration of about 600,000.
                duration = (DatabaseProvider.INSTANCE.getDatabase(context).adDao().getById(adId).getAdExpiryEpoch() * 1000) - System.currentTimeMillis();
            }

            // A radius below 1 is replaced with 100 metres. The replacement stays in the radius
            // variable, so following rows with the same geofence id also use 100.
            if (radius < 1) {
                radius = 100;
            }
            geofences.add(new Geofence.Builder()
                    .setRequestId(String.valueOf(geoFenceLocation.getId()))
                    .setCircularRegion(geoFenceLocation.getLatitude(), geoFenceLocation.getLongitude(), radius)
                    .setLoiteringDelay(1000)
                    .setExpirationDuration(duration)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER|Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
        }

        if (AppStateManager.isGeoFenceInitializedStatus(context)) {
            // Removal is asynchronous, and the flag is cleared without waiting for it to finish.
            geofencingClient.removeGeofences(getPendingIntent()).addOnCompleteListener(this);
            AppStateManager.setGeoFenceInitializedStatus(context, false);
        }

        // When no valid locations exist, nothing is added and the flag stays false after any
        // removal above.
        if (geofences.size() > 0) {
            GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
            // With this initial trigger, a device already inside a geofence gets an enter event as
            // soon as the geofence is added.
            builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
            builder.addGeofences(this.geofences);
            geofencingClient.addGeofences(builder.build(), getPendingIntent()).addOnCompleteListener(this);
            AppStateManager.setGeoFenceInitializedStatus(context, true);
        }
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
        }
    }

    public final boolean checkPlayServices() {
        this.playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        return this.playServicesAvailable;
    }

    /**
     * The intent is created once and cached, so remove and add both target the same PendingIntent
     * with request code 0. FLAG_MUTABLE lets location services attach the transition details when
     * they deliver it.
     */
    public final PendingIntent getPendingIntent() {
        if (this.pendingIntent != null) {
            return this.pendingIntent;
        }
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        this.pendingIntent =  PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return this.pendingIntent;
    }

    public final void createGeofencingClient() {
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }
}
