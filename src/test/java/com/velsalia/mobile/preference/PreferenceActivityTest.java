/*
 * Drives the printer settings screen under Robolectric against a StandInServer rule. open builds
 * the activity from an explicit intent after checking that the manifest resolves it, then waits
 * for the view model's company profile. shown polls a fragment manager until a fragment of the
 * asked type has a view. pickQuotationLayout is public and static so other tests can reuse it: it
 * seeds two quotation layouts on the server, selects one on the share tab and saves. Each test
 * opens sales documents first, then either connects a local LanPrinter by its address or checks
 * the saved quotation design.
 */
package com.velsalia.mobile.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import androidx.appcompat.widget.AppCompatButton;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.BindingAdapters;
import app.printer.dialog.InputIpBottomSheet;
import app.printer.dialog.SelectLanBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.tasks.PrintDesignFragment;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import printer.LanPrinter;
import app.ui.tasks.InformationShareFragment;
import testing.SalesDocuments;
import testing.StandInServer;
import testing.ViewTree;

/** Printer setup and print layout: a LAN printer typed by its address is reached and kept; the printer settings list the server's quotation layouts; the one picked and saved is the design shares use. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {
    /**
     * A fresh server for each test; SalesDocuments.open and the admin calls below both talk to it.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /** Opens the printer settings, picks the quotation's share layout named [layout] on its second tab and saves. */
    public static PreferenceActivity pickQuotationLayout(StandInServer server, String layout) throws Exception {
        // Seeds two layouts so the picker has a choice. The layout argument can only be found if
        // it is one of these two names.
        for (String name : new String[] {"Penawaran A4", "Penawaran Ringkas"}) {
            // Each layout is stored under the module's current database id, so callers open sales
            // documents before calling, which gives the module a database.
            server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId() + "\",\"store\":\"sales-quotation-print-layout\",\"name\":\"" + name + "\"}");
        }
        PreferenceActivity settings = open();
        // Tab index 1 is the second tab, where the share fragment is shown.
        tap(ViewTree.first(settings.getWindow().getDecorView(), TabLayout.class).getTabAt(1).view);
        InformationShareFragment share = shown(settings.getSupportFragmentManager(), InformationShareFragment.class);
        tap(share.getBinding().dropSelectSeven.getBinding().b);
        // The picker is looked up by its "picker" tag in the share fragment's child manager. The
        // lookup sits inside await because a dialog fragment is shown asynchronously.
        OneLineBottomSheet<?> picker = await(() -> (OneLineBottomSheet<?>) share.getChildFragmentManager().findFragmentByTag("picker"));
        // Returns null until the sheet has a view whose texts contain the layout name, so the tap
        // waits until that row is listed.
        View row = await(() -> picker.getView() == null || !ViewTree.texts(picker.getView()).contains(layout) ? null : ViewTree.tappable(picker.getView(), layout));
        tap(row);
        // The first AppCompatButton in the window is taken as the save button; the LAN test and
        // the logo test look it up the same way.
        tap(ViewTree.first(settings.getWindow().getDecorView(), AppCompatButton.class));
        return settings;
    }

    /** The printer settings, opened as the app opens them (an explicit intent that the manifest resolves), their profile loaded. */
    private static PreferenceActivity open() {
        // setClassName builds an explicit intent from package and class name, the way the app
        // opens the screen.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), PreferenceActivity.class.getName());
        // Fails if the manifest no longer maps the class name to this activity.
        assertEquals(PreferenceActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class, open).setup().get();
        // Callers act only after the company profile is present in the view model.
        await(() -> settings.getViewModel().companyProfile != null, "the company's printout profile");
        return settings;
    }

    /**
     * Returns the first fragment of the given type whose view has been created, cast to that type.
     * Fragments without a view are skipped so that their bindings are usable; null keeps await
     * polling.
     */
    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager fragments, Class<T> type) {
        return await(() -> {
            for (Fragment f : fragments.getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    @Test
    public void aLanPrinterTypedByItsAddressIsReachedAndSaved() throws Exception {
        SalesDocuments.open(server);
        // The LanPrinter listens on port 9100, and its connections() count is checked below.
        // try-with-resources closes it when the test ends.
        try (LanPrinter printer = new LanPrinter(9100)) {
            PreferenceActivity settings = open();
            PrintDesignFragment design = shown(settings.getSupportFragmentManager(), PrintDesignFragment.class);
            // The printer type first: the LAN printer's row shows once the LAN type is picked.
            tap(design.getBinding().dropSelectThirteen.getBinding().b);
            // The type picker is found by its "printer_type_picker" tag in the design fragment's
            // child manager.
            OneLineBottomSheet<?> types = await(() -> (OneLineBottomSheet<?>) design.getChildFragmentManager().findFragmentByTag("printer_type_picker"));
            tap(await(() -> types.getView() == null || !ViewTree.texts(types.getView()).contains("Printer LAN") ? null : ViewTree.tappable(types.getView(), "Printer LAN")));
            await(() -> design.getBinding().layoutDeviceName.isShown(), "the LAN printer's row");
            tap(design.getBinding().layoutDeviceName);
            SelectLanBottomSheet lan = shown(settings.getSupportFragmentManager(), SelectLanBottomSheet.class);
            tap(lan.binding.btnShowInputIp);
            InputIpBottomSheet input = shown(settings.getSupportFragmentManager(), InputIpBottomSheet.class);
            // The loopback address points the app at the local LanPrinter.
            ViewTree.first(input.getView(), EditText.class).setText("127.0.0.1");
            tap(ViewTree.tappable(input.getView(), "Sambungkan"));
            // Waits for both a connection on the printer and a selected printer in the view model,
            // so that saving has a printer to keep.
            await(() -> printer.connections() > 0 && settings.getViewModel().selectedPrinter != null, "the printer reached");
            tap(ViewTree.first(settings.getWindow().getDecorView(), AppCompatButton.class));
            // Polls until BindingAdapters reports a saved PrinterEntry.
            PrinterEntry saved = await(BindingAdapters::savedPrinter);
            assertEquals("127.0.0.1", saved.getDeviceAddress());
            // A printer added by its address is kept with the ETHERNET system.
            assertEquals(PrinterSystem.ETHERNET, saved.getSystem());
        }
    }

    @Test
    public void thePickedQuotationLayoutIsSaved() throws Exception {
        SalesDocuments.open(server);
        PreferenceActivity settings = pickQuotationLayout(server, "Penawaran Ringkas");
        // The null check guards the read: until the save lands the attach is null, the comparison
        // is false and await keeps polling.
        await(() -> "Penawaran Ringkas".equals(StaticData.INSTANCE.getVeltaRexDesign().getSalesQuotationDesignAttach() == null ? null
                : StaticData.INSTANCE.getVeltaRexDesign().getSalesQuotationDesignAttach().getName()), "the saved design");
    }
}
