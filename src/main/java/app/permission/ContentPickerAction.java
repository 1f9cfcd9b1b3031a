/*
 * Wraps an activity result launcher as a no-argument Kotlin function. Each invoke launches it with
 * a MIME-type filter picked by the kind fixed at construction, then returns Unit.
 */
package app.permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class ContentPickerAction implements Function0 {


    public final int responseKind;

    public final ActivityResultLauncher sdk;


    /**
     * The kind and the launcher are fixed here. The launcher must be non-null by the time invoke
     * runs, or the null check there throws.
     */
    public ContentPickerAction(ActivityResultLauncher imageLauncher, int responseKind) {
        this.responseKind = responseKind;
        this.sdk = imageLauncher;
    }



    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        ActivityResultLauncher launchGalleri = this.sdk;
        // kind 0 picks any application file, every other kind picks an image
        switch (this.responseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(launchGalleri, "$launcher");
                launchGalleri.launch("application/*");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(launchGalleri, "$launcher");
                launchGalleri.launch("image/*");
                return unit;
        }
    }




}
