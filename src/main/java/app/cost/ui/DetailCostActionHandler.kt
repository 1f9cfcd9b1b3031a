/*
 * A callable that applies one UI reaction to DetailCostActivity, chosen by the action code given
 * at construction. Each code expects its own input type: Boolean for loading states,
 * CostDetailModel for a loaded detail, String for a save message, Throwable for a save error. The
 * code reads and writes the activity's binding, view model, hasResult flag and dialogs. Saving
 * sets hasResult and reloads, and the reload's loading-finished call then fills the summary text
 * fields.
 */
package app.cost.ui

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.map
import app.approvalhistory.PaymentApprovalSheet
import app.callbacks3.DiModuleLambda
import app.ui.base.ErrorDialogHelper
import app.ui.text.TitleAndContentBinder
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage

/**
 * Any code other than 0 to 5 is handled as the edit click.
 */
class DetailCostActionHandler(
    private val activity: DetailCostActivity,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Each input cast is unchecked, so an input of the wrong type for the action code throws
     * ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (action) {
            0 -> { // ui loading state
                val isLoading = input as Boolean
                val binding = activity.binding
                binding.run {
                    // Content and status image are hidden while the shimmer shows, and the reverse
                    // once loading ends.
                    contentLayout.isVisible = !isLoading
                    shimmerLayout.isVisible = isLoading
                    statusImage.isVisible = !isLoading
                }

                if (!isLoading) {
                    // Notes fall back to "-" when the data, its summary or its notes are null.
                    val model = GenericTitleAndContentModel(
                        title = activity.getString(R.string.caption_note),
                        content = activity.viewModel.detailCostData.value?.summary?.notes ?: "-"
                    )
                    TitleAndContentBinder(activity, model, binding.captionText)
                    // These fields are filled only after a save (action 3) has set hasResult.
                    if (activity.hasResult) {
                        binding.detailCostNameText.setText(
                            activity.viewModel.detailCostData.map(DiModuleLambda(25)).value as CharSequence?
                        )
                        binding.bankNameText.setText(activity.viewModel.detailCostData.value?.summary?.bank?.name)
                        binding.transDateText.setText(activity.viewModel.detailCostData.value?.summary?.transDateFormatted)
                        binding.nameText.setText(activity.viewModel.detailCostData.value?.summary?.branch?.name)
                        binding.creatorNameText.setText(activity.viewModel.detailCostData.value?.summary?.creatorName)
                    }
                }
            }
            1 -> { // ui approval history click
                PaymentApprovalSheet().show(activity.supportFragmentManager, "")
            }
            2 -> { // ui load cost detail success
                val data = input as CostDetailModel
                val binding = activity.binding
                // The icon follows the summary's approval status; a null summary passes null.
                binding.statusImage.setImageDrawable(
                    getSalesOrderStatusImage(data.summary?.approvalStatus, null)
                )
            }
            3 -> { // ui save cost detail success
                val message = input as String
                // The flag must be set before loadCostDetail so that the later loading-finished
                // call fills the text fields.
                activity.hasResult = true
                activity.loadCostDetail()
                ErrorDialogHelper.showDefaultDialog(
                    activity,
                    activity.getString(R.string.caption_information),
                    activity.getString(R.string.dialog_save_otherpayment_success, message),
                    R.drawable.ic_save_success,
                    activity.getString(R.string.caption_ok))
            }
            4 -> { // ui loading dialog
                val isLoading = input as Boolean
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog(activity, null)
                } else {
                    // Ending the loading state clears the activity's dialogs instead of closing a
                    // single one.
                    activity.resetDialogs()
                }
            }
            5 -> { // ui error save cost detail
                val throwable = input as Throwable
                ErrorDialogHelper.showThrowableError(activity, throwable, null, null, null,
                    DetailCostAction(activity, 2)
                )
            }
            else -> { // ui edit click
                // The click carries no data; the cast only checks that the input is Unit.
                val model = input as Unit
                // A null key becomes an empty string. A key that is not a lite app key shows the
                // edit dialog, and nothing more happens.
                if (!(APIUtil.isLiteAppKey(activity.viewModel.detailCostData.value?.summary?.lastAppKey
                        ?: ""))
                ) {
                    ErrorDialogHelper.showEditDialog(activity, null)
                } else if (!StaticData.editOtherPayment && activity.viewModel.detailCostData.value?.summary?.approvalStatus != "DRAFT") {
                    ErrorDialogHelper.showEnterDialog(activity, ErrorActionCategory.Edit())
                } else {
                    val data = activity.viewModel.detailCostData.value

                    // transit data
                    val intent = Intent(activity, InputCostActivity::class.java)
                    // The current model and the search flag, which defaults to false, go to the
                    // input screen.
                    intent.putExtra("EXTRA_COST_MODEL", data)
                    intent.putExtra("EXTRA_FROM_SEARCH_KEY",
                        activity.intent.getBooleanExtra("EXTRA_FROM_SEARCH_KEY", false))

                    // Request code 2 identifies this launch when its result comes back.
                    activity.launchForResult(intent, 2)
                }
            }
        }
    }
}
