/*
 * Connects a location client's callbacks to one CheckInPhotoActivity, which keeps the position
 * state; this class stores nothing but that screen.
 */
package checkin.photo;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;

/**
 * The photo screen's location callback: each update hands its latest fix to the screen.
 */
public final class CheckInPhotoHolder extends LocationCallback {
    public final CheckInPhotoActivity activity;

    public CheckInPhotoHolder(CheckInPhotoActivity checkInPhotoActivity) {
        this.activity = checkInPhotoActivity;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        // A result can lack a last location; the update is then dropped and showLocation is not
        // called.
        if (location != null) {
            activity.showLocation(location);
        }
    }
}
