package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ItemHppListBinding;

/**
 * Holds the list item binding and the callback given at construction. Both fields are final and
 * never replaced.
 */
public final class HppListViewHolder extends RecyclerView.ViewHolder
{
    public static final int LIST_TYPE = 0;
    public final ItemHppListBinding listBinding;
    public final Qk.b_2 callback;

   public HppListViewHolder(final ItemHppListBinding listBinding, final Qk.b_2 callback)
   {
      super(listBinding.e);
      this.listBinding = listBinding;
      this.callback = callback;
   }
}
