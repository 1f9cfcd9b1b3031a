package com.velsalia.mobile.billing.vouchercode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The voucher screen (nothing in this version opens it: it runs from its own intent, with the
 * empty voucher list the activation form would hand it): each code typed in its add sheet is checked
 * by the billing service; a voucher it doesn't know is refused with its message, two it knows are
 * listed with their values.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherCodeAddActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private static InputFieldWithCTA sheet(VoucherCodeAddActivity screen) {
        SignedIn.pass();
        tap(screen.binding.buttonApplyVoucherCode);
        return await(() -> {
            AddCodeVoucherFragment sheet = (AddCodeVoucherFragment) screen.getSupportFragmentManager().findFragmentByTag("addVoucherCode");
            return sheet == null || sheet.getView() == null ? null : ViewTree.first(sheet.getView(), InputFieldWithCTA.class);
        });
    }

    private static void apply(InputFieldWithCTA field, String code) {
        field.getBinding().inputfieldWithCtaInput.setText(code);
        tap(field.getBinding().actionButton);
    }

    @Test
    public void knownVouchersAreListedWithTheirValues() throws Exception {
        server.admin("POST", "/admin/coupon", "coupon=HEMAT50&value=50000");
        server.admin("POST", "/admin/coupon", "coupon=BARU25&value=25000");
        SignedIn.open();
        Intent start = new Intent(app, VoucherCodeAddActivity.class)
                .putParcelableArrayListExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE", new ArrayList<ValidateVoucherCodeModel>());
        assertEquals(VoucherCodeAddActivity.class.getName(), app.getPackageManager().resolveActivity(start, 0).activityInfo.name);
        VoucherCodeAddActivity screen = Robolectric.buildActivity(VoucherCodeAddActivity.class, start).setup().get();

        InputFieldWithCTA field = sheet(screen);
        apply(field, "gratis");
        await(() -> "Kode voucher GRATIS tidak berlaku".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        apply(field, "hemat 50");
        await(() -> screen.binding.recyclerView.getChildCount() == 1, "the first voucher");
        apply(sheet(screen), "baru25");
        await(() -> screen.binding.recyclerView.getChildCount() == 2, "the second voucher");
        String listed = ViewTree.texts(screen.binding.recyclerView);
        assertTrue(listed, listed.contains("HEMAT50") && listed.contains("50.000") && listed.contains("BARU25") && listed.contains("25.000"));
        // The list's hide button shows once vouchers are listed.
        SignedIn.pass();
        assertTrue(screen.binding.button.isShown());
    }
}
