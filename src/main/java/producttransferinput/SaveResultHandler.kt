package producttransferinput

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * The two steps of the transfer save that share its result. Built with the result holder first,
 * it is the step after the request: it keeps the answer and uploads the attachments under the
 * saved id. Built with the screen first, it is the final consumer: it posts the kept result to
 * the view model, whose observer leaves the screen.
 */
class SaveResultHandler private constructor(
    private val activity: BribeTiaInputActivity,
    private val saveResult: Ref.ObjectRef<BribeTiaSaveResult>,
    private val storesResult: Boolean,
) : Function<BribeTiaSaveResult, SingleSource<Boolean>>, Consumer<Any> {

    constructor(saveResult: Ref.ObjectRef<BribeTiaSaveResult>, activity: BribeTiaInputActivity) :
        this(activity, saveResult, true)

    constructor(activity: BribeTiaInputActivity, saveResult: Ref.ObjectRef<BribeTiaSaveResult>) :
        this(activity, saveResult, false)

    override fun apply(result: BribeTiaSaveResult): SingleSource<Boolean> {
        saveResult.element = result
        return activity.binding.attachment
            .uploadAttachments(result.id.orZero(), false, activity.isEditMode)
            .last(true)
    }

    override fun accept(value: Any) {
        if (!storesResult) activity.viewModel.transferResultLive.value = Event(saveResult.element)
    }
}
