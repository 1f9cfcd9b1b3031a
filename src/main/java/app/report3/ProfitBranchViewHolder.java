package app.report3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding;

/**
 * Holds one branch row's binding; its root view becomes the holder's item view.
 */
public final class ProfitBranchViewHolder extends RecyclerView.ViewHolder
{
    public static final int DEFAULT_INT;
    public final ItemProfitBranchBinding binding;

    static {
        DEFAULT_INT = 0;
    }
    
    public ProfitBranchViewHolder(final ItemProfitBranchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
