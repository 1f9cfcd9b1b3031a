package com.velsalia.mobile.core.repository.appupdate;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The splash holds its views back for a forced update when the installed version is below the
 * stored minimum (SplashStepSupplier kind 2, with installed version 120).
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionsRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingIsForcedOrOfferedBeforeVersionsAreKnown() {
        AppVersionsRepository repository = new AppVersionsRepository(context, 120L, false);
        assertFalse(repository.shouldShowForceUpdate());
        assertFalse(repository.shouldShowUpdateOffer());
    }

    @Test
    public void theInstalledVersionEqualToTheMinimumIsOnlyOfferedTheUpdate() {
        AppVersionsRepository repository = new AppVersionsRepository(context, 120L, false);
        repository.update(130L, 120L);
        assertFalse(repository.shouldShowForceUpdate());
        assertTrue(repository.shouldShowUpdateOffer());
    }
}
