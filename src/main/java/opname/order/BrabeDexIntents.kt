package opname.order

import android.content.Context
import android.content.Intent
import app.address.JalbeVioListUiModel
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity

/** How the opname screens open the result list of one opname order. */
object BrabeDexIntents {

    /** The result list for [order]; the list screen submits it as its selected order. */
    @JvmStatic
    fun createIntent(context: Context, order: JalbeVioListUiModel): Intent =
        Intent(context, BrabeDexActivity::class.java)
            .putExtra("INTENT_KEY_OPNAME_SELECT_ORDER", order)
}
