/*
 * RecyclerView adapter for profit and loss detail rows, each a ProfitLossModel.ListDataFormatted
 * whose view type picks its layout. onCreateViewHolder maps type 1 to a header, 2 to a child, 3 to
 * a total, and every other value, including the -1 used for a null type, to an other-total row,
 * each inflated through data binding. onBindViewHolder then fills the holder according to its
 * class, and the showPercentage flag fixed at construction can hide the extra percentage
 * subheadline on child and total rows. updateItems replaces the whole list in one step.
 */
package app.report.profitloss2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailChildBinding;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailHeaderBinding;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailOtherTotalBinding;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailTotalBinding;
import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfitLossAdapter extends RecyclerView.Adapter {
    /**
     * When false, child and total rows hide the extra subheadline of their percentage view; header
     * and other-total rows ignore it.
     */
    public final boolean showPercentage;
    /**
     * Backing list owned by the adapter; each element is cast to ListDataFormatted when read, so
     * an element of any other type fails with ClassCastException.
     */
    public final ArrayList items;

    public ProfitLossAdapter(boolean showPercentage) {
        this.showPercentage = showPercentage;
        this.items = new ArrayList();
    }

    public final void updateItems(List item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ArrayList list = this.items;
        // Removal is announced with the old size before clearing and insertion with the new size
        // after adding, e.g. 4 old rows and 6 new give a removal of 0 to 4 then an insertion of 0
        // to 6.
        notifyItemRangeRemoved(0, list.size());
        list.clear();
        // Elements are copied into the adapter's own list, so later additions or removals on the
        // caller's list are not seen until the next update.
        list.addAll((Collection) item);
        notifyItemRangeInserted(0, this.items.size());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Integer viewType = ((ProfitLossModel.ListDataFormatted) items.get(position)).getViewType();
        // A null view type becomes -1, which onCreateViewHolder treats like any unmatched value
        // and builds an other-total row for.
        return viewType != null ? viewType.intValue() : -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding dispatches on the holder's class rather than re-reading the view type; a holder
        // of any other class is left unbound.
        ProfitLossModel.ListDataFormatted formatted = (ProfitLossModel.ListDataFormatted) items.get(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            Intrinsics.checkNotNullParameter(formatted, "data");
            ItemProfitLossDetailHeaderBinding binding = header.binding;
            binding.textView.setText(formatted.getLabel());
            // executePendingBindings applies the binding immediately instead of on the next frame,
            // so the row shows its content when it is drawn.
            binding.executePendingBindings();
        } else {
            boolean isChild = holder instanceof ChildViewHolder;
            boolean showPercentage = this.showPercentage;
            if (isChild) {
                ChildViewHolder child = (ChildViewHolder) holder;
                Intrinsics.checkNotNullParameter(formatted, "data");
                ItemProfitLossDetailChildBinding binding = child.binding;
                binding.setListData(formatted);
                ListAccountPercentage percentView = binding.percentView;
                // With showPercentage false the extra subheadline is set to GONE; with true its
                // visibility is left as the layout or binding set it.
                if (!showPercentage) {
                    percentView.binding.textListPercentageAccountSubheadlineExtra.setVisibility(View.GONE);
                }
                percentView.setColorTextPercent(formatted.getTextColorPercent());
                // The separator inside the percentage view is hidden for child rows on every bind.
                percentView.binding.separatorView.setVisibility(View.GONE);
                binding.executePendingBindings();
            } else if (holder instanceof TotalViewHolder) {
                TotalViewHolder total = (TotalViewHolder) holder;
                Intrinsics.checkNotNullParameter(formatted, "data");
                ItemProfitLossDetailTotalBinding binding = total.binding;
                binding.setListData(formatted);
                ListAccountPercentage percentView = binding.percentView;
                if (!showPercentage) {
                    percentView.binding.textListPercentageAccountSubheadlineExtra.setVisibility(View.GONE);
                }
                percentView.setColorTextPercent(formatted.getTextColorPercent());
                // Total rows apply the same text appearance resource to both the headline and the
                // subheadline of the percentage view.
                percentView.setTextHeadlineAppearance(2132083082);
                percentView.setTextSubheadlineAppearance(2132083082);
                binding.executePendingBindings();
            } else if (holder instanceof OtherTotalViewHolder) {
                OtherTotalViewHolder otherTotal = (OtherTotalViewHolder) holder;
                Intrinsics.checkNotNullParameter(formatted, "data");
                ItemProfitLossDetailOtherTotalBinding binding = otherTotal.binding;
                binding.secondText.setText(formatted.getLabel());
                String positiveFormat = FunctionUtilKt.getPositiveFormat(PrimitiveExtensionsKt.orZero(formatted.getValue()));
                binding.thirdText.setText(positiveFormat);
                String percentage = formatted.getPercentage();
                // A null percentage shows as empty text and every minus sign is removed, e.g.
                // "-12.5%" becomes "12.5%"; the false argument keeps the match case-sensitive.
                String percentText = StringsKt.replace(percentage == null ? "" : percentage, "-", "", false);
                AppCompatTextView firstText = binding.firstText;
                firstText.setText(percentText);
                // Background drawable and text color both come from the model, so each row's
                // percentage styling is decided by its data.
                firstText.setBackground(CompatExtensionKt.getCompatDrawable(firstText, formatted.getBackgroundPercent()));
                ColorExtensionsKt.setColorText(firstText, formatted.getTextColorPercent());
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    int otherTotalViewType = OtherTotalViewHolder.viewType;
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    int defaultId = ItemProfitLossDetailOtherTotalBinding.LOCAL_FIELD_COUNT;
                    DataBinderMapperImpl mapper = k0.c_2.a;
                    ItemProfitLossDetailOtherTotalBinding binding = (ItemProfitLossDetailOtherTotalBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                            2131559262, parent, false, null);
                    // The cast and non-null check make a wrong or missing layout fail at creation
                    // time rather than later at bind time.
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    holder = new OtherTotalViewHolder(binding);
                } else {
                    int totalViewType = TotalViewHolder.viewType;
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    int defaultId = ItemProfitLossDetailTotalBinding.LOCAL_FIELD_COUNT;
                    DataBinderMapperImpl mapper = k0.c_2.a;
                    ItemProfitLossDetailTotalBinding binding = (ItemProfitLossDetailTotalBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                            2131559263, parent, false, null);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    holder = new TotalViewHolder(binding);
                }
            } else {
                int childViewType = ChildViewHolder.viewType;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int defaultId = ItemProfitLossDetailChildBinding.LOCAL_FIELD_COUNT;
                DataBinderMapperImpl mapper = k0.c_2.a;
                ItemProfitLossDetailChildBinding binding = (ItemProfitLossDetailChildBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                        2131559260, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                holder = new ChildViewHolder(binding);
            }
        } else {
            int headerViewType = HeaderViewHolder.viewType;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultId = ItemProfitLossDetailHeaderBinding.LOCAL_FIELD_COUNT;
            DataBinderMapperImpl mapper = k0.c_2.a;
            ItemProfitLossDetailHeaderBinding binding = (ItemProfitLossDetailHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                    2131559261, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new HeaderViewHolder(binding);
        }
        return holder;
    }
}
