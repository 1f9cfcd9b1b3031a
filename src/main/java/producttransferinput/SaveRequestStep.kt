package producttransferinput

import app.bribetia.BribeTiaViewModel
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The transfer save's request: the body goes to the repository with the selected transfer type,
 * whose id 0 posts a fully received transfer (the screen's kind 2).
 */
class SaveRequestStep(private val viewModel: BribeTiaViewModel, private val kind: Int) :
    Function<BribeTiaSaveModel, SingleSource<BribeTiaSaveResult>> {
    override fun apply(model: BribeTiaSaveModel): SingleSource<BribeTiaSaveResult> =
        BribeTiaRepository.saveBribeTia(model, viewModel.selectedTransferTypeLive.value?.id).firstOrError()
}
