/*
 * Pages project search results into project rows, turning each ProjectModel into the
 * ProjectModelUi the row binding takes. Rows match by id and are redrawn only when the project
 * changed. Retry reloads the list by invalidating its current data source, so paging starts again.
 */
package projectlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.project.databinding.ItemProjectBinding
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.clicks

/** The project search's pages, in the project list's rows; a tapped row's project goes to [onItemClick]. */
class ProjectSearchAdapter(private val onItemClick: (ProjectModel) -> Unit) :
    PagedListAdapter<ProjectModel, ProjectSearchAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemProjectBinding) : RecyclerView.ViewHolder(binding.root)

    /** Loads the list again from its first page. */
    fun retry() {
        /**
         * Before any list has been submitted, currentList is null and this does nothing.
         */
        currentList?.dataSource?.invalidate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder row that is not loaded yet, and such a row is
        // left unbound.
        getItem(position)?.let { project ->
            holder.binding.setProjectModel(ProjectModelUi(id = project.id, name = project.name, suspended = project.suspended,
                branchId = project.branchId, finished = project.finished, startDate = project.startDate,
                finishDate = project.finishDate, description = project.description))
            // The click is bound again on each bind, so a recycled row reports the project it
            // shows now.
            holder.binding.root.clicks { onItemClick(project) }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProjectModel>() {
            override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel) = oldItem == newItem
        }
    }
}
