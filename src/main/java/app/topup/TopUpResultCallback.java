/*
 * Kotlin function object that writes the results of top-up and promotion requests into a
 * TopUpViewModel, with the kind fixed at construction choosing the step. Kinds 0 and 2 take a
 * Disposable and only raise loading. Kinds 1 and 3 store a cash or voucher result and clear
 * loading, and any other kind stores a promotion check and classifies it into promoType.
 * TopUpViewModel pairs them per request: 0 and 1 for cash, 2 and 3 for vouchers, and 4 for
 * promotion checks.
 */
package app.topup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.repository.topup.model.CheckPromotionCodeModel;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;
import com.velsalia.mobile.core.repository.topup.model.TopUpVoucherModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TopUpResultCallback implements Function1 {
    public final int kind;
    public final TopUpViewModel viewModel;

    public TopUpResultCallback(TopUpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Disposable loadingEvent = (Disposable) obj;
                TopUpViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loading.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                TopUpCashModel topUpCashModel = (TopUpCashModel) obj;
                TopUpViewModel viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                viewModel2.cashModel.setValue(topUpCashModel);
                // Loading is cleared only once a result arrives, which undoes the raise made by
                // kind 0.
                viewModel2.loading.setValue(Boolean.FALSE);
                // postTopUpStatus runs after loading is cleared and builds the status Bundle from
                // this same model.
                viewModel2.postTopUpStatus(topUpCashModel);
                return unit;
            }
            case 2: {
                Disposable loadingEvent2 = (Disposable) obj;
                TopUpViewModel viewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel3, "this$0");
                viewModel3.loading.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                TopUpVoucherModel topUpVoucherModel = (TopUpVoucherModel) obj;
                TopUpViewModel viewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel4, "this$0");
                // The voucher is stored before voucherSuccess is set, so an observer of the flag
                // that reads voucher gets the matching model.
                viewModel4.voucher.setValue(topUpVoucherModel);
                viewModel4.voucherSuccess.setValue(PrimitiveExtensionsKt.orFalse(topUpVoucherModel.getSuccess()));
                viewModel4.loading.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                CheckPromotionCodeModel checkPromotionCodeModel = (CheckPromotionCodeModel) obj;
                TopUpViewModel viewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel5, "this$0");
                // The model is stored before the null check, so a null result is kept in promotion
                // and only then throws.
                viewModel5.promotion.setValue(checkPromotionCodeModel);
                Intrinsics.checkNotNull(checkPromotionCodeModel);
                // Discount is checked before cashback, so a code carrying both counts as DISCOUNT.
                // If it carries neither, promoType is set to NONE.
                if (FunctionUtilKt.isNotZeroOrNull(checkPromotionCodeModel.getFixedDiscount()) || FunctionUtilKt.isNotZeroAndBlank(checkPromotionCodeModel.getPercentageDiscount())) {
                    viewModel5.promoType.setValue(PromoType.DISCOUNT);
                } else if (FunctionUtilKt.isNotZeroOrNull(checkPromotionCodeModel.getFixedCashback()) || FunctionUtilKt.isNotZeroAndBlank(checkPromotionCodeModel.getPercentageCashback())) {
                    viewModel5.promoType.setValue(PromoType.CASHBACK);
                } else {
                    viewModel5.promoType.setValue(PromoType.NONE);
                }
                // promoValid takes the model's success flag as it is, separately from the
                // promoType chosen above, so a code can be valid with type NONE or invalid with a
                // type set.
                viewModel5.promoValid.setValue(checkPromotionCodeModel.getSuccess());
                return unit;
            }
        }
    }

}
