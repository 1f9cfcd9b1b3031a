/*
 * Binds paged ProjectModelUi items to ItemProjectBinding rows and sends a row tap to the callback
 * given at construction. onCreateViewHolder passes that callback to each ProjectViewHolder, and
 * onBindViewHolder triggers it through the holder with the bound item.
 */
package app.purchase.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.project.databinding.ItemProjectBinding
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.core.utlis.extension.clicks

internal class ProjectListAdapter(
    private val callback: (ProjectModelUi) -> Unit
) : LoadStateAdapterBase<ProjectModelUi, ProjectViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        // A null item from getItem leaves the row as it was bound before, with no new click
        // handler.
        getItem(position)?.let { item ->
            holder.binding.apply {
                projectModel = item
                root.clicks { holder.projectClickListener.invoke(item) }
                // Applies the new model to the views now, so a recycled row does not draw with the
                // previous project's values.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding = ItemProjectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProjectViewHolder(binding, callback)
    }

    private companion object {
        val DIFF_CALLBACK = ItemDiffCallback(10)
    }
}
