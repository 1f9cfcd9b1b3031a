package sales.input

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity

/** An action of the invoice form, chosen by kind. 6: a failed save's retry, with the save choice last made. */
class SalesInputAction(private val activity: SalesInputActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6) activity.viewModel.save(activity.additionToSave)
    }
}
