package scanner.callbacks;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

/**
 * Handles scan results and updates the viewModel accordingly based on the input parameter.
 * Implements Function1 to provide a generic function with one argument.
 */
public final class ScanResultHandler implements Function1 {

    // Index to determine which case to handle in the callback.
    public final int caseIndex;

    // The ViewModel instance where the result is processed.
    public final ScannerViewModel viewModel;

    /**
     * Cases come in pairs per scan kind: the even index handles a success response and the next
     * odd index handles its failure. Indices 0 and 1 are for customers, 2 and 3 for item receive,
     * and 4 and 5 for products. Any index above 5 acts as the product failure.
     */
    public ScanResultHandler(ScannerViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        final ScannerViewModel viewModel = this.viewModel;

        switch (caseIndex) {
            case 0:
                // Handles the CustomerScanResultModel event during customer scan and updates the viewModel.
                final CustomerScanResultModel customerResult = (CustomerScanResultModel) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Long customerId = customerResult.getId();
                // A null or zero id counts as not found, the same as a failed request.
                if (FunctionUtilKt.isNotZeroOrNull(customerId)) {
                    // The model is stored before the result is posted, because observers of
                    // resultLiveData may read it as soon as the value is set.
                    viewModel.customerScanResultModel = customerResult;
                    viewModel.resultLiveData.setValue(new Pair<>(Boolean.TRUE, ""));
                } else {
                    viewModel.customerResult.setValue(true);
                }
                return Unit.INSTANCE;
            case 1:
                // Handles failure events during customer scan result processing and sets appropriate flags in the viewModel.
                final Throwable customerError = (Throwable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The error itself is not inspected; any failure is reported as not found.
                viewModel.customerResult.setValue(true);
                return Unit.INSTANCE;
            case 2:
                // Handles the ItemReceiveScannerResultModel event during item receive scan and updates the viewModel.
                final ItemReceiveScannerResultModel itemReceiveResult = (ItemReceiveScannerResultModel) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Long itemId = itemReceiveResult.getId();
                if (FunctionUtilKt.isNotZeroOrNull(itemId)) {
                    viewModel.setItemReceiveScanResultModel(itemReceiveResult);
                    viewModel.resultLiveData.setValue(new Pair<>(Boolean.TRUE, ""));
                } else {
                    viewModel.itemReceiveResult.setValue(true);
                }
                return Unit.INSTANCE;
            case 3:
                // Handles failure events during item receive scan result processing and sets appropriate flags in the viewModel.
                final Throwable itemReceiveError = (Throwable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.itemReceiveResult.setValue(true);
                return Unit.INSTANCE;
            case 4:
                // Handles the ProductScanResultModel event during product scan and updates the viewModel.
                final ProductScanResultModel productResult = (ProductScanResultModel) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Products decide on the found flag, not on the id.
                boolean isFound = productResult.getFound();
                if (isFound) {
                    viewModel.productScanResultModel = productResult;
                    viewModel.resultLiveData.setValue(new Pair<>(Boolean.TRUE, ""));
                } else {
                    viewModel.productResult.setValue(true);
                }
                return Unit.INSTANCE;
            default:
                // Handles failure events during product scan result processing and sets appropriate flags in the viewModel.
                final Throwable productError = (Throwable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.productResult.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
