/*
 * Holds a generated detail-row binding together with a one-argument Kotlin function. Both are
 * public and fixed at construction, so the code that binds a row can reach its views and its
 * callback.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ItemHppDetailBinding;
import kotlin.jvm.functions.Function1;

public final class HppDetailViewHolder extends RecyclerView.ViewHolder
{
    public static final int DETAIL_TYPE = 0;
    public final ItemHppDetailBinding detailBinding;
    public final Function1 callback;

   public HppDetailViewHolder(final ItemHppDetailBinding detailBinding, final Function1 callback)
   {
      super(detailBinding.getRoot());
      this.detailBinding = detailBinding;
      this.callback = callback;
   }
}
