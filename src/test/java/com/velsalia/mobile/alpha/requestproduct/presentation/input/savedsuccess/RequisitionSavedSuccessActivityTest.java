/*
 * Saves two items and a purchase requisition on the server and stores a share design on the
 * device. It then opens the saved-success screen with a RequisitionSaveResult built from the saved
 * record and taps its share button. The requisition's id and number flow from the save's JSON
 * answer into that result, passed as the INTENT_KEY extra. The test waits for the chooser the app
 * starts, reads the PDF named by the inner intent's stream URI from the app's cache directory, and
 * checks the PDF's header and contents.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** Share a requisition from the screen its save opens: the server's PDF of it goes to the share chooser. */
@RunWith(testing.AppRunner.class)
public class RequisitionSavedSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void shareSendsTheServersPdfOfTheRequisitionToTheChooser() throws Exception {
        SignedIn.open();
        // The setting is written for the signed-in database id, before the static data is loaded
        // on the next line.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"setting\",\"featurePurchaseRequisition\":true}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        // The save's answer wraps the record under r, and its id and number feed the save result
        // built below.
        JSONObject saved = new JSONObject(SalesDocuments.save(server, "purchase-requisition", "{\"transDate\":\"03/03/2026\",\"description\":\"Stok dapur\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":5}]}")).getJSONObject("r");
        // The share design picked in the printer settings (kept on the device): the server renders it.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"requisitionDesignAttach\":{\"id\":4,\"name\":\"Permintaan A4\"}}"));
        // What the form's approved save hands on.
        RequisitionSaveResult result = new RequisitionSaveResult(saved.getLong("id"), saved.getString("number"), "03/03/2026", LocalDate.of(2026, 3, 3), "APPROVED", null, null);
        // The screen is built directly with the result as its INTENT_KEY extra.
        RequisitionSavedSuccessActivity done = Robolectric.buildActivity(RequisitionSavedSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequisitionSavedSuccessActivity.class).putExtra("INTENT_KEY", result)).setup().get();

        // The share button sits inside the shareWhatsApp view's own binding.
        tap(done.binding.shareWhatsApp.getBinding().buttonShare);
        // The wait allows up to 20000 while the app fetches the PDF. The chooser is read from the
        // application's shadow, not the activity's.
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent's EXTRA_STREAM
        // is the file URI.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's last segment is used as the file name in the cache directory. ISO_8859_1 maps
        // each byte to one char, so the binary PDF survives as a string for the contains checks.
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        // The stand-in's rendering of the saved requisition: its number and two lines.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("PURCHASE REQUISITION PR.2026.03.00001") && pdf.contains("Beras  2 x ") && pdf.contains("Gula  5 x "));
    }
}
