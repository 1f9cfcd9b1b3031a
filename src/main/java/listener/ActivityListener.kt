package listener

import app.ui.base.BaseActivity
import app.ui.callbacks.DropSelectListener
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel

/**
 * A screen's field listener, chosen by kind. On the payment receive screen (AlraRioActivity): 6 is
 * its payment method / cash account double select (left opens the payment methods, right the
 * active cash and bank accounts), 7 its cheque number field (the typed text goes to the view model).
 */
class ActivityListener(private val activity: BaseActivity, private val kind: Int) :
    DropSelectListener, (String) -> Unit {

    override fun onOpen() {
        val screen = activity as AlraRioActivity
        val sheet = OneLineBottomSheet<PaymentMethodModel>()
        sheet.setTitle(R.string.label_paymentmethod, screen)
        sheet.bindItems(screen.viewModel.paymentMethod, StaticData.paymentMethod) { it.description }
        sheet.show(screen.supportFragmentManager, sheet.tag)
    }

    override fun onClose() {
        val screen = activity as AlraRioActivity
        val sheet = OneLineBottomSheet<GlAccountCashList>()
        sheet.setTitle(R.string.account, screen)
        sheet.bindItems(screen.viewModel.cashAccount, StaticData.glAccountActive) { it.name }
        sheet.show(screen.supportFragmentManager, sheet.tag)
    }

    override fun invoke(text: String) {
        if (kind == 7) (activity as AlraRioActivity).viewModel.chequeNumber.value = text
    }
}
