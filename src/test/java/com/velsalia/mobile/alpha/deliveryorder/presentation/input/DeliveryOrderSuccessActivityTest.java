package com.velsalia.mobile.alpha.deliveryorder.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.first;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.BindingAdapters;
import dashboard.MenuCategoryJ;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A delivery order's print and share, where the program offers them (its detail offers
 * neither): a saved delivery order's screen prints it on the saved LAN printer and hands WhatsApp
 * the server's PDF of it; with a server layout for printouts, the print sends the server's image.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderSuccessActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSavedDeliveryIsPrintedAndSharedAsThePdf() throws Exception {
        try (LanPrinter printer = new LanPrinter()) {
            SalesDocuments.open(server);
            SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
            SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
            SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
            SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000,\"unit1Name\":\"Pcs\"}");
            SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000,\"unit1Name\":\"Pcs\"}");
            SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
            SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
            // The printer settings as the user left them: a LAN printer, and a server layout for the delivery's shares.
            com.velsalia.mobile.core.appmodule.StaticDataStore.INSTANCE.setVeltaRexDesign(new com.squareup.moshi.Moshi.Builder().build()
                    .adapter(com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel.class).fromJson("{\"deliveryOrderDesignAttach\":{\"id\":1,\"name\":\"Pengiriman A4\"}}"));
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));

            // A delivery of one of each of the order's two lines, saved.
            DeliveryOrderHomeActivity home = Robolectric.buildActivity(DeliveryOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryJ.INSTANCE, 0)).setup().get();
            await(() -> texts(home.getWindow().getDecorView()).contains("Menunggu"), "the delivery home");
            tap(first(home.getWindow().getDecorView(), FloatingActionButton.class));
            SelectSalesOrderActivity picker = Robolectric.buildActivity(SelectSalesOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View orders = picker.getWindow().getDecorView();
            await(() -> texts(orders).contains("SO.2026.03.00001"), "the orders to deliver");
            tap(tappable(orders, "SO.2026.03.00001"));
            DeliveryOrderInputActivity form = Robolectric.buildActivity(DeliveryOrderInputActivity.class, await(() -> shadowOf(picker).getNextStartedActivity())).setup().get();
            await(() -> texts(form.getWindow().getDecorView()).contains("Teh Manis"), "the order's lines");
            for (String code : new String[] {"A1", "A2"}) {
                ScannerSwitch.handleScanResult(form.binding.scannerSwitch, code);
                SignedIn.pass();
            }
            tap(form.binding.saveButton.getBinding().buttonSave);
            Intent open = await(() -> shadowOf(form).getNextStartedActivity());
            assertEquals(DeliveryOrderSuccessActivity.class.getName(), open.getComponent().getClassName());
            DeliveryOrderSuccessActivity saved = Robolectric.buildActivity(DeliveryOrderSuccessActivity.class, open).setup().get();
            assertTrue(texts(saved.getWindow().getDecorView()), texts(saved.getWindow().getDecorView()).contains("Toko Budi"));

            // Print: the delivery on the printer.
            tap(first(saved.getWindow().getDecorView(), com.velsalia.mobile.component.share_whatsapp.VeltaRexView.class).getBinding().buttonPrint);
            await(() -> printer.text().contains("Teh Manis"), "the delivery on the printer");
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*DO\\.\\d{4}\\.\\d{2}\\.00001.*Toko Budi.*Kopi Susu.*Teh Manis.*"));

            // WhatsApp: the server's PDF of the delivery goes to WhatsApp.
            tap(first(saved.getWindow().getDecorView(), com.velsalia.mobile.component.share_whatsapp.VeltaRexView.class).getBinding().buttonWhatsapp);
            app.quavolor.ShareWhatsappFragment sheet = await(() -> (app.quavolor.ShareWhatsappFragment) saved.getSupportFragmentManager().findFragmentByTag("wa"));
            SignedIn.pass();
            // The PDF made, the screen stops showing progress.
            assertEquals(Boolean.FALSE, saved.getViewModel().deliveryDetailState.getValue());
            // The send waits for the chat's number.
            sheet.binding.phoneInput.getBinding().inputfieldBasicInputBasic.setText("081234567890");
            SignedIn.pass();
            tap(sheet.binding.sendButton);
            Intent send = shadowOf(saved).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("com.whatsapp", send.getPackage());
            android.net.Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
            try (java.io.InputStream pdf = saved.getContentResolver().openInputStream(file)) {
                String shared = new String(pdf.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
                assertTrue(shared, shared.startsWith("%PDF") && shared.matches("(?s).*\\(DELIVERY ORDER DO\\.\\d{4}\\.\\d{2}\\.00001\\).*\\(Customer: Toko Budi\\).*\\(Kopi Susu .*\\(Teh Manis .*"));
            }
            String delivery = server.admin("POST", "/accurate/api/delivery-order/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
            assertTrue(delivery, delivery.contains("\"printed\":true"));

            // With a server layout for its printouts too, the print sends the server's image of the delivery.
            int before = printer.connections();
            com.velsalia.mobile.core.appmodule.StaticDataStore.INSTANCE.setVeltaRexDesign(new com.squareup.moshi.Moshi.Builder().build()
                    .adapter(com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel.class).fromJson("{\"deliveryOrderDesignAttach\":{\"id\":1,\"name\":\"Pengiriman A4\"},\"deliveryOrderDesignPrinter\":{\"id\":2,\"name\":\"Pengiriman 58\"}}"));
            tap(first(saved.getWindow().getDecorView(), com.velsalia.mobile.component.share_whatsapp.VeltaRexView.class).getBinding().buttonPrint);
            await(() -> printer.connections() > before, "the image on the printer");
        }
    }
}
