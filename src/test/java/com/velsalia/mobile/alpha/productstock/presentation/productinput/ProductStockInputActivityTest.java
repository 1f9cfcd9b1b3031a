package com.velsalia.mobile.alpha.productstock.presentation.productinput;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The product form, as the dashboard's add menu opens it (DashboardMenuHandler: EXTRA_PRODUCT_ID -1). */
@RunWith(RobolectricTestRunner.class)
public class ProductStockInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Shared by the intent built in open and by the string lookup that the title text is compared
     * with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void twoProductsAreSavedAndACodeWithASpaceIsRefused() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());

        ProductStockInputActivity form = open();
        // Text placed straight into the price field's EditText is what later appears as the item's
        // name on the server and as the form's result.
        form.binding.priceInput.getEditText().setText("Kopi Bubuk");
        // "KB 1" holds a space, and the three asserts below require it to leave save disabled and
        // show title_string.
        SignedIn.type(form.binding.codeInput, "KB 1");
        SignedIn.pass();
        assertEquals(View.VISIBLE, form.binding.titleText.getVisibility());
        assertEquals(app.getString(com.velsalia.mobile.alpha.R.string.title_string), form.binding.titleText.getText().toString());
        assertFalse(form.binding.saveButton.isEnabled());

        SignedIn.type(form.binding.codeInput, "KB-1");
        SignedIn.pass();
        // Once the code is retyped as "KB-1" the title text is GONE, and save then requires the
        // button to be enabled.
        assertEquals(View.GONE, form.binding.titleText.getVisibility());
        save(form, "Kopi Bubuk");

        // A new form instance is built from the same intent, so the second product is not entered
        // into the first form, which has already finished.
        ProductStockInputActivity second = open();
        second.binding.priceInput.getEditText().setText("Teh Melati");
        SignedIn.type(second.binding.codeInput, "TM-2");
        save(second, "Teh Melati");

        // Reads back through the server's admin call with the signed-in session, so the check
        // covers what was stored and not only what the form returned.
        String items = server.admin("POST", "/accurate/api/item/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        assertTrue(items, items.contains("\"name\":\"Kopi Bubuk\"") && items.contains("\"upcNo\":\"KB-1\""));
        assertTrue(items, items.contains("\"name\":\"Teh Melati\"") && items.contains("\"upcNo\":\"TM-2\""));
    }

    private ProductStockInputActivity open() {
        Intent intent = new Intent(app, ProductStockInputActivity.class).putExtra("EXTRA_PRODUCT_ID", -1L);
        // Fails early if the intent does not resolve to a registered activity.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(ProductStockInputActivity.class, intent).setup().get();
    }

    /** Taps save; the form closes with the saved product's name as its result. */
    private static void save(ProductStockInputActivity form, String name) {
        SignedIn.pass();
        assertTrue(form.binding.saveButton.isEnabled());
        SignedIn.tap(form.binding.saveButton);
        // The form must reach isFinishing before its result code and result intent are read.
        await(form::isFinishing, "saved");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(name, shadowOf(form).getResultIntent().getStringExtra("INTENT_KEY"));
    }
}
