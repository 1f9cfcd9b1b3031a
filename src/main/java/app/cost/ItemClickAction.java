/*
 * Forwards a click on a GenericIdAndNameModel to a GenericItemClickListener as a Kotlin Function0,
 * with the constructor's argument order choosing one of two behaviours.
 */
package app.cost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.LastSearchCategoryCostViewHolder;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final GenericItemClickListener itemClickListener;
    public final GenericIdAndNameModel model;

    /**
     * Model first sets kind 1, where a null model is allowed and the click is then dropped without
     * calling the listener.
     */
    public ItemClickAction(GenericIdAndNameModel genericIdAndNameModel, GenericItemClickListener genericItemClickListener) {
        this.kind = 1;
        this.model = genericIdAndNameModel;
        this.itemClickListener = genericItemClickListener;
    }

    /**
     * Listener first sets kind 0, where both listener and model must be non-null or the null
     * checks in invoke fail.
     */
    public ItemClickAction(GenericItemClickListener genericItemClickListener, GenericIdAndNameModel genericIdAndNameModel) {
        this.kind = 0;
        this.itemClickListener = genericItemClickListener;
        this.model = genericIdAndNameModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(this.model, "$model");
                this.itemClickListener.onItemClicked(this.model);
                return unit;
            default:
                int flag = LastSearchCategoryCostViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this.itemClickListener, "$itemClickListener");
                if (this.model != null) {
                    this.itemClickListener.onItemClicked(this.model);
                }
                return unit;
        }
    }
}
