/*
 * Two function objects backed by CheckInViewModel. The loader turns a page number into a Single of
 * check-in UI models, fetched from the repository with a filter built from the current query. The
 * second stores each paging result in mSelected and turns on submitting.
 */
package app.checkin

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.checkin.data.models.asUiModel
import com.velsalia.mobile.alpha.checkin.domain.models.CheckInFilterModel
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

private class CheckInListLoader(
    private val viewModel: CheckInViewModel,
) : Function1<Int, Single<List<CheckInListUiModel>>> {
    override fun invoke(page: Int): Single<List<CheckInListUiModel>> {
        // The query is read on every call, so a changed search term applies from the next page
        // that is requested.
        val queryFilter = CheckInFilterModel(
            viewModel.query.getString()
        )

        // threadIO is applied to the repository call, then each item in the result is converted
        // with asUiModel; an empty page maps to an empty list.
        return viewModel.repository.getAllChecks(page, queryFilter).threadIO()
            .map { checkIns -> checkIns.map { it.asUiModel() } }
    }
}

private class CheckInListLoader2(
    private val viewModel: CheckInViewModel,
) : Function1<PagingData<CheckInListUiModel>?, Unit> {
    override fun invoke(callback: PagingData<CheckInListUiModel>?) {
        // A null value is stored as is.
        viewModel.mSelected.value = callback
        // With the list in, a new check-in may be added (unless a search is running).
        viewModel.updateSubmitEnabled(true)
    }
}
