package app.report

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * Marks a purchase requisition printed on the data host (set-printed.do), as the other documents' set-printed calls do.
 */
class ReportUseCase(private val module: AccurateModule) {

    fun execute(id: Long): Single<Unit> {
        val param = Param().apply { addLong("id", id) }
        return module.postRequest("/accurate/api/purchase-requisition/set-printed.do", param)
            .firstOrError()
            .threadIO()
            .map { output -> APIUtil.validateResponse(output) }
            .map { Unit }
    }
}
