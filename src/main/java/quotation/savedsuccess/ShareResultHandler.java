/*
 * Handles successful share loads for QuotationSavedSuccessViewModel, picked by variant. Variant 0
 * receives a prepared File and posts it with the share target on fileEvent. Any other variant
 * receives a QuotationDetailModel, clears loading, stores the model in the view model and posts it
 * on shareEvent when the target is known.
 */
package quotation.savedsuccess;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ShareResultHandler implements Function1 {
    public final int variant;
    public final QuotationSavedSuccessViewModel viewModel;
    public final String to;

    public ShareResultHandler(QuotationSavedSuccessViewModel quotationSavedSuccessViewModel, String str, int i) {
        this.variant = i;
        this.viewModel = quotationSavedSuccessViewModel;
        this.to = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.to;
        QuotationSavedSuccessViewModel quotationSavedSuccessViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                // to is checked too, so a null target fails with an exception before anything is
                // posted.
                Intrinsics.checkNotNullParameter(str, "$to");
                quotationSavedSuccessViewModel.fileEvent.setValue(new Event(new Pair(file, str)));
                return unit;
            default:
                QuotationDetailModel quotationDetailModel = (QuotationDetailModel) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                quotationSavedSuccessViewModel.loading.setValue(false);
                Intrinsics.checkNotNull(quotationDetailModel);
                // detail is assigned before shareEvent is set, so an observer reacting to the
                // event can already read it from the view model.
                quotationSavedSuccessViewModel.detail = quotationDetailModel;
                if (Intrinsics.areEqual((Object) str, (Object) "SHARE")) {
                    quotationSavedSuccessViewModel.shareEvent.setValue(new Event(new Pair(quotationDetailModel, "SHARE")));
                } else if (Intrinsics.areEqual((Object) str, (Object) "SHARE_WA")) {
                    quotationSavedSuccessViewModel.shareEvent.setValue(new Event(new Pair(quotationDetailModel, "SHARE_WA")));
                }
                // A target other than the two known strings ends here with detail stored and
                // loading cleared, but no event posted.
                return unit;
        }
    }
}
