/*
 * Runs one of the success screen's actions on invoke, picked by the variant fixed at construction.
 * Variants 0 and 1 both set the activity result to -1 (Android's RESULT_OK) and finish it.
 * Variants 2 and 3 start a share of the saved quotation through the view model, with target
 * "SHARE" or "SHARE_WA". Any other value opens QuotationInputActivity for a result. Each branch
 * returns Unit, since Function0 must return a value.
 */
package quotation.savedsuccess;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.quotation.presentation.input.savedsuccess.QuotationSavedSuccessActivity;
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel;

import kotlin.jvm.functions.Function0;

public final class SaveSuccessCallback implements Function0 {
    public final int variant;
    public final QuotationSavedSuccessActivity activity;

    public SaveSuccessCallback(QuotationSavedSuccessActivity quotationSavedSuccessActivity, int i) {
        this.variant = i;
        this.activity = quotationSavedSuccessActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QuotationSavedSuccessActivity quotationSavedSuccessActivity = this.activity;
        // Every value outside 0 to 3 falls to the default branch, so an unexpected variant opens
        // the input screen instead of failing.
        switch (this.variant) {
            case 0:
                int i = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                quotationSavedSuccessActivity.setResult(-1);
                quotationSavedSuccessActivity.finish();
                return unit;
            case 1:
                int i2 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                quotationSavedSuccessActivity.setResult(-1);
                quotationSavedSuccessActivity.finish();
                return unit;
            case 2:
                int i3 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                QuotationSavedSuccessViewModel viewModel = quotationSavedSuccessActivity.getViewModel();
                QuotationResultSaveModel salesResultModel = quotationSavedSuccessActivity.salesResultModel;
                // A missing id is sent as 0. For example, a saved model whose getId() returns null
                // becomes share(0, "SHARE"), and the overview load then runs with that id.
                if (salesResultModel != null) {
                    Long id = salesResultModel.getId();
                    viewModel.share(id != null ? id.longValue() : 0, "SHARE");
                    return unit;
                }
                // Reaching here means salesResultModel was never set. This call throws Kotlin's
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
                throw null;
            case 3:
                int i4 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                QuotationSavedSuccessViewModel viewModel2 = quotationSavedSuccessActivity.getViewModel();
                QuotationResultSaveModel salesResultModel2 = quotationSavedSuccessActivity.salesResultModel;
                if (salesResultModel2 != null) {
                    Long id2 = salesResultModel2.getId();
                    // Same path as variant 2; only the target string differs, and it decides which
                    // shareEvent pair the view model posts.
                    viewModel2.share(id2 != null ? id2.longValue() : 0, "SHARE_WA");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
                throw null;
            default:
                int i5 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                // Opens the input screen for a result under request code 8888. Unlike variants 0
                // and 1, this leaves the activity open.
                quotationSavedSuccessActivity.launchForResult(new Intent(quotationSavedSuccessActivity, QuotationInputActivity.class), 8888);
                return unit;
        }
    }
}
