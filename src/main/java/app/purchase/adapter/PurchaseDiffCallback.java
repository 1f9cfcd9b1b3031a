/*
 * Tells DiffUtil how to match rows of the purchase list, which mixes overview rows, one label row
 * and per-day purchase rows. A row's identity is its overview type, the single label, or its
 * transaction date; contents compare each row's data with equals. Rows of different kinds never
 * match, so a change of kind at one position becomes a removal plus an insertion.
 */
package app.purchase.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Object data;
        Object data2;
        PurchaseUiModel purchaseUiModel = (PurchaseUiModel) obj;
        PurchaseUiModel purchaseUiModel2 = (PurchaseUiModel) obj2;
        Intrinsics.checkNotNullParameter(purchaseUiModel, "oldItem");
        Intrinsics.checkNotNullParameter(purchaseUiModel2, "newItem");
        if ((purchaseUiModel instanceof PurchaseUiModel.Overviews) && (purchaseUiModel2 instanceof PurchaseUiModel.Overviews)) {
            data = ((PurchaseUiModel.Overviews) purchaseUiModel).getData();
            data2 = ((PurchaseUiModel.Overviews) purchaseUiModel2).getData();
        } else {
            if ((purchaseUiModel instanceof PurchaseUiModel.LabelAllInvoice) && (purchaseUiModel2 instanceof PurchaseUiModel.LabelAllInvoice)) {
                // The label row carries no data, so any two labels are equal.
                return true;
            }
            if (!(purchaseUiModel instanceof PurchaseUiModel.Purchase) || !(purchaseUiModel2 instanceof PurchaseUiModel.Purchase)) {
                return false;
            }
            data = ((PurchaseUiModel.Purchase) purchaseUiModel).getData();
            data2 = ((PurchaseUiModel.Purchase) purchaseUiModel2).getData();
        }
        return Intrinsics.areEqual(data, data2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PurchaseUiModel purchaseUiModel = (PurchaseUiModel) obj;
        PurchaseUiModel purchaseUiModel2 = (PurchaseUiModel) obj2;
        Intrinsics.checkNotNullParameter(purchaseUiModel, "oldItem");
        Intrinsics.checkNotNullParameter(purchaseUiModel2, "newItem");
        if ((purchaseUiModel instanceof PurchaseUiModel.Overviews) && (purchaseUiModel2 instanceof PurchaseUiModel.Overviews)) {
            // Two overview rows are the same row when their type codes match, even if their
            // figures changed.
            return ((PurchaseUiModel.Overviews) purchaseUiModel).getType() == ((PurchaseUiModel.Overviews) purchaseUiModel2).getType();
        }
        if ((purchaseUiModel instanceof PurchaseUiModel.LabelAllInvoice) && (purchaseUiModel2 instanceof PurchaseUiModel.LabelAllInvoice)) {
            return true;
        }
        if ((purchaseUiModel instanceof PurchaseUiModel.Purchase) && (purchaseUiModel2 instanceof PurchaseUiModel.Purchase)) {
            // Purchase rows are keyed by transaction date: two days with the same date are the
            // same row, and DiffUtil then asks areContentsTheSame whether to rebind it. areEqual
            // counts two null dates as equal.
            return Intrinsics.areEqual(((PurchaseUiModel.Purchase) purchaseUiModel).getData().getTransDate(), ((PurchaseUiModel.Purchase) purchaseUiModel2).getData().getTransDate());
        }
        return false;
    }
}
