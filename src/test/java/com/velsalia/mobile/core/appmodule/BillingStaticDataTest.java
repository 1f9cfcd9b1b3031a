package com.velsalia.mobile.core.appmodule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import app.database.DatabaseUiModel;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's billing check follows the account service: unpaid until the test's own call. */
@RunWith(RobolectricTestRunner.class)
public class BillingStaticDataTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aDatabaseIsUnpaidUntilTheTestsOwnBillingCallSetsIt() throws Exception {
        DatabaseUiModel database = SignedIn.open();
        assertTrue(database.expired);
        assertEquals(LocalDate.now(), database.licenseEnd);
        assertEquals("EXPIRED", billingStatus());
        assertEquals("Berakhir", StaticData.INSTANCE.getStrStatus());

        server.billing("TRIAL", java.time.LocalDate.now().plusDays(14));
        assertEquals("TRIAL", billingStatus());
        assertEquals("Trial s/d", StaticData.INSTANCE.getStrStatus());

        server.billing("ACTIVE", java.time.LocalDate.now().plusYears(1));
        assertEquals("ACTIVE", billingStatus());
        assertEquals("Aktif s/d", StaticData.INSTANCE.getStrStatus());
    }

    /** The billing load the dashboard starts (LambdaDispatcher 23), then the status it keeps. */
    private static String billingStatus() {
        AccurateModule module = AccurateModule.INSTANCE;
        SignedIn.result(BillingStaticData.INSTANCE.init(module.getSession(), module.getHost(), module.getDataId()).firstOrError());
        return StaticData.INSTANCE.getBillingStatus();
    }
}
