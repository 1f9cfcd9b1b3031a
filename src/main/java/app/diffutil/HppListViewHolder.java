/*
 * Holds a generated list-row binding together with a one-argument Kotlin function. Both are set
 * once in the constructor and exposed publicly to the code that binds each row.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ItemHppListBinding;
import kotlin.jvm.functions.Function1;

public final class HppListViewHolder extends RecyclerView.ViewHolder
{
    public static final int LIST_TYPE = 0;
    public final ItemHppListBinding listBinding;
    public final Function1 callback;

   public HppListViewHolder(final ItemHppListBinding listBinding, final Function1 callback)
   {
      super(listBinding.getRoot());
      this.listBinding = listBinding;
      this.callback = callback;
   }
}
