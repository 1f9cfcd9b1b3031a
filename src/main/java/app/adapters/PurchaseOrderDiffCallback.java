/*
 * Tells DiffUtil how PurchaseOrderUiModel rows relate between two list snapshots. Each Overview
 * row matches any other Overview and each Label matches any other Label. Purchase rows match by
 * the transaction date of their data, and rows of different kinds never match. Contents are then
 * compared through each row's data, and two Labels always count as unchanged.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderUiModel;

/**
 * Class        : PurchaseOrderDiffCallback
 * Type         : ItemCallback
 */

public final class PurchaseOrderDiffCallback extends DiffUtil.ItemCallback<PurchaseOrderUiModel> {

    @Override
    public boolean areItemsTheSame(@NonNull PurchaseOrderUiModel oldItem, @NonNull PurchaseOrderUiModel newItem) {
        if (oldItem instanceof PurchaseOrderUiModel.Overview && newItem instanceof PurchaseOrderUiModel.Overview) {
            return true;
        } else if (oldItem instanceof PurchaseOrderUiModel.Label && newItem instanceof PurchaseOrderUiModel.Label) {
            return true;
        } else if (oldItem instanceof PurchaseOrderUiModel.Purchase && newItem instanceof PurchaseOrderUiModel.Purchase) {
            // Two Purchase rows with the same transDate count as the same item even when their
            // other data differ, and areContentsTheSame then decides whether to rebind; two null
            // dates also match, because Objects.equals(null, null) is true.
            return Objects.equals(((PurchaseOrderUiModel.Purchase) oldItem).getData().getTransDate(), ((PurchaseOrderUiModel.Purchase) newItem).getData().getTransDate());
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull PurchaseOrderUiModel oldItem, @NonNull PurchaseOrderUiModel newItem) {
        if (oldItem instanceof PurchaseOrderUiModel.Overview && newItem instanceof PurchaseOrderUiModel.Overview) {
            return Objects.equals(((PurchaseOrderUiModel.Overview) oldItem).getData(), ((PurchaseOrderUiModel.Overview) newItem).getData());
        } else if (oldItem instanceof PurchaseOrderUiModel.Purchase && newItem instanceof PurchaseOrderUiModel.Purchase) {
            return Objects.equals(((PurchaseOrderUiModel.Purchase) oldItem).getData(), ((PurchaseOrderUiModel.Purchase) newItem).getData());
        } else {
            return oldItem instanceof PurchaseOrderUiModel.Label && newItem instanceof PurchaseOrderUiModel.Label;
        }
    }
}
