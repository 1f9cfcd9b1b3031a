package holder

import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSave
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import remote.AdjustmentDataSourceImpl
import app.di.factory2.AdjustmentResponseMapper
import repository.AdjustmentDataSource

class AdjustmentRepository ( val repository: AdjustmentDataSource ) {

    /**
     * The data source must be an AdjustmentDataSourceImpl, or the cast throws. The mapped response
     * is set to run on the IO thread.
     */
    fun saveAdjustment(save: AdjustmentSave) =
        (repository as AdjustmentDataSourceImpl).let { source ->
            val param = Param.create(save)
            source.accurateModule.postRequest(
                "/accurate/api/sellingprice-adjustment/save.do",
                param
            ).map(
                AdjustmentResponseMapper(source, 1)
            ).threadIO()
        }

}
