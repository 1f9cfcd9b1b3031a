/*
 * Walks the receipt-logo flow end to end on the printer settings screen. A red 40×20 PNG is
 * written to the cache, picked through a gallery intent, passed through the crop activity, saved,
 * and then read back from the address the reopened settings give. Robolectric's ShadowActivity
 * plays the system's part: the test catches each intent started for a result and answers it with
 * receiveResult, so the gallery step must run before the crop step. openSettings and design wait
 * for the company profile and for the print design fragment's view before any tap.
 */
package com.velsalia.mobile.preference.logoreceipt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.cropimage.CropImageActivity;
import com.velsalia.mobile.preference.PreferenceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.imagepicker.ChooseLogoPrintSheet;
import app.ui.tasks.PrintDesignFragment;
import testing.SalesDocuments;
import testing.StandInServer;
import testing.ViewTree;

/** Receipt logo: on the printer settings the logo is picked from the gallery, cropped and saved with the company profile, which then shows it. */
@RunWith(RobolectricTestRunner.class)
public class LogoReceiptActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Builds the settings from an explicit class intent and waits for the company profile. It is
     * called twice: once for the pick and once to read the saved logo.
     */
    private static PreferenceActivity openSettings() {
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PreferenceActivity.class)).setup().get();
        await(() -> settings.getViewModel().companyProfile != null, "the company's printout profile");
        return settings;
    }

    private static PrintDesignFragment design(PreferenceActivity settings) {
        return await(() -> {
            // Returns the first PrintDesignFragment that has a view; null keeps await polling.
            for (Fragment f : settings.getSupportFragmentManager().getFragments()) if (f instanceof PrintDesignFragment && f.getView() != null) return (PrintDesignFragment) f;
            return null;
        });
    }

    @Test
    public void aLogoPickedFromTheGalleryIsCroppedSavedAndShown() throws Exception {
        SalesDocuments.open(server);
        // Grants the storage read permission up front for the pick from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "toko.png");
        // The width 40 and the colour red are what the final assertions compare against.
        Bitmap logo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The company's detail as the dashboard loads it: the owner is its admin, who may set the logo.
        BillingStaticData.INSTANCE.init(AccurateModule.INSTANCE.getSession(), AccurateModule.INSTANCE.getHost(), AccurateModule.INSTANCE.getDataId()).subscribe();
        await(() -> Boolean.TRUE.equals(StaticData.INSTANCE.getCompany().getAdmin()), "the company's detail");
        PreferenceActivity settings = openSettings();
        PrintDesignFragment design = design(settings);
        tap(design.getBinding().imageView7);
        // The sheet is found by its "logo" tag and returned only once its view exists, so its
        // binding can be tapped.
        ChooseLogoPrintSheet sheet = await(() -> {
            Fragment f = design.getChildFragmentManager().findFragmentByTag("logo");
            return f != null && f.getView() != null ? (ChooseLogoPrintSheet) f : null;
        });
        // secondText is the option that leads to the gallery intent checked below.
        tap(sheet.binding.secondText);
        ShadowActivity shown = shadowOf(settings);
        // peek returns null and keeps await polling; get then consumes the intent, so the next
        // wait sees the crop request and not this one.
        Intent gallery = await(() -> shown.peekNextStartedActivityForResult() == null ? null : shown.getNextStartedActivityForResult().intent);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answers the gallery request with the PNG's file URI, as a picker would.
        shown.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent crop = await(() -> shown.peekNextStartedActivityForResult() == null ? null : shown.getNextStartedActivityForResult().intent);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is built by hand from the captured intent, because Robolectric only
        // records the start.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        tap(ViewTree.tappable(cropper.getWindow().getDecorView(), "Simpan"));
        await(cropper::isFinishing, "the crop screen closed");
        // Passes the cropper's result code and result intent back to the settings screen as the
        // answer to its crop request.
        shown.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The view model's draftText turns to EXTRA_EDIT_LOGO once the cropped logo has been taken
        // in.
        await(() -> "EXTRA_EDIT_LOGO".equals(settings.getViewModel().draftText), "the cropped logo taken");

        tap(ViewTree.first(settings.getWindow().getDecorView(), AppCompatButton.class));
        // The save counts as done when printerLoadingFlag is no longer TRUE; a null value also
        // passes.
        await(() -> !Boolean.TRUE.equals(settings.getViewModel().printerLoadingFlag.getValue()), "the profile saved");

        // The reopened settings show the logo from the address the server gives for it.
        Bitmap saved;
        // A second settings instance loads the profile from the server. Its current logo is a URL,
        // read here with a plain stream.
        try (InputStream in = new URL(openSettings().getViewModel().getCurrentLogo()).openStream()) {
            saved = BitmapFactory.decodeStream(in);
        }
        // A width of 40 and a red pixel at (5, 5) show that the picked image came back with its
        // width unchanged.
        assertEquals(40, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(5, 5));
    }
}
