/*
 * Single-argument callbacks bound to a OneLineBottomSheet, with the variant choosing the behavior.
 * Variant 0 receives the loaded item list and builds the sheet's list UI, variant 1 receives a
 * load error and shows it in an error dialog, and any other variant maps a printer option to a
 * display string. The first two return Unit while the mappers return the looked-up string, so only
 * the mapper variants suit callers such as TextItemBinder that cast the result to String.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.BottomSheetOneLineBinding;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;

import java.util.List;

import app.ui.base.ErrorDialogHelper;
import adapters.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.recycler.MultiTypeListAdapter;
import app.ui.tasks.PrintDesignFragment;
import app.printer4.PrinterTypeOption;

public final class SheetCallbacks implements Function1 {
    public final int variant;
    public final OneLineBottomSheet sheet;

    public SheetCallbacks(OneLineBottomSheet oneLineBottomSheet, int i) {
        this.variant = i;
        this.sheet = oneLineBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        OneLineBottomSheet oneLineBottomSheet = this.sheet;
        switch (i) {
            case 0:
                // The list is stored on the sheet before the view is touched, so the items are
                // kept even if a missing binding throws below.
                List<String> it = (List) obj;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "this$0");
                oneLineBottomSheet.setItems(it);
                BottomSheetOneLineBinding bottomSheetOneLineBinding = oneLineBottomSheet.binding;
                // This callback must run after the sheet's binding is assigned; otherwise it
                // throws UninitializedPropertyAccessException naming binding.
                if (bottomSheetOneLineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the progress bar leaves the layout once data arrives; the
                // list is shown with 0, View.VISIBLE, at the end.
                bottomSheetOneLineBinding.progressBar.setVisibility(8);
                BottomSheetItemDelegate argCallback = new BottomSheetItemDelegate(oneLineBottomSheet, 0);
                Intrinsics.checkNotNull(it);
                String str = oneLineBottomSheet.getItemName();
                // A new adapter is built on every delivery and replaces any earlier one, using the
                // sheet's item name and a BottomSheetItemDelegate of variant 0.
                oneLineBottomSheet.oneLineAdapter = new MultiTypeListAdapter(it, argCallback, str);
                BottomSheetOneLineBinding bottomSheetOneLineBinding2 = oneLineBottomSheet.binding;
                if (bottomSheetOneLineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                oneLineBottomSheet.getActivity();
                // Orientation 1 is LinearLayoutManager.VERTICAL, with reverse layout off.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oneLineBottomSheet.getActivity(), 1, false);
                RecyclerView recyclerView = bottomSheetOneLineBinding2.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                MultiTypeListAdapter multiTypeListAdapter = oneLineBottomSheet.oneLineAdapter;
                if (multiTypeListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneLineAdapter");
                    throw null;
                }
                recyclerView.setAdapter(multiTypeListAdapter);
                recyclerView.setVisibility(0);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "this$0");
                Intrinsics.checkNotNull(th);
                // Shows the throwable through the shared error dialog helper, passing a
                // SheetActions of variant 1 on this sheet as one of the dialog's callbacks.
                ErrorDialogHelper.showThrowableError$default(oneLineBottomSheet, th, null, null, new SheetActions(oneLineBottomSheet, 1), null, 22);
                return unit;
            case 2:
                PrinterDriver it2 = (PrinterDriver) obj;
                int i4 = PrintDesignFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(it2, "it");
                // getDriverNameResId maps the driver to a string resource that getString resolves;
                // the sheet must be attached, or Fragment.getString throws IllegalStateException.
                String string = oneLineBottomSheet.getString(BindingAdapters.getDriverNameResId(it2));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            default:
                PrinterTypeOption it3 = (PrinterTypeOption) obj;
                int i5 = PrintDesignFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Same lookup as above, using the option's own title resource.
                String string2 = oneLineBottomSheet.getString(it3.getTitleResId());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }
}
