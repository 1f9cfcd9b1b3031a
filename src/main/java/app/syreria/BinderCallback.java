package app.syreria;

import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;

import java.math.BigDecimal;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

/**
 * The money-return form's derived checks, chosen by kind: 4 whether the amount owed on the
 * return's invoice is what the refund is held to (a positive total other than the return's own
 * total), 5 whether the payment method is a bank cheque (which starts its date at today), 6 whether
 * the form may be saved (a cash account, a non-zero amount, not over the limit).
 */
public final class BinderCallback implements Function1<Object, Boolean> {
    public final int kind;
    public final SyreRiaViewModel viewModel;

    public BinderCallback(SyreRiaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(Object value) {
        SyreRiaViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 4: {
                BigDecimal amount = (BigDecimal) value;
                return amount != null && amount.signum() > 0
                        && amount.compareTo(viewModel.getSalesResultModel().getTotalAmount()) != 0;
            }
            case 5: {
                PaymentMethodModel method = (PaymentMethodModel) value;
                boolean isCheque = method != null && "BANK_CHEQUE".equals(method.getName());
                if (isCheque) {
                    viewModel.startDateLive.setValue(LocalDate.now());
                    viewModel.dateInputFormatted.setValue("");
                }
                return isCheque;
            }
            default: {
                Triple inputs = (Triple) value;
                BigDecimal amount = (BigDecimal) inputs.getSecond();
                return inputs.getFirst() != null && amount != null && amount.signum() != 0
                        && !Boolean.TRUE.equals(inputs.getThird());
            }
        }
    }
}
