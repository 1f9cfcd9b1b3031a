package app.crop2;

import android.content.Intent;
import android.graphics.Bitmap;

import com.takusemba.cropme.OnCropListener;
import com.velsalia.mobile.cropimage.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.base.ErrorDialogHelper;
import kotlin.Unit;

/**
 * The crop screen's crop listener: the cropped image goes to the app's cache and back to the
 * caller through SaveCroppedImage; a failure shows an error toast.
 */
public final class CropImageHolder implements OnCropListener {
    public final CropImageActivity activity;

    public CropImageHolder(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public void onSuccess(Bitmap cropped) {
        File file = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            onFailure(e);
            return;
        }
        new SaveCroppedImage(file, new Intent(), activity, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public void onFailure(Exception e) {
        ErrorDialogHelper.showCustomToast(activity, activity.getResources().getString(2132019656) + "\n" + e,
                "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
    }
}
