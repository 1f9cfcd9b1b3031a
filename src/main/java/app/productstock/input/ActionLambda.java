/*
 * Turns a case number and two captured objects into one deferred UI action, so a single Function0
 * type can serve as the click or observer callback for product-stock, unit, warehouse, transfer,
 * receive and project screens. A caller builds it with the case and the two values that case
 * expects. Later, invoke() casts them back, checks the ones that must be present for null, and
 * forwards them to a listener, a view model or an activity. Most cases only relay a captured row
 * model or adapter position. A few build new data first: the unit-removal update, the
 * creator-detail sheet model and the receive-history rows. Every branch returns Unit, so the
 * return value carries nothing.
 */
package app.productstock.input;

import common.HashCombiner;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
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
import app.productstock2.ProductStockLastSearchViewHolder;
import app.productstock.ui.StockAddViewHolder;
import app.productunit.UnitViewHolder;
import app.productunit.ProductUnitModel2;
import app.productunit.UnitUpdate;
import app.productunit2.ProductUnitClickableHolder;
import app.productunit3.ActivityRef;
import app.productunit3.LastSearchProductStockViewHolder;
import salesinvoice.detail.BitmapDownloadRequest;
import app.veltarex.ItemClickHandler;
import app.veltarex.BribeTiaDetailViewModel;
import app.warehouse2.WarehouseViewHolder;
import app.purchase.callbacks.ProjectViewModel;
import app.ui.base.BaseResultActivity;
import app.ui.callbacks.ArrowListBottomSheet;
import app.helpers.UiHelper;
import product.stock.model.ProductStockImageUiModel;
import product.stock.model.ProductStockItemGroupUiModel;
import product.stock.model.ProductStockUnitUiModel;
import warehouse.ui.ProductWarehouseListUiModel;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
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

