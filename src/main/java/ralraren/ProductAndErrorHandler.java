/*
 * Handles two scanner-screen callbacks in one Function1, and the constructor overload fixes which
 * one. Kind 0 takes a ProductUnitModel and copies its price into the view model's priceInput and
 * the screen's price field. Kind 1 takes a Throwable and picks a dialog by its message. The
 * product-not-found text gets its own dialog. The no-nearest-cost text gets a price-validation
 * dialog only while the SET type is selected. Any other error gets the generic throwable dialog,
 * followed by a reset of the scanner switch. Every path returns Unit.
 */
package ralraren;

import com.velsalia.mobile.alpha.ralraren.R;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBinding;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.base.ErrorDialogHelper;
import app.callbacks2.StaticValueSupplier;
import app.callback.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Locale;

public final class ProductAndErrorHandler implements Function1 {
    public final int kind;
    public final RalraRenScannerActivity activity;
    public final RalraRenViewModel2 viewModel;

    /**
     * Passing the activity first builds kind 1, the error handler; the overload with the view
     * model first builds kind 0.
     */
    public ProductAndErrorHandler(RalraRenScannerActivity ralraRenScannerActivity, RalraRenViewModel2 ralraRenViewModel2) {
        this.kind = 1;
        this.activity = ralraRenScannerActivity;
        this.viewModel = ralraRenViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RalraRenViewModel2 ralraRenViewModel2 = this.viewModel;
        RalraRenScannerActivity ralraRenScannerActivity = this.activity;
        switch (kind) {
            case 0:
                ProductUnitModel productUnitModel = (ProductUnitModel) value;
                ralraRenViewModel2.priceInput.setValue(productUnitModel.getPrice());
                ActivityRalraRenScannerBinding activityRalraRenScannerBinding = ralraRenScannerActivity.binding;
                // orZero lets the field show 0 for a unit without a price, while priceInput above
                // keeps getPrice exactly as it came.
                BigDecimal bigDecimalOrZero = PrimitiveExtensionsKt.orZero(productUnitModel.getPrice());
                activityRalraRenScannerBinding.priceInput.setValueNew(bigDecimalOrZero);
                return unit;
            default:
                Throwable error = (Throwable) value;
                String message = error.getMessage();
                // The message is compared case-sensitively (ignoreCase false) with the localized
                // product_not_found text, which is the text RalraRenViewModel2.scanProduct raises
                // when the lookup finds no product. A null message yields null, and orFalse treats
                // that as no match.
                if (PrimitiveExtensionsKt.orFalse(message != null ? Boolean.valueOf(StringsKt.equals(message, ralraRenScannerActivity.getString(R.string.product_not_found), false)) : null)) {
                    String title = ralraRenScannerActivity.getString(R.string.product_not_found_dialog);
                    String description = ralraRenScannerActivity.getString(R.string.sorry_no_match_found_for);
                    String cancelText = ralraRenScannerActivity.getString(R.string.cancel);
                    ErrorDialogHelper.showDefaultDialog$default(ralraRenScannerActivity, title, description, R.drawable.dialog_sad_icon, cancelText, new StaticValueSupplier(21), null, null, null, 224);
                } else {
                    String otherMessage = error.getMessage();
                    // Both tests must pass: the message equals no_nearest_cost_found and the
                    // selected type equals stockTypes entry 2, the SET adjustment. With IN or OUT
                    // selected, the same error falls through to the generic dialog below.
                    if (PrimitiveExtensionsKt.orFalse(otherMessage != null ? Boolean.valueOf(StringsKt.equals(otherMessage, ralraRenScannerActivity.getString(R.string.no_nearest_cost_found), false)) : null) && Intrinsics.areEqual(ralraRenViewModel2.selectedTypeMutable.getValue(), ralraRenViewModel2.stockTypes.get(2))) {
                        String quantityLabel = ralraRenScannerActivity.getString(R.string.qty);
                        String priceTitle = ralraRenScannerActivity.getString(R.string.price_validation);
                        // Locale.ROOT keeps the lowercased label independent of the device's
                        // locale rules; the unchanged label is still used as the dialog's button
                        // text.
                        String lowerCase = quantityLabel.toLowerCase(Locale.ROOT);
                        String priceMessage = ralraRenScannerActivity.getString(R.string.so_perform_only, lowerCase);
                        ErrorDialogHelper.showDefaultDialog$default(ralraRenScannerActivity, priceTitle, priceMessage, 2131231502, quantityLabel, new ActionDispatcher(ralraRenScannerActivity, 21), null, null, null, 224);
                    } else {
                        // The generic dialog is also reached for the no-nearest-cost message when
                        // the type is not SET. Only this branch resets the scanner switch.
                        ErrorDialogHelper.showThrowableError$default(ralraRenScannerActivity, error, null, null, null, null, 30);
                        ActivityRalraRenScannerBinding scannerBinding = ralraRenScannerActivity.binding;
                        scannerBinding.scannerSwitch.reset();
                    }
                }
                return unit;
        }
    }

    /**
     * Passing the view model first builds kind 0, the unit-price handler.
     */
    public ProductAndErrorHandler(RalraRenViewModel2 ralraRenViewModel2, RalraRenScannerActivity ralraRenScannerActivity) {
        this.kind = 0;
        this.viewModel = ralraRenViewModel2;
        this.activity = ralraRenScannerActivity;
    }
}
