/*
 * Handles the all-products screen's callbacks through one Function1 whose kind, fixed at
 * construction, picks the branch of invoke. Kind 0 publishes a tapped product on the product view
 * model, and 1 hands a page of results to the list adapter. Kinds 2 and 4 reload the list while
 * the fragment is resumed, 3 and 5 copy pending and loading flags into the warehouse view model,
 * and 6 posts an error there. Any other kind turns the tapped product into a sales product and
 * opens the sales input screen for a result. Every branch that returns gives back Unit.
 */
package app.allproduct;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.model.AllProductUiModel;
import app.helpers.UiHelper;
import navigation.IntentNavigator;
import app.product.request.RequestListViewModel;
import app.model.ui.ProductUnitUiModel;
import app.model.ui.RequisitionDetailItem;
import app.requisition.ui.SalesProductMapper;
import app.routing.ActivityRoutes;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves every callback, so a new callback needs both a new kind value and a case here;
 * an unmatched kind falls into the default branch.
 */
public final class ProductEventHandler implements Function1 {
    public final int kind;
    /**
     * The fragment that each branch reads its view models, adapter and lifecycle from; every
     * branch checks it for null before use.
     */
    public final AllProductFragment owner;

    public ProductEventHandler(AllProductFragment allProductFragment, int kind) {
        this.kind = kind;
        this.owner = allProductFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AllProductFragment allProductFragment = this.owner;
        switch (kind) {
            case 0: {
                AllProductUiModel allProductUiModel = (AllProductUiModel) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                Intrinsics.checkNotNullParameter(allProductUiModel, "onProduct");
                ProductViewModel productViewModel = allProductFragment.getProductViewModel();
                productViewModel.getClass();
                // A new Event for each tap lets an observer take the product once through its
                // content-if-not-handled check.
                productViewModel.selectedMutable.setValue(new Event(allProductUiModel));
                return unit;
            }
            case 1: {
                PagingData pagingData = (PagingData) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                PagingDataAdapter adapter = allProductFragment.allProductAdapter;
                // If the adapter has not been assigned yet, the call fails here with an
                // uninitialized-property error that names allProductAdapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allProductAdapter");
                    throw null;
                }
                Lifecycle lifecycle = allProductFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(pagingData);
                // Tying the submission to the fragment's lifecycle lets the adapter stop
                // collecting these pages when that lifecycle ends.
                adapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 2: {
                // The query text itself is never read here; its arrival only triggers a reload.
                String query = (String) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                // A change that arrives while the fragment is not resumed reloads nothing, so the
                // list stays as it was until another trigger comes.
                if (allProductFragment.isResumed()) {
                    PagingDataAdapter adapter = allProductFragment.allProductAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allProductAdapter");
                        throw null;
                    }
                    adapter.refresh();
                }
                return unit;
            }
            case 3: {
                Boolean pending = (Boolean) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                RequestListViewModel warehouseViewModel = allProductFragment.getWarehouseViewModel();
                // A null flag fails here instead of being stored in the view model.
                Intrinsics.checkNotNull(pending);
                warehouseViewModel.pendingItems.setValue(pending);
                return unit;
            }
            case 4: {
                Event event = (Event) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                // This follows the same rule as the query branch: the event's content is not read,
                // and nothing happens unless the fragment is resumed.
                if (allProductFragment.isResumed()) {
                    PagingDataAdapter adapter = allProductFragment.allProductAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allProductAdapter");
                        throw null;
                    }
                    adapter.refresh();
                }
                return unit;
            }
            case 5: {
                Boolean loading = (Boolean) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                RequestListViewModel warehouseViewModel = allProductFragment.getWarehouseViewModel();
                Intrinsics.checkNotNull(loading);
                warehouseViewModel.loadingState.setValue(loading);
                return unit;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                RequestListViewModel warehouseViewModel = allProductFragment.getWarehouseViewModel();
                warehouseViewModel.getClass();
                // The throwable is turned into an error event on the warehouse view model's
                // errorMessage.
                UiHelper.postErrorEvent(error, warehouseViewModel.errorMessage);
                return unit;
            }
            default: {
                AllProductUiModel allProductUiModel = (AllProductUiModel) obj;
                int defaultIndex = AllProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allProductFragment, "this$0");
                Intrinsics.checkNotNullParameter(allProductUiModel, "product");
                // A null id becomes 0 and a null product number becomes an empty string, so the
                // sales model always gets values for both.
                long productId = PrimitiveExtensionsKt.orZero(allProductUiModel.id);
                String productNo = allProductUiModel.no;
                if (productNo == null) {
                    productNo = "";
                }
                ProductUnitUiModel productUnitUiModel = allProductUiModel.unit1;
                // Each of the five unit slots goes through the same two mappers, and a slot with
                // no unit stays null in the sales model.
                ProductUnitModel unit1Model = productUnitUiModel != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel)) : null;
                ProductUnitUiModel productUnitUiModel2 = allProductUiModel.unit2;
                ProductUnitModel unit2Model = productUnitUiModel2 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel2)) : null;
                ProductUnitUiModel productUnitUiModel3 = allProductUiModel.unit3;
                ProductUnitModel unit3Model = productUnitUiModel3 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel3)) : null;
                ProductUnitUiModel productUnitUiModel4 = allProductUiModel.unit4;
                ProductUnitModel unit4Model = productUnitUiModel4 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel4)) : null;
                ProductUnitUiModel productUnitUiModel5 = allProductUiModel.unit5;
                ProductUnitModel unit5Model = productUnitUiModel5 != null ? SalesProductMapper.toProductUnitModel(IntentNavigator.toProductUnit(productUnitUiModel5)) : null;
                // The new line starts at a quantity of one, next to the stock in all units taken
                // from the tapped product; the remaining positional arguments are left null, empty
                // or false.
                BigDecimal quantity = BigDecimal.ONE;
                SalesProductListModel salesProductListModel = new SalesProductListModel(unit1Model, unit2Model, unit3Model, unit4Model, unit5Model, null, null, null, productId, productNo, allProductUiModel.name, null, null, null, null, null, null, null, null, null, null, null, null, allProductUiModel.quantityInAllUnit, quantity, null, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), 0L, 0L, null, false, false, "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), ProductUnitModel.Companion.createEmptyWithId(), false, null, DepartmentModel.Companion.empty(), DepartmentModel.Companion.empty(), "", "", "", "", "", "", "", "", null);
                DepartmentModel department;
                List products = (List) allProductFragment.getWarehouseViewModel().products.getValue();
                // The department comes from the last requisition item already held in the
                // warehouse view model. With no items, it is the only department in StaticData
                // when exactly one exists, and otherwise an empty department. For example, an
                // empty item list with a department list of size 1 gives that department, while
                // size 3 gives the empty one.
                if (PrimitiveExtensionsKt.orFalse(products != null ? Boolean.valueOf(!((Collection) products).isEmpty()) : null)) {
                    List currentProducts = (List) allProductFragment.getWarehouseViewModel().products.getValue();
                    if (currentProducts != null) {
                        // The non-empty check above keeps last from meeting an empty list; a null
                        // last item leaves the department null.
                        RequisitionDetailItem firstItem = (RequisitionDetailItem) CollectionsKt.last(currentProducts);
                        department = firstItem != null ? firstItem.getDepartment() : null;
                    } else {
                        department = null;
                    }
                } else if (StaticData.INSTANCE.getDepartmentList().size() == 1) {
                    department = (DepartmentModel) CollectionsKt.last(StaticData.INSTANCE.getDepartmentList());
                } else {
                    department = DepartmentModel.Companion.empty();
                }
                salesProductListModel.setDepartment(department);
                Intent intent = new Intent(allProductFragment.requireContext(), ActivityRoutes.salesInputActivity);
                // The receiving screen must read these exact key strings: a boolean flag set to
                // true and the built product.
                intent.putExtra("EXTRA_FROM_REQUISITION", true);
                intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", salesProductListModel);
                // The fragment's result handling must match request code 200 to pick up the
                // answer.
                IntentNavigator.startForResult(allProductFragment, intent, 200);
                return unit;
            }
        }
    }
}
