package com.velsalia.mobile.alpha.vendor.presentation.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testing.AppRunner;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** J110: a tap on a vendor in the list opens its detail, which shows what was saved for it. */
@RunWith(AppRunner.class)
public class VendorDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTappedVendorOpensItsDetail() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"CV Maju", "PT Sentosa"}) {
            server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode(name) + "&mobilePhone=0812" + name.length());
        }
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        await(() -> list.vendorAdapter.getItemCount() == 2, "two vendors");
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two rows");
        SignedIn.tap(ViewTree.tappable(rows, "PT Sentosa"));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, intent).setup().get();
        await(() -> ViewTree.texts(detail.getWindow().getDecorView()).contains("PT Sentosa"), "the vendor's name");
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("VEN.00002") && shown.contains("081210") && shown.contains("Aktif") && !shown.contains("CV Maju"));
    }
}
