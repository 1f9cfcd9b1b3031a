/*
 * Shows one cost's detail as a dialog and hosts the actions for it. The layout binds to a
 * DetailCostViewModel shared with the host activity, which also supplies the cost id that
 * deleteCost sends. onStart sizes the sheet by screen orientation. The delete button hands off to
 * ConfirmDeleteListener. deleteCost runs the repository call through threadIO and routes the
 * subscribe, success and error stages to CostDeleteResultHandler with indexes 0, 1 and 2.
 * showActionDialog builds the edit or delete notice from a table of title, verb and icon for each
 * category.
 */
package app.dialogactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import app.ui.base.showDefaultDialog
import app.ui.callbacks.HeaderListener
import app.cost.ui.DetailCostViewModel
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.FragmentDetailCostOtherBinding
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.kotlin.addTo

class CostDetailDialogFragment : BaseDialogFragment() {

  /**
   * Scoped to the host activity, so every fragment of that activity shares this instance and the
   * cost id set on it.
   */
  val viewModel: DetailCostViewModel by activityViewModels()

  //view
  lateinit var viewBinding: FragmentDetailCostOtherBinding

  //variable
  @JvmField var selectedCostId: Long? = 0
  @JvmField var selectedCostName: String = ""

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // attachToParent is false because the dialog framework attaches the returned root itself.
    viewBinding = FragmentDetailCostOtherBinding.inflate(inflater, container, false)
    viewBinding.setViewModel(viewModel)
    viewBinding.lifecycleOwner = this
    return viewBinding.root
  }

  override fun onStart() {
    super.onStart()
    // The local copy lets the null check smart-cast, and the sizing runs only when the fragment is
    // shown as a dialog.
    val dialog = dialog
    if (dialog != null) {
      // In landscape the sheet is capped at 80 percent of the screen; in portrait it wraps its
      // content.
      if (Utils.isLandscape()) {
        Utils.setup80PercentBottomSheet(dialog, requireActivity())
      } else {
        Utils.setWrapContent(dialog, requireActivity())
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupView()
    setupAction()

    viewModel.uiState.observe(viewLifecycleOwner) { isLoading ->
    }

  }

  private fun setupView() {

    viewBinding.apply {

      header.setListener(HeaderListener { dismiss() })

    }

  }

  private fun setupAction() {
    viewBinding.apply {
      buttonApprovalHistory.clicks {}
      buttonCancelUnapproved.clicks {}
      buttonEditCost.clicks {}
      // The delete call does not start here; the click goes through ConfirmDeleteListener with
      // index 0.
      buttonDeleteCost.clicks { ConfirmDeleteListener(this@CostDetailDialogFragment, 0).invoke() }
    }
  }

  fun deleteCost() {
    // The result handler gets the disposable on subscribe (index 0), the response on success (1)
    // and the throwable on failure (2). The subscription is added to the host activity's
    // compositeDisposable, so the cast throws unless that host is a BaseActivity.
    CostDetailRepository.deleteCost(viewModel.costId)
      .map { response -> response }
      .threadIO()
      .doOnSubscribe { CostDeleteResultHandler(this, 0).invoke(it) }
      .subscribe({ resource ->
        CostDeleteResultHandler(this, 1).invoke(resource)
      }, { error ->
        CostDeleteResultHandler(this, 2).invoke(error)
      })
      .addTo((requireActivity() as BaseActivity).compositeDisposable)
  }

  fun showActionDialog(category: ErrorActionCategory) {

    val resources = mapOf(
        ErrorActionCategory.Edit() to
            Triple(R.string.text_edit_cost_title,
                getString(R.string.text_button_edit).lowercase(),
                R.drawable.ic_edit),
        ErrorActionCategory.Delete() to
            Triple(R.string.text_delete_cost_title,
                getString(R.string.text_button_delete).lowercase(),
                R.drawable.ic_delete),
    )

    // A category with no entry in the table returns without showing a dialog.
    val resource = resources[category] ?: return

    // title is a string resource id, action is the lowercased button label and icon is a drawable
    // id; for Delete, for example, the verb is the lowercased delete label.
    val (title, action, icon) = resource

    val text = HtmlTextUtil.encode(getString(2132018603), "title", "black")

    // text_desc_action is formatted with the verb as its first argument and the encoded text as
    // its second.
    showDefaultDialog(getString(title),
        this.resources.getString(R.string.text_desc_action, action, text), icon)
  }

}
