/*
 * Keeps a row's data binding with the ViewHolder, whose item view is that binding's root, so
 * binding needs no view lookups.
 */
package app.ralvavo.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoDetailBinding;

public final class RalvaVoDetailViewHolder extends RecyclerView.ViewHolder {

  public final ItemRalvaVoDetailBinding binding;

  public RalvaVoDetailViewHolder(ItemRalvaVoDetailBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public static final int VIEW_TYPE = 0;
}
