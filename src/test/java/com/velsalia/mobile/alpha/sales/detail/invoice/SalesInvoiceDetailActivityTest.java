package com.velsalia.mobile.alpha.sales.detail.invoice;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog2.ConfirmDeleteDialog;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import salesinvoice.detail.SalesInvoiceDetailSheet;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 a sales invoice's detail, opened from a day's invoices: what was saved, and its menu's delete. */
@RunWith(testing.AppRunner.class)
public class SalesInvoiceDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDetailShowsTheSavedInvoiceAndItsMenuDeletesIt() throws Exception {
        SignedIn.open();
        LocalDate today = LocalDate.now();
        long budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        long sari = seed(server, "customer", "name=Toko+Sari&customerNo=C2");
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        invoice(server, sari, today, today.plusDays(30), 1, 30000);

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("Toko Budi"), "the day's invoices");
        SignedIn.tap(clickable(row(day.binding.recyclerView, "Toko Budi")));
        Intent open = shadowOf(day).getNextStartedActivity();
        assertEquals(SalesInvoiceDetailActivity.class.getName(), open.getComponent().getClassName());

        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, open).setup().get();
        SignedIn.await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the invoice");
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Rp 100.000"));

        // The app bar's menu: delete asks first, then the invoice goes from the server.
        detail.binding.appBar.getBinding().trailingIcon.performClick();
        SignedIn.pass();
        Fragment sheet = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SalesInvoiceDetailSheet).findFirst().get();
        SignedIn.tap(((SalesInvoiceDetailSheet) sheet).binding.buttonProductDetailDelete);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains("Toko Budi"));
        SignedIn.tap(confirm.binding.negativeButton);
        SignedIn.await(detail::isFinishing, "the deleted invoice");
        String left = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(left, left.contains("Toko Sari") && left.contains("\"rowCount\":1"));
        assertFalse(left, left.contains("Toko Budi"));
    }
}
