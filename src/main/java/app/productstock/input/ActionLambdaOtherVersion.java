/*
 * Runs one of four click actions, picked by the case of its switch. Two last-search rows pass the
 * tapped text on: the product search writes it into its view model's query, and the transfer
 * search hands it to its holder's listener. Two add buttons skip clicks while their binding root
 * is hidden, then act on a create privilege. The product-unit button opens the unit sheet or an
 * error dialog, and the warehouse button fires the add or the view action. Each case casts the
 * captured first and second arguments by position, checks them for null and returns the unit
 * value.
 */
package app.productstock.input;

import common.HashCombiner;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import adapters.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.attachments.OtherLabelViewHolder;
import app.callback4.ProductItemGroupViewHolder;
import app.brateren.BrateRenModel;
import app.brateren.BrateRenSheet;
import app.listener.ProductReceiveViewModel;
import app.listener.ReceiveActivityObserver;
import app.adapter3.FunctionObserver;
import app.bribetia.adapter.SelectNumberListViewHolder;
import app.bribetia.success.BribeTiaPrintViewModel;
import app.valtatra.BribeTiaHeaderViewHolder;
import app.valtatra.BribeTiaViewHolder;
import app.garvono.BranchSelectViewHolder;
import productsearch.LastSearchViewHolder;
import transfersearch.TransferLastSearchViewHolder;
import app.productstock2.ProductStockLastSearchViewHolder;
import app.productstock.ui.StockAddViewHolder;
import app.productunit.UnitViewHolder;
import app.productunit.ProductUnitModel2;
import app.productunit.UnitUpdate;
import app.productunit2.ProductUnitBottomSheet;
import app.productunit2.ProductUnitClickableHolder;
import app.productunit3.ActivityRef;
import app.productunit3.LastSearchProductStockViewHolder;
import salesinvoice.detail.BitmapDownloadRequest;
import app.veltarex.ItemClickHandler;
import app.veltarex.BribeTiaDetailViewModel;
import app.veltarex.ProductViewHolder;
import app.warehouse2.WarehouseListViewModel;
import app.warehouse2.WarehouseViewHolder;
import app.purchase.callbacks.ProjectViewModel;
import app.ui.base.BaseResultActivity;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.ArrowListBottomSheet;
import app.helpers.UiHelper;
import product.stock.model.ProductStockImageUiModel;
import product.stock.model.ProductStockItemGroupUiModel;
import product.stock.model.ProductStockUnitUiModel;
import warehouse.ui.ProductWarehouseListUiModel;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.ProductSearchActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productunit.ProductUnitActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBinding;
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModelKt;
import com.velsalia.mobile.core.repository.bribetia.model.ReceiveHistory;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds of ActionLambda of another version that no file builds: the last-search rows of another
 * version of the product and transfer searches (7, 22), whose holders no file holds, and the add
 * button of another version of the warehouse list (8, 12), whose view-model actions no file holds.
 * The program builds ActionLambda only with the kinds that stay in it.
 */
final class ActionLambdaOtherVersion {
    /**
     * The result carries no data: each case returns the unit value after its side effect, and a
     * value that matches no case falls out of the switch and returns Unit.INSTANCE.
     */
    public final Object invoke() {
        switch (0) {
            case 7:
                {
                    // The first captured argument must be the holder and the second the row's
                    // text; a value of another type throws ClassCastException here, before any
                    // null check runs.
                    LastSearchViewHolder holder = (LastSearchViewHolder) firstArg;
                    String lastSearch = (String) secondArg;
                    int itemType = LastSearchViewHolder.itemType;
                    // Both checks throw NullPointerException naming the captured variable, so a
                    // null holder or text stops the action before the query is touched.
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(lastSearch, "$lastSearch");
                    // Works only while the listener is a ProductSearchActivity; any other listener
                    // throws ClassCastException here.
                    ProductSearchActivity activity = (ProductSearchActivity) holder.listener;
                    // Calling getClass() throws NullPointerException when the holder's listener is
                    // null, so the view model is never read through a null activity.
                    activity.getClass();
                    // The tapped text replaces the current query value, so observers of
                    // searchQuery see it as if it had been typed; an empty string is passed
                    // through unchanged.
                    activity.getViewModel().searchQuery.setValue(lastSearch);
                    return unit;
                }
            case 8:
                {
                    // Here the first argument is the unit screen's binding and the second the
                    // activity that owns it, the reverse of the holder-then-text order in the
                    // search cases.
                    ViewDataBinding binding = (ActivityProductUnitBinding) firstArg;
                    ProductUnitActivity activity = (ProductUnitActivity) secondArg;
                    int zeroValue = ProductUnitActivity.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The root is checked non-null because the hidden test below needs a real view
                    // to inspect.
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // A hidden root ignores the click, so the action cannot fire behind another
                    // view.
                    if (!BindingAdapters.isHidden(root)) {
                        // The create right comes from the view model's own privilege, unlike the
                        // warehouse case, which reads the session-wide StaticData.
                        PrivilegeModel privilege = activity.getViewModel().privilege;
                        // A null privilege counts as false, so a missing privilege model is
                        // treated as having no create right.
                        if (!PrimitiveExtensionsKt.orFalse(privilege != null ? Boolean.valueOf(privilege.getCreate()) : null)) {
                            // Without the create right, an Enter-category error dialog opens on
                            // this activity and no sheet is shown.
                            ErrorDialogHelper.showEnterDialog(activity, new ErrorActionCategory.Enter(), null, null, 14);
                        } else {
                            // Opens the unit sheet in "INPUT" mode with an empty name and id 0.
                            new ProductUnitBottomSheet("INPUT", activity, "", 0L).show(activity.getSupportFragmentManager(), "");
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    // Same binding-then-activity order as the unit case, with the warehouse-list
                    // binding and screen.
                    ViewDataBinding binding = (ActivityProductWarehouseListBinding) firstArg;
                    ProductWarehouseListActivity activity = (ProductWarehouseListActivity) secondArg;
                    int defaultRequestCode = ProductWarehouseListActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // As in the unit case, a click on a hidden root does nothing and falls through
                    // to the unit return.
                    if (!BindingAdapters.isHidden(root)) {
                        WarehouseListViewModel viewModel = activity.getViewModel();
                        // Calling getClass() throws NullPointerException when getViewModel()
                        // returns null, before its actions are read.
                        viewModel.getClass();
                        // Read from the global StaticData, not from the view model, so it uses the
                        // privilege loaded for the session.
                        PrivilegeModel warehouse = StaticData.INSTANCE.getWarehouse();
                        // Fires addAction with create rights and viewAction otherwise; a null
                        // privilege fires viewAction.
                        HashCombiner.dispatch(unit,
                                PrimitiveExtensionsKt.orFalse(warehouse != null ? Boolean.valueOf(warehouse.getCreate())
                                : null) ? viewModel.addAction : viewModel.viewAction);
                    }
                    return unit;
                }
            case 22:
                {
                    // The first captured argument must be the transfer holder and the second the
                    // tapped text; another type throws ClassCastException.
                    TransferLastSearchViewHolder holder = (TransferLastSearchViewHolder) firstArg;
                    String lastSearch = (String) secondArg;
                    int viewType = TransferLastSearchViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(lastSearch, "$lastSearch");
                    // Unlike the product-search row, the listener is called through its own method
                    // with no cast, so any listener type the holder accepts works here.
                    holder.listener.onLastSearchClick(lastSearch);
                    return unit;
                }
        }
        // Reached only when the switch value matches none of the four cases; it returns the same
        // unit value the cases return.
        return Unit.INSTANCE;
    }
}
