/*
 * Turns a finished load into the view model's next UI step, choosing by caseId between two result
 * shapes. A File is paired with the target and posted to fileEvent. A detail model is stored on
 * the view model and then acted on according to the target string.
 */
package app.bribetia.success;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A caseId of 0 expects a File in invoke, and any other value expects a
 * BribeTiaDetailModel. A wrong type fails with ClassCastException at the cast.
 */
public final class ExportResultHandler implements Function1 {
    public final int caseId;
    /**
     * One of PRINT, SHARE or SHARE_WA for the model branch; it must not be null, since invoke
     * checks it before use in either branch.
     */
    public final String target;
    public final BribeTiaPrintViewModel viewModel;

    public ExportResultHandler(BribeTiaPrintViewModel viewModel, String to, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.target = to;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = caseId;
        String str = target;
        BribeTiaPrintViewModel bribeTiaPrintViewModel = viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bribeTiaPrintViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                bribeTiaPrintViewModel.fileEvent.setValue(new Event(new Pair((File) p0, str)));
                return unit;
            default:
                BribeTiaDetailModel bribeTiaDetailModel = (BribeTiaDetailModel) p0;
                Intrinsics.checkNotNullParameter(bribeTiaPrintViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                // Loading is cleared before the null check, so a null model still turns loading
                // off and then throws.
                bribeTiaPrintViewModel.isLoading.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(bribeTiaDetailModel);
                // Stored before the switch because the PRINT case calls printTransfer, which reads
                // detailModel; swapping the order would print the previous model or report it
                // unloaded.
                bribeTiaPrintViewModel.detailModel = bribeTiaDetailModel;
                // Switches on the string's hash and confirms with equals, so only the three exact
                // targets act; any other string, even one sharing a hash, falls through and leaves
                // only the stored model.
                switch (str.hashCode()) {
                    case 38898506:
                        if (str.equals("SHARE_WA")) {
                            bribeTiaPrintViewModel.shareEvent.setValue(new Event(new Pair(bribeTiaDetailModel, "SHARE_WA")));
                            break;
                        }
                        break;
                    case 76397197:
                        if (str.equals("PRINT")) {
                            bribeTiaPrintViewModel.printTransfer(new ErrorActionCategory.Print());
                            break;
                        }
                        break;
                    case 78862271:
                        if (str.equals("SHARE")) {
                            bribeTiaPrintViewModel.shareEvent.setValue(new Event(new Pair(bribeTiaDetailModel, "SHARE")));
                            break;
                        }
                        break;
                }
                return unit;
        }
    }
}
