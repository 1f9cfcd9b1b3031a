/*
 * Tests the Price Adjustment list using the same seed as the detail test: a price change for Umum
 * and a later discount for Grosir, both approved. The list is opened from the menu intent and each
 * row's texts are flattened and matched whole. The inline search is then typed into, and the first
 * row's tap is checked to start the detail.
 */
package com.velsalia.mobile.alpha.tordania.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dashboard.MenuCategoryN;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/** Selling-price adjustments: the dashboard's Price Adjustment menu lists the saved adjustments, the latest first; the search narrows them and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TordaNiaHomeActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuListsTheAdjustments() throws Exception {
        SignedIn.open();
        save(server, "price-category/save.do", "{\"name\":\"Umum\"}");
        save(server, "price-category/save.do", "{\"name\":\"Grosir\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\",\"unitPrice\":5000}");
        save(server, "item/save.do", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unit1Name\":\"PCS\",\"unitPrice\":4000}");
        save(server, "sellingprice-adjustment/save.do", "{\"salesAdjustmentType\":\"ITEM_PRICE_TYPE\",\"transDate\":\"" + day(-1) + "\",\"priceCategoryName\":\"Umum\",\"saveAsStatusType\":\"APPROVED\",\"detailItem\":[{\"itemNo\":\"A1\",\"price\":5500}]}");
        save(server, "sellingprice-adjustment/save.do", "{\"salesAdjustmentType\":\"ITEM_DISCOUNT_TYPE\",\"transDate\":\"" + day(0) + "\",\"priceCategoryName\":\"Grosir\",\"saveAsStatusType\":\"APPROVED\",\"detailItem\":[{\"itemNo\":\"A1\",\"itemDiscPercent\":\"5\"},{\"itemNo\":\"A2\",\"itemDiscPercent\":\"10\"}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        // The class check makes a wrong menu route fail here rather than as a missing view later.
        Intent intent = SalesDocuments.menu(MenuCategoryN.INSTANCE, 0);
        assertEquals(TordaNiaHomeActivity.class.getName(), intent.getComponent().getClassName());
        TordaNiaHomeActivity list = Robolectric.buildActivity(TordaNiaHomeActivity.class, intent).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two adjustments: " + texts(list.getWindow().getDecorView()));
        SignedIn.pass();
        // Row 0 is the later discount adjustment and row 1 the price change, the latest-first
        // order.
        String discount = texts(list.binding.recyclerView.getChildAt(0)).replaceAll("\\n+", "|");
        String price = texts(list.binding.recyclerView.getChildAt(1)).replaceAll("\\n+", "|");
        // Whole-string match of line count, type label, branch label, number, category and date,
        // with an optional trailing bar for a final newline.
        assertTrue(discount, discount.matches("2 barang\\|Diskon Barang \\(%\\)\\|Tanpa Cabang\\|SA\\.\\d{4}\\.\\d{2}\\.00002\\|Kategori harga: Grosir\\|Tanggal penyesuaian: \\d\\d \\w{3} \\d{4}\\|?"));
        // The price change has one line and number 00001.
        assertTrue(price, price.matches("1 barang\\|Harga Jual\\|Tanpa Cabang\\|SA\\.\\d{4}\\.\\d{2}\\.00001\\|Kategori harga: Umum\\|Tanggal penyesuaian: \\d\\d \\w{3} \\d{4}\\|?"));

        // The search keeps the adjustment that names what it is given: only the discount is for Grosir.
        list.binding.inlineSearch.binding.etInputSearch.setText("Grosir");
        // Only the discount adjustment is for Grosir, so one row remains.
        await(() -> list.binding.recyclerView.getChildCount() == 1 ? true : null, 20_000, () -> " for the searched adjustment");
        SignedIn.pass();
        assertTrue(texts(list.binding.recyclerView), texts(list.binding.recyclerView).contains("00002"));

        // A row opens its adjustment's detail.
        app.sellingprice.adapter.SellingPriceListViewHolder row = (app.sellingprice.adapter.SellingPriceListViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        tap(row.binding.binding);
        // The tap is recorded as a started intent, not launched, so only its target class is
        // checked.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
