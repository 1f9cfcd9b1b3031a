/*
 * Turns a failed save into the right error UI on the payment input activity, chosen by type, with
 * the argument cast to Throwable. Type 0 shows the generic error dialog and passes
 * PaymentInputClickHandler type 2, which finishes the activity, along with a ScreenAction on the
 * view model. Any other type first checks whether the message is a serial number error. If it is,
 * the handler refills the view model's attachmentList with the detail names of the save model's
 * items and shows a notification sheet whose sub header is built from those names and the message.
 * Otherwise it shows the generic error dialog with a SalesCallbackDispatcher.
 */
package app.sales.receipt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dialog.DialogFactory;
import kotlin.collections.EmptyList;

import androidx.lifecycle.LiveData;

import app.notification.NotificationSheet;
import app.presentation.ScreenAction;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesInputProductModel;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentInputErrorHandler implements Function1<Object, Unit> {
    public final int type;
    public final SalesCreateAndSavePaymentInputActivity activity;
    public final SalesReceiptViewModel viewModel;

    public PaymentInputErrorHandler(SalesCreateAndSavePaymentInputActivity activity, SalesReceiptViewModel viewModel, int i) {
        this.type = i;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override // functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SalesReceiptViewModel viewModel = this.viewModel;
        SalesCreateAndSavePaymentInputActivity activity = this.activity;
        // Any argument that is not a Throwable fails with a ClassCastException here, before either
        // branch runs.
        Throwable error = (Throwable) obj;
        switch (i) {
            case 0:
                int i2 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                ErrorDialogHelper.showThrowableError(activity, error, null, null, new PaymentInputClickHandler(activity, 2), new ScreenAction(viewModel, 17), 6);
                return unit;
            default:
                int i3 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                String message = error.getMessage();
                // A null message counts as no serial number error, because orFalse maps the null
                // to false.
                if (PrimitiveExtensionsKt.orFalse(message != null ? Boolean.valueOf(StringExtensionsKt.isSerialNumberError(message)) : null)) {
                    String message2 = error.getMessage();
                    int defaultValue = NotificationSheet.defaultValue;
                    String string = activity.getResources().getString(2132020693);
                    Utils utils = Utils.INSTANCE;
                    SalesReceiptViewModel activityViewModel = activity.getViewModel();
                    LiveData<ArrayList<String>> mutableLiveData = activityViewModel.attachmentList;
                    ArrayList<String> value = mutableLiveData.getValue();
                    // The existing list is cleared and refilled in place. When the holder has no
                    // list at all, nothing is collected, and the EmptyList fallback below is used
                    // instead.
                    if (value != null) {
                        value.clear();
                    }
                    // Collects the detail names of every item for the serial number error message
                    Iterator<SalesInputProductModel> it = activityViewModel.getSalesSaveModel().getDetailItem().iterator();
                    while (it.hasNext()) {
                        SalesInputProductModel next = it.next();
                        ArrayList<String> value2 = mutableLiveData.getValue();
                        if (value2 != null) {
                            String detailName = next.getDetailName();
                            if (detailName == null) {
                                // A missing detail name is added as an empty string, so the list
                                // keeps one entry per item.
                                detailName = "";
                            }
                            value2.add(detailName);
                        }
                    }
                    List<String> value3 = mutableLiveData.getValue();
                    if (value3 == null) {
                        value3 = EmptyList.INSTANCE;
                    }
                    if (message2 == null) {
                        message2 = "";
                    }
                    // Utils builds the sub header from the collected names and the message, with
                    // the message defaulting to an empty string when it is null.
                    String subHeader = utils.generateSubHeaderSerialNumberError(value3, message2);
                    String string2 = activity.getString(2132018639);
                    NotificationSheet sheet = DialogFactory.create(2131231503, string, subHeader, string2, false, null, 48);
                    // Both buttons keep the sheet's own action: they close it.
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                } else {
                    // Non-serial errors fall back to the generic dialog, here with
                    // SalesCallbackDispatcher case 10 on the passed view model and activity.
                    ErrorDialogHelper.showThrowableError(activity, error, null, null, null, new SalesCallbackDispatcher(10, viewModel, activity), 14);
                }
                return unit;
        }
    }
}
