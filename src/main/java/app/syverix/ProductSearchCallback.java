/*
 * Four callbacks of SelectProductViewModel's product search in one Function1, chosen by which.
 * Branch 0 runs when a search subscribes and raises searchingFlag. Branch 1 takes a page of
 * results and selects the product matching the scan, and branch 2 records a failure. Any other
 * value loads a page by number through BribeTiaRepository using buildFilter.
 */
package app.syverix;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchCallback implements Function1 {
    public final int which;
    public final SelectProductViewModel viewModel;

    public ProductSearchCallback(SelectProductViewModel selectProductViewModel, int i) {
        this.which = i;
        this.viewModel = selectProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.which;
        SelectProductViewModel this$0 = this.viewModel;
        switch (i) {
            case 0: {
                // The Disposable itself is not kept; only the flag changes.
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.searchingFlag.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                PagedListModel pagedListModel = (PagedListModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // pick the first listed product matching the scanned item
                for (ProductListLookupModel productListLookupModel : (List<ProductListLookupModel>) pagedListModel.getData()) {
                    ProductScanResultModel productScanResultModel = this$0.scanResult;
                    ProductScanResultModel.Item item = productScanResultModel != null ? productScanResultModel.getItem() : null;
                    Intrinsics.checkNotNull(item);
                    long id = item.getId();
                    Long productId = productListLookupModel.getId();
                    if (productId != null) {
                        if (id == productId.longValue()) {
                            this$0.selectedProduct.setValue(productListLookupModel);
                            this$0.scanInProgress.setValue(Boolean.TRUE);
                            break;
                        }
                    }
                }
                return unit;
            }
            case 2: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Setting scanInProgress to false makes later addProduct calls skip the scan
                // history step; the Throwable goes to errorLive.
                this$0.scanInProgress.setValue(Boolean.FALSE);
                this$0.errorLive.setValue(it);
                return unit;
            }
            default: {
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Integer argument is the page number. Unlike the other branches, this one
                // returns the repository's result rather than Unit.
                return BribeTiaRepository.INSTANCE.getList(this$0.buildFilter(), intValue);
            }
        }
    }
}
