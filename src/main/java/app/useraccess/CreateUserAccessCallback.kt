/*
 * Turns events from CreateUserAccessActivity into UI actions on that activity. These actions are
 * finishing with the alias as a result, showing errors, toggling a loading dialog, validating
 * input, and storing chip selections in the secondary view model. An instance runs only the branch
 * for the callbackId it was built with, and the caller then invokes it as a plain (Any?) -> Unit.
 */
package app.useraccess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.chip2.ChipModel
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity

/**
 * Dispatches on callbackId, and value must match it: 0 ignores value, 1 Throwable, 2 and 3
 * Boolean, 4 String, 5 the checked user-group chips, any other id the checked branch chips. A mismatched type throws
 * ClassCastException.
 */
class CreateUserAccessCallback(
  private val activity: CreateUserAccessActivity,
  private val callbackId: Int
) : Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (callbackId) {
      0 -> {
        val intent = Intent()
        // The current alias is returned under "INTENT_KEY" with RESULT_OK, and the activity
        // closes.
        intent.putExtra("INTENT_KEY", activity.secondaryViewModel.alias.getString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return
      }
      1 -> {
        val errorThrowable = value as Throwable
        errorThrowable.message?.let {
          // The match is case-sensitive. A message containing the txt_useraccess_error text is
          // shown inline in descriptionText instead of as an error dialog.
          if (it.contains(activity.getString(R.string.txt_useraccess_error), false)) {
            activity.binding.descriptionText.visibility = View.VISIBLE
            activity.binding.descriptionText.text = errorThrowable.message
            return
          }
        }
        // Other errors, including ones with a null message, are wrapped with the original as cause
        // and shown under the Save category.
        activity.showThrowableError(Throwable(errorThrowable), ErrorActionCategory.Save())
        return
      }
      2 -> {
        val loading = value as Boolean
        // loading is a non-null Boolean, so the else branch cannot be reached.
        when {
          loading -> {
            activity.showLoadingDialog()
            return
          }
          !loading -> {
            activity.resetDialogs()
            return
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      3 -> {
        val isValid = value as Boolean
        // The keyboard is hidden only when some view holds focus.
        activity.currentFocus?.let {
          val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // A valid state re-runs validation on the stored alias. Otherwise only the save-enabled
        // state is recomputed.
        if (isValid) activity.validateUserInput(activity.secondaryViewModel.alias.getString())
        else activity.secondaryViewModel.updateSaveEnabled()
        return
      }
      4 -> {
        val alias = value as String
        // The alias passed in is validated, and it may differ from the one stored in the view
        // model.
        activity.validateUserInput(alias)
        return
      }
      5 -> {
        val adminsList = value as List<ChipModel>
        with(activity.secondaryViewModel) {
          // toMutableList copies the list, so later changes to the caller's list do not reach the
          // view model. updateSaveEnabled runs after assignment so it sees the new selection.
          adminIdList.value = adminsList.toMutableList()
          updateSaveEnabled()
        }
        return
      }
      else -> {
        // Every id other than 0 to 5, negatives included, lands here.
        val usersList = value as List<ChipModel>
        with(activity.secondaryViewModel) {
          userIdList.value = usersList.toMutableList()
          updateSaveEnabled()
        }
        return
      }
    }
  }
}
