package app.branch.detail

import app.productdetail.ProductDetailViewModel
import app.project.ProjectDetailViewModel

/**
 * A confirmed suspend/activate save's success, by the kind its confirm builds: the detail that was
 * saved is loaded again, so it shows the status (suspended) the save sent (1: a product's stock
 * detail, 3: a project's detail).
 */
class BranchDetailTask(
    private val kind: Int,
    private val viewModel: Any,
    private val suspended: Boolean,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> (viewModel as ProductDetailViewModel).refresh(true)
            3 -> (viewModel as ProjectDetailViewModel).loadDetail()
        }
    }
}
