/*
 * Saves two check-ins with addresses, opens the home, taps Warung Sari, and checks that the detail
 * shows its saved address. It then taps the detail's photo and checks that the input screen opens
 * for that same check-in with its photo button hidden.
 */
package com.velsalia.mobile.alpha.checkin.presentation.detail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity;
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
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
import testing.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

/** A check-in tapped on the home opens its detail, read from what was saved. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDetailActivityTest {
    /**
     * Each test instance gets its own server through this rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTappedCheckInShowsItsSavedDetail() throws Exception {
        SignedIn.open();
        // The init runs before the session is read for the save requests below.
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // Each check-in's address is "Jalan " plus its store name, which the detail screen must
        // show later.
        for (String store : new String[]{"Toko Budi", "Warung Sari"}) {
            server.admin("POST", "/accurate/api/sales-checkin/save.do", "session=" + AccurateModule.INSTANCE.getSession()
                    + "&storeName=" + StandInServer.encode(store) + "&address=" + StandInServer.encode("Jalan " + store));
        }
        // The home is built without an intent and loads the saved check-ins itself.
        CheckInHomeActivity home = Robolectric.buildActivity(CheckInHomeActivity.class).setup().get();
        await(() -> home.checkInListAdapter.getItemCount() == 2, "two check-ins");
        RecyclerView list = home.binding.recyclerView.getRecyclerview();
        // The list is measured and laid out at 1080×1920 so that its rows exist as views before
        // one is looked up by its text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Taps the tappable view whose text includes Warung Sari.
        tap(ViewTree.tappable(list, "Warung Sari"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        CheckInDetailActivity detail = Robolectric.buildActivity(CheckInDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the test waits for the saved address to appear
        // anywhere in its view tree.
        await(() -> ViewTree.texts(detail.binding.getRoot()).contains("Jalan Warung Sari"), "the saved address");

        // The check-in's photo opens it on the input screen, as a saved check-in (no new photo).
        tap(detail.binding.photoView);
        // The input screen is started for a result, so its intent is read from the
        // started-for-result record.
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CheckInInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        CheckInInputActivity input = Robolectric.buildActivity(CheckInInputActivity.class, open).setup().get();
        // The parcelable input must carry the tapped check-in's store name.
        assertEquals("Warung Sari", input.getParcelableInput().checkInDetailModel.getStoreName());
        // A saved check-in is opened without the control for taking a new photo.
        assertFalse(input.binding.photoButton.isShown());
    }
}
