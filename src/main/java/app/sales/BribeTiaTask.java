/*
 * Bundles four callbacks that act on one SalesProductViewModel, picked by the integer given at
 * construction. Branch 0 builds the request for one page of products, branch 1 flags processing,
 * branch 2 matches a loaded page against the scan result, and any other value reports an error.
 * Every branch reads from or writes to the view model's LiveData fields, so one instance can be
 * passed wherever a one-argument function is expected.
 */
package app.sales;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaFilterModel;
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.repository.garredex.GarreDexRepository;
import com.velsalia.mobile.core.repository.garredex.model.ProductJalbeVioFilterModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.List;

import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class BribeTiaTask implements Function1 {
    /**
     * Chooses the branch taken by invoke; fixed at construction, so a separate instance is needed
     * for each callback.
     */
    public final int lambdaId;
    public final SalesProductViewModel viewModel;

    public BribeTiaTask(SalesProductViewModel salesProductViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = salesProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0: {
                // Loads one page of products from the source that matches the current mode
                int index = (int) obj;
                // Throws if the view model is null, before any LiveData is read.
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // The isReturnMode flag is checked first, so BribeTiaRepository wins even when
                // isTaxIncluded is also true; isTaxIncluded is consulted only when isReturnMode is
                // false.
                boolean isSelectProductAll = RxExtensionKt.getBoolean(this.viewModel.isReturnMode);
                LiveData searchText = this.viewModel.searchText;
                Single bribeTiaList;
                if (isSelectProductAll) {
                    BribeTiaRepository repository = BribeTiaRepository.INSTANCE;
                    SalesProductSelectModel selectModel = (SalesProductSelectModel) this.viewModel.salesProductSelect.getValue();
                    ProductWarehouseListModel warehouseModel;
                    Long warehouseId;
                    // The warehouse id stays null both when nothing is selected and when the
                    // selection has no warehouse model.
                    if (selectModel != null && (warehouseModel = selectModel.getWarehouseModel()) != null) {
                        warehouseId = warehouseModel.id;
                    } else {
                        warehouseId = null;
                    }
                    GenericIdAndNameModel category = (GenericIdAndNameModel) this.viewModel.productCategory.getValue();
                    // A missing category gives a null id rather than an error; the search text is
                    // passed as is and may also be null.
                    Long categoryId = category != null ? category.getId() : null;
                    String search = (String) searchText.getValue();
                    LocalDate transDate = this.viewModel.selectionOrEmpty().getTransDate();
                    bribeTiaList = repository.getBribeTiaList(new BribeTiaFilterModel(warehouseId,
                            categoryId, search, transDate), index);
                } else if (RxExtensionKt.getBoolean(this.viewModel.isTaxIncluded)) {
                    GarreDexRepository productList = GarreDexRepository.INSTANCE;
                    String value = (String) this.viewModel.isCreditSale.getValue();
                    // A null credit-sale value becomes an empty string, while the search text is
                    // passed on unchanged and may be null.
                    String filterText = value == null ? "" : value;
                    String search = (String) searchText.getValue();
                    bribeTiaList = productList.getOpnameProductList(new ProductJalbeVioFilterModel(filterText,
                            search), index);
                } else {
                    // With neither flag set, the filter is built by the view model itself rather
                    // than assembled here.
                    bribeTiaList = ProductSalesRepository.INSTANCE.getList(this.viewModel.buildFilterModel(), index);
                }
                // The caller gets back a Single for the requested page index from whichever
                // repository was chosen.
                return bribeTiaList;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isProcessing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Looks for the product whose UPC matches the last scan result
                PagedListModel p0 = (PagedListModel) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Walks the page in order and stops at the first match.
                for (SalesProductListModel next : (List<SalesProductListModel>) p0.data) {
                    ProductScanResultModel scanResult = this.viewModel.scanResult;
                    ProductScanResultModel.Item item;
                    String upcNo;
                    // With no scan result or no item, upcNo is null; areEqual treats two nulls as
                    // equal, so a product whose UPC is also null counts as a match.
                    if (scanResult != null && (item = scanResult.getItem()) != null) {
                        upcNo = item.getUpcNo();
                    } else {
                        upcNo = null;
                    }
                    boolean matches = Intrinsics.areEqual(upcNo, next.getUpcNo());
                    MutableLiveData isLoadingMore = this.viewModel.isLoadingMore;
                    // Trace for a page A, B, C where only B matches: A sets isLoadingMore to
                    // false, B becomes currentProduct and sets it to true, and C is never visited;
                    // an empty page leaves isLoadingMore untouched.
                    if (matches) {
                        this.viewModel.currentProduct = next;
                        isLoadingMore.setValue(Boolean.TRUE);
                        break;
                    }
                    isLoadingMore.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any lambdaId other than 0, 1 or 2 lands here, and the argument must be a
                // Throwable or the cast fails.
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoadingMore.setValue(Boolean.FALSE);
                this.viewModel.errorMessage.setValue(e);
                return Unit.INSTANCE;
        }
    }
}
