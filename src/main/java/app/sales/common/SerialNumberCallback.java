/*
 * Holds several one-argument callbacks for ProductSalesViewModel, chosen by kind. One builds a
 * count label for selected serial numbers. The others push price history loading state, price
 * history lists, errors and salesman lists into the view model's LiveData. Return values differ by
 * kind: a String for the label, the salesman list for the default case, and Unit otherwise.
 */
package app.sales.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;

import functions.ErrorHandler;

import java.util.ArrayList;

/**
 * Serial number and price history callbacks of ProductSalesViewModel:
 * - [kind=0] Transform serial number list to display string
 * - [kind=1] Show price history loading
 * - [kind=2] Set price history list from API response
 * - [kind=3] Pass a price history error on to the error handler
 * - [kind=4] Set salesman list from API response
 */
public final class SerialNumberCallback implements Function1<Object, Object> {

    public final int kind;
    public final ProductSalesViewModel presenter;

    public SerialNumberCallback(ProductSalesViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        ProductSalesViewModel p = this.presenter;

        switch (kind) {
            case 0: {
                java.util.List s1 = (java.util.List) arg;
                StringBuilder sb = new StringBuilder();
                // Collects the serial numbers that pass isSerialSelected; only their count is used
                // afterwards.
                ArrayList selected = new ArrayList<>();
                for (Object item : s1) {
                    if (ProductSalesViewModel.isSerialSelected((SerialNumberModel) item)) {
                        selected.add(item);
                    }
                }
                // The label is the count, a space, then the localized suffix from the app's
                // language context. For five serials of which two are selected it reads "2 "
                // followed by that text; an empty list gives "0 " followed by it.
                sb.append(selected.size());
                sb.append(' ');
                sb.append(AppModuleKt.app().getContextLanguage().getString(R.string.sn_hint_warehouse_selected));
                return sb.toString();
            }

            case 1: {
                p.isPriceHistoryEmpty().setValue(true);
                return result;
            }

            case 2: {
                java.util.List priceHistories = (java.util.List) arg;
                // A null list is ignored, leaving the previous value in place.
                if (priceHistories != null) {
                    p.getPriceHistoryError().setValue(priceHistories);
                }
                return result;
            }

            case 3: {
                Throwable error = (Throwable) arg;
                ErrorHandler.handleError(error, p.getErrorEvent());
                return result;
            }

            // Any kind from 4 upward, and any negative kind, stores the salesman list and also
            // returns it to the caller.
            default: {
                java.util.List salesmen = (java.util.List) arg;
                p.getSalesmanList().setValue(salesmen);
                return salesmen;
            }
        }
    }
}
