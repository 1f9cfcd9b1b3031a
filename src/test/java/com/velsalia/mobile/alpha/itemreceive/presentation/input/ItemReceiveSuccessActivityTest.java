package com.velsalia.mobile.alpha.itemreceive.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import dashboard.MenuCategoryM;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/** Share an item receipt from the screen its save opens: the server's PDF of it goes to the chooser; a share that cannot load it says why. */
@RunWith(testing.AppRunner.class)
public class ItemReceiveSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** The home loads the item receive screens' Koin module while it is open; the next test's Koin needs it loaded anew. */
    private ActivityController<ItemReceiveActivity> homeScreen;

    @After
    public void closeTheHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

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
        ItemReceiveSuccessActivity done = successScreen(saved);

        tap(done.binding.veltaRexView.getBinding().buttonShare);
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        // The stand-in's rendering of the saved receipt: its number, vendor and two lines.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("RECEIVE ITEM RI.2026.03.00001") && pdf.contains("Vendor: CV Sumber")
                && pdf.contains("Beras  5 x ") && pdf.contains("Gula  4 x "));
    }

    @Test
    public void shareOfAReceiptDeletedMeanwhileShowsWhyInTheErrorDialog() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        JSONObject saved = new JSONObject(SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":5}]}")).getJSONObject("r");
        ItemReceiveSuccessActivity done = successScreen(saved);
        // Another device deletes the receipt before this one shares it.
        server.admin("POST", "/accurate/api/receive-item/delete.do?session=" + AccurateModule.INSTANCE.getSession() + "&id=" + saved.getLong("id"), "");

        tap(done.binding.veltaRexView.getBinding().buttonShare);
        AlertDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, 20000, () -> "the share's error dialog");
        String shown = SignedIn.texts(dialog);
        assertTrue(shown, shown.startsWith("Bagikan\n") && shown.contains("Data tidak ditemukan"));
        // Its second button loads the receipt again.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    /** The success screen of the saved receipt, over the Item Receive home, which stands underneath it and loads its module. */
    private ItemReceiveSuccessActivity successScreen(JSONObject saved) throws Exception {
        homeScreen = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup();
        // What the form's approved save hands on (ItemReceiveInputActivity.handleSaveResult).
        ItemReceiveSaveResult result = new ItemReceiveSaveResult(saved.getLong("id"), saved.getString("number"), "03/03/2026", LocalDate.of(2026, 3, 3),
                new GenericIdAndNameModel(1L, "CV Sumber", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""), "APPROVED", null, "");
        return Robolectric.buildActivity(ItemReceiveSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemReceiveSuccessActivity.class).putExtra(ItemReceiveSuccessActivity.EXTRA_RECEIVE_SUCCESS_DOMAIN, result)).setup().get();
    }
}
