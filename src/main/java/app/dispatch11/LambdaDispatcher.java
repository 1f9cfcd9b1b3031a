/*
 * Runs one of many small callbacks, chosen by the integer kind fixed at construction, against two
 * captured objects and the single argument passed to invoke. Each case casts owner, arg and that
 * argument to the types it expects, checks them for null through Intrinsics, and then updates
 * views, LiveData events, preferences or shared static data, or starts a printer connection. All
 * reactions return Unit, so the dispatcher fits anywhere a one-argument Kotlin function is
 * expected. Cases keep no state in the dispatcher. They write into the captured objects instead,
 * such as binding-driven views, latestScanMode, savedId, dataChanged and hasResult. A kind paired
 * with owner or arg objects of the wrong types fails with ClassCastException at the case's first
 * cast.
 */
package app.dispatch11;

import io.reactivex.rxjava3.internal.functions.Functions;
import ui.ViewEnablingKt;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddProductStockBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBinding;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberFragment;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment;
import com.velsalia.mobile.alpha.bribetia.input.selectproduct.BribeTiaSelectProductActivity;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.alpha.project.presentation.detail.ProjectDetailActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.StepperViewNewUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;
import com.velsalia.mobile.paging.common.PagingResponse;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.callback.ActionDispatcher;
import common.HashCombiner;
import app.helpers.UiHelper;
import app.listener.ProductReceiveViewModel;
import app.listener.ReceiveTransferHandler;
import app.listener.RxCallbackAdapter;
import app.printer2.PrinterConnector;
import app.printer3.PrinterUiModel;
import app.veltarex.BribeTiaDetailViewModel;
import app.veltarex.BribeTiaEventHandler;
import app.productsearch.ProductSearchViewModel;
import app.productsearch.adapter.ProductStockViewModel;
import app.productstock3.AddProductStockBottomSheet;
import app.productstock3.AddProductStockViewModel;
import app.bribetia.BribeTiaViewModel;
import app.bribetia.model.BribeTiaDetailUiModel;
import app.bribetia.success.BribeTiaPrintViewModel;
import app.bribetia.success.BribeTiaViewModelHandler;
import app.bribetia.warehouse.WarehouseViewHolder;
import app.obrinia.SearchViewModel;
import app.syverix.SelectProductViewModel;
import app.project.ProjectDetailViewModel;
import app.selectnumber.search.SelectNumberSearchViewModel;
import app.ui.base.ErrorDialogHelper;
import app.database.ConsumerAdapter;
import app.warehouse.detail.WarehouseDetailViewModel;
import content.ElementProvider;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import productwarehouse.input.QuotationFormViewModel;
import bribetia.dialog.DetailMoreActionSheet;
import bribetia.dialog.ReceiveMoreActionSheet;
import warehouse.ui.ProductWarehouseDetailUiModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.kotlin.DisposableKt;

