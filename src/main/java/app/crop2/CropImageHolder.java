package app.crop2;

import com.velsalia.mobile.cropimage.CropImageActivity;

/**
 * Holds one CropImageActivity reference and adds no behaviour.
 */
public final class CropImageHolder {
    public final CropImageActivity activity;

    public CropImageHolder(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }
}
