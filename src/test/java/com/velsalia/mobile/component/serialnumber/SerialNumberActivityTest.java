/*
 * Runs one invoice line's serial numbers end to end against a StandInServer. The test seeds a
 * branch, warehouse, category, customer and a serial-managed item. It then walks the sales input,
 * customer picker, product search, line editor and serial number screens. Each screen is built on
 * its own with Robolectric from the intent its parent started. The child's result code and intent
 * are handed back to the parent by hand with receiveResult. After the save the test reads the
 * stored invoice from the server, then reopens it through the sales list and checks that both
 * numbers are listed.
 */
package com.velsalia.mobile.component.serialnumber;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.approval.ApprovalBottomSheet;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dashboard.MenuCategoryW;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

/** Serial numbers on an invoice line. */
@RunWith(testing.AppRunner.class)
public class SerialNumberActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * The line editor's serial number button opens the screen: two numbers typed in (the first once
     * more, which it refuses), done hands them to the line, the invoice is saved with them and its
     * detail lists them.
     */
    @Test
    public void twoSerialNumbersAreSavedWithTheInvoiceLine() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        // The item has manageSN set and the UNIQUE serial number type; it is the line that later
        // receives two serial numbers.
        SalesDocuments.save(server, "item", "{\"name\":\"Kamera\",\"no\":\"K1\",\"unitPrice\":900000,\"manageSN\":true,\"serialNumberType\":\"UNIQUE\"}");
        // StaticData is initialised from the seeded records through SignedIn.result before the
        // input screen is built.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup().get();
        // Tapping the customer field starts the picker. Its intent is taken next and built as a
        // separate activity.
        tap(input.binding.customerSelect.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivity();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        // await polls until the picker shows one row, the only customer seeded.
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        // The picker's result is passed to the input screen by hand, just as the other results are
        // later.
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();

        // The product's edit icon opens the line editor; its serial number button the screen.
        tap(input.binding.labelCustomer);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 1, "the product");
        // The edit icon is found through the row showing "Kamera" and that row's data binding.
        View editIcon = ((ItemSelectSalesProductBinding) DataBindingUtil.getBinding(row(found, "Kamera"))).listItemView.getBinding().imageView;
        assertTrue(editIcon.isShown());
        tap(editIcon);
        Intent edit = shadowOf(products).getNextStartedActivity();
        SalesProductEditActivity editor = Robolectric.buildActivity(SalesProductEditActivity.class, edit).setup().get();
        SignedIn.pass();
        // The secondary button is the one that leads to the serial number screen, as the class
        // check on the next started intent confirms.
        assertTrue(editor.binding.secondaryButton.isShown());
        tap(editor.binding.secondaryButton);
        Intent sn = shadowOf(editor).getNextStartedActivity();
        assertEquals(SerialNumberActivity.class.getName(), sn.getComponent().getClassName());
        SerialNumberActivity screen = Robolectric.buildActivity(SerialNumberActivity.class, sn).setup().get();
        SignedIn.pass();
        // The serial page is nested: it is the first child fragment of the activity's first
        // fragment.
        SerialNumberFragment page = (SerialNumberFragment) screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        assertTrue(page.getBinding().buttonSaveAddNumber.isShown());

        add(page, "SN-1");
        // Adding SN-1 a second time is the duplicate that the toast below refuses.
        add(page, "SN-1");
        assertEquals("Nomor seri sudah ada", ShadowToast.getTextOfLatestToast());
        add(page, "SN-2");
        RecyclerView numbers = page.getBinding().recyclerView;
        // The wait needs SN-2 listed and SN-1 present at most once. indexOf and lastIndexOf of
        // "SN-1" agree only when it occurs at most once in the collected text.
        await(() -> texts(numbers).contains("SN-2") && texts(numbers).indexOf("SN-1") == texts(numbers).lastIndexOf("SN-1"), "the two numbers");
        tap(page.getBinding().buttonDoneNumber);
        SignedIn.pass();
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(sn, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        SignedIn.pass();
        // Quantity 2 matches the two serial numbers, and the server check below expects
        // "quantity":"2". The field gets focus before its text is set, as typing would.
        android.widget.EditText quantity = editor.binding.quantityInput.getBinding().stepper.getBinding().inputfieldQuantityText;
        quantity.requestFocus();
        quantity.setText("2");
        SignedIn.pass();
        tap(editor.binding.saveButton);
        SignedIn.pass();
        // Results travel back up the chain: editor to product search here, then search to input
        // after the back button.
        shadowOf(products).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        SignedIn.pass();
        tap(products.binding.appBar.backButton);
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.itemsList.getChildCount() == 1, "the line");
        // Saving brings up an ApprovalBottomSheet, which is found among the input screen's
        // fragments and confirmed.
        tap(input.binding.syncButton.getBinding().buttonSave);
        SignedIn.pass();
        ApprovalBottomSheet sheet = (ApprovalBottomSheet) input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get();
        tap(sheet.binding.confirmButton);
        // The save is treated as done once the input screen has started its next activity.
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the saved screen");
        // The stored invoices are read through the server's admin call with the current session.
        String saved = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // (?s) lets .* cross line breaks. The pattern needs a detailSerialNumber array with SN-1
        // then SN-2, each with quantity "1"; [^]]* keeps both inside that array. A line quantity
        // "2" must follow. On failure, the response is the assertion message.
        assertTrue(saved, saved.matches("(?s).*\"detailSerialNumber\":\\[\\{\"quantity\":\"1\",\"serialNumberNo\":\"SN-1\"[^]]*\\{\"quantity\":\"1\",\"serialNumberNo\":\"SN-2\"[^]]*\\].*\"quantity\":\"2\".*"));

        // The invoice's detail (sales list, today, the invoice): the line's link lists the numbers.
        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        // "Hari ini" is the sales list's row for today, where the new invoice is grouped.
        await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> texts(day.binding.recyclerView).contains("Toko Budi"), "the day's invoices");
        tap(clickable(row(day.binding.recyclerView, "Toko Budi")));
        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
        // "Lihat Nomor Seri" is the link on the invoice line that opens its serial numbers.
        await(() -> texts(detail.getWindow().getDecorView()).contains("Lihat Nomor Seri"), "the line's serial numbers link");
        tap(ViewTree.tappable(detail.getWindow().getDecorView(), "Lihat Nomor Seri"));
        SerialNumberListActivity list = Robolectric.buildActivity(SerialNumberListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The pattern accepts the list only with SN-1 appearing before SN-2.
        await(() -> texts(list.binding.recyclerView).matches("(?s).*SN-1.*SN-2.*"), "the saved numbers");
    }

    /** Types the number and taps add. */
    private static void add(SerialNumberFragment page, String number) {
        // The number is typed into the serial field before the add button reads it.
        SignedIn.type(page.getBinding().serialInput, number);
        tap(page.getBinding().buttonSaveAddNumber);
        // pass() runs after each add so the next add or check follows the handled tap.
        SignedIn.pass();
    }
}
