/*
 * A Kotlin click callback for a history row that turns a HistoryTransactionModel into the icon,
 * title and description the OnClickListener takes. Both types do the same work and differ only in
 * the null-check label. A null model skips the listener.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cashaccount.history.HistoryTransactionViewHolder;

import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemAction implements Function0 {
    public final int type;
    public final HistoryTransactionModel model;
    public final OnClickListener clickListener;

    public HistoryItemAction(HistoryTransactionModel model, OnClickListener clickListener, int type) {
        this.type = type;
        this.model = model;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HistoryTransactionModel model = this.model;
        OnClickListener clickListener = this.clickListener;
        switch (this.type) {
            case 0:
                // The listener is checked before the model, so a null listener throws even when
                // model is null.
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                if (model != null) {
                    Integer iconDetail = model.getIconTypeFormatted();
                    String title = model.getTitleFormatted();
                    // Description falls back from the detail text to the plain description, then
                    // to an empty string; for example, a null detail text and the description "Top
                    // up" yield "Top up".
                    String description = model.getDescriptionForDetail();
                    if (description == null) {
                        description = model.getDescription();
                    }
                    if (description == null) {
                        description = "";
                    }
                    // Description is never null here, which matters because HistoryItemClickAction
                    // rejects a null description.
                    clickListener.onClick(model, iconDetail, title, description);
                    return unit;
                }
                // With a null model nothing is shown, and Unit is still returned.
                return unit;
            default:
                int i = HistoryTransactionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(clickListener, "$onClickListener");
                if (model != null) {
                    Integer iconDetail2 = model.getIconTypeFormatted();
                    String title2 = model.getTitleFormatted();
                    String description2 = model.getDescriptionForDetail();
                    if (description2 == null) {
                        description2 = model.getDescription();
                    }
                    if (description2 == null) {
                        description2 = "";
                    }
                    clickListener.onClick(model, iconDetail2, title2, description2);
                    return unit;
                }
                return unit;
        }
    }
}
