package checkin.photo;

import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;

import app.ui.holders.BaseHolder;

/**
 * Keeps only the activity reference and adds no behaviour to BaseHolder.
 */
public final class CheckInPhotoHolder extends BaseHolder {
    public final CheckInPhotoActivity activity;

    public CheckInPhotoHolder(CheckInPhotoActivity checkInPhotoActivity) {
        this.activity = checkInPhotoActivity;
    }
}
