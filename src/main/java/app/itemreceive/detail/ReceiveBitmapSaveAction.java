package app.itemreceive.detail;

import android.graphics.Bitmap;

import ti.j0_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import id.zelory.compressor.constraint.Compression;

// Configures the image compression; every mode applies the same settings.
public final class ReceiveBitmapSaveAction implements Function1 {
    public final int width;
    public final int height;
    public final int mode;

    /**
     * Only stores the values; nothing is checked, so zero or negative sizes pass straight through
     * to invoke.
     */
    public ReceiveBitmapSaveAction(int width, int height, int mode) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    /**
     * Casts obj to Compression and makes the same four calls in every branch, so mode changes nothing
     * here. Width and height go to the first call and the JPEG format to the third.
     */
    @Override
    public final Object invoke(Object obj) {
        Compression image = (Compression) obj;
        switch (mode) {
            case 0:
                ai.b_2.g1(width, height, image);
                j0_2.m0(image);
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG);
                com.bumptech.glide.f_2.m0(image);
                break;
            case 1:
                ai.b_2.g1(width, height, image);
                j0_2.m0(image);
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG);
                com.bumptech.glide.f_2.m0(image);
                break;
            case 2:
                ai.b_2.g1(width, height, image);
                j0_2.m0(image);
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG);
                com.bumptech.glide.f_2.m0(image);
                break;
            default:
                ai.b_2.g1(width, height, image);
                j0_2.m0(image);
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG);
                com.bumptech.glide.f_2.m0(image);
                break;
        }
        return Unit.INSTANCE;
    }
}
