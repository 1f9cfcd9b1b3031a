/*
 * One class carries a dozen reactions of the input activity, picked by the kind given at
 * construction. onChanged, accept and apply all forward to invoke, so the same object can observe
 * LiveData, consume an Rx value or map one in a chain. Each kind casts its argument to the type it
 * expects, so a kind may only be attached to a stream of that type. All kinds but 9 return Unit.
 * The owner activity's binding, dialog field and view model are the shared state read and changed
 * here.
 */
package app.bribetia;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.callback.ActionDispatcher;
import app.dialog2.ConfirmDeleteDialog;
import app.dialogactions.DialogActionListener;
import app.obrinia.SelectItemBottomSheetResultDomain;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;

import app.common.ErrorConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;

public final class BribeTiaInputObserver implements Function1, Observer<Object>, Consumer<Object>, Function<Object, SingleSource<Object>> {
    public final BribeTiaInputActivity owner;
    public final int kind;

    public BribeTiaInputObserver(BribeTiaInputActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The screen observes its view model's streams, and chains its save, through this one class. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final SingleSource<Object> apply(Object value) {
        // Only kind 9 returns a stream from invoke; with any other kind the returned Unit fails
        // this cast, so apply belongs with kind 9.
        return (SingleSource<Object>) invoke(value);
    }

    @Override
    public final Object invoke(Object invokeArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Kind 0 hands the whole new row list to the adapter; the argument must be an
                // ArrayList, or the cast throws.
                ArrayList items = (ArrayList)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((BribeTiaInputAdapter)activity.getAdapter()).submitList(items);

                return unit;
            }
            case 1: {
                Boolean enabled = (Boolean)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Kind 1 picks one of two string resources for the header from the flag; a null
                // flag throws when it is unboxed.
                int textId = !enabled ? 2132018724 : 2132018719;
                String buttonText = activity.getString(textId);

                Intrinsics.checkNotNull(buttonText);
                activity.binding.headerText.setText(buttonText);

                return unit;
            }
            case 2: {
                // Kinds 2 and 3 react the same way: the warehouse value is not read, and only the
                // fact that it changed recolours the add button.
                ProductWarehouseListModel warehouse = (ProductWarehouseListModel)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateAddButtonColor();

                return unit;
            }
            case 3: {
                ProductWarehouseListModel warehouse = (ProductWarehouseListModel)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateAddButtonColor();

                return unit;
            }
            case 4: {
                List types = (List)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(types, "it");
                // Kind 4 reuses the sheet the activity already holds and creates one only the
                // first time. It stores the sheet back, so kind 7 and the selection listener act
                // on that same sheet.
                OneLineBottomSheet sheet = activity.dialog;
                if (sheet == null) {
                    sheet = new OneLineBottomSheet();
                }

                activity.dialog = sheet;
                sheet.setTextFromResource(2132020804, activity);

                BribeTiaSelectionListener selectionListener = new BribeTiaSelectionListener(activity, sheet);
                ErrorConsumer errorConsumer = new ErrorConsumer(16);
                ActionDispatcher dispatcher = new ActionDispatcher(activity, 3);
                // The sheet lists the view model's transferTypes, and selections go to
                // BribeTiaSelectionListener.
                sheet.setDataList(selectionListener, activity.getViewModel().transferTypes, errorConsumer, dispatcher);
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());

                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(text);
                // Kind 5 clears the error on both halves of the right selector once the text is
                // non-empty. An empty text leaves any shown error in place, and a null text fails
                // the check.
                if (text.length() > 0) {
                    activity.binding.rightSelect.getBinding().textView1.setError(null);
                    activity.binding.rightSelect.getBinding().textView2.setError(null);
                }

                return unit;
            }
            case 6: {
                GenericIdAndNameModel product = (GenericIdAndNameModel)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = activity.getString(2132020806);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                String message = activity.getString(2132020805);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                // Kind 6 asks before removing: the dialog's listener receives the product, the
                // activity and the dialog itself, so the user's choice is handled for this
                // product.
                Intrinsics.checkNotNull(product);

                ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                deleteDialog.listener = new DialogActionListener(product, activity, deleteDialog, 2);
                deleteDialog.show();

                return unit;
            }
            case 7: {
                Boolean done = (Boolean)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 7 closes the transfer-type sheet only on true and clears the loading state
                // that the selection listener set while a reset ran. A false flag, or no sheet
                // yet, does nothing.
                if (done) {
                    OneLineBottomSheet sheet = activity.dialog;
                    if (sheet != null) {
                        sheet.dismiss();
                        sheet.setLoading(false);
                    }
                }

                return unit;
            }
            case 8: {
                Unit result = (Unit)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");

                // Kind 8 ends the screen, and the screen that opened it receives 160 as the result
                // code.
                activity.setResult(160);
                activity.finish();

                return unit;
            }
            case 9: {
                Boolean flag = (Boolean)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(flag, "it");

                // This kind returns the refresh result instead of Unit.
                // After the upload, the attachments the user removed are deleted as the save's
                // last step.
                return activity.binding.attachment.getDeletedAttachmentIdList().last(Boolean.TRUE);
            }
            case 10: {
                Disposable subscription = (Disposable)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Kind 10 takes the Disposable that a subscribe hook receives and shows a loading
                // animation with an empty title before the work starts.
                activity.createLottieDialog("", "loading.json");

                return unit;
            }
            case 11: {
                Throwable error = (Throwable)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Kind 11 turns an error into a dialog; a null message becomes empty text, so the
                // replacements below always have a string to work on.
                String errorMsg = error.getMessage();
                if (errorMsg == null) {
                    errorMsg = "";
                }

                // Replace the word "barang" with "produk" in the error text
                errorMsg = StringsKt.replace(errorMsg, "barang", "produk", false);
                errorMsg = StringsKt.replace(errorMsg, "Barang", "Produk", false);
                // The order of replacements matters: the text barangnya becomes produknya on the
                // first replacement and then produk here.
                errorMsg = StringsKt.replace(errorMsg, "produknya", "produk", false);
                errorMsg = StringsKt.replace(errorMsg, "barangnya", "produk", false);

                ErrorDialogHelper.showPurchaseInputError(activity, errorMsg, new ErrorActionCategory.Save(), null, null, null, 28);

                return unit;
            }
            default: {
                SelectItemBottomSheetResultDomain result = (SelectItemBottomSheetResultDomain)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");

                // Any other kind takes the item picker's result, confirms with a toast first, and
                // then adds the picked items to the screen.
                String message = activity.getString(2132019045);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                activity.addItemsFromResult(result);

                return unit;
            }
        }
    }
}