// Click and observer callbacks shared by several screens, selected by caseIndex.
public final class ActionLambda implements Function0 {
    /**
     * Which branch of invoke() runs; a caseIndex with no case of its own falls through to the
     * project-list branch.
     */
    public final int caseIndex;
    /**
     * Captured values whose runtime types depend on caseIndex. invoke() casts them, so a pair that
     * doesn't match its case fails with ClassCastException when the callback runs, not when it is
     * built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores all three values without checks; null and type checks happen only in invoke(), per
     * case.
     */
    public ActionLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // EmptyList is used in place of a null source list in cases 6, 15 and 18, so those paths
        // never pass null onward.
        EmptyList emptyListInstance = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        List emptyList = emptyListInstance;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (index) {
            // Starts ScannerActivity through the first activity's launchForResult with request
            // code 4. The Intent is created from the second activity.
            case 0:
                {
                    BaseResultActivity resultActivity = (ProductStockInputActivity) firstArg;
                    ProductStockInputActivity activity = (ProductStockInputActivity) secondArg;
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    // These checks fail at once if either captured value is null, before anything
                    // is launched; most cases below follow the same pattern.
                    Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$owner");
                    resultActivity.launchForResult(new Intent(activity, ScannerActivity.class), 4);
                    return unit;
                }
            // Hands the tapped image model to the callback that was captured with it.
            case 1:
                {
                    Function1 onImageClicked = (Function1) firstArg;
                    ProductStockImageUiModel imageStock = (ProductStockImageUiModel) secondArg;
                    Intrinsics.checkNotNullParameter(onImageClicked, "$onImageClicked");
                    Intrinsics.checkNotNullParameter(imageStock, "$imageStock");
                    onImageClicked.invoke(imageStock);
                    return unit;
                }
            // Forwards this row's item-group model to the holder's own listener.
            case 2:
                {
                    ProductItemGroupViewHolder holder = (ProductItemGroupViewHolder) firstArg;
                    ProductStockItemGroupUiModel item = (ProductStockItemGroupUiModel) secondArg;
                    int viewType = ProductItemGroupViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    holder.listener.invoke(item);
                    return unit;
                }
            case 3:
                {
                    GenericItemClickListener listener = (GenericItemClickListener) firstArg;
                    String model = (String) secondArg;
                    Intrinsics.checkNotNullParameter(listener, "$listenerClick");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    listener.onItemClicked(model);
                    return unit;
                }
            case 4:
                {
                    GenericItemClickListener listener = (GenericItemClickListener) firstArg;
                    RecyclerView.ViewHolder holder = (ProductStockLastSearchViewHolder) secondArg;
                    Intrinsics.checkNotNullParameter(listener, "$listenerDeleteSearch");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // getAdapterPosition is read at click time, so it reflects moves since
                    // binding; RecyclerView reports NO_POSITION (-1) if the holder is not bound,
                    // and the listener then receives -1.
                    listener.onItemClicked(holder.getAdapterPosition());
                    return unit;
                }
            case 5:
                {
                    Function1 onCLickItemListener = (Function1) firstArg;
                    RecyclerView.ViewHolder holder = (StockAddViewHolder) secondArg;
                    Intrinsics.checkNotNullParameter(onCLickItemListener, "$onCLickItemListener");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // The absolute position counts rows across all adapters of a ConcatAdapter,
                    // unlike the bound-adapter position used in case 4.
                    onCLickItemListener.invoke(holder.getAbsoluteAdapterPosition());
                    return unit;
                }
            // Removing a unit row: the case builds the remaining units, the removed unit and its
            // position into one UnitUpdate and posts it, leaving the confirmation to whoever
            // observes confirmSource.
            case 6:
                {
                    UnitViewHolder holder = (UnitViewHolder) firstArg;
                    ProductStockUnitUiModel item = (ProductStockUnitUiModel) secondArg;
                    int typeUnit = UnitViewHolder.TYPE_UNIT;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Read before the list is changed, so the update records where the removed row
                    // sat.
                    int adapterPosition = holder.getAdapterPosition();
                    ProductEditViewModel viewModel = holder.callback;
                    viewModel.getClass();
                    BigDecimal price = item.price;
                    String name = item.name;
                    BigDecimal ratio = item.ratio;
                    // The unit being removed, converted to the same model type as the remaining
                    // units.
                    ProductUnitModel2 unitModel = new ProductUnitModel2(name, ratio, price);
                    List value = (List) viewModel.unitSource.getValue();
                    // Works on a mutable copy of the current units; a null source becomes empty,
                    // and the remaining list is then empty too.
                    ArrayList list1 = (ArrayList) CollectionsKt.toMutableList((Collection) (value != null ? value : emptyList));
                    // Removes the first element equal to item, so it relies on the model's equals;
                    // if none matches, every unit stays. Example: units [kg, box, pack] with item
                    // box at position 1 give remaining [kg, pack], unitModel box and
                    // adapterPosition 1.
                    list1.remove(item);
                    // Only presizes the list; 10 is the fallback when a source has no known size.
                    int size = CollectionsKt.collectionSizeOrDefault(list1, 10);
                    ArrayList units = new ArrayList<>(size);
                    for (ProductStockUnitUiModel unit1 : (ArrayList<ProductStockUnitUiModel>) list1) {
                        String unitName = unit1.name;
                        BigDecimal unitRatio = unit1.ratio;
                        BigDecimal unitPrice = unit1.price;
                        units.add(new ProductUnitModel2(unitName, unitRatio, unitPrice));
                    }
                    ArrayList unitsCopy = new ArrayList<>();
                    unitsCopy.addAll(units);
                    UnitUpdate unitUpdate = new UnitUpdate(unitsCopy, unitModel, adapterPosition);
                    // The whole update goes out as one value on confirmSource, wrapped in Event.
                    viewModel.confirmSource.setValue(new Event<>(unitUpdate));
                    return unit;
                }
            case 9:
                {
                    // Forwards the tapped id-and-name model to the holder's onUnitClicked
                    // callback.
                    ProductUnitClickableHolder holder = (ProductUnitClickableHolder) firstArg;
                    GenericIdAndNameModel model = (GenericIdAndNameModel) secondArg;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$rowModel");
                    holder.onUnitClicked.invoke(model);
                    return unit;
                }
            case 10:
                {
                    LastSearchProductStockViewHolder holder = (LastSearchProductStockViewHolder) firstArg;
                    String lastSearch = (String) secondArg;
                    int viewType = LastSearchProductStockViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(lastSearch, "$lastSearch");
                    ActivityRef activityRef = holder.activityRef;
                    activityRef.getClass();
                    // Writes the chosen past search into the activity view model's searchQuery, so
                    // observers of that query receive the text.
                    activityRef.activity.getViewModel().searchQuery.setValue(lastSearch);
                    return unit;
                }
            case 11:
                {
                    Pair result = (Pair) firstArg;
                    Activity activity = (ProductWarehouseDetailActivity) secondArg;
                    int zeroConstant = ProductWarehouseDetailActivity.ZERO_CONSTANT;
                    Intrinsics.checkNotNullParameter(result, "$it");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Finishes the warehouse detail screen only when the pair's second value is
                    // true; false leaves it open. The value is unboxed, so a null second value
                    // throws.
                    if ((Boolean) result.getSecond()) {
                        activity.finish();
                    }
                    return unit;
                }
            case 13:
                {
                    WarehouseViewHolder holder = (WarehouseViewHolder) firstArg;
                    ProductWarehouseListUiModel rowModel = (ProductWarehouseListUiModel) secondArg;
                    int viewType = WarehouseViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(rowModel, "$rowModel");
                    // Forwards the tapped warehouse row model to the holder's listener.
                    holder.listener.invoke(rowModel);
                    return unit;
                }
            case 14:
                {
                    ActivityDetailBribeTiaBinding binding = (ActivityDetailBribeTiaBinding) firstArg;
                    FragmentActivity fragmentActivity = (DetailBribeTiaActivity) secondArg;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                    int defaultValue = BrateRenSheet.defaultValue;
                    // A binding with no view model takes the else branch, which opens the sheet
                    // with empty names, both dates set to now and the editor part hidden.
                    BribeTiaDetailViewModel viewModel = binding.viewModel;
                    BrateRenModel model;
                    if (viewModel != null) {
                        // No invoice data loaded leaves summary null, and each field below then
                        // takes its fallback.
                        BribeTiaDetailModel value = (BribeTiaDetailModel) viewModel.invoiceData.getValue();
                        Summary summary;
                        if (value != null) {
                            summary = value.getSummary();
                        } else {
                            summary = null;
                        }
                        String title = UiHelper.getLocalizedString(2132017978);
                        String creatorName;
                        if (summary != null) {
                            creatorName = summary.getCreatorName();
                        } else {
                            creatorName = null;
                        }
                        // A missing creator name becomes an empty string; the editor name below is
                        // handled the same way.
                        String creatorText = creatorName == null ? "" : creatorName;
                        LocalDateTime createDate;
                        // A missing create date becomes the current time, as does a missing
                        // last-update date below.
                        if (summary == null || (createDate = summary.getCreateDate()) == null) {
                            createDate = LocalDateTime.now();
                        }
                        String lastUpdaterName;
                        if (summary != null) {
                            lastUpdaterName = summary.getLastUpdaterName();
                        } else {
                            lastUpdaterName = null;
                        }
                        String editorNameText = lastUpdaterName == null ? "" : lastUpdaterName;
                        LocalDateTime lastUpdateDate;
                        if (summary == null || (lastUpdateDate = summary.getLastUpdateDate()) == null) {
                            lastUpdateDate = LocalDateTime.now();
                        }
                        // Editor details show only when creation and last update are more than 30
                        // whole seconds apart, in either order because of abs. Milliseconds are
                        // divided by 1000 with truncation: 45000 ms gives 45 and shows the editor,
                        // 30999 ms gives 30 and hides it. If both dates were missing, both are
                        // about now and the editor stays hidden.
                        boolean isVisibleEditor = Math.abs(Duration.between(lastUpdateDate,
                                createDate).toMillis() / 1000) > 30L;
                        model = new BrateRenModel(title, creatorText, createDate, editorNameText, lastUpdateDate, isVisibleEditor);
                    } else {
                        LocalDateTime time = LocalDateTime.now();
                        LocalDateTime time1 = LocalDateTime.now();
                        model = new BrateRenModel("", "", time, "", time1, false);
                    }
                    // Shown on the activity's fragment manager under the tag CREATOR_DETAIL_TAG.
                    BrateRenSheet.brateRenSheet(model).show(fragmentActivity.getSupportFragmentManager(), "CREATOR_DETAIL_TAG");
                    return unit;
                }
            case 15:
                {
                    DetailBribeTiaActivity activity = (DetailBribeTiaActivity) firstArg;
                    DetailBribeTiaActivity owner = (DetailBribeTiaActivity) secondArg;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(owner, "$owner");
                    // Reads the invoice currently held by the view model; nothing loaded means no
                    // history.
                    BribeTiaDetailModel value = (BribeTiaDetailModel) activity.getViewModel().invoiceData.getValue();
                    List<ReceiveHistory> receiveHistory;
                    if (value != null) {
                        receiveHistory = value.getReceiveHistory();
                    } else {
                        receiveHistory = null;
                    }
                    // Maps each receive-history entry to a title-and-content row; null history
                    // maps from an empty list, and the sheet then opens with no rows.
                    List<GenericTitleAndContentModel> list1 = BribeTiaDetailModelKt.asGenericTitleAndContentModel(receiveHistory
                            == null ? emptyList : receiveHistory);
                    ItemClickHandler handler = new ItemClickHandler(owner, activity, 0);
                    // The sheet gets its own ArrayList copy of the mapped rows, and row clicks go
                    // to the ItemClickHandler built from owner and activity.
                    ArrowListBottomSheet sheet = new ArrowListBottomSheet(new ArrayList(list1), handler);
                    String title = activity.getString(2132020042);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The localized title is handed to the sheet through inputText before show().
                    sheet.inputText = title;
                    sheet.show(activity.getSupportFragmentManager(), "");
                    return unit;
                }
            case 16:
                {
                    BribeTiaDetailViewModel viewModel = (BribeTiaDetailViewModel) firstArg;
                    Triple errorResult = (Triple) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                    Intrinsics.checkNotNullParameter(errorResult, "$it");
                    // The error's payload must be BitmapDownloadRequest; any other type throws
                    // ClassCastException.
                    BitmapDownloadRequest params = (BitmapDownloadRequest) errorResult.getThird();
                    // Passes the request's data id, design and event to shareInvoice, in that
                    // order.
                    viewModel.shareInvoice(params.dataId, params.design, params.event);
                    return unit;
                }
            case 17:
                {
                    BribeTiaDetailViewModel viewModel = (BribeTiaDetailViewModel) firstArg;
                    Pair result = (Pair) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                    Intrinsics.checkNotNullParameter(result, "$it");
                    // The pair's first value must be an ErrorActionCategory, or the cast throws
                    // ClassCastException.
                    viewModel.printInvoice((ErrorActionCategory) result.getFirst());
                    return unit;
                }
            case 18:
                {
                    Function1 onHighLightClicked = (Function1) firstArg;
                    DetailItem item = (DetailItem) secondArg;
                    Intrinsics.checkNotNullParameter(onHighLightClicked, "$onHighLightClicked");
                    Intrinsics.checkNotNullParameter(item, "$model");
                    // Serial numbers of the detail line; null becomes empty, so the callback
                    // always receives a list.
                    List<DetailSerialNumber> detailSerialNumber = item.getDetailSerialNumber();
                    onHighLightClicked.invoke(detailSerialNumber == null ? emptyList : detailSerialNumber);
                    return unit;
                }
            case 19:
                {
                    DetailProductReceiveActivity activity = (DetailProductReceiveActivity) firstArg;
                    DetailProductReceiveActivity owner = (DetailProductReceiveActivity) secondArg;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(owner, "$owner");
                    // Each run of this case registers another observer on the invoice LiveData. It
                    // is bound to owner's lifecycle, so LiveData drops it when owner is destroyed.
                    LiveData invoice = activity.getViewModel().invoice;
                    ReceiveActivityObserver observer = new ReceiveActivityObserver(activity, 8);
                    invoice.observe(owner, new FunctionObserver(17, observer));
                    return unit;
                }
            case 20:
                {
                    ProductReceiveViewModel viewModel = (ProductReceiveViewModel) firstArg;
                    Triple errorResult = (Triple) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(errorResult, "$it");
                    // Same payload rule as the transfer share: the value must be
                    // BitmapDownloadRequest.
                    BitmapDownloadRequest params = (BitmapDownloadRequest) errorResult.getThird();
                    // Passes the request's data id, design and event to sharePrintedImage, in that
                    // order.
                    viewModel.sharePrintedImage(params.dataId, params.design, params.event);
                    return unit;
                }
            case 21:
                {
                    ProductReceiveViewModel viewModel = (ProductReceiveViewModel) firstArg;
                    Pair result = (Pair) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(result, "$it");
                    // As in case 17, the pair's first value must be an ErrorActionCategory for
                    // printInvoice.
                    viewModel.printInvoice((ErrorActionCategory) result.getFirst());
                    return unit;
                }
            case 23:
                {
                    GenericItemClickListener listener = (GenericItemClickListener) firstArg;
                    BranchSelectionModel model = (BranchSelectionModel) secondArg;
                    int viewType = BranchSelectViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    // Forwards the tapped branch model to the captured listener.
                    listener.onItemClicked(model);
                    return unit;
                }
            case 24:
                {
                    SelectNumberListViewHolder holder = (SelectNumberListViewHolder) firstArg;
                    SelectNumberListUiModel model = (SelectNumberListUiModel) secondArg;
                    int viewType = SelectNumberListViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$item");
                    // The absolute position is boxed and passed with the model; it is NO_POSITION
                    // (-1) if the holder has been detached from its adapter.
                    Integer position = holder.getAbsoluteAdapterPosition();
                    holder.onClicked.invoke(model, position);
                    return unit;
                }
            case 25:
                {
                    BribeTiaPrintViewModel viewModel = (BribeTiaPrintViewModel) firstArg;
                    Pair result = (Pair) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(result, "$it");
                    // The pair's first value must be an ErrorActionCategory for printTransfer.
                    viewModel.printTransfer((ErrorActionCategory) result.getFirst());
                    return unit;
                }
            case 26:
                {
                    BribeTiaPrintViewModel viewModel = (BribeTiaPrintViewModel) firstArg;
                    Triple errorResult = (Triple) secondArg;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(errorResult, "$it");
                    // The error value must be BitmapDownloadRequest; its three fields are passed on
                    // in order.
                    BitmapDownloadRequest params = (BitmapDownloadRequest) errorResult.getThird();
                    viewModel.shareDesignAsPng(params.dataId, params.design, params.event);
                    return unit;
                }
            case 27:
                {
                    ProductItemTransferModel model = (ProductItemTransferModel) firstArg;
                    BribeTiaViewHolder holder = (BribeTiaViewHolder) secondArg;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // Unlike the other cases, firstArg is not null-checked here; a null model
                    // makes the click do nothing.
                    if (model != null) {
                        holder.listener.invoke(model);
                    }
                    return unit;
                }
            case 28:
                {
                    GenericItemClickListener listener = (GenericItemClickListener) firstArg;
                    ProductItemTransferModel model = (ProductItemTransferModel) secondArg;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(model, "$it");
                    // Forwards the captured transfer item to the listener.
                    listener.onItemClicked(model);
                    return unit;
                }
            // Besides the numbers above 28 or below 0, this branch also handles 7, 8, 12 and 22.
            default:
                {
                    ViewDataBinding binding = (ActivityProjectBinding) firstArg;
                    ProjectListActivity activity = (ProjectListActivity) secondArg;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Nothing happens while the project screen's root view is hidden.
                    if (!BindingAdapters.isHidden(root)) {
                        ProjectViewModel viewModel = activity.getViewModel();
                        viewModel.getClass();
                        // Users with create privilege get mutableTotals. No privilege loaded
                        // (null) counts as false through orFalse, so mutableStatus is chosen, as
                        // it is for users without create rights. Unit and the chosen source are
                        // then handed to HashCombiner.consume.
                        PrivilegeModel projectPrivilege = StaticData.INSTANCE.getProjectPrivilege();
                        HashCombiner.consume(unit,
                                PrimitiveExtensionsKt.orFalse(projectPrivilege != null
                                ? Boolean.valueOf(projectPrivilege.getCreate()) : null) ? viewModel.mutableTotals : viewModel.mutableStatus);
                    }
                    return unit;
                }
        }
    }
}
