/*
 * Holds one project row's inflated binding together with the function the row's clicks go to; the
 * constructor rejects a null click function before storing either value.
 */
package app.purchase.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.project.databinding.ItemProjectBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {

    public final ItemProjectBinding binding;
    public final Function1 projectClickListener;
    public ProjectViewHolder(ItemProjectBinding binding, Function1 onProjectClicked) {
        super(binding.getRoot());
        // Fails at construction rather than at the first tap, so a holder never keeps a null click
        // function.
        Intrinsics.checkNotNullParameter(onProjectClicked, "onProjectClicked");
        this.binding = binding;
        this.projectClickListener = onProjectClicked;
    }
}
