/*
 * Each case block of invoke handles one captured lambda's input and works on the screen objects it
 * captured, which it reads from owner and instanceObject and casts to that lambda's types. Case 0
 * stores a scanner mode, pauses or resumes barcode scanning and swaps which item, option and
 * target slot feeds the view model's first and second LiveData. Cases 4 and 26 parse typed
 * currency text, hand the BigDecimal to a view model subject and recolour views by whether it is
 * above zero. Case 10 builds a title and content model from a detail's description for
 * IncludedLayouts. Cases 13 and 15 route a generated file to a share intent or a WhatsApp sheet
 * and then reset the share event.
 */
package app.dispatch11;

import ui.ViewEnablingKt;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddProductStockBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.SheetSettingProductBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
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
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel;
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.SharePrintUtil;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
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
import facebook.token.IncludedLayouts;
import app.printer2.PrinterConnector;
import app.printer3.PrinterUiModel;
import app.veltarex.BribeTiaDetailViewModel;
import app.veltarex.BribeTiaEventHandler;
import app.quavolor.ShareWhatsappFragment;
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
import app.prirevex.BribeTiaSheet;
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
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import productwarehouse.input.QuotationFormViewModel;
import bribetia.dialog.DetailMoreActionSheet;
import bribetia.dialog.MoreActionClickListener;
import bribetia.dialog.ReceiveMoreActionClickListener;
import bribetia.dialog.ReceiveMoreActionSheet;
import render.ParcelHelper;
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

/**
 * Kinds 0, 4, 10, 13, 15 and 26 of LambdaDispatcher, lambdas of another version of their screens that no
 * file builds: the scanner screen's mode toggle on a ScannerViewModel with slot lists, the stock
 * adjustment's and the transfer product sheet's price inputs (the screens handle their fields
 * themselves), the transfer detail's description block (IncludedLayouts) and the two more-action
 * sheets' share results (ReceiveMoreActionClickListener). They name classes and members no file holds,
 * so they stay out of the build.
 */
