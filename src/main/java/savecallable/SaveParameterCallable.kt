package savecallable

import app.bribetia.BribeTiaViewModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import java.util.concurrent.Callable

/**
 * Builds a save's request body from the view model when the save is subscribed; kind 1 is the
 * product transfer, which also says whether attachments follow.
 */
class SaveParameterCallable(
    private val kind: Int,
    private val viewModel: BribeTiaViewModel,
    private val hasAttachment: Boolean,
) : Callable<BribeTiaSaveModel> {
    override fun call(): BribeTiaSaveModel = viewModel.createSaveModel(hasAttachment)
}
