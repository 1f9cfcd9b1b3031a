/*
 * Supplies every no-argument action of the LAN printer sheet, from closing it and rescanning to
 * the end-of-scan state and the lazily built helpers. Most kinds act on the owner sheet or its
 * PrinterSelectViewModel and return Unit. Kind 6 returns a new PrinterDiscovery and the default
 * returns a new PrinterListAdapter. Found printers and row taps come back through LanSheetUpdater
 * instances built here with fixed kinds.
 */
package app.printer.dialog;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import java.util.Collection;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.printer2.BottomSheetCompanion;

/**
 * Parameterless callbacks of the LAN printer sheet, chosen by kind.
 */
public final class LanSheetCallbackFactory implements Function0 {
    public final int kind;
    public final SelectLanBottomSheet owner;

    public LanSheetCallbackFactory(final SelectLanBottomSheet owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SelectLanBottomSheet owner = this.owner;
        // Kinds 0 to 6 are handled explicitly; any other value falls to the default and builds the
        // adapter.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return unit;
            }
            // The list is cleared before scanning because the found-printer callback prepends new
            // results to the current list, so old entries would otherwise stay.
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().printersState.setValue(EmptyList.INSTANCE);
                owner.startScan();
                return unit;
            }
            // Cases 2, 3 and 4 differ only in the callback kind (6, 8, 9), and each of those kinds
            // in LanSheetUpdater calls selectPrinter, so all three behave the same.
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetCompanion companion = InputIpBottomSheet.companion;
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                companion.runWithActivity(activity, new LanSheetUpdater(owner, 6));
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetCompanion companion = InputIpBottomSheet.companion;
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                companion.runWithActivity(activity, new LanSheetUpdater(owner, 8));
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetCompanion companion = InputIpBottomSheet.companion;
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                companion.runWithActivity(activity, new LanSheetUpdater(owner, 9));
                return unit;
            }
            // Ends a scan: a dismiss event carrying false, then busy off, then either the list is
            // shown or the empty event fires.
            case 5: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PrinterSelectViewModel it = owner.getViewModel();
                MutableLiveData dismissEvent = it.dismissEvent;
                Boolean no = Boolean.FALSE;
                dismissEvent.setValue(new Event<>(no));
                it.busyState.setValue(no);

                Collection li = (Collection) it.printersState.getValue();
                // A null list (no scan result posted yet) and an empty list both take the
                // empty-event branch.
                if (li != null && !li.isEmpty()) {
                    it.showListState.setValue(Boolean.TRUE);
                } else {
                    HashCombiner.sendEvent(unit, it.emptyEvent);
                }
                return unit;
            }
            // The discovery reports found printers through kind 10, which reaches
            // LanSheetUpdater's default branch and merges them into printersState.
            case 6: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LanSheetUpdater callback = new LanSheetUpdater(owner, 10);
                return new PrinterDiscovery(context, callback);
            }
            // Row taps from this adapter go through kind 7, which publishes the selection through
            // the view model.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LanSheetUpdater callback = new LanSheetUpdater(owner, 7);
                return new PrinterListAdapter(callback);
            }
        }
    }
}