// Each case is the body of one captured lambda, selected by kind.
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the case in invoke. Kinds 0 to 28 have their own bodies, and any other value runs
     * the default branch (kinds 0, 4, 10, 13, 15 and 26 stand in LambdaDispatcherLibraryCopies).
     */
    public final int kind;

    /**
     * First captured object, read once per invoke into a local. Most cases cast it to the
     * activity, sheet or view model whose fields and LiveData they change. Cases 21, 23 and 28
     * instead put the view model here and the activity in arg, so the expected order depends on
     * the kind.
     */
    public final Object owner;

    /**
     * Second captured value, cast by each case to the type it needs. It may be null only where a
     * case allows it: case 6 turns a null reason into an empty string, while most other cases
     * reject null at checkNotNullParameter.
     */
    public final Object arg;

    /**
     * Stores the three values without checking them. Type and null mismatches surface only later,
     * when invoke casts and checks them for the chosen kind.
     */
    public  LambdaDispatcher(int caseKind,Object owner,Object instanceObject){
        this.kind=caseKind;
        this.owner=owner;
        this.arg=instanceObject;
    }


    /**
     * Every case that completes returns Unit.INSTANCE. Failures show up as exceptions: a
     * ClassCastException on a wrong cast, a NullPointerException or IllegalArgumentException from
     * the Intrinsics checks or Boolean/Integer unboxing, or an
     * UninitializedPropertyAccessException when a binding is still null.
     */
    @Override
    public final Object invoke(Object p1) {
        // The shared Unit is returned by every case. The empty action is used only by the printer
        // cases 14, 16 and 27, as the on-dispose hook of their subscriptions.
        var unit = Unit.INSTANCE;
        Action emptyAction = Functions.EMPTY_ACTION;
        var caseKind = kind;
        var instanceObject = this.arg;
        var owner = this.owner;
        // Each case body is independent and ends in a return or a throw, so no case falls through
        // into the next.
        switch (caseKind){
            case 1:
            {
                var this$0=(AddProductStockBottomSheet) owner;
                var $this_with = (AddProductStockViewModel)instanceObject;
                Boolean isIncrease = (Boolean) p1;
                int NO_VALUE = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                BottomSheetAddProductStockBinding bottomSheetAddProductStockBinding = this$0.binding;
                // Reading the binding before onCreate has set it ends at the throw after the block
                // instead of touching the stepper.
                if (bottomSheetAddProductStockBinding != null) {
                    StepperViewNewUi stepper = bottomSheetAddProductStockBinding.quantityInput.getBinding().quantityStepperViewNewUi;
                    // A null Boolean argument fails here, before any stepper state changes.
                    Intrinsics.checkNotNull(isIncrease);
                    stepper.setIncreaseState(isIncrease);
                    // Decrease is allowed only when the stepper may change at all and the current
                    // quantity is above zero. orZero maps a null quantity to zero. For example,
                    // isIncrease true with quantity 3 enables decrease, quantity 0 or null
                    // disables it, and isIncrease false disables it whatever the quantity.
                    StepperViewNewUi.Companion.setDecreaseState(stepper, isIncrease.booleanValue() && PrimitiveExtensionsKt.orZero($this_with.quantityLive.getValue()).compareTo(BigDecimal.ZERO) > 0);
                    stepper.setInputQtyState(isIncrease.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2:
            {

                var this$0=(BarcodeScannerActivity)owner;
                var $this_apply=(ProductStockViewModel)instanceObject;
                // Unboxing the Integer throws NullPointerException if the argument is null.
                int scannerMode=(Integer)p1;
                Boolean valueOf = null;
                int DEFAULT_INT = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // The mode is stored before anything else, because case 3 later reads
                // latestScanMode to decide whether to beep and which mode to persist.
                this$0.latestScanMode = scannerMode;
                BarcodeHelper barcodeHelper = this$0.barcodeHelper;
                // Mode 2 pauses the scanner, and every other mode resumes it. When no helper is
                // set, the icons below are still updated.
                if (barcodeHelper != null)
                    if (scannerMode == 2)
                        barcodeHelper.pause();
                    else
                        barcodeHelper.resume();

                MutableLiveData pendingEvents = $this_apply.pendingEvents;
                MutableLiveData secondaryColor = $this_apply.secondaryColor;
                MutableLiveData secondaryIcon = $this_apply.secondaryIcon;
                MutableLiveData secondaryBadge = $this_apply.secondaryBadge;
                MutableLiveData primaryColor = $this_apply.primaryColor;
                MutableLiveData primaryIcon = $this_apply.primaryIcon;
                MutableLiveData primaryBadge = $this_apply.primaryBadge;
                List iconsAlt = $this_apply.iconsAlt;
                List icons = $this_apply.icons;
                List colors = $this_apply.colors;
                List badges = $this_apply.badges;
                // In mode 1 the primary slot takes badge, icon and color from index 0 and the
                // secondary slot takes index 1. Any other mode swaps the two, so mode 2 shows the
                // primary slot with index 1 entries.
                if (scannerMode == 1) {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(badges, 0, primaryBadge, icons, 0), colors, 0, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(badges, 1, secondaryBadge, iconsAlt, 1), colors, 1, secondaryColor);
                    valueOf = true;
                } else {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(badges, 1, primaryBadge, icons, 1), colors, 1, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(badges, 0, secondaryBadge, iconsAlt, 0), colors, 0, secondaryColor);
                    valueOf = false;
                }
                // pendingEvents is set to true only for mode 1 and to false for every other mode.
                pendingEvents.setValue(valueOf);
                return unit;
            }
            case 3:
            {
                var this$0=(BarcodeScannerActivity)owner;
                var $keyword=(String)instanceObject;
                PagedListModel products = (PagedListModel) p1;
                int DEFAULT_INT = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($keyword, "$keyword");
                // A null page fails here, so the loop below always has a list to read.
                Intrinsics.checkNotNull(products);
                List listModel = products.getData();
                String selectedKeyword = $keyword;
                // An empty result skips the search and goes straight to the not-found toast in the
                // else branch.
                if (!((Collection) listModel).isEmpty()) {
                    Iterator iterator = listModel.iterator();
                    int index = 0;

                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        int index2 = index + 1;
                        // The index can only turn negative after it has wrapped past
                        // Integer.MAX_VALUE, and that case is turned into an exception instead of
                        // being counted on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        ProductListModel item2 = (ProductListModel)item;
                        // The match is exact and case-sensitive against both getUpcNo and getNo. A
                        // non-matching item is skipped and the loop goes on.
                        if (!Intrinsics.areEqual(selectedKeyword, item2.getUpcNo()) && !Intrinsics.areEqual(selectedKeyword, item2.getNo())) {
                            index = index2;
                        } else {
                            ProductListModel productItem = item2;
                            // The beep and vibration happen only in scan mode 1, the mode stored
                            // by case 2. Other modes match silently.
                            if (this$0.latestScanMode == 1) {
                                (new BeepManager(this$0)).playBeepSoundAndVibrate();
                            }

                            // The mode is persisted on every match, whether the screen then
                            // returns a group or opens the detail screen.
                            PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_SCANNED", this$0.latestScanMode);
                            // In group-picking mode the matched product goes back to the caller
                            // with result code -1 (RESULT_OK) and the screen closes. The item id,
                            // the recent searches and the detail launch below are all skipped.
                            if (this$0.getGroupPicked()) {
                                Intent result = new Intent();
                                result.putExtra("EXTRA_PRODUCT_GROUP", productItem);
                                this$0.setResult(-1, result);
                                this$0.finish();
                                return unit;
                            }

                            long itemId = productItem.getId();
                            String productType = productItem.getItemType();
                            // The matched id is written into the global Constants holder before
                            // the detail screen is launched.
                            Constants.INSTANCE.setITEM_ID(itemId);
                            Object value2 = this$0.getViewModel().searchQuery.getValue();
                            // searchQuery must already hold a value here; a null value throws
                            // NullPointerException.
                            Intrinsics.checkNotNull(value2);
                            String recentSearchKeyword = (String)value2;
                            // Only a non-blank query is recorded. In that case both the query text
                            // and the matched id are added to their recent-search lists, so a
                            // blank query leaves both lists untouched.
                            if (!StringsKt.isBlank(recentSearchKeyword)) {
                                (new SearchUtil()).setTripleListPreference(recentSearchKeyword, "LIST_OF_STRING_LAST_SEARCH");
                                (new SearchUtil()).setTripleListPreference(String.valueOf(itemId), "LIST_OF_STRING_LAST_SELECTED_ID");
                            }

                            int DEFAULT_RESULT_CODE = ProductDetailActivity.DEFAULT_RESULT_CODE;
                            Intrinsics.checkNotNullParameter(productType, "productType");
                            Intent intent = new Intent(this$0, ProductDetailActivity.class);
                            intent.putExtra("ID", itemId);
                            intent.putExtra("extra_product_type", productType);
                            intent.putExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", true);
                            // The detail screen is started with request code 1. Its extras carry
                            // the id, the item type and a flag marking the scanner as the source.
                            this$0.launchForResult(intent, 1);
                            return unit;
                        }
                    }

                    // Reached when the list is non-empty but no item matches the keyword. The
                    // toast is shown and the scanner resumes, so scanning can go on after the
                    // miss.
                    String notFoundMessage = this$0.getString(2132019758);
                    Intrinsics.checkNotNullExpressionValue(notFoundMessage, "getString(...)");
                    ErrorDialogHelper.showCustomToast(this$0, notFoundMessage, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    BarcodeHelper notFoundHelper = this$0.barcodeHelper;
                    if (notFoundHelper != null) {
                        notFoundHelper.resume();
                    }

                    return unit;
                } else {
                    // The empty-list path shows the same message and resumes the scanner the same
                    // way as the no-match path.
                    String message = this$0.getString(2132019758);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showCustomToast(this$0, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    BarcodeHelper barcodeHelper = this$0.barcodeHelper;
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }

                    return unit;
                }
            }
            case 5:
            {
                var this$0=(ProductWarehouseDetailActivity)owner;
                Context ownerContext=(ProductWarehouseDetailActivity)instanceObject;
                Unit responce = (Unit) p1;
                int constant = ProductWarehouseDetailActivity.ZERO_CONSTANT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(ownerContext, "$owner");
                // The Unit argument carries no data and is only checked for null.
                Intrinsics.checkNotNullParameter(responce, "it");
                // The text comes from the activity passed as arg, but the toast is shown on owner.
                String message = ownerContext.getString(2132020612);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ErrorDialogHelper.showCustomToast(this$0, message,"CUSTOM_TOAST_BLUE_LITE_OVAL",12);
                // Marks the screen's data as changed after the success toast has been shown.
                this$0.dataChanged = true;
                return unit;
            }
            case 6:
            {
                var this$0=(WarehouseDetailViewModel)owner;
                var reason=(String)instanceObject;
                Unit response=(Unit)p1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MutableLiveData<Event<String>> deleteEvent = this$0.deleteEvent;
                // A null reason becomes an empty string, so the event never wraps null.
                String event = reason == null ? "" : reason;
                // The delete event is posted before deleteWarehouse runs, so observers see the
                // reason before the delete is started.
                deleteEvent.setValue(new Event<>(event));
                this$0.deleteWarehouse();
                return unit;
            }
            case 7:
            {
                    var $owner=(ProductWarehouseInputActivity)owner;
                    var $this_with=(QuotationFormViewModel)instanceObject;
                    var detail=(ProductWarehouseDetailUiModel)p1;

                    int ZERO_CONSTANT = ProductWarehouseInputActivity.ZERO_CONSTANT;
                    Intrinsics.checkNotNullParameter($owner, "this$0");
                    Intrinsics.checkNotNullParameter($this_with, "$this_with");

                    ActivityProductWarehouseInputBinding binding = $owner.binding;
                    // Building the chips needs the view binding. If it is still null, the case
                    // throws after the block instead of building items.
                    if (binding!=null) {
                        Intrinsics.checkNotNull(detail);
                        // Both chip lists are built from the same detail. Role items go to the
                        // statuses chip group and user items to the types chip group.
                        ArrayList roleItems = $this_with.buildRoleItems(detail);
                        ArrayList userItems = $this_with.buildUserItems(detail);
                        binding.chipGroupStatuses.setChipItems(roleItems);
                        binding.chipGroupTypes.setChipItems(userItems);
                        return unit;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

            }
            case 8:
                {
                    var $this_with=(QuotationFormViewModel)owner;
                    var warehouseSave=(ProductWarehouseSaveModel)instanceObject;
                    // The Boolean result is ignored. Only the saved model's name is posted as a
                    // one-shot event.
                    var unused=(Boolean)p1;
                    Intrinsics.checkNotNullParameter($this_with, "this$0");
                    Intrinsics.checkNotNullParameter(warehouseSave, "$warehouseSave");
                    var mutableSaved = $this_with.mutableSaved;
                    String name = warehouseSave.getName();
                    mutableSaved.setValue(new Event<>(name));
                    return unit;
            }
            case 9:{

                    var this$0=(QuotationFormViewModel)owner;
                    var nameWarehouse=(String)instanceObject;
                    var response=(PagingResponse)p1;

                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(nameWarehouse, "$nameWarehouse");
                    // The shared warehouse list is replaced with the page data before the close
                    // event is posted. The current all-warehouse-access flag is passed along
                    // unchanged.
                    StaticData.INSTANCE.setWarehouse(response.data, StaticData.INSTANCE.getUserHasAllWarehouseAccess());
                // Posts the warehouse name to mutableClose after the static data has been updated,
                // so observers of the close event see the new list.
                UiHelper.postEvent(nameWarehouse, this$0.mutableClose);
                return unit;
            }
            case 11:
            {
                var shareDestination=(String)instanceObject;
                var this$0=(BribeTiaDetailViewModel)owner;
                var file=(File)p1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(shareDestination, "$to");
                MutableLiveData shareResult = this$0.shareResult;
                // Pairs the produced file with the share destination captured in arg and publishes
                // both as one event.
                Pair<File, String> valuePair = new Pair<>(file, shareDestination);
                shareResult.setValue(new Event<>(valuePair));
                return unit;
            }
            case 12:
            {
                var this$0=(BribeTiaDetailViewModel)owner;
                var invoice=(BribeTiaDetailModel)instanceObject;
                var err =(Throwable)p1;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(invoice,"$invoice");
                MutableLiveData pickedFile = this$0.pickedFile;
                // The Share category tells observers which action failed. The triple also carries
                // the error and the invoice, so a retry can rebuild the request.
                ErrorActionCategory.Share share = new ErrorActionCategory.Share();
                Triple<ErrorActionCategory.Share, Throwable, BribeTiaDetailModel> result = new Triple<>(share, err, invoice);
                pickedFile.setValue(new Event<>(result));
                return unit;
            }
            case 14:
            {
                var this$0=(DetailMoreActionSheet)owner;
                var composer=(ElementProvider)instanceObject;
                var printer=(PrinterUiModel)p1;


                int NO_VALUE=DetailMoreActionSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(composer, "$composer");
                Intrinsics.checkNotNullParameter(printer, "printer");
                BribeTiaDetailViewModel viewModel = this$0.getViewModel();
                // The connection Single comes from the chosen printer and the captured composer,
                // and is passed through threadIO before being subscribed.
                Single connection = RxExtensionKt.threadIO(PrinterConnector.createConnection(printer, composer));
                // The three adapters route subscribe, success and error to the view model through
                // BribeTiaEventHandler. The integers only select each adapter's and handler's
                // case.
                ConsumerAdapter onSubscribe = new ConsumerAdapter(25, new BribeTiaEventHandler(viewModel, 8));
                ConsumerAdapter onSuccess = new ConsumerAdapter(26, new BribeTiaEventHandler(viewModel, 9));
                ConsumerAdapter onError = new ConsumerAdapter(27, new BribeTiaEventHandler(viewModel, 10));
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                try {
                    // SubscribeObserver wraps the success/error observer, so the onSubscribe
                    // adapter and the empty dispose action run around the real subscription.
                    connection.subscribe(new SubscribeObserver(observer, onSubscribe, emptyAction));
                } catch (NullPointerException e) {
                    // A NullPointerException is rethrown as is. Any other Throwable from subscribe
                    // is wrapped into a NullPointerException, because the Reactive Streams rules
                    // let subscribe throw only that type.
                    throw e;
                } catch (Throwable e) {
                    throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // The observer is added to the view model's disposables, so clearing them cancels
                // a connection still in progress.
                DisposableKt.addTo(observer, viewModel.disposables);
                return unit;
            }
            case 16:
            {
                var this$0=(ReceiveMoreActionSheet)owner;
                var composer=(ElementProvider)instanceObject;
                var printer=(PrinterUiModel)p1;


                int NO_VALUE=ReceiveMoreActionSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(composer, "$composer");
                Intrinsics.checkNotNullParameter(printer, "printer");
                ProductReceiveViewModel viewModel = this$0.getViewModel();
                Single connection = RxExtensionKt.threadIO(PrinterConnector.createConnection(printer, composer));
                // Same printing flow as case 14, but for the receive sheet and its view model.
                // Here onSubscribe is attached with doOnLifecycle instead of a wrapping observer.
                RxCallbackAdapter onSubscribe = new RxCallbackAdapter(10, new ReceiveTransferHandler(viewModel, 10));
                RxCallbackAdapter onSuccess = new RxCallbackAdapter(11, new ReceiveTransferHandler(viewModel, 11));
                RxCallbackAdapter onError = new RxCallbackAdapter(12, new ReceiveTransferHandler(viewModel, 12));
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                try {
                    connection.doOnLifecycle(onSubscribe, emptyAction).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // Tying the subscription to the receive view model's disposables ends it together
                // with that model.
                DisposableKt.addTo(observer, viewModel.disposables);
                return unit;
            }
            case 17:
            {
                var this$0=(DetailProductReceiveActivity)owner;
                var $this_apply=(ActivityDetailProductReceiveBinding)instanceObject;
                var isLoading=(Boolean)p1;


                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // Unboxing fails with NullPointerException on a null loading flag.
                boolean loading = isLoading;
                ConstraintLayout layoutProductReceive = $this_apply.contentLayout;
                ShimmerFrameLayout shimmerDetail = $this_apply.shimmerLayout;
                // The two branches mirror each other. While loading, the shimmer runs and is shown
                // and the content is gone. Otherwise the shimmer stops and is hidden and the
                // content is shown.
                if (loading) {
                    Intrinsics.checkNotNullExpressionValue(shimmerDetail, "shimmerDetail");
                    shimmerDetail.startShimmer();
                    ViewExtensionKt.visible(shimmerDetail);
                    Intrinsics.checkNotNullExpressionValue(layoutProductReceive, "layoutProductReceive");
                    ViewExtensionKt.gone(layoutProductReceive);
                } else {
                    Intrinsics.checkNotNullExpressionValue(shimmerDetail, "shimmerDetail");
                    shimmerDetail.stopShimmer();
                    ViewExtensionKt.gone(shimmerDetail);
                    Intrinsics.checkNotNullExpressionValue(layoutProductReceive, "layoutProductReceive");
                    ViewExtensionKt.visible(layoutProductReceive);
                }
                return unit;
            }
            case 18:
            {
                var this$0=(ProductReceiveViewModel)owner;
                var shareDestination=(String)instanceObject;
                var file= (File) p1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(shareDestination, "$to");
                MutableLiveData shareFileEvent = this$0.shareFileEvent;
                // Same as case 11, but the pair is published on the receive view model's
                // shareFileEvent.
                Pair<File, String> valuePair=new Pair<>(file, shareDestination);
                shareFileEvent.setValue(new Event<>(valuePair));
                return unit;
            }
            case 19:
            {
                var this$0=(ProductReceiveViewModel)owner;
                var invoice=(BribeTiaDetailUiModel)instanceObject;
                var err=(Throwable)p1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(invoice, "$invoice");
                MutableLiveData shareErrorEvent = this$0.shareErrorEvent;
                // Same as case 12, but the triple carries the UI-level invoice model and goes to
                // shareErrorEvent.
                ErrorActionCategory.Share share = new ErrorActionCategory.Share();
                Triple<ErrorActionCategory.Share, Throwable, BribeTiaDetailUiModel> result = new Triple<>(share, err, invoice);
                shareErrorEvent.setValue(new Event<>(result));
                return unit;

            }
            case 20:
            {
                var this$0=(BribeTiaInputActivity)owner;
                var $this_with=(BribeTiaViewModel)instanceObject;
                var p=(GenericIdAndNameModel)p1;

                int NO_SELECTION=BribeTiaInputActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                ActivityBribeTiaInputBinding binding = this$0.binding;
                // Every use of the binding in this case checks it first and throws if it is still
                // null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(p);
                // This one test chooses which of three header labels and visibility states apply
                // below.
                boolean isPositiveId = BribeTiaInputActivity.isIdPositive(p);
                BribeTiaViewModel viewModel = $this_with;
                MutableLiveData isSubmittingLive = $this_with.isSubmittingLive;
                AppCompatButton buttonBribeTiaAdd = binding.confirmButton;
                DropSelectDouble dropSelectDouble = binding.rightSelect;
                DropSelectBasic selectTransferNumber = binding.referenceSelect;
                ActivityBribeTiaInputBinding labelBinding;
                int labelRes;
                // A positive id shows the reference select, disables both side labels and hides
                // the confirm button unless a submit is running. A non-positive id that differs
                // from savedId, or a null id, hides the reference select, enables the labels and
                // shows the button only while submitting. A non-positive id equal to savedId
                // changes no visibility and only picks the third label.
                label: {
                    if (isPositiveId) {
                        Intrinsics.checkNotNullExpressionValue(selectTransferNumber, "selectTransferNumber");
                        ViewExtensionKt.visible(selectTransferNumber);
                        dropSelectDouble.disableBothLabels();
                        if (!RxExtensionKt.getBoolean(isSubmittingLive)) {
                            Intrinsics.checkNotNullExpressionValue(buttonBribeTiaAdd, "buttonBribeTiaAdd");
                            ViewExtensionKt.gone(buttonBribeTiaAdd);
                        }
                        labelBinding = this$0.binding;
                        if (labelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        labelRes = 2132020796;
                    } else {
                        if (!BribeTiaInputActivity.isIdPositive(p)) {
                            long savedId = this$0.savedId;
                            Long id = p.getId();
                            if (id == null || savedId != id.longValue()) {
                                Intrinsics.checkNotNullExpressionValue(selectTransferNumber, "selectTransferNumber");
                                ViewExtensionKt.gone(selectTransferNumber);
                                dropSelectDouble.enableLabels();
                                if (RxExtensionKt.getBoolean(isSubmittingLive)) {
                                    Intrinsics.checkNotNullExpressionValue(buttonBribeTiaAdd, "buttonBribeTiaAdd");
                                    ViewExtensionKt.visible(buttonBribeTiaAdd);
                                }
                                labelBinding = this$0.binding;
                                if (labelBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                labelRes = 2132020801;
                                // Leaves the labelled block with the second label chosen, skipping
                                // the fallback assignment below.
                                break label;
                            }
                        }
                        // Reached when the id is not positive and equals savedId, so the selection
                        // is the same as last time.
                        labelBinding = this$0.binding;
                        if (labelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        labelRes = 2132020794;
                    }
                }
                String labelText = this$0.getString(labelRes);
                labelBinding.headerText.setText(labelText);
                long savedId = this$0.savedId;
                Long id = p.getId();
                // The selection is cleared only when the id differs from the previous one and the
                // summary is not persisted. orFalse treats a null persisted flag as false. For
                // example, with savedId 5 an id of 5 keeps the selection and an id of 7 clears it.
                if ((id == null || savedId != id.longValue()) && !PrimitiveExtensionsKt.orFalse(viewModel.isSummaryPersisted())) {
                    if (BribeTiaInputActivity.isIdPositive(p)) {
                        // A positive id clears both names, and the true flag is passed through.
                        this$0.clearSelection("", "", true);
                    } else {
                        ProductWarehouseListModel source = viewModel.sourceWarehouseLive.getValue();
                        String toName;
                        if (source != null) {
                            toName = source.name;
                        } else {
                            toName = null;
                        }

                        // A missing source warehouse or a null name both become an empty string,
                        // and the same holds for the destination below.
                        if (toName == null) {
                            toName = "";
                        }

                        ProductWarehouseListModel target = viewModel.destinationWarehouseLive.getValue();
                        String destination;
                        if (target != null) {
                            destination = target.name;
                        } else {
                            destination = null;
                        }

                        this$0.clearSelection(toName, destination == null ? "" : destination, false);
                    }
                }

                // Once the summary is persisted, the header and both side labels are disabled
                // whatever branch ran above.
                if (viewModel.isSummaryPersisted()) {
                    ActivityBribeTiaInputBinding persistedBinding = this$0.binding;
                    if (persistedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewEnablingKt.disable(persistedBinding.headerText);
                    persistedBinding.rightSelect.disableBothLabels();
                }

                // savedId is updated last, so every comparison above uses the previous id. A null
                // id is stored as 0.
                this$0.savedId = PrimitiveExtensionsKt.orZero(p.getId());
                return unit;
            }
            case 21:
            {
                // Owner and arg are in the reverse order here: owner is the view model and arg is
                // the activity.
                var $this_with=(ProductSearchViewModel)owner;
                var this$0=(ProductSearchBribeTiaActivity)instanceObject;
                var isDone=(Boolean)p1;


                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On success, the dialog opens only if a product is selected; a null selection
                // does nothing. On failure, the stored error is shown only if one exists.
                if (isDone) {
                    ProductListLookupModel selected = (ProductListLookupModel)$this_with.selectedProduct.getValue();
                    if (selected!=null) {
                        this$0.showSelectProductDialog(selected);
                    }
                } else {
                    Throwable error = (Throwable)$this_with.errorEvent.getValue();
                    if (error!=null) {
                        ErrorDialogHelper.showThrowableError(this$0, error, null, null, null, null, 30);

                    }
                }
                return unit;
            }
            case 22:
            {
                var this$0=(SelectNumberFragment)owner;
                var $this_apply=(SearchViewModel)instanceObject;
                var responce=(Throwable)p1;


                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(responce, "it");
                // The error dialog gets an ActionDispatcher over the captured search view model as
                // its action, built with kind 11.
                ErrorDialogHelper.showThrowableError(this$0, responce, null, null, null, new ActionDispatcher($this_apply, 11), 14);
                return unit;
            }
            case 23:
            {
                var $this_with=(SelectNumberSearchViewModel)owner;
                var this$0=(SelectNumberSearchFragment)instanceObject;
                // The argument is cast as an ArrayList but used only as a Collection, so only its
                // emptiness matters.
                Collection productData=(ArrayList)p1;


                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MutableLiveData isProcessing = $this_with.isProcessing;
                Intrinsics.checkNotNull(productData);
                // isProcessing becomes true when results exist and false for an empty list. A null
                // list fails just above.
                isProcessing.setValue(!productData.isEmpty());
                // The last-search adapter is rebuilt after the flag is set, whatever the list
                // holds.
                this$0.setupLastSearchAdapter();

                return unit;
            }
            case 24:
            {

                var this$0=(BribeTiaSelectProductActivity)owner;
                var $this_with=(SelectProductViewModel)instanceObject;
                var isResult=(Boolean)p1;


                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                // Unlike case 21, a success with no selected product fails at checkNotNull instead
                // of being ignored.
                if (isResult) {
                    Object value = $this_with.selectedProduct.getValue();
                    Intrinsics.checkNotNull(value);
                    this$0.showSelectProductDialog((ProductListLookupModel)value);
                } else {
                    // On failure, a missing error leaves the screen unchanged.
                    Throwable value = (Throwable)$this_with.errorLive.getValue();
                    if (value!=null) {
                        ErrorDialogHelper.showThrowableError(this$0, value, null, null, null, null, 30);

                    }
                }
                return unit;
            }
            case 25:
            {
                var $warehouseListener=(GenericItemClickListener)owner;
                var $warehouseModel=(ProductWarehouseListModel)instanceObject;
                // The Unit argument is ignored; the click always reports the captured warehouse
                // model.
                var unused=(Unit)p1;
                int VIEW_TYPE=WarehouseViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter($warehouseListener, "$warehouseListener");
                Intrinsics.checkNotNullParameter($warehouseModel, "$warehouseModel");
                // The listener receives the same model instance each time this dispatcher is
                // invoked.
                $warehouseListener.onItemClicked($warehouseModel);
                return unit;
            }
            case 27:
            {
                var this$0=(BribeTiaSuccessActivity)owner;
                var composer=(ElementProvider)instanceObject;
                var printer=(PrinterUiModel)p1;


                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(composer, "$composer");
                Intrinsics.checkNotNullParameter(printer, "printer");
                BribeTiaPrintViewModel viewModel = this$0.getViewModel();
                Single connection = RxExtensionKt.threadIO(PrinterConnector.createConnection(printer, composer));
                // Same printing flow as case 16, routed to the success screen's print view model
                // through BribeTiaViewModelHandler.
                RxCallbackAdapter onSubscribe = new RxCallbackAdapter(27, new BribeTiaViewModelHandler(viewModel, 0));
                RxCallbackAdapter onSuccess = new RxCallbackAdapter(28, new BribeTiaViewModelHandler(viewModel, 1));
                RxCallbackAdapter onError = new RxCallbackAdapter(29, new BribeTiaViewModelHandler(viewModel, 2));
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                try {
                    connection.doOnLifecycle(onSubscribe, emptyAction).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // The subscription is disposed along with the print view model's disposables.
                DisposableKt.addTo(observer, viewModel.disposables);
                return unit;
            }
            case 28:
            {
                // Owner is the view model and arg is the activity here as well.
                var $this_with=(ProjectDetailViewModel)owner;
                var this$0=(ProjectDetailActivity)instanceObject;
                boolean nameItem=(Boolean)p1;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");

                            Intrinsics.checkNotNullParameter(this$0, "this$0");
                            // The detail is reloaded and hasResult is set before the toast,
                            // whatever the flag value.
                            $this_with.loadDetail();
                            this$0.hasResult = true;
                            // The flag picks one of two string resources, and the chosen text is
                            // inserted into the formatted toast message. For example, true uses
                            // the first resource and false the second.
                            String item = this$0.getString(nameItem ? 2132018700 : 2132018040);

                            Intrinsics.checkNotNull(item);
                            String message = this$0.getString(2132020599, item);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            ErrorDialogHelper.showCustomToast(this$0, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);

                            return unit;
            }
            // Runs for every kind without its own case. Those kinds therefore need a
            // ProjectDetailViewModel owner and a String arg, or the casts below throw.
            default:
                {
                    var this$0=(ProjectDetailViewModel)owner;
                    var  projectName=(String)instanceObject;
                    var dontCare=(Unit)p1;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(projectName, "$projectName");
                    // The project name is posted as an event on deleteSuccess. The Unit argument
                    // is not used.
                    UiHelper.postEvent(projectName, this$0.deleteSuccess);
                    return unit;

                }

        }
    }
}
