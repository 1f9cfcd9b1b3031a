/*
 * Supplies every one-argument callback of the LAN printer sheet, chosen by kind. Some kinds drive
 * the sheet's views from view-model state: progress visibility, list versus empty group, and list
 * contents. Others forward a picked printer to the owner or the view model, show an error dialog,
 * or merge newly discovered printers into printersState. Every kind works on the same owner sheet,
 * and UI kinds need owner.binding to be set first.
 */
package app.printer.dialog;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.MiscUtils;

import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectLanBinding;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;

import app.printer3.PrinterUiModel;
import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks of the LAN printer sheet, chosen by kind.
 */
public final class LanSheetUpdater implements Function1 {
    public final int kind;
    public final SelectLanBottomSheet owner;

    public LanSheetUpdater(SelectLanBottomSheet owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke(Object param) {
        Unit u = Unit.INSTANCE;
        int kind = this.kind;
        int gone = 8;
        SelectLanBottomSheet owner = this.owner;
        // Kinds 0 to 9 are explicit; 10, which is used by the discovery callback, and any other
        // value reach the default.
        switch (kind) {
            case 0: {
                // The value is unboxed, so a null param throws before anything is shown.
                boolean progress = (Boolean) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetSelectLanBinding binding = owner.binding;
                // Reading binding before the sheet has set it throws the uninitialized-property
                // exception rather than a plain null pointer.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // 0 and 8 are View.VISIBLE and View.GONE, so the bar is shown only while progress
                // is true.
                progressBar.setVisibility(progress ? 0 : gone);
                return u;
            }
            // Empty state: the list is hidden and the empty group shown; kind 2 is the exact
            // mirror.
            case 1: {
                Unit it = (Unit) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                BottomSheetSelectLanBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View list = binding.nestedPrinterList;
                Intrinsics.checkNotNullExpressionValue(list, "nestedPrinterList");
                list.setVisibility(8);
                // binding is read and checked a second time, so the empty group is found through
                // the same checked path.
                BottomSheetSelectLanBinding binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyState = binding2.emptyGroup;
                Intrinsics.checkNotNullExpressionValue(emptyState, "emptyGroup");
                emptyState.setVisibility(0);
                return u;
            }
            case 2: {
                Unit it = (Unit) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                BottomSheetSelectLanBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View list = binding.nestedPrinterList;
                Intrinsics.checkNotNullExpressionValue(list, "nestedPrinterList");
                list.setVisibility(0);
                BottomSheetSelectLanBinding binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyState = binding2.emptyGroup;
                Intrinsics.checkNotNullExpressionValue(emptyState, "emptyGroup");
                emptyState.setVisibility(8);
                return u;
            }
            case 3: {
                List list = (List) param;
                // Kind 3 hands the list to the adapter's own diffing, and it must be a list of
                // PrinterUiModel for the adapter to bind it.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((PrinterListAdapter) owner.adapter.getValue()).submitList(list);
                return u;
            }
            case 4: {
                PrinterUiModel printer = (PrinterUiModel) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(printer, "it");
                // The owner's callback runs before the sheet is dismissed, so it still sees the
                // sheet attached.
                owner.onPrinterSelected.invoke(printer);
                owner.dismiss();
                return u;
            }
            case 5: {
                Throwable throwable = (Throwable) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ErrorDialogHelper.showThrowableError(owner, throwable, null, null, null, null, 30);
                return u;
            }
            // Kinds 6 to 9 all publish the printer through selectPrinter; they differ only in the
            // name used by the null check.
            case 6: {
                PrinterUiModel printer = (PrinterUiModel) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(printer, "it");
                owner.getViewModel().selectPrinter(printer);
                return u;
            }
            case 7: {
                PrinterUiModel printer = (PrinterUiModel) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(printer, "printerUiModel");
                owner.getViewModel().selectPrinter(printer);
                return u;
            }
            case 8: {
                PrinterUiModel printer = (PrinterUiModel) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(printer, "it");
                owner.getViewModel().selectPrinter(printer);
                return u;
            }
            case 9: {
                PrinterUiModel printer = (PrinterUiModel) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(printer, "it");
                owner.getViewModel().selectPrinter(printer);
                return u;
            }
            default: {
                // Appends the found printers to the ones already listed.
                List list = (List) param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                MutableLiveData printersState = owner.getViewModel().printersState;
                // A missing value counts as an empty list, so the first batch after a clear
                // becomes the whole list.
                List current = (List) printersState.getValue();
                if (current == null) {
                    current = EmptyList.INSTANCE;
                }
                Iterable entries = (Iterable) list;
                // The new list is presized from the incoming list, falling back to 10 when it is
                // not a Collection.
                ArrayList uiPrinterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (PrinterEntry entry : (Iterable<PrinterEntry>) entries) {
                    uiPrinterItems.add(MiscUtils.toPrinterUiModel(entry));
                }
                // The new printers come first and the earlier ones follow: current [A] with found
                // [B, C] gives [B, C, A]. Duplicates are kept. postValue lands later on the main
                // thread, so getValue read before then still returns the older list.
                printersState.postValue(CollectionsKt.plus(uiPrinterItems, (Collection) current));
                return u;
            }
        }
    }
}
