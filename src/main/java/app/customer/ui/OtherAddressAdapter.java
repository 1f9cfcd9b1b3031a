/*
 * Lists GenericLocationModel entries in a ListAdapter whose diffing comes from the caller, binding
 * each one into an inflated ItemOtherAddressDetailBinding held by OtherAddressDetailHolder. Only
 * the row's position changes how it looks: the visibility of addressLabel depends on whether the
 * row is first.
 */
package app.customer.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.recycler.ModelDiffCallback;

import com.velsalia.mobile.alpha.customer.databinding.ItemOtherAddressDetailBinding;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAddressAdapter extends ListAdapter<GenericLocationModel, OtherAddressDetailHolder> {

    public OtherAddressAdapter(@NotNull DiffUtil.ItemCallback<GenericLocationModel> differ) {
        super(differ);
    }

    public static final ModelDiffCallback<GenericLocationModel> DIFF_CALLBACK = new ModelDiffCallback<>(21);

    @Override
    public void onBindViewHolder(@NotNull OtherAddressDetailHolder holder, int position) {
        GenericLocationModel item = getItem(position);
        // A null item binds nothing, so the row keeps whatever it showed before.
        if (item != null) {
            holder.binding.setLocationModel(item);
            // Uses the holder's absolute adapter position, not the position argument, and passes
            // whether it is zero to gone, so only the row at the very top of the RecyclerView gets
            // the flag.
            ViewExtensionKt.gone(
                    holder.binding.addressLabel,
                    PrimitiveExtensionsKt.isZero(Integer.valueOf(holder.getAbsoluteAdapterPosition()))
            );
            holder.binding.executePendingBindings();
        }
    }

    @NotNull
    @Override
    public OtherAddressDetailHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOtherAddressDetailBinding binding = ItemOtherAddressDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OtherAddressDetailHolder(binding);
    }
}
