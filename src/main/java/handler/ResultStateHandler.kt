package handler

import app.brabedex.BrabeDexViewModel
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.core.utlis.extension.viewVisible

/**
 * The opname result detail's order date (kind 15, the one the screen builds): shown in the
 * detail's footer, which stays hidden while no date is known.
 */
class ResultStateHandler(
    private val kind: Int,
    private val activity: BrabeDexDetailActivity,
    private val owner: BrabeDexDetailActivity,
    private val viewModel: BrabeDexViewModel,
) : (Any?) -> Any? {

    override fun invoke(date: Any?): Any? {
        val text = date as String?
        activity.binding.footerText.text = text
        activity.binding.footerText.viewVisible(!text.isNullOrEmpty())
        return Unit
    }
}
