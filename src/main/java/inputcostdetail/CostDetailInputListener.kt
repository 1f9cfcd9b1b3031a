package inputcostdetail

import android.text.Editable
import android.text.TextWatcher
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity

/**
 * Watches the cost detail's notes field: the typed text becomes the view model's notes, and
 * saving is enabled only while the notes are not blank (as a stored detail starts).
 */
class CostDetailInputListener(private val activity: InputCostDetailActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        activity.viewModel.notes.value = text
        activity.viewModel.isSaveEnabled.value = text.isNotBlank()
    }
}
