package jalbevio

import app.address.JalbeVioListUiModel
import app.garredex.getOpnameAvailable
import androidx.paging.PagingData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameAvailableFilterModel
import io.reactivex.rxjava3.core.Single

class AvailableJalbeVioFunction(private val viewModel: SelectJalbeVioViewModel) :
    (Int) -> Single<PagingResponse<JalbeVioListUiModel>> {
    override fun invoke(page: Int): Single<PagingResponse<JalbeVioListUiModel>> {
        // A null keyword becomes empty and surrounding spaces are dropped, so "  shelf " filters
        // as "shelf".
        val keyword = (viewModel.keyword.value as String?).orEmpty().trim()
        // The keyword is the only criterion sent to the repository, with the page asked for.
        val filter = OpnameAvailableFilterModel(
            keyword
        )

        // While a page loads, pagedItems holds true (the layout's shimmer and refresh follow it); a
        // page that fails is reported once, as the screen's error dialog.
        return viewModel
            .repository
            .getOpnameAvailable(filter, page)
            .doOnSubscribe { viewModel.pagedItems.postValue(true) }
            .doOnError { viewModel.errorData.postValue(Event(it)) }
            .doFinally { viewModel.pagedItems.postValue(false) }
    }

}

// Publishes each new page set to the view model's result, which the screen hands to its adapter
class JalbeVioPagedItemsSetter(private val viewModel: SelectJalbeVioViewModel) :
    (PagingData<JalbeVioListUiModel>) -> Unit {
    override fun invoke(pagedItems: PagingData<JalbeVioListUiModel>) {
        viewModel.result.value = pagedItems
    }
}
