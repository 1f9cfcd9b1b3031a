/*
 * Shows a sheet telling the user an order number was created, with the number set bold inside a
 * formatted string resource. The binding is inflated in onCreateView and filled in onViewCreated;
 * the close icon dismisses the sheet.
 */
package garredex.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetSuccessDraftSavedBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import app.address.BrabeDexSaveUiModel
import dialog.ConfirmationDialog

class BrabeDexBottomSheet(
    private val resultOpname: BrabeDexSaveUiModel,
    private val branch: BranchSelectionModel?,
    private val showFirstAction: Boolean,
    private val showSecondAction: Boolean,
) : ConfirmationDialog() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetSuccessDraftSavedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSuccessDraftSavedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        // A null number becomes empty; the encoded text is wrapped in bold tags before it is
        // placed into the resource string.
        val itemNumberDecorated = "<b>" + HtmlTextUtil.encode(resultOpname.number ?: "", "title", "black") + "</b>"
        // Html.fromHtml turns the tags into styled text, so the number shows bold.
        val parsedMessageText = Html.fromHtml(getString(R.string.message_order_number_created, itemNumberDecorated))

        binding.messageText.text = parsedMessageText

        // The close icon dismisses the sheet.
        binding.icon.clicks{ dismiss() }
        binding.primaryButton.clicks{ }
        binding.secondaryButton.clicks{ }
    }

    /** The sheet as the opname input's draft save opens it, by the input's extras: the order list's branch and where the input came from. */
    constructor(
        data: BrabeDexSaveUiModel,
        branchLastAtOrderList: java.io.Serializable?,
        fromResultOpnameActivity: Boolean,
        fromSaveSuccessDialog: Boolean
    ) : this(data, branchLastAtOrderList as? BranchSelectionModel, fromResultOpnameActivity, fromSaveSuccessDialog)
}
