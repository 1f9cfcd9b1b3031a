package app.veltarex

import android.content.Intent
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel

/**
 * The transfer detail screens' app bar and history-row callbacks, picked by [kind]: 21 and 22 go
 * back (the transfer and receive detail's app bar); 0 opens a receive entry of the transfer
 * detail (ItemClickHandler 0); 1 opens the transfer a receive detail came from.
 */
class LambdaDispatcher(
    private val owner: BaseActivity,
    private val kind: Int
) : Function0<Unit>, Function1<Any?, Unit> {

    override fun invoke() {
        owner.onBackPressed()
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> ItemClickHandler(owner, owner, 0).onItemClicked(p1)
            1 -> {
                val row = p1 as GenericTitleAndContentModel
                owner.launchForResult(
                    Intent(owner, DetailBribeTiaActivity::class.java).putExtra("INTENT_KEY", row.id),
                    200
                )
            }
        }
    }
}
