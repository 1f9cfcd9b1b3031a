/*
 * Turns item-receive success-screen events into printing steps and dialogs. For a loaded receive
 * detail, or a bitmap item source that is already composed, it registers an onPrinterReady
 * callback on the activity's print broker and then opens the printer picker; for a throwable it
 * asks the broker to show a connection error; for a Boolean it shows or dismisses a loading
 * dialog. The callback is always assigned before the picker is shown, and when the activity has no
 * print broker those branches do nothing.
 */
package app.file.importer;

import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity;

import app.itemreceive.model.ItemReceiveDetailUiModel;
import app.bitmap.PrintDocumentBuilder;
import app.bitmap.BitmapItemsSource;
import app.printer2.PrintBroker;
import app.deliveryorder.detail.ActionHandler;
import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activity is the only state held; invoke returns Unit in every branch.
 */
public final class ItemReceiveStateHandler implements Function1 {
    public final int action;
    public final ItemReceiveSuccessActivity activity;

    public ItemReceiveStateHandler(ItemReceiveSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ItemReceiveSuccessActivity activity = this.activity;
        switch (action) {
            case 0: {
                ItemReceiveDetailUiModel detail = (ItemReceiveDetailUiModel) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null detail is ignored, so no picker appears and no callback is set.
                if (detail != null) {
                    // The document builder is made from the detail at this point and handed to an
                    // ActionHandler with action 13, the same handler the composer branch uses.
                    PrintDocumentBuilder builder = new PrintDocumentBuilder(activity, detail);
                    PrintBroker printBroker = activity.getPrintBroker();
                    // getPrintBroker is read once and null-checked twice; with no broker neither
                    // the callback nor the picker is set up.
                    if (printBroker != null) {
                        printBroker.onPrinterReady = new ActionHandler(13, activity, builder);
                    }
                    if (printBroker != null) {
                        printBroker.showPrinterPicker();
                    }
                }
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the detail branch, a null throwable fails this check instead of being
                // skipped.
                Intrinsics.checkNotNullParameter(throwable, "it");
                PrintBroker printBroker = activity.getPrintBroker();
                if (printBroker != null) {
                    printBroker.showConnectError(throwable);
                }
                return unit;
            }
            case 2: {
                // Unboxing means a null input throws NullPointerException here.
                boolean flag = (Boolean) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True shows a loading dialog with a message from the string resources; false
                // closes dialogs through resetDialogs.
                if (flag) {
                    String message = activity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(activity, message, 2);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            }
            default: {
                // Already composed bitmap items go straight to the same callback and picker steps
                // as the detail branch.
                BitmapItemsSource composer = (BitmapItemsSource) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(composer, "composer");
                PrintBroker printBroker = activity.getPrintBroker();
                if (printBroker != null) {
                    printBroker.onPrinterReady = new ActionHandler(13, activity, composer);
                }
                if (printBroker != null) {
                    printBroker.showPrinterPicker();
                }
                return unit;
            }
        }
    }
}
