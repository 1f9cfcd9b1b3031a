/*
 * Sends a branch save parameter to the save endpoint and returns a Single of the mapped response,
 * run through threadIO.
 */
package app.branch2

import app.customer.input.ObservableCallbackAdapter
import branch.data.BranchApiProvider
import branch.data.BranchResponseMapper
import com.velsalia.mobile.alpha.branch.domain.models.BranchSaveParam
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** Saves through the branch API provider (Koin hands it in; the core BranchRepository object is the list's). */
class BranchSaveRepository(val value: BranchApiProvider) {

    fun save(param: BranchSaveParam): Single<*> {
        val dataSource = value as BranchApiProvider
        // singleOrError makes the Single fail if the request emits no item or more than one.
        val request = dataSource.accurateModule.postRequest(
            "/accurate/api/branch/save.do",
            Param.create(param)
        ).singleOrError()
        // The response string is mapped by BranchResponseMapper, wrapped in
        // ObservableCallbackAdapter.
        val mapper = ObservableCallbackAdapter(12, BranchResponseMapper(dataSource, 0))
        return SingleMap<String, Any>(request, mapper).threadIO()
    }
}
