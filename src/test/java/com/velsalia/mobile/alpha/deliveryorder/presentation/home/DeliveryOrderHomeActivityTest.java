/*
 * Drives the delivery-order screens against data seeded through SalesDocuments: a customer, a
 * sales order and delivery orders on set days. The home is built from the intent
 * SalesDocuments.menu gives for MenuCategoryJ entry 0. Each check reads a screen as text through
 * ViewTree.texts and matches it with DOTALL regexes, so the fixed lines must show in that order.
 * Tapping a day starts DeliveryOrderAllActivity, and a delivery there starts
 * DeliveryOrderDetailActivity; each is built from the intent the screen before it started. The
 * records are linked by numbers the server gives: CUS.00001, SO.2026.03.00001 and
 * DO.2026.03.0000n.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.home;

import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.ViewTree.first;
import static testing.ViewTree.texts;
import static testing.ViewTree.tappable;
import static testing.SignedIn.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dashboard.MenuCategoryJ;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Delivery orders: the dashboard's Delivery Order menu opens the home, whose figure on delivery
 * and days come from the saved delivery orders; a day opens its deliveries.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderHomeActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theMenuOpensTheHomeAndADayItsDeliveries() throws Exception {
        SalesDocuments.open(server);
        // The order and deliveries below name this first customer as CUS.00001 and the order as
        // SO.2026.03.00001.
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        // Dates are day/month/year: 03/03/2026 shows as "03 Mar 2026" and 04/03/2026 as "04 Mar
        // 2026", one delivery of one A1 on each.
        SalesDocuments.save(server, "delivery-order", "{\"customerNo\":\"CUS.00001\",\"salesOrderNo\":\"SO.2026.03.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        SalesDocuments.save(server, "delivery-order", "{\"customerNo\":\"CUS.00001\",\"salesOrderNo\":\"SO.2026.03.00001\",\"transDate\":\"04/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1}]}");
        Intent intent = SalesDocuments.menu(MenuCategoryJ.INSTANCE, 0);

        DeliveryOrderHomeActivity home = Robolectric.buildActivity(DeliveryOrderHomeActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        // The days list is taken as the first RecyclerView on the screen, waited for until it
        // exists and shows a March 2026 date.
        await(() -> first(screen, RecyclerView.class) != null && texts(first(screen, RecyclerView.class)).contains("Mar 2026"), "the days");
        // What waits on delivery, then each day with its count, the latest first.
        assertTrue(texts(screen), texts(screen).matches("(?s).*Menunggu diproses\n2 Pcs\n.*04 Mar 2026\n1 pengiriman\n.*03 Mar 2026\n1 pengiriman\n.*"));

        // tappable finds the clickable view that holds the day's text.
        tap(tappable(screen, "04 Mar 2026"));
        Intent day = shadowOf(home).getNextStartedActivity();
        com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity all = Robolectric.buildActivity(com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity.class, day).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("DO."), "that day's delivery");
        String shown = texts(all.getWindow().getDecorView());
        // The tapped day lists only its own delivery, DO.2026.03.00002; the next assert rules out
        // the 03 Mar one.
        assertTrue(shown, shown.matches("(?s).*Toko Budi\n.*DO\\.2026\\.03\\.00002\n.*04 Mar 2026\nMenunggu diproses\n.*"));
        assertTrue(shown, !shown.contains("DO.2026.03.00001"));
    }

    /** A delivery of the day's list opens its detail with its number, date, customer and status, whose tap opens its history. */
    @Test
    public void aDeliveryOpensItsDetail() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"UD Sinar Terang\"}");
        // These item numbers, SC-08 and PG-19, are the ones the order and delivery lines use.
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"SC-08\",\"unitPrice\":23400}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"PG-19\",\"unitPrice\":14750}");
        SalesDocuments.save(server, "sales-order", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"SC-08\",\"quantity\":3},{\"itemNo\":\"PG-19\",\"quantity\":2}]}");
        // The delivery sends the whole order, 3 and 2, with each line's name as detailName.
        SalesDocuments.save(server, "delivery-order", "{\"customerNo\":\"CUS.00001\",\"salesOrderNo\":\"SO.2026.03.00001\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"SC-08\",\"detailName\":\"Kopi Susu\",\"quantity\":3},{\"itemNo\":\"PG-19\",\"detailName\":\"Teh Manis\",\"quantity\":2}]}");
        DeliveryOrderHomeActivity home = Robolectric.buildActivity(DeliveryOrderHomeActivity.class, SalesDocuments.menu(MenuCategoryJ.INSTANCE, 0)).setup().get();
        await(() -> texts(home.getWindow().getDecorView()).contains("03 Mar 2026"), "the day");
        tap(tappable(home.getWindow().getDecorView(), "03 Mar 2026"));
        com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity all = Robolectric.buildActivity(com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> texts(all.getWindow().getDecorView()).contains("DO.2026.03.00001"), "the day's delivery");
        tap(tappable(all.getWindow().getDecorView(), "DO.2026.03.00001"));
        com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity detail = Robolectric.buildActivity(com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("UD Sinar Terang"), "the delivery's detail");
        // The detail's text must begin with exactly these lines, the empty line between the date
        // and the customer number included.
        assertTrue(texts(detail.getWindow().getDecorView()), texts(detail.getWindow().getDecorView()).startsWith("Velsalia\nDO.2026.03.00001\n03 Mar 2026\n\nCUS.00001\nUD Sinar Terang\nMenunggu diproses\n"));
        // Both delivered lines show in its product list, each with what its order asked for.
        View lines = detail.binding.historyList;
        // The condition gives TRUE once all six lines show and null otherwise; it waits up to
        // 10_000. The message carries the list's and the screen's text, so a failure shows what
        // was there. "Dipesan 3" and "Dipesan 2" are the order's quantities.
        await(() -> java.util.stream.Stream.of("Kopi Susu\n", "[SC-08]\n", "Dipesan 3\n", "Teh Manis\n", "[PG-19]\n", "Dipesan 2\n").allMatch(texts(lines)::contains) ? Boolean.TRUE : null, 10_000, () -> " for the delivery's two lines in\n" + texts(lines) + "\nscreen:\n" + texts(detail.getWindow().getDecorView()));

        // The status opens its history sheet.
        tap(tappable(detail.getWindow().getDecorView(), "Menunggu diproses"));
        // The history sheet is found among the detail's fragments by its type.
        await(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof welvirio.history.DeliveryOrderStatusHistorySheet), "the status history");
    }
}
