package com.velsalia.mobile.alpha.ralraren.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import dashboard.MenuCategoryA;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.save;

/**
 * A stock correction: the list's add button opens the scanner; a scanned code picks the
 * product, the kind and the typed quantity are saved; back on the list both corrections show with
 * the stock they left. A code that finds no product says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RalraRenScannerActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void twoScannedProductsAreCorrected() throws Exception {
        // The scanner beeps on a read: the shadow player plays any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SignedIn.open();
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unit1Name\":\"PCS\",\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":10}]}");
        save(server, "item/save.do", "{\"name\":\"Gula Pasir\",\"no\":\"G-1\",\"unit1Name\":\"KG\",\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":8}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        RalraRenListActivity list = Robolectric.buildActivity(RalraRenListActivity.class, SalesDocuments.menu(MenuCategoryA.INSTANCE, 0)).setup().get();
        // The application's record of started activities is cleared before the dial is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The first tap opens the dial; its main button, tapped with no row picked, adds.
        tap(list.binding.speedDial.getMainFab());
        tap(list.binding.speedDial.getMainFab());
        SignedIn.pass();
        // The intent is kept so the scanner's result can be delivered back to the list under it.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(RalraRenScannerActivity.class.getName(), next.intent.getComponent().getClassName());
        RalraRenScannerActivity scanner = Robolectric.buildActivity(RalraRenScannerActivity.class, next.intent).setup().get();
        SignedIn.pass();

        // X-9 matches no saved item number, so the scanner shows its not-found dialog.
        ScannerSwitch.handleScanResult(scanner.binding.scannerSwitch, "X-9");
        await(() -> ShadowDialog.getLatestDialog() != null ? true : null, 20_000, () -> " for the not-found message");
        SignedIn.pass();
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()), SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Barang tidak ditemukan"));
        // The dialog is dismissed before the real scans begin.
        ShadowDialog.getLatestDialog().dismiss();

        // Kopi Bubuk is given an addition of 5, and Gula Pasir is given a set-to of 3.
        correct(scanner, "K-1", scanner.binding.additionAdjustmenttype, "5");
        correct(scanner, "G-1", scanner.binding.stockAdjustmenttype, "3");
        // Back from the scanner must finish it with 999, the result code the list is handed next.
        scanner.onBackPressed();
        assertEquals(999, shadowOf(scanner).getResultCode());
        // The scanner's result is passed to the list by hand, since the two activities were built
        // separately.
        shadowOf(list).receiveResult(next.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // Ten Kopi Bubuk and five more: fifteen; Gula Pasir set from eight to three.
        await(() -> list.ralraRenAdapter.getItemCount() == 2 ? true : null, 20_000, () -> " for the two corrections: " + texts(list.binding.recyclerStocks));
        SignedIn.pass();
        String shown = texts(list.binding.recyclerStocks);
        // Gula Pasir, saved last, is the first row, with its stock of 3; Kopi Bubuk follows with
        // 15. Both rows show Gudang Utama.
        assertTrue(shown, shown.matches("(?s).*\n3\n+Gula Pasir\n5\n.*Gudang Utama.*\n15\n+Kopi Bubuk\n5\n.*Gudang Utama.*"));
    }

    /** A saved correction, then the bar's back arrow: the list is told of the save. */
    @Test
    public void theBarsBackAfterASaveTellsTheList() throws Exception {
        // Same setup as the first test, but with a single item.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SignedIn.open();
        long utama = save(server, "warehouse/save.do", "{\"name\":\"Gudang Utama\"}");
        save(server, "item/save.do", "{\"name\":\"Kopi Bubuk\",\"no\":\"K-1\",\"unit1Name\":\"PCS\",\"detailOpenBalance\":[{\"warehouseId\":" + utama + ",\"quantity\":10}]}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        RalraRenListActivity list = Robolectric.buildActivity(RalraRenListActivity.class, SalesDocuments.menu(MenuCategoryA.INSTANCE, 0)).setup().get();
        tap(list.binding.speedDial.getMainFab());
        tap(list.binding.speedDial.getMainFab());
        SignedIn.pass();
        RalraRenScannerActivity scanner = Robolectric.buildActivity(RalraRenScannerActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        SignedIn.pass();
        correct(scanner, "K-1", scanner.binding.additionAdjustmenttype, "5");
        // The bar's icon is the other way out, and it must set the same 999 as the back press.
        tap(scanner.binding.appBar.getBinding().icon);
        assertEquals(999, shadowOf(scanner).getResultCode());
    }

    /** Scans the code, picks the kind, types the quantity and saves; the screen stays for the next scan. */
    private static void correct(RalraRenScannerActivity scanner, String code, android.view.View kind, String quantity) {
        ScannerSwitch.handleScanResult(scanner.binding.scannerSwitch, code);
        // Matching getNo against the code keeps a stale selection from the previous scan from
        // ending the wait, so the kind and quantity go to the product just scanned.
        await(() -> scanner.getViewModel().selectedProduct.getValue() != null && code.equals(scanner.getViewModel().selectedProduct.getValue().getNo()) ? true : null, 20_000, () -> " for " + code);
        tap(kind);
        // The quantity is typed into the stepper's inner text field.
        scanner.binding.quantityInput.getBinding().stepper.getBinding().inputfieldQuantityText.setText(quantity);
        SignedIn.pass();
        // resultEvent is compared by identity, so a new object after the tap marks this save even
        // when the previous event held equal data.
        Object before = scanner.getViewModel().resultEvent.getValue();
        tap(scanner.binding.confirmButton);
        await(() -> scanner.getViewModel().resultEvent.getValue() != before ? true : null, 20_000, () -> " for the save of " + code);
    }
}
