/*
 * Turns scan outcomes into screen actions for the scanner activity, with one shared invoke body
 * whose switch on the fixed case index picks the input type it expects: a Boolean flag, a Pair, a
 * warehouse list or one warehouse item. Cases 0 to 2 react to "no result" flags by showing a toast
 * or a NotificationSheet and then resuming the activity's barcodeHelper, either directly or
 * through ScannerActionCallback actions wired to the sheet's buttons. Case 3 takes a successful
 * result, puts the model chosen by the scan mode into the activity result and finishes the screen,
 * while cases 4 and default run the warehouse picker that receive mode may need first.
 */
package scanner.callbacks;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dialog.DialogFactory;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;

import java.util.List;

import app.notification.NotificationSheet;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import app.di8.LambdaDispatcher;

/**
 * Handles the results from scanning operations and performs actions based on the scan type.
 * Implements Function1 to take a single input argument and return a result.
 */
public final class ScannerResultCallback implements Function1 {

    // Index to determine which case to handle in the callback.
    public final int caseIndex;

    // The activity component where the result is processed.
    public final ScannerActivityComponent activity;

    /**
     * The index is fixed for the object's lifetime, so each instance acts as one distinct
     * callback; any index other than 0 to 4 falls to the default branch.
     */
    public ScannerResultCallback(ScannerActivityComponent activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        final ScannerActivityComponent activity = this.activity;

        // Each case casts the input to its own type, so wiring an instance to a source of the
        // wrong type fails with a ClassCastException at this cast.
        switch (caseIndex) {
            case 0:
                // Shows an error toast and resumes scanning when the product was not found.
                final boolean productResult = (boolean) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ScanResultHandler sets this flag to true both when the product is not found and
                // when the product scan fails; a false value does nothing.
                if (productResult) {
                    final String productError = AppModuleKt.app().getContextLanguage().getString(R.string.error_toast_product_no_result);
                    Intrinsics.checkNotNullExpressionValue(productError, "getString(...)");
                    ErrorDialogHelper.showCustomToast(activity, productError, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    // The helper is assigned by ScannerActionCallback action 1; while it is still
                    // null the resume is skipped and scanning stays paused.
                    BarcodeHelper barcodeHelper = activity.barcodeHelper;
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                }
                return Unit.INSTANCE;

            case 1:
                // Shows a toast or an alert sheet when the customer was not found.
                final boolean customerResult = (boolean) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (customerResult) {
                    boolean isCustomerModule = activity.isCustomerModule();
                    // In the customer module a toast is shown and scanning is resumed
                    // here. Otherwise the sheet's two buttons map to actions 7 and 8, and both of
                    // those resume scanning.
                    if (isCustomerModule) {
                        final String productError = activity.getString(R.string.error_toast_customer_no_result);
                        Intrinsics.checkNotNullExpressionValue(productError, "getString(...)");
                        ErrorDialogHelper.showCustomToast(activity, productError, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                        BarcodeHelper barcodeHelper = activity.barcodeHelper;
                        if (barcodeHelper != null) {
                            barcodeHelper.resume();
                        }
                    } else {
                        final String customerMessage = activity.getString(R.string.error_toast_customer_no_result);
                        Intrinsics.checkNotNullExpressionValue(customerMessage, "getString(...)");
                        final String positiveButton = activity.getString(R.string.text_scan_device_instead);
                        Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(...)");
                        final String negativeButton = activity.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(negativeButton, "getString(...)");
                        // The sheet only displays the message; scanning is resumed by the button
                        // actions attached below, not by the sheet.
                        final NotificationSheet sheet = DialogFactory.create(R.drawable.ic_alert_circle, customerMessage, positiveButton, negativeButton, false, null, 48);
                        sheet.onApplyClicked = new ScannerActionCallback(activity, 7);
                        sheet.onCloseClicked = new ScannerActionCallback(activity, 8);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    }
                }
                return Unit.INSTANCE;

            case 2:
                // Shows an alert sheet for a scan without a usable result.
                final boolean token = (boolean) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in cases 0 and 1, a false flag leaves the screen unchanged.
                if (token) {
                    final String noToken = activity.getString(R.string.error_toast_wrong_scanner_scan_whole_token);
                    Intrinsics.checkNotNullExpressionValue(noToken, "getString(...)");
                    final String positiveButton = activity.getString(R.string.text_scan_again);
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(...)");
                    final String negativeButton = activity.getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "getString(...)");
                    final NotificationSheet sheet = DialogFactory.create(R.drawable.ic_alert_circle, noToken, positiveButton, negativeButton, false, null, 48);
                    // Both buttons lead to actions that resume the barcode helper, so scanning
                    // restarts whichever button is tapped.
                    sheet.onApplyClicked = new ScannerActionCallback(activity, 4);
                    sheet.onCloseClicked = new ScannerActionCallback(activity, 5);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                }
                return Unit.INSTANCE;

            case 3:
                // Handles actions based on the scan mode.
                final Pair<Boolean, String> result = (Pair<Boolean, String>) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ScanResultHandler posts Pair(true, "") only after storing the matching model in
                // the view model, so the mode branches below can read it; a false first value ends
                // the call without any effect.
                if (result.getFirst()) {
                    // The beep and vibration play only when lastScanned equals 1; other values
                    // finish silently.
                    if (activity.lastScanned == 1) {
                        new BeepManager(activity).playBeepSoundAndVibrate();
                    }
                    final String mode = activity.getScanMode();
                    switch (mode) {
                        case "EXTRA_PRODUCT_MODE":
                            Intent intentProduct = new Intent();
                            final ProductScanResultModel productScanResult = activity.getViewModel().productScanResultModel;
                            // A null model here ends the call with Kotlin's
                            // UninitializedPropertyAccessException, so setResult and finish are
                            // never reached.
                            if (productScanResult != null) {
                                intentProduct.putExtra("INTENT_KEY", productScanResult);
                                // The product model goes back under "INTENT_KEY" with result code
                                // 268; customer mode below uses the same key with code 267.
                                activity.setResult(268, intentProduct);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("productScanResultModel");
                                throw null;
                            }
                        case "EXTRA_CUSTOMER_MODE":
                            Intent intentCustomer = new Intent();
                            final CustomerScanResultModel customerScanResult = activity.getViewModel().customerScanResultModel;
                            if (customerScanResult != null) {
                                intentCustomer.putExtra("INTENT_KEY", customerScanResult);
                                activity.setResult(267, intentCustomer);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("customerScanResultModel");
                                throw null;
                            }
                        case "EXTRA_RECEIVE_MODE":
                            // With two or more received items the warehouse choice is delegated to
                            // the view model event and the method returns early, skipping the
                            // preference write and finish, so the screen stays open for case 4;
                            // with zero or one item the result is returned at once.
                            if (activity.getViewModel().receivedItems.size() > 1) {
                                ScannerViewModel viewModel = activity.getViewModel();
                                viewModel.warehouseOptionsEvent.setValue(new Event<>(viewModel.receivedItems));
                                return Unit.INSTANCE;
                            }
                                // In receive mode the activity builds the result itself; this
                                // branch sets no Intent here.
                                activity.returnResult();
                                break;
                        default:
                            Intent intentDefault = new Intent();
                            // Other modes return the Pair's text as the extra with code 166; for
                            // the Pair(true, "") posted by ScanResultHandler that text is an empty
                            // string.
                            intentDefault.putExtra("INTENT_KEY", result.getSecond());
                            activity.setResult(166, intentDefault);
                            break;
                    }

                    // The last scan choice is saved under "USER_LATEST_SCANNED" before finishing,
                    // for every mode except the multi-warehouse branch that returned above.
                    PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_SCANNED", activity.lastScanned);
                    activity.finish();
                }
                return Unit.INSTANCE;

            case 4:
                // Handles the display of a bottom sheet with warehouse options.
                final List<ProductWarehouseListModel> warehouseOptions = (List<ProductWarehouseListModel>) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(warehouseOptions, "warehouseOptions");
                // A new sheet is created each time the options event fires, listing the given
                // warehouse options under the select-warehouse title.
                final OneLineBottomSheet<ProductWarehouseListModel> bottomSheet = new OneLineBottomSheet<>();
                final MutableLiveData warehouseSelection = activity.getViewModel().warehouseSelection;
                bottomSheet.setTextFromResource(R.string.select_warehouse, activity);
                // The list is bound to the view model's warehouseSelection live data, so a click
                // is reported through that live data rather than through a direct callback.
                bottomSheet.observeListWithClick(warehouseSelection, warehouseOptions, new LambdaDispatcher(4));
                // Destroying the sheet runs action 6, which resumes scanning, so dismissing it
                // without a choice returns the user to the scanner.
                bottomSheet.setOnDestroyCallback(new ScannerActionCallback(activity, 6));
                bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                return Unit.INSTANCE;
            default:
                // Returns the result and closes the screen once a warehouse item is chosen.
                final ProductWarehouseListModel item = (ProductWarehouseListModel) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The chosen item itself is not read here; the result comes from the activity's
                // returnResult, and finish closes the screen that case 3 left open.
                activity.returnResult();
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
