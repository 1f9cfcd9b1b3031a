package com.velsalia.mobile.alpha.purchase.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import app.attachment2.AddAttachmentBottomSheet;
import app.ui.callbacks.DatePickerBottomSheet;
import dashboard.MenuCategoryM;
import dashboard.MenuCategoryQ;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A purchase invoice: the dashboard's add on Purchase Invoice opens the form; the vendor and
 * two items picked (the pickers' answers) show their total; leaving asks first; the save keeps the
 * invoice with its lines and total and opens the success screen, whose pay button opens the
 * payment of the saved invoice. Paid at once: the pay form takes a picked file and a cash account,
 * and the invoice is saved paid with the file.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anInvoiceOfTwoItemsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "project", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        String kopi = SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        String teh = SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        CashBankActivityTest.account(server, "Bank BCA", 500000);
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        Intent intent = SalesDocuments.menu(MenuCategoryQ.INSTANCE, 1);
        assertEquals(PurchaseInputActivity.class.getName(), intent.getComponent().getClassName());
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, intent).setup().get();

        // The vendor picked in the vendor search.
        pickVendor(input);

        // Two items picked in the product search: 2 x 5.000 and 3 x 4.000.
        tap(input.binding.secondaryButton);
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSelectModel picked = new SalesProductSelectModel();
        picked.getSelectedProductList().add(line(kopi, 2, 5000, 0));
        picked.getSelectedProductList().add(line(teh, 3, 4000, 1));
        shadowOf(input).receiveResult(products, -1, new Intent().putExtra("INTENT_KEY", picked)
                .putExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT", new ProductWarehouseListModel(0, "", false, false, null)));
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 22.000"), "the total of both lines");

        // Leaving the filled form asks first; staying keeps it.
        input.onBackPressed();
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()), SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Batal membuat faktur pembelian?"));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(!input.isFinishing());

        // The vendor asks for its bill number: without one the save stays off; typed, it saves.
        SignedIn.pass();
        assertTrue(input.binding.inputFieldCombination.getEditText().isShown());
        assertFalse(input.binding.multiSaveButton.getBinding().buttonSave.isEnabled());
        input.binding.inputFieldCombination.getEditText().setText("NF-001");
        SignedIn.pass();
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        Intent savedScreen = await(() -> started(input, PurchaseSaveSuccessfulActivity.class));
        String kept = server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*Kopi Susu.*Teh Manis.*\"totalAmount\":22000.*CV Sumber.*") && kept.contains("NF-001"));

        // Paid right after: the success screen's pay button opens the payment of the saved invoice.
        PurchaseSaveSuccessfulActivity success = Robolectric.buildActivity(PurchaseSaveSuccessfulActivity.class, savedScreen).setup().get();
        assertTrue(success.binding.primaryButton.isShown() && success.binding.primaryButton.isEnabled());
        tap(success.binding.primaryButton);
        Intent paymentScreen = shadowOf(success).getNextStartedActivityForResult().intent;
        assertEquals(PurchasePaymentInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(paymentScreen, 0).activityInfo.name);
        PurchasePaymentInputActivity pay = Robolectric.buildActivity(PurchasePaymentInputActivity.class, paymentScreen).setup().get();
        SignedIn.pass();
        String paying = texts(pay.getWindow().getDecorView());
        assertTrue(paying, paying.contains("CV Sumber") && paying.contains("Rp 22.000") && paying.contains("Metode Pembayaran")
                && paying.contains("Akun Kas/Bank") && paying.contains("Keterangan") && !paying.contains("null") && !paying.contains("Label"));
        // 15.000 of it: the rest (Rp 7.000) shows; with no cash account yet, Save stays off.
        pay.binding.priceField.getBinding().currencyInput.setText("15000");
        SignedIn.pass();
        assertTrue(pay.binding.headerText.isShown() && texts(pay.binding.headerText).contains("Rp 7.000"));
        assertFalse(pay.binding.submitButton.isEnabled());
        // The date field opens its date picker.
        tap(pay.binding.paymentSelect.getBinding().e);
        SignedIn.pass();
        assertTrue(pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DatePickerBottomSheet));
        // The right half picks the account, Bank BCA of the two.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(pay.binding.paymentMethodSelect.getBinding().textView2);
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Bank BCA"), "the cash accounts");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bank BCA"));
        SignedIn.pass();
        assertTrue(texts(pay.binding.paymentMethodSelect).contains("Bank BCA"));
        tap(pay.binding.submitButton);
        // Saved, the receipt opens; the stand-in holds the payment and the invoice owes the rest.
        await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null, "the receipt screen");
        Intent receiptScreen = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(PurchasePaymentReceiptActivity.class.getName(), receiptScreen.getComponent().getClassName());
        String bca = StaticData.INSTANCE.getGlAccountActive().stream().filter(a -> "Bank BCA".equals(a.getName())).findFirst().get().getNo();
        String payments = server.admin("POST", "/accurate/api/purchase-payment/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(payments, payments.contains("\"rowCount\":1") && payments.matches("(?s).*\"paymentAmount\":\"?15000.*") && payments.contains("\"bankNo\":\"" + bca + "\""));
        kept = server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.contains("\"primeOwing\":7000"));
        // The receipt shows the payment and what is left; its end closes it, the payment and the success screen.
        PurchasePaymentReceiptActivity receipt = Robolectric.buildActivity(PurchasePaymentReceiptActivity.class, receiptScreen).setup().get();
        await(() -> texts(receipt.getWindow().getDecorView()).contains("Rp 15.000"), "the paid amount on the receipt");
        assertTrue(texts(receipt.getWindow().getDecorView()).contains("Rp 7.000"));
        receipt.onBackPressed();
        shadowOf(pay).receiveResult(receiptScreen, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
        assertTrue(pay.isFinishing());
        shadowOf(success).receiveResult(paymentScreen, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(success.isFinishing());
    }

    /**
     * Paid at once: the form's pay button opens the pay form with the invoice; a file is attached
     * there (its document pick), the save waits for a cash account, then saves the invoice paid with
     * the file, which its detail shows.
     */
    @Test
    public void anInvoicePaidAtOnceKeepsItsAttachment() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "project", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        String kopi = SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 1)).setup().get();
        pickVendor(input);
        tap(input.binding.secondaryButton);
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSelectModel picked = new SalesProductSelectModel();
        picked.getSelectedProductList().add(line(kopi, 2, 5000, 0));
        shadowOf(input).receiveResult(products, -1, new Intent().putExtra("INTENT_KEY", picked)
                .putExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT", new ProductWarehouseListModel(0, "", false, false, null)));
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 10.000"), "the total");

        // With its bill number typed, the pay button opens the pay form.
        input.binding.inputFieldCombination.getEditText().setText("NF-002");
        SignedIn.pass();
        tap(input.binding.primaryButton);
        Intent open = await(() -> started(input, PurchaseCreateAndSaveActivity.class));
        PurchaseCreateAndSaveActivity pay = Robolectric.buildActivity(PurchaseCreateAndSaveActivity.class, open).setup().get();
        await(() -> texts(pay.getWindow().getDecorView()).contains("Rp 10.000"), "the amount to pay");

        // The attach button's sheet: a document picked from the device joins the form's files.
        tap(pay.binding.backButton);
        SignedIn.pass();
        AddAttachmentBottomSheet add = (AddAttachmentBottomSheet) pay.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddAttachmentBottomSheet).findFirst().get();
        tap(ViewTree.tappable(add.getView(), "Dokumen"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nota-pemasok.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> texts(pay.binding.attachments).contains("nota-pemasok.pdf"), "the picked file");

        // No cash account yet: the form can't be sent; Kas Toko picked, it is.
        String fields = texts(pay.binding.accountSelect);
        assertTrue(fields, fields.contains("Metode Pembayaran") && fields.contains("Tunai") && fields.contains("Akun Kas/Bank"));
        assertFalse(pay.binding.saveButton.isEnabled());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(pay.binding.accountSelect.getBinding().textView2);
        await(() -> ShadowDialog.getLatestDialog() != before && SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Kas Toko"), "the cash accounts");
        tap(ViewTree.tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kas Toko"));
        SignedIn.pass();
        assertTrue(pay.binding.saveButton.isEnabled());
        tap(pay.binding.saveButton);
        await(pay::isFinishing, "the saved invoice");
        assertEquals(11, shadowOf(pay).getResultCode());
        String kept = server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*Kopi Susu.*\"paymentMethod\":\"CASH_OTHER\".*\"totalAmount\":10000,\"primeOwing\":0.*"));
        long invoice = Long.parseLong(kept.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

        // The invoice's detail: its attachment section's button unfolds the file.
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, new Intent().putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        await(() -> detail.binding.attachment.binding.buttonAttachment.getVisibility() == View.VISIBLE, "the attachment section");
        tap(detail.binding.attachment.binding.buttonAttachment);
        await(() -> texts(detail.binding.attachment).contains("nota-pemasok.pdf"), "the attachment on the detail");
    }

    /**
     * From the dashboard's Purchase Invoice menu, on a database with a branch and a warehouse but
     * no project: the purchase home's add opens the form, which takes an item; saved with no vendor,
     * the form shows why it wasn't kept.
     */
    @Test
    public void withNoProjectTheHomesAddOpensTheForm() throws Exception {
        SignedIn.open();
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        String kopi = SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class,
                CashBankActivityTest.openMenu(server, RuntimeEnvironment.getApplication(), "Faktur Pembelian")).setup().get();
        tap(home.binding.addButton);
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        tap(input.binding.secondaryButton);
        Intent products = shadowOf(input).getNextStartedActivityForResult().intent;
        SalesProductSelectModel picked = new SalesProductSelectModel();
        picked.getSelectedProductList().add(line(kopi, 2, 5000, 0));
        shadowOf(input).receiveResult(products, -1, new Intent().putExtra("INTENT_KEY", picked)
                .putExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT", new ProductWarehouseListModel(0, "", false, false, null)));
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 10.000"), "the item's total");

        // No vendor picked: the save's refusal shows in the form's error dialog, and nothing is kept.
        input.binding.inputFieldCombination.getEditText().setText("NF-003");
        SignedIn.pass();
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Pemasok harus diisi"), "the refusal's message");
        assertTrue(server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}").contains("\"d\":[]"));
    }

    /**
     * From an item receipt: a receipt of two lines (not taxable, as its purchase order) opens
     * from the waiting list; its invoice button makes the form of its lines, which is not taxable;
     * with the bill number typed its save turns on and keeps the invoice, not taxable, with the
     * lines' total, and the receipt is processed.
     */
    @Test
    public void anInvoiceMadeFromAReceiptThatIsNotTaxableIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        long warehouse = new JSONObject(SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}")).getJSONObject("d").getLong("id");
        SalesDocuments.save(server, "project", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Gula\",\"no\":\"B2\"}");
        JSONArray ordered = new JSONObject(SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"01/03/2026\",\"taxable\":false,\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":3,\"unitPrice\":4000}]}"))
                .getJSONObject("d").getJSONArray("detailItem");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"taxable\":false,\"warehouseId\":" + warehouse + ",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2,\"unitPrice\":5000,\"purchaseOrderDetailId\":" + ordered.getJSONObject(0).getLong("id") + "},"
                + "{\"itemNo\":\"B2\",\"detailName\":\"Gula\",\"quantity\":3,\"unitPrice\":4000,\"purchaseOrderDetailId\":" + ordered.getJSONObject(1).getLong("id") + "}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        ItemReceiveActivity home = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Menunggu diproses"), "the waiting figure");
        tap(ViewTree.tappable(home.getWindow().getDecorView(), "Menunggu diproses"));
        ItemReceiveAllActivity all = Robolectric.buildActivity(ItemReceiveAllActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("RI.2026.03.00001"), "the receipt");
        tap(ViewTree.tappable(all.getWindow().getDecorView(), "RI.2026.03.00001"));
        ItemReceiveDetailActivity receipt = Robolectric.buildActivity(ItemReceiveDetailActivity.class, shadowOf(all).getNextStartedActivityForResult().intent).setup().get();
        await(() -> texts(receipt.getWindow().getDecorView()).contains("Gula"), "the receipt's lines");

        // The receipt's invoice button opens the invoice form with its two lines, not taxable.
        tap(receipt.binding.buttonPrimary);
        Intent form = await(() -> started(receipt, PurchaseInputActivity.class));
        assertEquals(PurchaseInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(form, 0).activityInfo.name);
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, form).setup().get();
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 22.000"), "the total of both lines");

        // Its save waits for the bill number; typed, it saves the invoice with its total.
        SignedIn.pass();
        assertFalse(input.binding.multiSaveButton.getBinding().buttonSave.isEnabled());
        input.binding.inputFieldCombination.getEditText().setText("NF-010");
        SignedIn.pass();
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        await(() -> started(input, PurchaseSaveSuccessfulActivity.class));
        String kept = server.admin("POST", "/accurate/api/purchase-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(kept, kept.matches("(?s).*Beras.*Gula.*\"totalAmount\":22000.*") && kept.contains("\"taxable\":false") && kept.contains("NF-010"));
        String receipts = server.admin("POST", "/accurate/api/receive-item/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}");
        assertTrue(receipts, receipts.contains("\"status\":\"CLOSED\""));
    }

    /** From an item receipt on a database with no project: the receipt's invoice button makes the form of its line. */
    @Test
    public void withNoProjectAReceiptsInvoiceFormOpens() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        long warehouse = new JSONObject(SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}")).getJSONObject("d").getLong("id");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Sumber\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Beras\",\"no\":\"A1\"}");
        long ordered = new JSONObject(SalesDocuments.save(server, "purchase-order", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"01/03/2026\",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2,\"unitPrice\":5000}]}")).getJSONObject("d").getJSONArray("detailItem").getJSONObject(0).getLong("id");
        SalesDocuments.save(server, "receive-item", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"02/03/2026\",\"warehouseId\":" + warehouse + ",\"detailItem\":["
                + "{\"itemNo\":\"A1\",\"detailName\":\"Beras\",\"quantity\":2,\"unitPrice\":5000,\"purchaseOrderDetailId\":" + ordered + "}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        ActivityController<ItemReceiveActivity> homeScreen = Robolectric.buildActivity(ItemReceiveActivity.class, SalesDocuments.menu(MenuCategoryM.INSTANCE, 0)).setup();
        ItemReceiveActivity home = homeScreen.get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Menunggu diproses"), "the waiting figure");
        tap(ViewTree.tappable(home.getWindow().getDecorView(), "Menunggu diproses"));
        ItemReceiveAllActivity all = Robolectric.buildActivity(ItemReceiveAllActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("RI.2026.03.00001"), "the receipt");
        tap(ViewTree.tappable(all.getWindow().getDecorView(), "RI.2026.03.00001"));
        ActivityController<ItemReceiveDetailActivity> receiptScreen = Robolectric.buildActivity(ItemReceiveDetailActivity.class, shadowOf(all).getNextStartedActivityForResult().intent).setup();
        ItemReceiveDetailActivity receipt = receiptScreen.get();
        await(() -> texts(receipt.getWindow().getDecorView()).contains("Beras"), "the receipt's line");

        tap(receipt.binding.buttonPrimary);
        Intent form = await(() -> started(receipt, PurchaseInputActivity.class));
        PurchaseInputActivity input = Robolectric.buildActivity(PurchaseInputActivity.class, form).setup().get();
        await(() -> texts(input.getWindow().getDecorView()).contains("Rp 10.000"), "the line's total");
        // Closed, the receipt screens unload the item receive Koin module that the next test's Koin loads anew.
        receiptScreen.pause().stop().destroy();
        homeScreen.pause().stop().destroy();
    }

    /** The screen of that class the form started (those before it passed over), or null. */
    /** The saved vendor CV Sumber, picked in the vendor search that the form's vendor field opens. */
    private void pickVendor(PurchaseInputActivity input) throws Exception {
        tap(input.binding.dropSelectBasicThird.getBinding().e);
        Intent vendors = shadowOf(input).getNextStartedActivityForResult().intent;
        long vendorId = Long.parseLong(server.admin("POST", "/accurate/api/vendor/list.do?session=" + AccurateModule.INSTANCE.getSession(), "{}").replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
        shadowOf(input).receiveResult(vendors, 2002, new Intent().putExtra("INTENT_KEY_SELECT_VENDOR",
                new VendorModel(vendorId, "CV Sumber", "VEN.00001", null, null, null, null, null, null, null, null, null)));
    }

    private static Intent started(Activity input, Class<?> screen) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(input).getNextStartedActivityForResult()) != null; ) {
            if (screen.getName().equals(started.intent.getComponent().getClassName())) return started.intent;
        }
        return null;
    }

    /** A product search row: the saved item (its save's answer) with quantity and price. */
    private static SalesProductDetailModel line(String saved, int quantity, int price, int index) throws Exception {
        String item = saved.replaceAll("(?s).*\"r\":(\\{.*?\\}).*", "$1");
        SalesProductDetailModel line = SalesProductDetailModel.Companion.createEmpty();
        line.setItem(AppModuleKt.app().getMoshi().adapter(SalesProductListModel.class).fromJson(item));
        line.setDetailName(line.getItem().getName());
        line.setQuantity(BigDecimal.valueOf(quantity));
        line.setUnitPrice(BigDecimal.valueOf(price));
        line.setProductIndex(index);
        return line;
    }
}
