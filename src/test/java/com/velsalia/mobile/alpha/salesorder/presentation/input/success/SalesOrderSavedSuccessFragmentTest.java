package com.velsalia.mobile.alpha.salesorder.presentation.input.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.sales.SalesData;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import adapters.BindingAdapters;
import dashboard.MenuCategoryX;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

/**
 * A sales order's print and share, where the program offers them (its detail offers neither):
 * with approvals on but none for sales orders, a new order's save
 * opens its saved screen, whose print sends the order to the saved LAN printer and whose WhatsApp
 * share hands WhatsApp the server's PDF of the order; with a server layout for printouts, the print
 * sends the server's image.
 */
@RunWith(testing.AppRunner.class)
public class SalesOrderSavedSuccessFragmentTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theSavedOrderIsPrintedAndSharedAsThePdf() throws Exception {
        try (LanPrinter printer = new LanPrinter()) {
            SalesDocuments.open(server);
            SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
            SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
            SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
            SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
            SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
            SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000}");
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true}");
            SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
            // The printer settings as the user left them: a LAN printer, and a server layout for the order's shares.
            com.velsalia.mobile.core.appmodule.StaticDataStore.INSTANCE.setVeltaRexDesign(new com.squareup.moshi.Moshi.Builder().build()
                    .adapter(com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel.class).fromJson("{\"salesOrderDesignAttach\":{\"id\":1,\"name\":\"Pesanan A4\"}}"));
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryX.INSTANCE, 1)).setup().get();
            SignedIn.pass();
            SalesOrderInputFragment form = (SalesOrderInputFragment) current(home, SalesOrderInputFragment.class);

            tap(form.binding.selectCustomer.getBinding().e);
            ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
            CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick.intent).setup().get();
            RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
            await(() -> rows.getChildCount() == 1, "the customer");
            tap(rows.getChildAt(0));
            shadowOf(home).receiveResult(pick.intent, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
            SignedIn.pass();
            tap(form.binding.productListSection);
            Intent search = shadowOf(home).getNextStartedActivity();
            SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
            RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
            await(() -> found.getChildCount() == 2, "the two products");
            tap(SalesData.clickable(SalesData.row(found, "Kopi Susu")));
            tap(SalesData.clickable(SalesData.row(found, "Teh Manis")));
            SignedIn.pass();
            tap(products.binding.appBar.backButton);
            shadowOf(home).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
            SignedIn.pass();

            // Saved, the order's own screen shows (save is enabled once the lines are priced).
            await(() -> form.binding.saveButton.getBinding().buttonSave.isEnabled(), "the priced order");
            tap(form.binding.saveButton.getBinding().buttonSave);
            await(() -> current(home, SalesOrderSavedSuccessFragment.class) != null, "the saved order's screen");
            SalesOrderSavedSuccessFragment saved = (SalesOrderSavedSuccessFragment) current(home, SalesOrderSavedSuccessFragment.class);
            SignedIn.pass();
            tap(saved.getBinding().veltaRexView.getBinding().buttonPrint);
            await(() -> printer.text().contains("Teh Manis"), "the order on the printer");
            String printed = printer.text().replaceAll("\u001bt\u0000", "").replaceAll(" +", " ");
            assertTrue(printed, printed.matches("(?s).*SO\\.\\d{4}\\.\\d{2}\\.00001.*Toko Budi.*Kopi Susu.*Teh Manis.*"));

            // Its WhatsApp share makes the order's PDF and hands it to WhatsApp.
            tap(saved.getBinding().veltaRexView.getBinding().buttonWhatsapp);
            await(() -> saved.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.quavolor.ShareWhatsappFragment), "the WhatsApp sheet");
            app.quavolor.ShareWhatsappFragment sheet = (app.quavolor.ShareWhatsappFragment) saved.getParentFragmentManager().getFragments().stream().filter(f -> f instanceof app.quavolor.ShareWhatsappFragment).findFirst().get();
            // The send waits for the chat's number.
            sheet.binding.phoneInput.getBinding().inputfieldBasicInputBasic.setText("081234567890");
            SignedIn.pass();
            tap(sheet.binding.sendButton);
            Intent send = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("com.whatsapp", send.getPackage());
            android.net.Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The server's PDF of the saved order.
            try (java.io.InputStream pdf = home.getContentResolver().openInputStream(file)) {
                String shared = new String(pdf.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
                assertTrue(shared, shared.startsWith("%PDF") && shared.matches("(?s).*\\(SALES ORDER SO\\.\\d{4}\\.\\d{2}\\.00001\\).*\\(Customer: Toko Budi\\).*\\(Kopi Susu .*\\(Teh Manis .*"));
            }
            // Shared, the order counts as printed on the server (set-printed).
            String order = server.admin("POST", "/accurate/api/sales-order/list.do?session=" + com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.getSession(), "{}");
            assertTrue(order, order.contains("\"printed\":true"));

            // With a server layout for its printouts too, the print sends the server's image of the order.
            int before = printer.connections();
            com.velsalia.mobile.core.appmodule.StaticDataStore.INSTANCE.setVeltaRexDesign(new com.squareup.moshi.Moshi.Builder().build()
                    .adapter(com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel.class).fromJson("{\"salesOrderDesignAttach\":{\"id\":1,\"name\":\"Pesanan A4\"},\"salesOrderDesignPrinter\":{\"id\":2,\"name\":\"Pesanan 58\"}}"));
            tap(saved.getBinding().veltaRexView.getBinding().buttonPrint);
            await(() -> printer.connections() > before, "the image on the printer");
        }
    }

    /** The fragment of that class the home's navigation shows, or null. */
    private static Fragment current(SalesOrderHomeActivity home, Class<?> type) {
        return home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null);
    }
}
