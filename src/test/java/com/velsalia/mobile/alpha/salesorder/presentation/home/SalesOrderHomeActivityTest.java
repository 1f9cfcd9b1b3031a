package com.velsalia.mobile.alpha.salesorder.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;
import static testing.ViewTree.tappable;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.moshi.Moshi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment;
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity;

import dashboard.MenuCategoryX;
import testing.SalesDocuments;
import testing.ShadowPdfRenderer;
import testing.StandInServer;

/**
 * Sales orders: the dashboard's Sales Order menu opens the home (its navigation graph), whose
 * overview and days come from the saved orders; the waiting figure opens the list of orders, which
 * its search narrows.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderHomeActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeWithTheSavedOrders() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        // One of the first order's two goes out: that order is partly processed.
        SalesDocuments.save(server, "delivery-order", "{\"salesOrderNo\":\"SO.2026.03.00001\",\"transDate\":\"04/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        Intent intent = SalesDocuments.menu(MenuCategoryX.INSTANCE, 0);

        SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> first(screen, RecyclerView.class) != null && texts(first(screen, RecyclerView.class)).contains("Rp 10.000") && texts(screen).contains("Diproses"), "the overview and two days");
        // The overview: one order waits, one is partly delivered; then the days, the latest first.
        assertTrue(texts(screen), texts(screen).matches("(?s).*Rp 7\\.000\nMenunggu Diproses\n.*Rp 10\\.000\nSebagian Diproses\n.*03 Mar 2026\nRp 7\\.000\n.*02 Mar 2026\nRp 10\\.000\n.*"));

        // The waiting figure opens the orders waiting to be processed under its title.
        tap(tappable(screen, "Menunggu Diproses"));
        await(() -> texts(home.getWindow().getDecorView()).startsWith("Menunggu diproses\n"), "the waiting orders' screen");
        // Its list (sales-order/list) shows the saved orders, each with its customer and amount.
        View list = home.getWindow().getDecorView();
        await(() -> texts(list).contains("Toko Budi\nRp 7.000\nSO.2026.03.00002\n") && texts(list).contains("Toko Budi\nRp 10.000\nSO.2026.03.00001\n"), "the saved orders listed");
        // The list's search asks again with the typed keywords: one order is left.
        first(list, InlineSearch.class).getBinding().etInputSearch.setText("00002");
        await(() -> !texts(list).contains("SO.2026.03.00001") && texts(list).contains("SO.2026.03.00002"), "the search's one order");
    }

    /** Search: the home's search button opens the search page, whose typed number finds its order alone. */
    @Test
    public void theSearchFindsAnOrderByItsNumber() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Warung Sari\"}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00002\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":7000}]}");
        SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryX.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Menunggu Diproses"), "the home");
        SalesOrderHomeFragment list = (SalesOrderHomeFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        tap(list.binding.dropSelect.getBinding().dropSelectWithButtonSearch);
        testing.SignedIn.pass();
        com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment search = (com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        search.getBinding().topAppBar.binding.appbarSearchInputSearch.setText("00002");
        await(() -> texts(search.getView()).contains("Warung Sari\nRp 7.000\nSO.2026.03.00002\n"), "the found order");
        assertTrue(texts(search.getView()), !texts(search.getView()).contains("SO.2026.03.00001"));
    }

    /** An order of the waiting list opens its detail. */
    @Test
    public void anOrderOfTheListOpensItsDetail() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"CV Maju Bersama\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"SC-08\",\"unitPrice\":23400}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"PG-19\",\"unitPrice\":14750}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"SC-08\",\"detailName\":\"Kopi Susu\",\"quantity\":3,\"unitPrice\":23400},{\"itemNo\":\"PG-19\",\"detailName\":\"Teh Manis\",\"quantity\":2,\"unitPrice\":14750}]}");
        SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryX.INSTANCE, 0)).setup().get();
        View screen = home.getWindow().getDecorView();
        await(() -> texts(screen).contains("Menunggu Diproses"), "the home");
        tap(tappable(screen, "Menunggu Diproses"));
        await(() -> texts(home.getWindow().getDecorView()).contains("SO.2026.03.00001"), "the waiting order");
        tap(tappable(home.getWindow().getDecorView(), "SO.2026.03.00001"));
        // The detail shows the order's customer and its total (3 x 23.400 + 2 x 14.750).
        await(() -> texts(home.getWindow().getDecorView()).matches("(?s).*CV Maju Bersama\nCUS.00001\nSO.2026.03.00001\nRp 99.700\n.*Buat Faktur Penjualan.*"), "the order's detail");
        // And its two lines in the product list, each with its amount.
        SalesOrderDetailFragment detail = (SalesOrderDetailFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        View lines = detail.getBinding().recyclerSummary;
        await(() -> java.util.stream.Stream.of("Kopi Susu\n", "3 @Rp 23.400\n", "Rp 70.200\n", "Teh Manis\n", "2 @Rp 14.750\n", "Rp 29.500\n").allMatch(texts(lines)::contains) ? Boolean.TRUE : null, 10_000, () -> " for the order's two lines in\n" + texts(lines));
        // The line details' toggle says what it shows; a tap puts the summary in their place.
        tap(tappable(home.getWindow().getDecorView(), "Rincian Barang"));
        testing.SignedIn.pass();
        assertEquals(View.GONE, detail.getBinding().recyclerItems.getVisibility());
        assertEquals(View.VISIBLE, detail.getBinding().layoutItems.getVisibility());
    }

    /** PDF: the detail's bar action opens the order's PDF preview, whose pager shows the rendered order. */
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void theDetailsPdfActionPreviewsTheOrder() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"CV Maju Bersama\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"SC-08\",\"unitPrice\":23400}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"PG-19\",\"unitPrice\":14750}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"SC-08\",\"quantity\":3,\"unitPrice\":23400},{\"itemNo\":\"PG-19\",\"quantity\":2,\"unitPrice\":14750}]}");
        SalesOrderHomeActivity home = Robolectric.buildActivity(SalesOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryX.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("Menunggu Diproses"), "the home");
        tap(tappable(home.getWindow().getDecorView(), "Menunggu Diproses"));
        await(() -> texts(home.getWindow().getDecorView()).contains("SO.2026.03.00001"), "the waiting order");
        tap(tappable(home.getWindow().getDecorView(), "SO.2026.03.00001"));
        await(() -> texts(home.getWindow().getDecorView()).contains("Rp 99.700"), "the order's detail");
        // The sales order's attach design picked in the printer settings: the server renders it.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"salesOrderDesignAttach\":{\"id\":7,\"name\":\"Pesanan A4\"}}"));
        SalesOrderDetailFragment detail = (SalesOrderDetailFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);

        tap(detail.getBinding().appBar.getBinding().appbarWithOneButtonButtonOne);
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the preview's intent");
        assertEquals(PdfPreviewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<PdfPreviewActivity> controller = Robolectric.buildActivity(PdfPreviewActivity.class, intent).setup();
        PdfPreviewActivity preview = controller.get();
        assertEquals("Pesanan Penjualan", preview.binding.appBar.getTitle());
        // The server renders the shown order into the PDF that the pager pages through.
        await(() -> preview.binding.pager.getAdapter() != null && preview.binding.pager.getAdapter().getItemCount() == 1, "the preview's page");
        Pair<File, String> pdf = preview.viewModelOf().pdfFile.getValue();
        String text = new String(Files.readAllBytes(pdf.getFirst().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("SO.2026.03.00001"));

        // The bar's back leaves the preview, which lets its file go.
        tap(preview.binding.appBar.getBinding().navIcon);
        assertTrue(preview.isFinishing());
        controller.pause().stop().destroy();
    }
}
