package com.velsalia.mobile.billing.agentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The agent and activation code screen (nothing in this version opens it: it runs from its own
 * intent, as the activation form's launcher would start it): a referral code of a known agent lists
 * the packs the service offers, an unknown activation code is refused with the service's message,
 * and a known one goes back to the activation form, which prices the pack it names.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentCodeAddActivityTest {
    private static final String KEY = "com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE";

    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private static void apply(InputFieldWithCTA field, String code) {
        field.getBinding().inputfieldWithCtaInput.setText(code);
        tap(field.getBinding().actionButton);
    }

    @Test
    public void anActivationCodeChoosesThePackTheFormPrices() throws Exception {
        server.admin("POST", "/admin/pack", "packName=BULANAN&packPrice=150000&packPeriod=1&packDescription=" + StandInServer.encode("Paket 1 Bulan"));
        server.admin("POST", "/admin/pack", "packName=TAHUNAN&packPrice=1500000&packPeriod=12&packDescription=" + StandInServer.encode("Paket 12 Bulan"));
        server.admin("POST", "/admin/agent", "uid=AGEN7&name=Budi");
        server.admin("POST", "/admin/code", "code=AKT123&packName=TAHUNAN");
        SignedIn.open();
        Intent start = new Intent(app, AgentCodeAddActivity.class).putExtra(KEY, ActivateAgentCodeModel.Companion.createEmpty());
        assertEquals(AgentCodeAddActivity.class.getName(), app.getPackageManager().resolveActivity(start, 0).activityInfo.name);
        AgentCodeAddActivity screen = Robolectric.buildActivity(AgentCodeAddActivity.class, start).setup().get();

        // The agent's referral code: the normal pack and the two the service offers are listed.
        apply(screen.binding.firstInputField, "agen7");
        await(() -> screen.binding.recyclerView.getChildCount() == 3, "the packs");
        String listed = ViewTree.texts(screen.binding.recyclerView);
        assertTrue(listed, listed.contains("Paket 1 Bulan") && listed.contains("Paket 12 Bulan"));

        // An activation code goes in on a fresh screen (with a referral code the screen hides its
        // activation field). A code the service doesn't know: its own message shows and the screen stays.
        AgentCodeAddActivity codes = Robolectric.buildActivity(AgentCodeAddActivity.class, start).setup().get();
        apply(codes.binding.secondInputField, "salah 9");
        await(() -> "Kode aktivasi SALAH9 tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertTrue(!codes.isFinishing());

        apply(codes.binding.secondInputField, "akt 123");
        await(codes::isFinishing, "the code's result");
        assertEquals(Activity.RESULT_OK, shadowOf(codes).getResultCode());
        Intent result = shadowOf(codes).getResultIntent();
        ActivateAgentCodeModel chosen = (ActivateAgentCodeModel) result.getSerializableExtra(KEY);
        assertEquals("AKT123", chosen.getActivationCode());

        // The activation form takes the result as its result handler does and prices the code's pack.
        BillingActivationInputActivity form = Robolectric.buildActivity(BillingActivationInputActivity.class, new Intent(app, BillingActivationInputActivity.class)).setup().get();
        await(() -> form.binding.totalAmountText.getText().toString().contains("150.000"), "the first pack's price");
        form.handleResult(2, Activity.RESULT_OK, result);
        await(() -> form.binding.totalAmountText.getText().toString().contains("1.500.000"), "the code's pack price");
    }
}
