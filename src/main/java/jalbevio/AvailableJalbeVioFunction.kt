package jalbevio

import app.address.JalbeVioListUiModel
import app.paging.PagedItems
import app.paging.Wrapper
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameAvailableFilterModel
import io.reactivex.rxjava3.core.Single

class AvailableJalbeVioFunction(private val viewModel: SelectJalbeVioViewModel) :
    (Int) -> Single<Wrapper<JalbeVioListUiModel>> {
    override fun invoke(page: Int): Single<Wrapper<JalbeVioListUiModel>> {
        // A null keyword becomes empty and surrounding spaces are dropped, so "  shelf " filters
        // as "shelf".
        val keyword = viewModel.keyword.value.orEmpty().trim()
        // The keyword is the only criterion sent to the repository.
        val filter = OpnameAvailableFilterModel(
            keyword
        )

        return viewModel
            .repository
            .getOpnameAvailable(filter)
    }

}

// Publishes each new page set to the view model
class JalbeVioPagedItemsSetter(private val viewModel: SelectJalbeVioViewModel) :
    (PagedItems<JalbeVioListUiModel>) -> Unit {
    override fun invoke(pagedItems: PagedItems<JalbeVioListUiModel>) {
        viewModel.pagedItems.value = pagedItems
    }
}
