/*
 * A Kotlin Function1 used as a result callback for FullOneLineBottomSheet. Kind 0 takes a loaded
 * list, stores it on the sheet, hides the progress bar and attaches a new MultiTypeListAdapter to
 * the sheet's vertical RecyclerView. Any other kind takes a Throwable and shows an error dialog
 * through ErrorDialogHelper. Both paths return Unit. The sheet's binding must already exist when
 * kind 0 runs, otherwise it throws an uninitialized-property error.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ErrorDialogHelper;
import app.recycler.MultiTypeListAdapter;

import com.velsalia.mobile.component.databinding.BottomSheetFullOneLineBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneLineListCallback implements Function1 {

    public final int kind;

    public final FullOneLineBottomSheet self;

    public OneLineListCallback(FullOneLineBottomSheet fullOneLineBottomSheet, int kind) {
        this.kind = kind;
        this.self = fullOneLineBottomSheet;
    }

    @Override
    public Object invoke(Object p1) {
        FullOneLineBottomSheet fullOneLineBottomSheet = this.self;
        switch (kind) {
            case 0: {
                // The list is stored on the sheet before the null check below, so a null result is
                // saved as items and then throws.
                List newOneLineList = (List) p1;
                Intrinsics.checkNotNullParameter(fullOneLineBottomSheet, "this$0");
                fullOneLineBottomSheet.items = newOneLineList;
                BottomSheetFullOneLineBinding bottomSheetFullOneLineBinding = fullOneLineBottomSheet.binding;
                if (bottomSheetFullOneLineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetFullOneLineBinding.progressBar.setVisibility(View.GONE);
                // Row taps in the new adapter go through a BottomSheetItemDelegate with kind 1,
                // bound to the same sheet.
                BottomSheetItemDelegate argCallback = new BottomSheetItemDelegate(fullOneLineBottomSheet, 1);
                Intrinsics.checkNotNull(newOneLineList);
                // A fresh adapter is created for every delivered list rather than updating the
                // existing one.
                fullOneLineBottomSheet.oneLineAdapter = new MultiTypeListAdapter(newOneLineList, argCallback);
                BottomSheetFullOneLineBinding bottomSheetFullOneLineBinding2 = fullOneLineBottomSheet.binding;
                if (bottomSheetFullOneLineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = bottomSheetFullOneLineBinding2.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(fullOneLineBottomSheet.getActivity(), RecyclerView.VERTICAL, false));
                MultiTypeListAdapter oneLineAdapter = fullOneLineBottomSheet.oneLineAdapter;
                if (oneLineAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneLineAdapter");
                    throw null;
                }
                recyclerView.setAdapter(oneLineAdapter);
                // Shown only once the adapter is set, after the progress bar has been hidden.
                recyclerView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                Throwable t = (Throwable) p1;
                Intrinsics.checkNotNullParameter(fullOneLineBottomSheet, "this$0");
                Intrinsics.checkNotNull(t);
                // The sheet is the host, and the dialog's action is a SheetErrorAction bound to
                // the same sheet; the remaining arguments are fixed values.
                ErrorDialogHelper.showThrowableError(fullOneLineBottomSheet, t, null, null, new SheetErrorAction(fullOneLineBottomSheet, 10), null, 22);
                return Unit.INSTANCE;
            }
        }
    }
}
