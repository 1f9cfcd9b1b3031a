/*
 * Shows RequisitionDetailItem rows in a RecyclerView. The diffing ListAdapter tracks the list, and
 * onCreateViewHolder inflates one data-bound row per holder. onBindViewHolder then puts the item
 * into that binding, adjusts its detail view and flushes the binding.
 */
package app.ralvavo.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.model.ui.RequisitionDetailItem;
import app.report.menu2.DiffCallback;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoDetailBinding;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public final class RalvaVoDetailAdapter
    extends ListAdapter<RequisitionDetailItem, RalvaVoDetailViewHolder> {

  /**
   * The item callback given here decides how a newly submitted list is diffed into row changes.
   */
  public RalvaVoDetailAdapter(DiffUtil.ItemCallback<RequisitionDetailItem> diffCallback) {
    super(diffCallback);
  }


  @Override
  public RalvaVoDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A null parent throws here, before any inflation.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // inflates the layout backing ItemRalvaVoDetailBinding
    ItemRalvaVoDetailBinding binding = (ItemRalvaVoDetailBinding) androidx.databinding.DataBindingUtil.inflate(
        inflater, 2131559242, parent, false, null);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new RalvaVoDetailViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RalvaVoDetailViewHolder holder, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    RequisitionDetailItem item = getItem(position);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    RequisitionDetailItem requisitionItem = item;
    ItemRalvaVoDetailBinding binding = holder.binding;
    binding.setRequisitionItem(requisitionItem);

    ListTwoLineWithIcon detailView = binding.detailView;
    // Set on every bind, so a recycled row always shows no left image label and an unlimited
    // sub-headline line count.
    detailView.setEnabledImageLeftLabel(false);
    detailView.setSubheadLineMaxLine(Integer.MAX_VALUE);
    // Applies the new item to the views now rather than at the next frame, so the row draws with
    // current data.
    binding.executePendingBindings();
  }

  public static final DiffCallback DIFF_CALLBACK = new DiffCallback(4);
}
