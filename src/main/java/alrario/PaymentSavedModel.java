/*
 * Value record of a saved payment: a flag, a required sales result and an optional payment model,
 * compared, hashed and printed field by field.
 */
package alrario;

import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSavedModel {
    public final boolean isFromDetailInvoice;
    public final PaymentModel paymentModel;
    public final SalesResultPaymentModel salesResultPaymentModel;

    /**
     * Parameter order is flag, sales result, payment model; a null sales result throws
     * NullPointerException, while paymentModel may be null.
     */
    public PaymentSavedModel(boolean bl, SalesResultPaymentModel salesResultPaymentModel, PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter((Object)salesResultPaymentModel, (String)"salesResultPaymentModel");
        this.isFromDetailInvoice = bl;
        this.salesResultPaymentModel = salesResultPaymentModel;
        this.paymentModel = paymentModel;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentSavedModel)) {
            return false;
        }
        object = (PaymentSavedModel)object;
        if (this.isFromDetailInvoice != ((PaymentSavedModel)object).isFromDetailInvoice) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.salesResultPaymentModel, (Object)((PaymentSavedModel)object).salesResultPaymentModel)) {
            return false;
        }
        // areEqual handles null on either side, so two records with null paymentModel are equal
        // when the other fields match.
        return Intrinsics.areEqual((Object)this.paymentModel, (Object)((PaymentSavedModel)object).paymentModel);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. Example: true gives
        // 1231*31 = 38161, then (sales hash + 38161)*31 plus the payment hash, or 0 when null; int
        // overflow wraps.
        int n = (this.isFromDetailInvoice ? 1231 : 1237) * 31;
        int n2 = (this.salesResultPaymentModel.hashCode() + n) * 31;
        return (this.paymentModel == null ? 0 : this.paymentModel.hashCode()) + n2;
    }

    @Override
    public String toString() {
        return "PaymentSavedModel(isFromDetailInvoice=" + this.isFromDetailInvoice + ", salesResultPaymentModel=" + this.salesResultPaymentModel + ", paymentModel=" + this.paymentModel + ')';
    }
}
