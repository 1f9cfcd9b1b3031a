package holder

import io.reactivex.rxjava3.core.Observable

import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSave
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.di.factory2.AccurateApiFactory
import app.di.factory2.AdjustmentResponseMapper
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import remote.RemoteDataSource

class AdjustmentRepository ( val repository: RemoteDataSource ) {

    /**
     * The data source must be an AccurateApiFactory, or the cast throws. The saved document's
     * number is handed on, and the mapped response is set to run on the IO thread.
     */
    fun saveAdjustment(save: AdjustmentSave) =
        (repository as AccurateApiFactory).let { source ->
            val param = Param.create(save)
            source.accurateModule.postRequest(
                "/accurate/api/sellingprice-adjustment/save.do",
                param
            ).map {
                (AdjustmentResponseMapper(source, 1).invoke(it) as AdjustmentSaveResult).number.orEmpty()
            }.threadIO()
        }

    /** A save of only some fields (the detail's suspend/reactivate), handing on the number. */
    fun save(save: AdjustmentSave) = saveAdjustment(save)

    /** The same save, handing on the whole saved adjustment (id, number, status and lines). */
    fun saveAdjustmentResult(save: AdjustmentSave): Observable<AdjustmentSaveResult> =
        (repository as AccurateApiFactory).let { source ->
            source.accurateModule.postRequest(
                "/accurate/api/sellingprice-adjustment/save.do",
                Param.create(save)
            ).map {
                AdjustmentResponseMapper(source, 1).invoke(it) as AdjustmentSaveResult
            }.threadIO()
        }

}
