package listener

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBindingImpl

/**
 * The branch list's search field (kind 25): each change of its text is kept as the view model's
 * search text (the screen's own search handler pages the list again once typing pauses).
 */
class RefreshListener(
    private val binding: ActivityBranchBindingImpl,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        binding.mViewModel?.searchQuery?.value = binding.search.textInputSearch
    }
}
