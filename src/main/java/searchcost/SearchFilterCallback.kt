package searchcost

import app.quadera.SearchCostViewModel

/**
 * The answer for the last opened costs that the cost search asked for by id: kind 0 the costs,
 * which become the view model's cost list, any other kind a failure. Either way loading ends.
 */
class SearchFilterCallback(private val viewModel: SearchCostViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.costList.value = ArrayList(value as List<*>)
        viewModel.loading.value = false
    }
}
