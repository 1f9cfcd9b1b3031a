package datepicker

import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import app.ui.callbacks.Action2
import app.callback.ActionDispatcher
import app.ui.callbacks.DatePickerBottomSheet
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityBalanceAdjustmentBindingImpl

/**
 * A date drop-select's opener, by the kind its binding builds (26: the balance adjustment's date,
 * picked into the view model's date and handed to the screen's updateDate, as the screen's own
 * opener does).
 */
class DatePickerListener(private val target: Any, private val kind: Int) : Action2 {
    override fun perform() {
        val binding = target as ActivityBalanceAdjustmentBindingImpl
        val viewModel = binding.viewModel ?: return
        var context = binding.root.context
        while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
        val activity = context as? FragmentActivity ?: return
        val picker = DatePickerBottomSheet()
        picker.bindLiveData(viewModel.date)
        picker.show(activity.supportFragmentManager, picker.tag)
        if (activity is BalanceAdjustmentActivity) picker.observer = ActionDispatcher(activity, 0)
    }
}
