/*
 * Routes the min-stock screen's callbacks back into its fragment. Each instance holds a fixed
 * caseId, and invoke casts its argument to the type that case expects and acts on the fragment
 * held at construction. Product taps become one-shot events on the stock view model, and paging
 * data and refresh requests go to the list adapter. Pending, loading and error values are
 * forwarded to the request-list view model. The default case turns a chosen product into a sales
 * input model and opens the sales input screen for a result; every case returns Unit.
 */
package app.minstock.ui;

import kotlin.collections.CollectionsKt;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import navigation.IntentNavigator;
import app.helpers.UiHelper;
import app.model.ItemProductUiModel;
import app.model.RequisitionMinStockUiModel;
import app.model.ui.ProductUnitUiModel;
import app.model.ui.RequisitionDetailItem;
import app.product.request.RequestListViewModel;
import app.requisition.ui.SalesProductMapper;
import app.routing.ActivityRoutes;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 class stands in for several callbacks; a caseId with no case of its own, such
 * as 7, falls to the default branch and so expects a RequisitionMinStockUiModel.
 */
public final class MinStockEventHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final MinStockProductFragment fragment;

    public MinStockEventHandler(MinStockProductFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * A wrong argument type for the caseId fails with ClassCastException at the cast on the first
     * line of its branch.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        DepartmentModel department = null;
        MinStockProductFragment this$0 = this.fragment;
        switch (i) {
            case 0: {
                RequisitionMinStockUiModel onProduct = (RequisitionMinStockUiModel) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(onProduct, "onProduct");
                MinStockViewModel stockViewModel = this$0.getStockViewModel();
                stockViewModel.getClass();
                // Wrapping the product in Event lets observers consume the selection once, so a
                // re-delivered LiveData value is not handled twice.
                stockViewModel.productSelected.setValue(new Event(onProduct));
                return unit;
            }
            case 1: {
                PagingData productList = (PagingData) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // If the fragment has not set its adapter yet,
                // throwUninitializedPropertyAccessException reports minStockProductAdapter by name
                // instead of failing later.
                PagingDataAdapter adapter = this$0.minStockProductAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minStockProductAdapter");
                    throw null;
                }
                Lifecycle lifecycle = this$0.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(productList);
                // Handing over the fragment's Lifecycle ties the collection of pages to that
                // lifecycle.
                adapter.submitData(lifecycle, productList);
                return unit;
            }
            // The query text itself is not used here; refresh asks the adapter to reload its
            // pages.
            case 2: {
                String query = (String) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // While the fragment is not resumed the change is skipped, and nothing is queued
                // for later.
                if (this$0.isResumed()) {
                    PagingDataAdapter adapter = this$0.minStockProductAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("minStockProductAdapter");
                        throw null;
                    }
                }
                return unit;
            }
            // Mirrors the pending flag into RequestListViewModel.pendingItems; checkNotNull throws
            // if a null Boolean arrives.
            case 3: {
                Boolean pending = (Boolean) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RequestListViewModel viewModel = this$0.getViewModel();
                Intrinsics.checkNotNull(pending);
                viewModel.pendingItems.setValue(pending);
                return unit;
            }
            // Any event, whatever it carries, reloads the list the same way as case 2.
            case 4: {
                Event event = (Event) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isResumed()) {
                    PagingDataAdapter adapter = this$0.minStockProductAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("minStockProductAdapter");
                        throw null;
                    }
                }
                return unit;
            }
            // Same as case 3, but the flag goes to loadingState.
            case 5: {
                Boolean loading = (Boolean) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RequestListViewModel viewModel = this$0.getViewModel();
                Intrinsics.checkNotNull(loading);
                viewModel.loadingState.setValue(loading);
                return unit;
            }
            // The error goes to the request-list view model's errorMessage, not to the stock view
            // model.
            case 6: {
                Throwable error = (Throwable) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                RequestListViewModel viewModel = this$0.getViewModel();
                viewModel.getClass();
                UiHelper.postErrorEvent(error, viewModel.errorMessage);
                return unit;
            }
            // Opens sales input for the tapped product. Each field read from product.item falls
            // back when item is null: the id to 0, the name and number to empty text, and upcNo
            // and the five units to null.
            default: {
                RequisitionMinStockUiModel product = (RequisitionMinStockUiModel) obj;
                int defaultIndex = MinStockProductFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(product, "product");
                ItemProductUiModel itemProductUiModel = product.item;
                long longValue = PrimitiveExtensionsKt.orZero(itemProductUiModel != null ? itemProductUiModel.id : null);
                String empty = "";
                String name = itemProductUiModel != null ? itemProductUiModel.name : null;
                if (name == null) {
                    name = empty;
                }
                String number = itemProductUiModel != null ? itemProductUiModel.no : null;
                if (number == null) {
                    number = empty;
                }
                String upcNo = itemProductUiModel != null ? itemProductUiModel.upcNo : null;
                ProductUnitUiModel productUnitUiModel = itemProductUiModel != null ? itemProductUiModel.unit1 : null;
                // Each present unit passes through IntentNavigator.toProductUnit and then
                // SalesProductMapper.toProductUnitModel; an absent unit stays null in the model.
                ProductUnitModel productUnitModel = productUnitUiModel != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel)) : null;
                ProductUnitUiModel productUnitUiModel2 = itemProductUiModel != null ? itemProductUiModel.unit2 : null;
                ProductUnitModel productUnitModel2 = productUnitUiModel2 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel2)) : null;
                ProductUnitUiModel productUnitUiModel3 = itemProductUiModel != null ? itemProductUiModel.unit3 : null;
                ProductUnitModel productUnitModel3 = productUnitUiModel3 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel3)) : null;
                ProductUnitUiModel productUnitUiModel4 = itemProductUiModel != null ? itemProductUiModel.unit4 : null;
                ProductUnitModel productUnitModel4 = productUnitUiModel4 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel4)) : null;
                ProductUnitUiModel productUnitUiModel5 = itemProductUiModel != null ? itemProductUiModel.unit5 : null;
                ProductUnitModel productUnitModel5 = productUnitUiModel5 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel5)) : null;
                // The sixth unit slot takes the product's vendor unit rather than one of the
                // item's units.
                ProductUnitUiModel productUnitUiModel6 = product.vendorUnit;
                ProductUnitModel productUnitModel6 = productUnitUiModel6 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel6)) : null;
                // A missing quantityNeeded counts as zero. Traced through the clamp below, null, 0
                // or 0.5 become 1, and 3 stays 3.
                BigDecimal quantity = PrimitiveExtensionsKt.orZero(product.quantityNeeded);
                BigDecimal one = BigDecimal.ONE;
                Intrinsics.checkNotNullExpressionValue(one, "ONE");
                Intrinsics.checkNotNullParameter(quantity, "a");
                // Quantity is at least one
                SalesProductListModel salesProductListModel = new SalesProductListModel(productUnitModel, productUnitModel2,
                        productUnitModel3, productUnitModel4, productUnitModel5, productUnitModel6, null, null, longValue, number,
                        name, null, null, null, null, null, null, null, null, null, null, null, null, upcNo,
                        quantity.compareTo(one) >= 0 ? quantity : one,
                        null, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), 0L,
                        0L, null, false, false, "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), ProductUnitModel.Companion.createEmptyWithId(), false,
                        null, DepartmentModel.Companion.empty(), DepartmentModel.Companion.empty(), "", "", "", "", "", "", "",
                        "", null);
                // The department is chosen in order: the department of the last line already in
                // the request list, else the only department when StaticData holds exactly one,
                // else an empty department. If the list has lines but its last entry is null,
                // department stays null.
                List currentProducts = (List) this$0.getViewModel().products.getValue();
                if (PrimitiveExtensionsKt.orFalse(currentProducts != null ? Boolean.valueOf(!currentProducts.isEmpty()) : null)) {
                    List list = (List) this$0.getViewModel().products.getValue();
                    if (list != null) {
                        RequisitionDetailItem requisitionDetailItem = (RequisitionDetailItem) CollectionsKt.last(list);
                        if (requisitionDetailItem != null) {
                            department = requisitionDetailItem.getDepartment();
                        }
                    }
                } else if (StaticData.INSTANCE.getDepartmentList().size() == 1) {
                    // With a one-element list, last is also the first and only department.
                    Object departmentFirst = CollectionsKt.last(StaticData.INSTANCE.getDepartmentList());
                    department = (DepartmentModel) departmentFirst;
                } else {
                    department = DepartmentModel.Companion.empty();
                }
                // Set after construction; the constructor's own department slots hold empty
                // departments.
                salesProductListModel.setDepartment(department);
                // Both flags mark the launch as coming from the requisition min-stock flow, and
                // the built model travels under INTENT_KEY_SALES_INPUT_PRODUCT.
                Intent intent = new Intent(this$0.requireContext(), ActivityRoutes.salesInputActivity);
                intent.putExtra("EXTRA_FROM_REQUISITION", true);
                intent.putExtra("EXTRA_FROM_MIN_STOCK", true);
                intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", salesProductListModel);
                // Started for a result under request code 200.
                IntentNavigator.startActivityForResult(this$0, intent, 200);
                return unit;
            }
        }
    }
}
