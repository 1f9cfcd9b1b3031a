/*
 * Callbacks wired into a ProductSearchViewModel, each instance doing the work of its kind against
 * that model. They restore the selected products, supply a drawable, turn on price editing when a
 * load hands over its Disposable, match a scanned code against a page of results, report a load
 * failure, and fetch a page by index. Kind 1 and the default return a value; the others return
 * Unit.
 */
package app.sales;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Callbacks of the product search view model; {@code kind} selects which one this instance performs. */
public final class SalesProductLambda implements Function1 {
    /**
     * 0 expects the selected-product list, 1 a Boolean, 2 a Disposable, 3 a page of products, 4
     * a Throwable, and any other value an Integer for getList.
     */
    public final int kind;
    public final ProductSearchViewModel owner;

    public SalesProductLambda(ProductSearchViewModel productSearchViewModel, int i) {
        this.kind = i;
        this.owner = productSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ProductSearchViewModel owner = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(owner, "$this_with");
                Intrinsics.checkNotNull(list);
                // Return mode is on exactly when the list has items; the selection is cleared
                // before adding, so it ends up equal to the list, with nothing left over from
                // before.
                owner.isReturnMode.setValue(Boolean.valueOf(!list.isEmpty()));
                owner.getSelection().getSelectedProductList().clear();
                owner.getSelection().getSelectedProductList().addAll(list);
                break;
            case 1:
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Boolean is ignored; the same drawable comes back for any value.
                return FunctionUtilKt.setCompatDrawable(2131231843);
            case 2:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Disposable is not kept; receiving it only turns price editing on.
                owner.isPriceEditable().setValue(Boolean.TRUE);
                break;
            case 3:
                PagedListModel list2 = (PagedListModel) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The first product whose upcNo equals the scanned item's becomes salesProductList
                // and turns stock-only on, and the break leaves the loop, so later matches are
                // ignored. With no scan result or no item, the key is null and only a product
                // whose upcNo is null can match. If nothing matches, both values stay as they
                // were.
                for (SalesProductListModel next : (List<SalesProductListModel>) list2.getData()) {
                    ProductScanResultModel productScanResultModel = owner.scanResult;
                    ProductScanResultModel.Item item = productScanResultModel != null ? productScanResultModel.getItem() : null;
                    if (Intrinsics.areEqual(item != null ? item.getUpcNo() : null, next.getUpcNo())) {
                        owner.salesProductList = next;
                        owner.isStockOnly.setValue(Boolean.TRUE);
                        break;
                    }
                }
                break;
            case 4:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.isStockOnly.setValue(Boolean.FALSE);
                // The message can be null for a Throwable created without one.
                owner.getErrorMessage().setValue(it3.getMessage());
                break;
            default:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The integer is the page asked for; each call builds the filter again from the
                // model's current state.
                return ProductSalesRepository.INSTANCE.getList(owner.buildFilterModel(), intValue);
        }
        return unit;
    }
}
