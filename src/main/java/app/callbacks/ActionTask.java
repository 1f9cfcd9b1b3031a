/*
 * Serves as the confirm and cancel listener for a two-button dialog on several screens, with kind
 * choosing the screen-specific action that runs on confirm. onConfirm casts target to the screen
 * type for that kind. It then either closes the screen, posts an event to the screen's view model,
 * or starts an Rx save whose subscription is added to that view model's CompositeDisposable. The
 * boolean flag is carried into each action unchanged, either as save data or as the choice between
 * two paths. onCancel only dismisses the dialog held in listener, whatever the kind.
 */
package app.callbacks;

import app.branch.detail.BranchDetailBottomSheet;
import app.branch.detail.BranchDetailTask;
import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import app.bribetia.success.ResultConsumer;
import app.project.ProjectDetailOtherBottomSheet;
import app.project.ProjectDetailViewModel;
import app.project.ProjectLoadingRunnable;
import app.project.ProjectViewModelCallback;
import app.productdetail.ProductDetailViewModel;
import app.itemdetail.data.ProductStockRepository2;
import app.productdetail.ProductStockDetailHandler;
import app.productdetail.ProductStockDetailSheet;
import app.productdetail.ProductStockResultConsumer;
import app.productdetail.ProductStockStateResetTask;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;
import app.ui.base.BaseDialogFragment;
import common.HashCombiner;
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import project.model.ProjectDetailUi;
import salesorder.input.FunctionAdapter;
import app.di.factory.ProjectSaveRepository;
import productstock.ProductStockCategory;
import productstock.ProductStockDetail;

/**
 * Holds no mutable state; all four fields are fixed at construction, so one instance always
 * performs the same action each time the dialog fires.
 */
public final class ActionTask implements ConfirmDialogListener {
    // selects which screen this callback serves
    public final int kind;
    /**
     * Screen object the action works on; onConfirm casts it by kind (0 cost detail activity, 1
     * branch sheet, 2 product stock sheet, 3 project sheet, anything else sales product edit
     * activity), so a mismatched kind and target fail with ClassCastException.
     */
    public final Object target;
    /**
     * For kinds 0, 1 and the default it picks between two paths; for kinds 2 and 3 it is sent as
     * data inside the save request.
     */
    public final boolean flag;
    /**
     * Dialog closed by onCancel; onConfirm never touches it.
     */
    public final ConfirmDeleteDialog listener;

    /**
     * Takes target as a dialog fragment, but the field itself is Object, so kind still decides
     * which cast onConfirm applies.
     */
    public ActionTask(BaseDialogFragment target, boolean flag, ConfirmDeleteDialog listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.listener = listener;
    }

    /**
     * Fills the same four fields as the other constructor; only the argument order and the static
     * type of target differ.
     */
    public ActionTask(boolean flag, Object target, ConfirmDeleteDialog listener, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.listener = listener;
    }

