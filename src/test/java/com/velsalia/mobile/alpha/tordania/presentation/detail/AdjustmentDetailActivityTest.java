/*
 * Covers the selling-price adjustment detail, reached the way a user would. openLatestAdjustment
 * seeds two price categories, two items and two approved adjustments, then reloads the company
 * data. It opens the Price Adjustment list from the menu, taps the first row and waits for the
 * detail. One test matches the detail's texts in order; the other opens the app bar's
 * other-options sheet and checks that its suspend entry raises a confirmation dialog.
 */
package com.velsalia.mobile.alpha.tordania.presentation.detail;

import com.velsalia.mobile.alpha.tordania.presentation.home.TordaNiaHomeActivity;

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

/** A selling-price adjustment's detail: the latest adjustment picked in the Price Adjustment list shows its category, date, type, creator and line count. */
@RunWith(RobolectricTestRunner.class)
public class AdjustmentDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anAdjustmentsDetailIsShown() throws Exception {
        AdjustmentDetailActivity detail = openLatestAdjustment();
        android.view.View screen = detail.getWindow().getDecorView();
        // The discount adjustment for Grosir: its number, date, type, who made it and its two lines.
        String shown = texts(screen).replaceAll("\\n+", "|");
        // The optional leading bar allows for texts that start with a newline; the number appears
        // twice, then the category, a two-digit day, three-letter month and year, the type, the
        // creator's name and the line count 2.
        assertTrue(shown, shown.matches("\\|?(SA\\.\\d{4}\\.\\d{2}\\.00002\\|){2}Grosir\\|\\d\\d \\w{3} \\d{4}\\|Penyesuaian Diskon\\|Ana\\|2\\|.*"));
    }

    /** J90b the other-options sheet's suspend entry asks to confirm suspending the shown adjustment. */
    @Test
    public void theSuspendEntryAsksToConfirm() throws Exception {
        AdjustmentDetailActivity detail = openLatestAdjustment();
        // The app bar's single button opens the other-options sheet.
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // Idling the main looper runs the pending fragment transaction, so the sheet is among the
        // manager's fragments.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.tordania.ui.OtherOptionsSheet sheet = null;
        // The loop keeps the last OtherOptionsSheet found, and null stays if none was added, which
        // the next assert reports.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.tordania.ui.OtherOptionsSheet) sheet = (app.tordania.ui.OtherOptionsSheet) f;
        }
        assertTrue("the other-options sheet", sheet != null);
        // The suspend entry: the sheet binding's suspendText (id stock_text).
        tap(sheet.requireView().findViewById(2131362382));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Robolectric keeps the latest dialog it has seen; the suspend entry's tap should have
        // raised it.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The message is the dialog itself, so a wrong type shows in the failure.
        assertTrue(String.valueOf(confirm), confirm instanceof app.dialog2.ConfirmDeleteDialog && confirm.isShowing());
        String asked = SignedIn.texts(confirm);
        assertTrue(asked, asked.contains("Nonaktifkan Penyesuaian Harga Jual?"));
    }

    /**
     * Seeds, opens the list and taps its first row, returning the detail only once it shows the
     * Grosir category, so callers get it loaded.
     */
    private AdjustmentDetailActivity openLatestAdjustment() throws Exception {
        SignedIn.open();
        save(server, "price-category/save.do", "{\"name\":\"Umum\"}");
        save(server, "price-category/save.do", "{\"name\":\"Grosir\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unit1Name\":\"PCS\",\"unitPrice\":5000}");
        save(server, "item/save.do", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unit1Name\":\"PCS\",\"unitPrice\":4000}");
        // A price change for Umum with one line, dated by day(-1) and saved approved; as the first
        // saved it is number 00001.
        save(server, "sellingprice-adjustment/save.do", "{\"salesAdjustmentType\":\"ITEM_PRICE_TYPE\",\"transDate\":\"" + day(-1) + "\",\"priceCategoryName\":\"Umum\",\"saveAsStatusType\":\"APPROVED\",\"detailItem\":[{\"itemNo\":\"A1\",\"price\":5500}]}");
        // A discount for Grosir with two lines dated by day(0); saved second, it is 00002 and,
        // being the later, the list's first row.
        save(server, "sellingprice-adjustment/save.do", "{\"salesAdjustmentType\":\"ITEM_DISCOUNT_TYPE\",\"transDate\":\"" + day(0) + "\",\"priceCategoryName\":\"Grosir\",\"saveAsStatusType\":\"APPROVED\",\"detailItem\":[{\"itemNo\":\"A1\",\"itemDiscPercent\":\"5\"},{\"itemNo\":\"A2\",\"itemDiscPercent\":\"10\"}]}");
        // Reloads the company data after seeding so the new categories and items are part of it.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        Intent intent = SalesDocuments.menu(MenuCategoryN.INSTANCE, 0);
        assertEquals(TordaNiaHomeActivity.class.getName(), intent.getComponent().getClassName());
        TordaNiaHomeActivity list = Robolectric.buildActivity(TordaNiaHomeActivity.class, intent).setup().get();
        // The supplier answers null rather than false until two rows are bound; the message
        // supplier adds the screen's texts to a timed-out failure.
        await(() -> list.binding.recyclerView.getChildCount() == 2 ? true : null, 20_000, () -> " for the two adjustments: " + texts(list.getWindow().getDecorView()));
        SignedIn.pass();
        // Adapter position 0 holds the later, discount adjustment.
        app.sellingprice.adapter.SellingPriceListViewHolder row = (app.sellingprice.adapter.SellingPriceListViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        tap(row.binding.binding);
        Intent intent2 = shadowOf(list).getNextStartedActivity();
        assertEquals(AdjustmentDetailActivity.class.getName(), intent2.getComponent().getClassName());
        AdjustmentDetailActivity detail = Robolectric.buildActivity(AdjustmentDetailActivity.class, intent2).setup().get();
        android.view.View screen = detail.getWindow().getDecorView();
        // Waits for the category name, the sign the detail has loaded, with the screen's texts in
        // any failure.
        await(() -> texts(screen).contains("Grosir") ? true : null, 20_000, () -> " for the adjustment: " + texts(screen));
        SignedIn.pass();
        return detail;
    }
}
