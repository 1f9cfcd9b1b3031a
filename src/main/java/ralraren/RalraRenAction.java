/*
 * Runs one of four view-model actions as a Function0, chosen by kind. Kind 0 saves the form; kinds
 * 1 and 2 select the IN or OUT type from stockTypes, and any other kind selects SET. The save
 * reads the product, quantity, remarks, branch, type, price and unit from the view model's
 * LiveData and puts a default in place of each missing value. It then builds a RalraRenSave dated
 * today and subscribes to saveUseCase.saveRalraRen. The subscriber is added to the view model's
 * disposables.
 */
package ralraren;

import org.threeten.bp.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.ralraren.domain.models.RalraRenSave;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import operators.ChainedSource;
import operators.CostRetryObservable;
import observers.ConsumerPair;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.callbacks2.CallbackDispatcher;

import java.math.BigDecimal;

public final class RalraRenAction implements Function0 {
    public final int kind;
    public final RalraRenViewModel2 viewModel;

    public RalraRenAction(RalraRenViewModel2 ralraRenViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = ralraRenViewModel2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RalraRenViewModel2 ralraRenViewModel2 = this.viewModel;
        switch (kind) {
            case 0:
                SalesProductListModel salesProductListModel = (SalesProductListModel) ralraRenViewModel2.selectedProductMutable.getValue();
                // With no product selected nothing is saved, and no error or loading change is
                // posted.
                if (salesProductListModel != null) {
                    BigDecimal quantity = (BigDecimal) ralraRenViewModel2.quantityMutable.getValue();
                    // A cleared quantity is saved as zero instead of failing.
                    if (quantity == null) {
                        quantity = BigDecimal.ZERO;
                    }
                    long documentId = ralraRenViewModel2.documentId;
                    long id = salesProductListModel.getId();
                    String remarks = (String) ralraRenViewModel2.remarks.getValue();
                    if (remarks == null) {
                        remarks = "";
                    }
                    BranchSelectionModel branchSelectionModel = (BranchSelectionModel) ralraRenViewModel2.selectedBranch.getValue();
                    // A missing branch, or a branch without an id, is sent as branch 0.
                    long branchId = PrimitiveExtensionsKt.orZero(branchSelectionModel != null ? branchSelectionModel.getId() : null);
                    GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) ralraRenViewModel2.selectedType.getValue();
                    // customValue1 holds the type code (IN, OUT or SET for the stockTypes
                    // entries); with no type chosen an empty code is sent.
                    String customValue1 = genericIdAndNameModel != null ? genericIdAndNameModel.getCustomValue1() : null;
                    if (customValue1 == null) {
                        customValue1 = "";
                    }
                    // Price and unit id also default to zero. For example, a scanned product with
                    // no unit picked and a null priceInput sends unit id 0 and price 0.
                    BigDecimal price = PrimitiveExtensionsKt.orZero((BigDecimal) ralraRenViewModel2.priceInput.getValue());
                    ProductUnitModel productUnitModel = (ProductUnitModel) ralraRenViewModel2.selectedUnitMutable.getValue();
                    // LocalDate.now() stamps the record with the device's local date at the moment
                    // of saving.
                    RalraRenSave ralraRenSave = new RalraRenSave(null, null, documentId, id, quantity, remarks, branchId, PrimitiveExtensionsKt.orZero(productUnitModel != null ? productUnitModel.getId() : null), customValue1, price, LocalDate.now());
                    // The save call is wrapped with a CostErrorHandler of kind 1 and given
                    // LoadingResetAction kind 0, which posts a false loading event.
                    ChainedSource chainedSource = new ChainedSource(new CostRetryObservable(ralraRenViewModel2.saveUseCase.saveRalraRen(ralraRenSave), new CheckInInputViewModel(5, new CostErrorHandler(ralraRenViewModel2, 1))), new LoadingResetAction(ralraRenViewModel2, 0), 0);
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(26, ralraRenViewModel2, salesProductListModel);
                    CheckInInputViewModel checkInInputViewModel = new CheckInInputViewModel(6, callbackDispatcher);
                    CostErrorHandler costErrorHandler = new CostErrorHandler(ralraRenViewModel2, 2);
                    // Success goes to a CallbackDispatcher holding the view model and the saved
                    // product; errors go to CostErrorHandler kind 2.
                    ConsumerPair consumerPair = new ConsumerPair(checkInInputViewModel, new CheckInInputViewModel(7, costErrorHandler));
                    chainedSource.subscribe(consumerPair);
                    // The view model's CompositeDisposable ends this subscription once it is
                    // disposed or cleared.
                    CompositeDisposable disposableBag = ralraRenViewModel2.disposables;
                    disposableBag.add(consumerPair);
                    disposableBag.add(consumerPair);
                }
                return unit;
            case 1:
                // Kinds 1 to 3 depend on the stockTypes order: 0 is IN, 1 is OUT, 2 is SET.
                // Setting selectedTypeMutable updates selectedTypeLabel, secondPriceFlag and the
                // visibility values that watch the type.
                GenericIdAndNameModel additionType = (GenericIdAndNameModel) ralraRenViewModel2.stockTypes.get(0);
                ralraRenViewModel2.selectedTypeMutable.setValue(additionType);
                return unit;
            case 2:
                GenericIdAndNameModel subtractionType = (GenericIdAndNameModel) ralraRenViewModel2.stockTypes.get(1);
                ralraRenViewModel2.selectedTypeMutable.setValue(subtractionType);
                return unit;
            // Any kind other than 0, 1 or 2 selects SET; the view model uses kind 3 for it.
            default:
                GenericIdAndNameModel adjustmentType = (GenericIdAndNameModel) ralraRenViewModel2.stockTypes.get(2);
                ralraRenViewModel2.selectedTypeMutable.setValue(adjustmentType);
                return unit;
        }
    }
}
