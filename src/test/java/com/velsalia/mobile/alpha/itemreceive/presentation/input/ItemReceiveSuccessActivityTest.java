package com.velsalia.mobile.alpha.itemreceive.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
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

import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.StandInServer;

/** Share an item receipt from the screen its save opens: the server's PDF of it goes to the chooser. */
@RunWith(testing.AppRunner.class)
public class ItemReceiveSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void shareSendsTheServersPdfOfTheReceiptToTheChooser() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        JSONObject saved = new JSONObject(SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":5},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":4}]}")).getJSONObject("r");
        // The share design picked in the printer settings (kept on the device): the server renders it.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"itemReceiveDesignAttach\":{\"id\":9,\"name\":\"Penerimaan A4\"}}"));
        // The Item Receive home stands underneath the receive form and this screen (it loads their module).
        Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup();
        // What the form's approved save hands on (ItemReceiveInputActivity.handleSaveResult).
        ItemReceiveSaveResult result = new ItemReceiveSaveResult(saved.getLong("id"), saved.getString("number"), "03/03/2026", LocalDate.of(2026, 3, 3),
                new GenericIdAndNameModel(1L, "CV Sumber", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""), "APPROVED", null, "");
        ItemReceiveSuccessActivity done = Robolectric.buildActivity(ItemReceiveSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemReceiveSuccessActivity.class).putExtra(ItemReceiveSuccessActivity.EXTRA_RECEIVE_SUCCESS_DOMAIN, result)).setup().get();

        tap(done.binding.veltaRexView.getBinding().buttonShare);
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        // The stand-in's rendering of the saved receipt: its number, vendor and two lines.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("RECEIVE ITEM RI.2026.03.00001") && pdf.contains("Vendor: CV Sumber")
                && pdf.contains("Beras  5 x ") && pdf.contains("Gula  4 x "));
    }
}
