package com.velsalia.mobile.alpha.cashbank.transfer

import app.cashbank.common.Displayable
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTransferBinding
import java.math.BigDecimal
import transfer.TransferViewModel

/**
 * What the transfer screen does when the amount or an account changes. The account pair
 * (toDropSelect) shows the from account on the left and the to account on the right.
 */
object TransferViewHandlers {

    /** A cleared amount reads as zero, so the validation and the save never see null. */
    fun handleAmountSelection(viewModel: TransferViewModel, amount: Any?) {
        if (amount == null) viewModel.amounts.setOutput(BigDecimal.ZERO)
    }

    /**
     * Shows the from account's name with its balance. Picking the account already chosen as the
     * destination clears the destination, since an account can't transfer to itself.
     */
    fun handleFromAccountSelection(viewModel: TransferViewModel, binding: ActivityTransferBinding) {
        val from = viewModel.fromAccount.value
        binding.toDropSelect.setTextLeft(from?.let { "${it.name} (${it.balanceFormatted})" })
        val to = viewModel.toAccount.value
        if (from != null && to != null && to.id == from.id) {
            viewModel.toAccount.value = null
        }
    }

    /** Shows the destination account's name, or clears the label when none is chosen. */
    fun handleToAccountSelection(viewModel: TransferViewModel, binding: ActivityTransferBinding) {
        binding.toDropSelect.setTextRight(viewModel.toAccount.value?.name)
    }
}
