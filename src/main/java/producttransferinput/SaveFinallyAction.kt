package producttransferinput

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import io.reactivex.rxjava3.functions.Action

/**
 * The end of the transfer save, after success or error (the screen's kind 0): closes the loading
 * dialog that the save opened when it was subscribed.
 */
class SaveFinallyAction(private val activity: BribeTiaInputActivity, private val kind: Int) : Action {
    override fun run() = activity.hideLoading()
}
