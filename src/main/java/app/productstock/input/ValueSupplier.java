/*
 * A Kotlin no-argument function whose result is picked by a fixed index. Most indexes return Unit.
 * The rest return a singleton calculator, a new grid adapter, the default customer model, or
 * permission flags read from StaticData at call time.
 */
package app.productstock.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.obrinia.BribeTiaCalculator;
import app.purchase.mapping.PurchaseMappingFunction;
import app.ui.callbacks.GridDetailTransactionAdapter;

import com.velsalia.mobile.core.appmodule.StaticData;

public final class ValueSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case, and any other value falls to
     * the default branch.
     */
    public final int index;

    public ValueSupplier(int i) {
        this.index = i;
    }

    // Each index stands for a separate supplier sharing this class.
    @Override // Qk.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BribeTiaCalculator.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // The flag is boxed with Boolean.valueOf because invoke returns Object. It is read
                // from StaticData on every call, not cached.
                return Boolean.valueOf(StaticData.INSTANCE.isUserAllowEditPurchaseInvoiceDate());
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Unlike the singleton results, index 12 builds a new adapter, wrapping a new
                // PurchaseMappingFunction(26), on every invoke.
                return new GridDetailTransactionAdapter(new PurchaseMappingFunction(26));
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Indexes 16 and 28 both return the same payment term permission flag.
                return Boolean.valueOf(StaticData.INSTANCE.getCanChangePaymentTerm());
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return StaticData.INSTANCE.getDefaultCustomerModel();
            case 28:
                return Boolean.valueOf(StaticData.INSTANCE.getCanChangePaymentTerm());
            default:
                // Any index outside 0 to 28, including negative values, lands here and returns the
                // sales quotation date permission.
                return Boolean.valueOf(StaticData.INSTANCE.isUserAllowEditSalesQuotationDate());
        }
    }
}