final class LambdaDispatcherLibraryCopies {
    /**
     * Every case returns unit; p1 is cast per case: an Integer mode in 0, typed text in 4 and 26,
     * a detail model in 10, and a Pair of File and destination string in 13 and 15.
     */
    public final Object invoke(Object p1) {
        switch (0) {
            case 0:
            {
                // The activity and its view model; the checkNotNullParameter calls below throw
                // before any state changes if either is null.
                var this$0=(ScannerActivity) owner;
                var $this_with = (ScannerViewModel) instanceObject;
                int scannerMode = (Integer) p1;
                int NO_VALUE = ScannerActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                // Stored before the barcode helper is touched, so latestScanned holds the new mode
                // even when barcodeHelper is null.
                this$0.latestScanned = scannerMode;
                BarcodeHelper barcodeHelper = this$0.barcodeHelper;
                // A null helper only skips the pause or resume; the slot swap below still runs.
                if (barcodeHelper!=null)
                {
                    // Only mode 2 pauses; every other mode, 1 included, resumes. Mode 2 then also
                    // takes the crossed branch below, since it is not 1.
                    if (scannerMode==2)
                    barcodeHelper.pause();
                    else
                    barcodeHelper.resume();
                }
                // Locals for the view model's LiveData and slot lists; the same index is passed
                // for items, options and targets in each call below.
                MutableLiveData toggleState = $this_with.toggleState;
                MutableLiveData secondTarget = $this_with.secondTarget;
                MutableLiveData secondValue = $this_with.secondValue;
                MutableLiveData secondLabel = $this_with.secondLabel;
                MutableLiveData firstTarget = $this_with.firstTarget;
                MutableLiveData firstValue = $this_with.firstValue;
                MutableLiveData firstLabel = $this_with.firstLabel;
                List secondOptions = $this_with.secondOptions;
                List firstOptions = $this_with.firstOptions;
                List targets = $this_with.targets;
                List items = $this_with.items;
                Boolean value;
                // Mode 1 feeds the first slot from index 0 and the second from index 1; any other
                // mode crosses them. Example: mode 2 sends items, options and targets at index 1
                // to firstLabel, firstValue and firstTarget, index 0 to the second set, and
                // toggleState becomes false.
                if (scannerMode == 1) {
                    UiHelper.postTwoValues(firstValue, UiHelper.setValueAndGet(items, 0, firstLabel, firstOptions, 0), targets, 0, firstTarget);
                    UiHelper.postTwoValues(secondValue, UiHelper.setValueAndGet(items, 1, secondLabel, secondOptions, 1), targets, 1, secondTarget);
                    value = Boolean.valueOf(true);
                } else {
                    UiHelper.postTwoValues(firstValue, UiHelper.setValueAndGet(items, 1, firstLabel, firstOptions, 1), targets, 1, firstTarget);
                    UiHelper.postTwoValues(secondValue, UiHelper.setValueAndGet(items, 0, secondLabel, secondOptions, 0), targets, 0, secondTarget);
                    value = Boolean.valueOf(false);
                }
                // setValue, not postValue, so like any LiveData setValue this must run on the main
                // thread; true is stored only for mode 1.
                toggleState.setValue(value);
                return unit;
            }
            case 4:
            {
                var $this_with=(ActivityStockAdjustmentInputBinding)owner;
                var this$0=(StockAdjustmentInputActivity)instanceObject;
                var text=(String)p1;
                int ZERO_VALUE = StockAdjustmentInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                // compareTo below ignores BigDecimal scale, so typed 0 and 0.00 both count as not
                // above zero.
                BigDecimal price = $this_with.priceField.parseValue(text);
                this$0.getViewModel().priceInput.b(price);
                // The branches recolour different views: saveButton in both, titleText only when
                // the price is zero or less, priceField only when it is above zero.
                if (price.compareTo(BigDecimal.ZERO) <= 0) {
                    ActivityStockAdjustmentInputBinding binding = this$0.binding;
                    // A null binding means it was never set; the Kotlin helper throws
                    // UninitializedPropertyAccessException naming binding, so the throw after it
                    // is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int saveColor = CompatExtensionKt.getCompatColor(this$0, 2131099997);
                    binding.saveButton.setTextColor(saveColor);
                    int titleColor = CompatExtensionKt.getCompatColor(this$0, 2131099695);
                    binding.titleText.setTextColor(titleColor);
                } else {
                    ActivityStockAdjustmentInputBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int priceColor = CompatExtensionKt.getCompatColor(this$0, 2131099695);
                    binding.priceField.setTextColor(priceColor);
                    int saveColor = CompatExtensionKt.getCompatColor(this$0, 2131099711);
                    binding.saveButton.setTextColor(saveColor);
                }

                // isFormValid may hold null, which orFalse treats as false.
                Boolean formValid = (Boolean) this$0.getViewModel().isFormValid.getValue();
                WarehouseData warehouse = (WarehouseData) this$0.getViewModel().selectedWarehouse.getValue();
                // selectedWarehouse is read twice; both reads must see a warehouse with a unit
                // quantity for canSave to be true.
                boolean hasUnitQuantity = (warehouse != null ? warehouse.getUnitQuantity() : null) != null;
                WarehouseData currentWarehouse = (WarehouseData) this$0.getViewModel().selectedWarehouse.getValue();
                // areEqual uses BigDecimal.equals, which, unlike compareTo, counts scale, so 5 and
                // 5.00 differ here.
                boolean quantityChanged = !Intrinsics.areEqual(price, currentWarehouse != null ? currentWarehouse.getUnitQuantity() : null);
                // Example: form valid, unit quantity 5, price 7 gives true; price 5 gives false;
                // no selected warehouse gives false whatever the price.
                this$0.getViewModel().canSave.setValue(PrimitiveExtensionsKt.orFalse(formValid) && hasUnitQuantity && quantityChanged);
                return unit;
            }
            case 10:
            {
                // owner and instanceObject are both cast to the same activity type; $ctx is passed
                // to IncludedLayouts and this$0 supplies the binding.
                var $ctx=(DetailBribeTiaActivity)owner;
                var this$0=(DetailBribeTiaActivity)instanceObject;
                var detail=(BribeTiaDetailModel)p1;

                Intrinsics.checkNotNullParameter($ctx, "$ctx");
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // A null description reaches String.valueOf as an Object and becomes the text null
                // rather than throwing.
                String description = detail.getSummary().getDescription();
                String title = ParcelHelper.getString(2132018736, "getString(...)");
                String content = String.valueOf(description);
                // Id 0 with the fetched title and the description as content; the remaining fields
                // get fixed strings.
                GenericTitleAndContentModel viewData = new GenericTitleAndContentModel(0L, title, content, "-", "", null, "", "");
                AppCompatTextView textDescription = this$0.getBinding().textDescription;
                Intrinsics.checkNotNullExpressionValue(textDescription, "textDescription");
                // Built only for its constructor's work on the description view; the instance is
                // not kept.
                new IncludedLayouts($ctx, viewData, textDescription);


                    return unit;
            }
            case 13:
            {

                var this$0=(DetailMoreActionSheet)owner;
                var $this_apply=(BribeTiaDetailViewModel)instanceObject;
                var dest=(Pair)p1;

                int NO_VALUE=DetailMoreActionSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(dest, "it");

                // A null file returns at once, with no share and no reset of shareResult.
                File file = (File)dest.getFirst();
                if (file != null) {
                    String destination = (String)dest.getSecond();
                    SharePrintUtil util;
                    // SHARE shares through SharePrintUtil with empty strings and dismisses the
                    // sheet; SHARE_WA opens a ShareWhatsappFragment tagged wa and leaves the sheet
                    // open; any other destination shares nothing but still resets.
                    if (Intrinsics.areEqual(destination, "SHARE")) {
                        // The returned view model is not used.
                        this$0.getViewModel();
                        util = SharePrintUtil.INSTANCE;
                        // requireActivity throws IllegalStateException if the sheet is no longer
                        // attached to an activity.
                        FragmentActivity activity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        util.shareReceipt(activity, "", "", file);
                        this$0.dismiss();
                    } else if (Intrinsics.areEqual(destination, "SHARE_WA")) {
                        // Kind 5 of MoreActionClickListener is handed to the WhatsApp sheet as its
                        // callback, bound to this sheet.
                        MoreActionClickListener listener = new MoreActionClickListener(this$0, 5);
                        new ShareWhatsappFragment(file, listener).show(this$0.getParentFragmentManager(), "wa");
                    }
                    // Resets the event to a null file and empty destination; if this lambda
                    // observes shareResult, that new value stops at the file check above instead
                    // of sharing again.
                    MutableLiveData shareResult = $this_apply.shareResult;
                    Pair<File, String> it = new Pair<>(null, "");
                    shareResult.setValue(new Event<>(it));
                }
                return unit;
            }
            case 15:
            {

                // The same flow as case 13, with the receive sheet, its view model's
                // shareFileEvent and ReceiveMoreActionClickListener.
                var this$0=(ReceiveMoreActionSheet)owner;
                var $this_apply=(ProductReceiveViewModel)instanceObject;
                var shareData=(Pair)p1;

                int NO_VALUE=ReceiveMoreActionSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(shareData, "it");
                File file = (File)shareData.getFirst();
                if (file != null) {
                    String destination = (String)shareData.getSecond();
                    SharePrintUtil sharePrint;
                    // Only SHARE dismisses the sheet; SHARE_WA keeps it open under the WhatsApp
                    // sheet.
                    if (Intrinsics.areEqual(destination, "SHARE")) {
                        this$0.getViewModel();
                        sharePrint = SharePrintUtil.INSTANCE;
                        FragmentActivity activity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        sharePrint.shareReceipt(activity, "", "", file);
                        this$0.dismiss();
                    } else if (Intrinsics.areEqual(destination, "SHARE_WA")) {
                        // Kind 5 of ReceiveMoreActionClickListener is the WhatsApp sheet's
                        // callback, bound to this sheet.
                        ReceiveMoreActionClickListener listener = new ReceiveMoreActionClickListener(this$0, 5);
                        new ShareWhatsappFragment(file, listener).show(this$0.getParentFragmentManager(), "wa");
                    }
                    // The reset event carries a null file, so a repeat delivery to this lambda
                    // does nothing.
                    MutableLiveData shareFileEvent = $this_apply.shareFileEvent;
                    Pair<File, String> it = new Pair<>(null, "");
                    shareFileEvent.setValue(new Event<>(it));
                }
                return unit;
            }
            case 26:
            {

                // The currency field that fired the change and the sheet that owns it; the field
                // also parses the text.
                var $this_apply=(CurrencyEditText)owner;
                var this$0=(BribeTiaSheet)instanceObject;
                var it=(String)p1;

                int DEFAULT_MODE = BribeTiaSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The parsed price goes to the view model subject first, so it is passed on before
                // the binding check can throw.
                BigDecimal price = $this_apply.parseValue(it);
                this$0.getViewModel().priceSubject.b(price);
                SheetSettingProductBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BigDecimal zero = BigDecimal.ZERO;

                // Each requireContext throws IllegalStateException if the sheet is detached; the
                // three blocks share one test, price compared to zero.
                Context confirmContext;
                int confirmColorRes;
                // Example: price 0 gives confirm and cancel colour 2131099997 and subtitle
                // 2131099695; price 10 gives confirm 2131099704, cancel 2131099711 and subtitle
                // 2131099997.
                if (price.compareTo(zero) <= 0) {
                    confirmContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(confirmContext, "requireContext(...)");
                    confirmColorRes = 2131099997;
                } else {
                    confirmContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(confirmContext, "requireContext(...)");
                    confirmColorRes = 2131099704;
                }
                // Colours are looked up from the resource ids through the context and set on each
                // view after its branch picks the id.
                int confirmColor = CompatExtensionKt.getCompatColor(confirmContext, confirmColorRes);
                binding.confirmButton.setTextColor(confirmColor);

                Context cancelContext;
                int cancelColorRes;
                if (price.compareTo(zero) <= 0) {
                    cancelContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(cancelContext, "requireContext(...)");
                    cancelColorRes = 2131099997;
                } else {
                    cancelContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(cancelContext, "requireContext(...)");
                    cancelColorRes = 2131099711;
                }
                int cancelColor = CompatExtensionKt.getCompatColor(cancelContext, cancelColorRes);
                binding.cancelButton.setTextColor(cancelColor);

                // The subtitle's ids run opposite to the buttons': the id the buttons take at zero
                // or less is the one it takes above zero.
                Context subtitleContext;
                int subtitleColorRes;
                if (price.compareTo(zero) <= 0) {
                    subtitleContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(subtitleContext, "requireContext(...)");
                    subtitleColorRes = 2131099695;
                } else {
                    subtitleContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(subtitleContext, "requireContext(...)");
                    subtitleColorRes = 2131099997;
                }
                int subtitleColor = CompatExtensionKt.getCompatColor(subtitleContext, subtitleColorRes);
                binding.subtitleView.setTextColor(subtitleColor);
                return unit;
            }
        }
    }
}
