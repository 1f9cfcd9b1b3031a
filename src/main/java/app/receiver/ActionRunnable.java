package app.receiver;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.Editable;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.WeakObserverReference;
import app.update.InAppUpdateManager;
import util.ListUtils;
import menu.PanelMenu;
import ui.pager.PagerIndicator;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;
import com.velsalia.mobile.informationservice.InformationServiceActivity;

import task.Result;
import task.ResultListener;
import task.ResultTask;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;


/**
 * Runs one of several deferred actions on its target; the action code selects which. The
 * libraries' actions that shared this class are in ActionRunnableLibraryCopies.
 */
public final class ActionRunnable
implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * This delivers a finished result to the success listeners or reports it as a failure. It does
     * nothing while there is no result.
     */
    private void dispatchResult() {
        if (((ResultTask)this.target).result == null) {
            return;
        }
        Result result = ((ResultTask)this.target).result;
        Object object = result.value;
        // A null value is treated as failure, even when the result also carries no error.
        if (object != null) {
            ResultTask resultTask;
            resultTask = (ResultTask)this.target;
            synchronized (resultTask) {
                // Listeners run on a snapshot taken under the task lock. A listener that adds or
                // removes listeners does not disturb this iteration.
                Iterator iterator = new ArrayList<ResultListener>(((ResultTask)this.target).successListeners).iterator();
                while (iterator.hasNext()) {
                    ((ResultListener)iterator.next()).onResult(object);
                }
                return;
            }
        }
        ResultTask.notifyFailure((ResultTask)this.target, result.error);
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                default: {
                    PagerIndicator indicator = (PagerIndicator)this.target;
                    int defaultPage = PagerIndicator.defaultPage;
                    indicator.refresh();
                    return;
                }
                case 22: {
                    View root = ((InformationServiceActivity)this.target).getBinding().e;
                    ViewExtensionKt.hideKeyboard(root);
                    return;
                }
                case 21: {
                    DashboardActivity dashboardActivity = (DashboardActivity)this.target;
                    int requestCode = DashboardActivity.requestCode;
                    PackageInfo packageInfo = dashboardActivity.getPackageManager().getPackageInfo(dashboardActivity.getPackageName(), 0);
                    // From API 28 the long version code is read. Older releases only have the int
                    // field, which is widened here.
                    long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long)packageInfo.versionCode;
                    // The update listener is registered only when an update offer should be shown.
                    if (!new AppVersionsRepository(dashboardActivity, versionCode, false).shouldShowUpdateOffer()) return;
                    ((InAppUpdateManager)dashboardActivity.updateManager.getValue()).register(dashboardActivity.updateListener);
                    InAppUpdateManager inAppUpdateManager = (InAppUpdateManager)dashboardActivity.updateManager.getValue();
                    ActivityDashboardBinding binding = dashboardActivity.binding;
                    inAppUpdateManager.anchorView = binding.updateAnchor;
                    return;
                }
                case 20: {
                    BeepManager beepManager = ((ScannerSwitch)this.target).beepManager;
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
                case 19: {
                    CurrencyEditTextNewUi editText = (CurrencyEditTextNewUi)this.target;
                    Editable text = editText.getText();
                    if (text == null) return;
                    String value = text.toString();
                    if (value == null) return;
                    // This moves the cursor to the end of the text, for example "1,250" gives
                    // selection 5.
                    editText.setSelection(value.length());
                    return;
                }
                case 18: {
                    CurrencyEditText editText = (CurrencyEditText)this.target;
                    Editable text = editText.getText();
                    if (text == null) return;
                    String value = text.toString();
                    if (value == null) return;
                    // This moves the cursor to the end of the text so that typing continues after
                    // the formatted value.
                    editText.setSelection(value.length());
                    return;
                }
                case 17: {
                    ViewDataBinding binding = ((SalesProductEditActivity)this.target).binding;
                    View root = binding.getRoot();
                    ViewExtensionKt.hideKeyboard(root);
                    return;
                }
                case 16: {
                    ActivityAlraRioBinding binding = (ActivityAlraRioBinding)this.target;
                    RecyclerView recyclerView = binding.recyclerviewInvoiceAll;
                    // Heights read here are 0 until the views have been laid out.
                    int headerHeight = binding.headerLayout.getHeight();
                    Toolbar toolbar = binding.toolbar;
                    ListUtils.adjustListHeight(recyclerView, headerHeight, toolbar, binding.footerLayout.getHeight());
                    return;
                }
                case 15: {
                    ActivityPurchaseOutstandingPaymentBinding binding = (ActivityPurchaseOutstandingPaymentBinding)this.target;
                    RecyclerView recyclerView = binding.recyclerviewInvoiceAll;
                    // Heights read here are 0 until the views have been laid out.
                    int headerHeight = binding.headerLayout.getHeight();
                    Toolbar toolbar = binding.toolbar;
                    ListUtils.adjustListHeight(recyclerView, headerHeight, toolbar, binding.footerLayout.getHeight());
                    return;
                }
                case 14: {
                    MultipleScannerItemActivity multipleScannerItemActivity = (MultipleScannerItemActivity)this.target;
                    BarcodeHelper barcodeHelper = multipleScannerItemActivity.barcodeHelper;
                    // The scanner is resumed before the beep. Either step is skipped when its
                    // helper is null.
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = multipleScannerItemActivity.beepManager;
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
                case 13: {
                    MultipleScannerActivity multipleScannerActivity = (MultipleScannerActivity)this.target;
                    BarcodeHelper barcodeHelper = multipleScannerActivity.barcodeHelper;
                    // The scanner is resumed before the beep. Either step is skipped when its
                    // helper is null.
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = multipleScannerActivity.beepManager;
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
                case 10: {
                    this.dispatchResult();
                    return;
                }
            }
            // Only case 0 reaches this point, because every other case returns or throws inside
            // the switch.
            ToolbarMenuHost host = (ToolbarMenuHost)this.target;
            Window.Callback callback = host.windowCallback;
            Menu menu = host.getMenu();
            PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu)menu : null;
            if (panelMenu != null) {
                // Item updates are suspended while the menu is cleared and rebuilt. The finally
                // block resumes them even if a callback throws.
                panelMenu.suspendItemUpdates();
            }
            try {
                menu.clear();
                // If the callback declines to create the menu, the menu is left empty.
                if (!callback.onCreatePanelMenu(0, menu)) {
                    menu.clear();
                    return;
                }
                // If the callback declines to prepare the panel, the created items are removed
                // again.
                if (!callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
                return;
            }
            finally {
                if (panelMenu != null) {
                    panelMenu.resumeItemUpdates();
                }
            }
        }
        catch (Throwable throwable) {
            // run() cannot declare checked exceptions, such as the package lookup in case 21. They
            // are rethrown unchanged rather than wrapped.
            throw ActionRunnable.rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable passes through. The return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
