/*
 * Acts as one LiveData observer whose kind selects one of four screen handlers: 0 checks a typed
 * branch name, 1 handles a product category delete result, 2 validates a billing phone number and
 * any other value handles a logo delete result. The handlers cast owner and captured to that
 * screen's activity or view model, so each kind works only with the matching pair. flagRef is a
 * boolean the handler reads and may flip on each emission, and its meaning differs by kind.
 */
package app.presentation.observers

import android.content.Intent
import androidx.lifecycle.Observer
import app.printer5.LogoReceiptViewModel
import billing.activation.BillingActivationViewModel
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import com.velsalia.mobile.billing.BillingActivationInputActivity
import com.velsalia.mobile.core.repository.branch.input.BranchInputRepository
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity
import app.database.ConsumerAdapter
import app.productstock.category.ProductCategoryViewModel
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.ui.base.showCustomToast

/**
 * Observer shared by several input screens.
 *
 *  • flagRef: the shared boolean flag captured from the screen
 *  • owner: the first captured object
 *  • captured: the second captured object
 *  • kind: which screen's handler runs (0..3)
 */
class ActivityInputObserver(
    val flagRef: Ref.BooleanRef,
    val owner: Any?,
    val captured: Any?,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> { // branch name input
                val viewModel = owner as BranchInputViewModel
                val activity = captured as BranchInputActivity
                val it = obj as String?
                if (flagRef.element && !viewModel.isNewBranch()) {
                    flagRef.element = false
                    activity.viewModel.isFormValid.setValue(true)
                } else {
                    val currentName = viewModel.branchDetail.value?.name.orEmpty()
                    // Only a non-blank name that differs from the branch's current name goes to
                    // the repository. Typing the stored name back, for example "Pusat" on branch
                    // "Pusat", skips the remote check.
                    if (it.isNotBlankOrNull() && it != currentName) {
                        val request = BranchInputRepository.checkAvailableName(it!!)
                        // Mode 0 of BranchInputStateObserver handles the success result and mode 1
                        // handles the error.
                        val observer = ConsumerSingleObserver(
                            ConsumerAdapter(18, BranchInputStateObserver(viewModel, 0)),
                            ConsumerAdapter(19, BranchInputStateObserver(viewModel, 1)),
                        )
                        request.subscribe(observer)
                        viewModel.disposables.add(observer)
                        viewModel.disposables.add(observer)
                    } else {
                        // Without a remote check, save depends only on blankness. An empty or
                        // all-space name disables it, and the unchanged current name enables it.
                        viewModel.saveEnabled.setValue(!it.isNullOrBlank())
                    }
                }
            }
            1 -> { // product category delete result
                val activity = owner as ProductCategoryActivity
                val viewModel = captured as ProductCategoryViewModel
                val it = obj as Boolean
                // While the flag is set, the emission is skipped and the flag is cleared. Only
                // later results dismiss the fragment and show a toast.
                if (flagRef.element) {
                    flagRef.element = false
                } else {
                    // Any exception from dismissing is swallowed, so the toast and reload below
                    // still run.
                    try {
                        activity.productCategoryFragment.dismiss()
                    } catch (_: Exception) {
                        // no-op
                    }
                    if (it) {
                        Constants.REFRESH_DATA_PRODUCT_STOCK_CATEGORY = true
                        val successMessage = activity.getString(2132017541)
                        showCustomToast(activity, successMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12)
                        viewModel.reload()

                        // The key type "key_unit_item" reloads with UNIT_FLAG, and every other key
                        // type reloads with CATEGORY_FLAG.
                        val targetAction = if (activity.getKeyType() == "key_unit_item") {
                            "UNIT_FLAG"
                        } else {
                            "CATEGORY_FLAG"
                        }
                        activity.loadData(targetAction)
                    } else {
                        val errorMessage = activity.getString(2132019130)
                        showCustomToast(activity, errorMessage, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12)
                    }
                }
            }
            2 -> { // billing activation phone input
                val activity = owner as BillingActivationInputActivity
                val viewModel = captured as BillingActivationViewModel
                val it = obj as String?
                if (flagRef.element) {
                    flagRef.element = false
                } else {
                    // A valid phone number clears the error look (8 is View.GONE) and rechecks the
                    // button.
                    if (Utils.isPhoneNumber(it!!)) {
                        activity.binding.inputPhone.editTextPhone.setNormal()
                        activity.binding.inputPhone.textPhoneError.setVisibility(8)
                        activity.checkButtonState()
                    } else {
                        // An invalid input is sorted by content. An empty string looks normal. An
                        // all-space string returns without rechecking the button. A string of up
                        // to 9 characters, such as "0812", shows the error (0 is View.VISIBLE) and
                        // its message. A longer invalid string looks normal.
                        if (!it.isEmpty()) {
                            // blank input leaves the form untouched
                            if (it.isBlank()) {
                                return
                            }
                            if (it.length <= 9) {
                                activity.binding.inputPhone.editTextPhone.setError()
                                activity.binding.inputPhone.textPhoneError.setVisibility(0)
                                viewModel.errorMessage.setValue(activity.getResources().getString(2132019833))
                            } else {
                                activity.binding.inputPhone.editTextPhone.setNormal()
                                activity.binding.inputPhone.textPhoneError.setVisibility(8)
                            }
                        } else {
                            activity.binding.inputPhone.editTextPhone.setNormal()
                            activity.binding.inputPhone.textPhoneError.setVisibility(8)
                        }
                        // Every invalid, non-blank path rechecks the button, as does the empty
                        // case.
                        activity.checkButtonState()
                    }
                }
            }
            else -> { // logo receipt delete result
                val activity = owner as LogoReceiptActivity
                val viewModel = captured as LogoReceiptViewModel
                val s = obj as String?
                if (flagRef.element) {
                    activity.setResult(
                        -1,
                        Intent().apply {
                            putExtra("EXTRA_EDIT_LOGO", "EXTRA_DELETE_LOGO")
                        },
                    )
                    activity.finish()
                } else if (s == null) {
                    viewModel.logo.setValue(s)
                    viewModel.logoPath = ""
                    flagRef.element = true
                }
            }
        }
    }
}