    /**
     * Runs exactly one branch per call, and each branch reads the current LiveData value at that
     * moment, so the action uses whatever the screen holds when the user confirms.
     */
    @Override
    public final void onConfirm() {
        // Unit is the payload posted as a bare signal in kinds 1 and 3.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                InputCostDetailActivity activity = (InputCostDetailActivity) this.target;
                // When flag is false the activity just closes and nothing is posted.
                if (this.flag) {
                    int INITIAL_FLAG = InputCostDetailActivity.INITIAL_FLAG;
                    InputCostDetailViewModel viewModel = activity.getViewModel();
                    CostDetailUiModel value = (CostDetailUiModel) viewModel.costDetail.getValue();
                    // If no cost detail has been loaded yet, no event is posted, but the activity
                    // still finishes.
                    if (value != null) {
                        viewModel.projectError.setValue(new Event(value));
                    }
                }
                // Runs in both flag paths, after the event has been set on the view model.
                activity.finish();
                break;
            }
            case 1: {
                BranchDetailBottomSheet sheet = (BranchDetailBottomSheet) this.target;
                // True saves the branch, passing flag again; false emits a close signal through
                // the view model's close source instead.
                if (this.flag) {
                    sheet.getViewModel().saveBranch(this.flag);
                } else {
                    HashCombiner.postEvent(unit, sheet.getViewModel().getCloseSource());
                }
                break;
            }
            case 2: {
                ProductStockDetailSheet sheet = (ProductStockDetailSheet) this.target;
                int INITIAL_STATE = ProductStockDetailSheet.INITIAL_STATE;
                ProductStockDetail stockDetail = null;
                ProductDetailViewModel viewModel = sheet.getViewModel();
                ProductStockDetail value = (ProductStockDetail) viewModel.loadingState.getValue();
                // When nothing is loaded, stockDetail stays null and the whole save step below is
                // skipped.
                if (value != null) {
                    // copy of the current detail carrying the confirmed flag
                    String name = value.name;
                    // Each of these checks throws before the copy is built if the current detail
                    // holds null in that field, so a partly filled detail aborts the confirm.
                    Intrinsics.checkNotNullParameter(name, "name");
                    String noUpc = value.noUpc;
                    Intrinsics.checkNotNullParameter(noUpc, "noUpc");
                    String notes = value.notes;
                    Intrinsics.checkNotNullParameter(notes, "notes");
                    ProductStockCategory category = value.category;
                    Intrinsics.checkNotNullParameter(category, "category");
                    String itemType = value.itemType;
                    Intrinsics.checkNotNullParameter(itemType, "itemType");
                    String unit1Name = value.unit1Name;
                    Intrinsics.checkNotNullParameter(unit1Name, "unit1Name");
                    BigDecimal unit1Price = value.unit1Price;
                    Intrinsics.checkNotNullParameter(unit1Price, "unit1Price");
                    List units = value.units;
                    Intrinsics.checkNotNullParameter(units, "units");
                    List detailOpenBalance = value.detailOpenBalance;
                    Intrinsics.checkNotNullParameter(detailOpenBalance, "detailOpenBalance");
                    List imageList = value.images;
                    Intrinsics.checkNotNullParameter(imageList, "images");
                    List itemGroup = value.itemGroup;
                    Intrinsics.checkNotNullParameter(itemGroup, "itemGroup");
                    BigDecimal vendorPrice = value.vendorPrice;
                    Intrinsics.checkNotNullParameter(vendorPrice, "vendorPrice");
                    String vendorUnitName = value.vendorUnitName;
                    Intrinsics.checkNotNullParameter(vendorUnitName, "vendorUnitName");
                    BigDecimal minimumQuantityReorder = value.minimumQuantityReorder;
                    Intrinsics.checkNotNullParameter(minimumQuantityReorder, "minimumQuantityReorder");
                    boolean isPrintGroupChild = value.isPrintGroupChild;
                    boolean useWholesalePrice = value.useWholesalePrice;
                    long id = value.id;
                    Long unit1Id = value.unit1Id;
                    boolean isCalculateGroupPrice = value.isCalculateGroupPrice;
                    // Field-for-field copy of value except the last argument, which takes
                    // this.flag; every other field keeps its current value.
                    stockDetail = new ProductStockDetail(id, name, noUpc, notes, category, itemType, unit1Name, unit1Price, unit1Id, units, detailOpenBalance, imageList, itemGroup, isCalculateGroupPrice, isPrintGroupChild, useWholesalePrice, vendorPrice, vendorUnitName, minimumQuantityReorder, this.flag);
                }
                if (stockDetail != null) {
                    CompositeDisposable compositeDisposable = viewModel.disposables;
                    // A repository is built on each call around the view model's stock API, and
                    // the Single does no work until it is subscribed below.
                    Single save = new ProductStockRepository2(viewModel.stockRepository.getApi()).saveProductStock(stockDetail);
                    ProductStockDetailHandler productStockDetailHandler = new ProductStockDetailHandler(viewModel, 9);
                    ProductStockResultConsumer productStockResultConsumer = new ProductStockResultConsumer(9, productStockDetailHandler);
                    // The save is wrapped with a result consumer (code 9), then chained with a
                    // state-reset task, before any subscriber is attached.
                    CostRetryObservable create = new CostRetryObservable(save, productStockResultConsumer);
                    ProductStockStateResetTask productStockStateResetTask = new ProductStockStateResetTask(viewModel, 3);
                    Observable subscribe = new ChainedSource(create, productStockStateResetTask, 0);
                    BranchDetailTask branchDetailTask = new BranchDetailTask(1, viewModel, this.flag);
                    ProductStockResultConsumer productStockResultConsumer2 = new ProductStockResultConsumer(10, branchDetailTask);
                    ProductStockDetailHandler productStockDetailHandler2 = new ProductStockDetailHandler(viewModel, 10);
                    ProductStockResultConsumer productStockResultConsumer3 = new ProductStockResultConsumer(11, productStockDetailHandler2);
                    // The first consumer wraps a task that receives flag and the second wraps a
                    // handler on the view model; the pair is both the subscriber and the
                    // disposable handle.
                    ConsumerPair consumerPair = new ConsumerPair(productStockResultConsumer2, productStockResultConsumer3);
                    subscribe.subscribe(consumerPair);
                    // Adding the pair to the view model's container ties this request to that view
                    // model's disposables.
                    compositeDisposable.add(consumerPair);
                    compositeDisposable.add(consumerPair);
                }
                break;
            }
            case 3: {
                ProjectDetailViewModel viewModel = ((ProjectDetailOtherBottomSheet) this.target).getViewModel();
                StaticData staticData = StaticData.INSTANCE;
                PrivilegeModel projectPrivilege = staticData.getProjectPrivilege();
                // A missing privilege counts as no edit right: null privilege gives a null
                // Boolean, orFalse turns it into false, and the user gets a message signal instead
                // of a save.
                if (!PrimitiveExtensionsKt.orFalse(projectPrivilege == null ? null : Boolean.valueOf(projectPrivilege.getEdit()))) {
                    HashCombiner.postEvent(unit, viewModel.messageSignal);
                } else {
                    Boolean boxedFlag = this.flag;
                    ProjectDetailUi value2 = (ProjectDetailUi) viewModel.detail.getValue();
                    Long projectId = value2 == null ? null : value2.projectId;
                    // With no loaded detail the id defaults to zero: detail null gives projectId
                    // null, which gives id 0L, so the save is sent for id 0.
                    Long id = projectId == null ? 0L : projectId;
                    // Only the id and the flag (fourth argument) are set; all other save fields
                    // are null.
                    ProjectSaveParam projectSaveParam = new ProjectSaveParam(id, null, null, boxedFlag, null, null, null, null, null, null, null, null, null, null, null, null, null);
                    Single save = ((ProjectSaveRepository) viewModel.projectUseCase).save(projectSaveParam);
                    ProjectViewModelCallback projectViewModelCallback = new ProjectViewModelCallback(viewModel, 3);
                    // A successful save result is mapped through a view-model callback before it
                    // reaches the consumers.
                    Single mapped = save.map(new FunctionAdapter(4, projectViewModelCallback));
                    ProjectViewModelCallback projectViewModelCallback2 = new ProjectViewModelCallback(viewModel, 4);
                    ResultConsumer resultConsumer = new ResultConsumer(14, projectViewModelCallback2);
                    Observable create = new CostRetryObservable(mapped, resultConsumer);
                    ProjectLoadingRunnable projectLoadingRunnable = new ProjectLoadingRunnable(viewModel, 0);
                    // doFinally runs the loading runnable once the stream ends, whether it
                    // succeeds, fails or is disposed.
                    Observable subscribe = create.doFinally(projectLoadingRunnable);
                    BranchDetailTask branchDetailTask = new BranchDetailTask(3, viewModel, this.flag);
                    ResultConsumer resultConsumer2 = new ResultConsumer(15, branchDetailTask);
                    ProjectViewModelCallback projectViewModelCallback3 = new ProjectViewModelCallback(viewModel, 5);
                    ResultConsumer resultConsumer3 = new ResultConsumer(16, projectViewModelCallback3);
                    // As in kind 2, the first consumer carries flag and the second is a view-model
                    // callback.
                    ConsumerPair consumerPair2 = new ConsumerPair(resultConsumer2, resultConsumer3);
                    subscribe.subscribe(consumerPair2);
                    CompositeDisposable compositeDisposable2 = viewModel.disposables;
                    compositeDisposable2.add(consumerPair2);
                    compositeDisposable2.add(consumerPair2);
                }
                break;
            }
            default: {
                SalesProductEditActivity activity = (SalesProductEditActivity) this.target;
                // True passes flag to finishWithResult; false closes the activity without that
                // call.
                if (this.flag) {
                    activity.finishWithResult(this.flag);
                } else {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        // Every kind does the same thing here; the switch mirrors onConfirm's dispatch, but no
        // branch reads target or flag.
        switch (this.kind) {
            case 0: {
                this.listener.dismiss();
                break;
            }
            case 1: {
                this.listener.dismiss();
                break;
            }
            case 2: {
                this.listener.dismiss();
                break;
            }
            case 3: {
                this.listener.dismiss();
                break;
            }
            default: {
                this.listener.dismiss();
                break;
            }
        }
    }
}
