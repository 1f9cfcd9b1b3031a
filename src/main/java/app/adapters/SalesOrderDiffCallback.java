/*
 * Tells DiffUtil which SalesOrderUiModel rows are the same row and whether their data changed, so
 * a list adapter rebinds only the rows that differ. Rows of different kinds, or of any kind other
 * than Overview, Sales and Label, are never the same item and never have equal contents.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel.Label;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel.Overview;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel.Sales;

import kotlin.jvm.internal.Intrinsics;

/**
 * A callback class for calculating the difference between two non-null items in a list.
 */
public final class SalesOrderDiffCallback extends DiffUtil.ItemCallback<SalesOrderUiModel> {

    /**
     * Any two Overview rows count as the same item, as do any two Label rows; Sales rows match
     * only on transaction date, so two sales with the same date count as one item.
     */
    @Override
    public boolean areItemsTheSame(SalesOrderUiModel old, SalesOrderUiModel snd) {
        if (old instanceof Overview && snd instanceof Overview) {
            return true;
        }
        if (old instanceof Sales && snd instanceof Sales) {
            Sales oldItem = (Sales) old;
            Object oldTransDate = oldItem.getData().getTransDate();
            Sales newItem = (Sales) snd;
            Object newTransDate = newItem.getData().getTransDate();
            // Intrinsics.areEqual is a null-safe equals, so two null dates also match.
            return Intrinsics.areEqual(oldTransDate, newTransDate);
        }
        return (old instanceof Label) && (snd instanceof Label);
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted; Overview and Sales rest on
     * equals of their data objects.
     */
    @Override
    public boolean areContentsTheSame(SalesOrderUiModel old, SalesOrderUiModel snd) {
        if (old instanceof Overview && snd instanceof Overview) {
            return Intrinsics.areEqual(
                    ((Overview) old).getData(),
                    ((Overview) snd).getData()
            );
        }
        if (old instanceof Sales && snd instanceof Sales) {
            return Intrinsics.areEqual(
                    ((Sales) old).getData(),
                    ((Sales) snd).getData()
            );
        }
        // Labels carry no compared data, so a matched Label pair is never rebound.
        if (old instanceof Label && snd instanceof Label) {
            return true;
        }
        return false;
    }
}
