/*
 * Handles values pushed to the outstanding payment screen's observers, with one case per int given
 * with the activity. obj is cast to the type each case expects, so a value of the wrong type
 * throws ClassCastException. Cases 0 and 1 move amounts between the view model and the price
 * input, and case 2 shows or clears the loading dialog. Cases 3 and 4 refresh the invoice list
 * adapter, and the last two show save and process errors.
 */
package app.purchase.mapping;

import android.view.View;

import app.adapter3.MultiTypeListAdapter;
import app.receiver.ActionRunnable;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBinding;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseOutstandingPaymentActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function1;

import alrario.UpdateItemList;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public final class OutstandingPaymentHandler implements Function1 {
    public final int type;
    public final PurchaseOutstandingPaymentActivity activity;

    public OutstandingPaymentHandler(PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity, int i) {
        this.type = i;
        this.activity = purchaseOutstandingPaymentActivity;
    }

    // Handles the value emitted to the observer selected by the type index.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        PurchaseOutstandingPaymentActivity activity = this.activity;
        switch (i) {
            case 0: {
                BigDecimal decimal = (BigDecimal) obj;
                activity.getViewModel().amountPair.setInput(decimal);
                // Recalculating right after setting the input keeps the view model's derived
                // amounts in step with what was typed.
                activity.getViewModel().recalculateAmounts();
                return unit;
            }
            case 1: {
                BigDecimal decimal = (BigDecimal) obj;
                ActivityPurchaseOutstandingPaymentBinding binding = activity.binding;
                binding.priceInput.setValue(PrimitiveExtensionsKt.orZero(decimal));
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                if (bool) {
                    ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                } else {
                    // A false value hands dialog cleanup to resetDialogs.
                    activity.resetDialogs();
                }
                return unit;
            }
            case 3: {
                List list = (List) obj;
                MultiTypeListAdapter multiTypeListAdapter = activity.adapter;
                // Before the activity has created its adapter the new list is dropped, though the
                // delayed action below is still posted.
                if (multiTypeListAdapter != null) {
                    multiTypeListAdapter.items.clear();
                    multiTypeListAdapter.items.addAll((Collection) list);
                    multiTypeListAdapter.notifyDataSetChanged();
                }
                ActivityPurchaseOutstandingPaymentBinding binding = activity.binding;
                View view = binding.attachmentList;
                // ActionRunnable runs 200 ms later on attachmentList's handler, so it runs after
                // the list change above has been posted.
                view.postDelayed(new ActionRunnable(binding, 15), 200L);
                return unit;
            }
            case 4: {
                UpdateItemList modelItem = (UpdateItemList) obj;
                MultiTypeListAdapter multiTypeListAdapter = activity.adapter;
                if (multiTypeListAdapter != null) {
                    AlraRioModel item = (AlraRioModel) modelItem.item;
                    int size = multiTypeListAdapter.items.size();
                    int pos = modelItem.pos;
                    // Only a position inside the current list is replaced; for example, pos 3 in a
                    // list of 3 items is skipped. notifyItemChanged then redraws just that row.
                    if (pos < size) {
                        multiTypeListAdapter.items.set(pos, item);
                        multiTypeListAdapter.notifyItemChanged(pos);
                    }
                }
                return unit;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                ErrorDialogHelper.showThrowableError(activity, th, new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                ErrorDialogHelper.showThrowableError(activity, th, new ErrorActionCategory.Process(), null, null,
                        new OutstandingPaymentAction(activity, 3), 12);
                return unit;
            }
        }
    }
}
