/*
 * Lets a user enter a referral code or an activation code, lists the agent packets the billing
 * service returns, and hands the chosen activation back to the calling screen. onCreate first
 * restores an earlier ActivateAgentCodeModel from the intent, then wires the inputs, the packet
 * list and the activate button to the shared AgentCodeAddViewModel. Results come back through
 * LiveData observers: agentCodeResult grows packetList, the packetList observer redraws the
 * adapter, and both isActivateEnabled and a confirmed dialog end in sendActivationResult.
 * sendActivationResult writes the built model under the extra key onCreate reads and then
 * finishes. The restore step must run before the adapter is built, because the adapter's starting
 * row comes from indexOf on the restored selectedPacket.
 */
package com.velsalia.mobile.billing.agentcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.isNotEmpty
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBinding
import agentcode.AgentCodeAddViewModel
import agentcode.SpecialPacketAdapter
import agentcode.checkActivationCode
import agentcode.checkAgentCode
import com.velsalia.mobile.core.utlis.EventObserver
import listeners.ActivityItemListener
import java.math.BigDecimal
import java.util.ArrayList
import java.util.TreeMap
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.dialog2.ConfirmDialogListener

class AgentCodeAddActivity : BaseActivity(), ConfirmDialogListener {

    /**
     * Holds the state for every input and list on this screen. The observers, the click handlers
     * and sendActivationResult all read this same instance.
     */
    val viewModel: AgentCodeAddViewModel by viewModels()
    lateinit var binding: ActivityAgentCodeAddBinding
    lateinit var specialPacketAdapter: SpecialPacketAdapter
    companion object {
        /**
         * The activate button treats an activation whose packId equals this value (0) like an
         * activation with no packet chosen. The built-in default packet below is created with
         * packId 0.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: if it is missing, getSerializableExtra returns null and the cast
        // to the non-null ActivateAgentCodeModel throws before the layout is set.
        val oldData: ActivateAgentCodeModel =
            intent.getSerializableExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE") as ActivateAgentCodeModel
        // The binding gets the view model, and this activity as its lifecycle owner, so bound
        // expressions can read LiveData values and follow later changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agent_code_add)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Restore the state passed back from a previous activation
        if (oldData.isNotEmpty()) {
            viewModel.codeInput.value = oldData.referer
            viewModel.codeCleaned.value = oldData.activationCode
            // This is the built-in default packet: period 1, price 200000, packId 0. Each contains
            // check below compares restored packets with it through PacketAgentModel.equals, so it
            // is put at index 0 only when the list does not already hold it.
            val packList = PacketAgentModel(
                "Paket Normal 1 Bulan",
                "1 Bulan Langganan + 1 Pengguna",
                1,
                BigDecimal(200000),
                0,
                ""
            )
            // In a referral restore, packetList is refilled from the saved packets, and
            // selectedPacket is rebuilt from the saved activation so the adapter can find that
            // row. The !! on packList and packId throws if either was saved as null.
            if (oldData.referer.isNotEmpty()) {
                viewModel.packetList.value!!.addAll(oldData.packList!!)
                viewModel.activationCode.value = oldData.packetActivationModel

                if (!viewModel.packetList.value!!.contains(packList))
                    viewModel.packetList.value!!.add(0, packList)
                viewModel.selectedPacket = PacketAgentModel(
                    oldData.packetActivationModel.packDescription,
                    oldData.packetActivationModel.packExplanation,
                    oldData.packetActivationModel.packPeriod,
                    oldData.packetActivationModel.packPrice,
                    oldData.packetActivationModel.packId!!,
                    oldData.packetActivationModel.packName,
                )
            }

            // In an activation-code restore, the saved packets go into allPackets and packetList
            // is left empty. If a referer and an activation code were both saved, this clear also
            // drops the packets added just above.
            if (oldData.activationCode.isNotEmpty()) {
                viewModel.packetList.value!!.clear()
                viewModel.allPackets.addAll(oldData.packList!!)
                if (!viewModel.allPackets.contains(packList))
                    viewModel.allPackets.add(0, packList)

                viewModel.activationCode.value = oldData.packetActivationModel
            }
            // With showDialog true, the packetList observer redraws quietly instead of showing the
            // invalid-referral dialog. isSubmitting is true only when a non-empty activation was
            // saved.
            viewModel.showDialog.value = true
            viewModel.isSubmitting.value = !oldData.packetActivationModel.isEmpty()
        }

        // The packet rows are the view model's list; a restored packet starts checked, and a
        // picked row becomes the chosen packet.
        val packets = viewModel.packetList.value!!
        // The adapter receives the same list object as packetList, so in-place changes show after
        // notifyDataSetChanged. indexOf gives -1 when selectedPacket is not in the list.
        specialPacketAdapter = SpecialPacketAdapter(packets.indexOf(viewModel.selectedPacket), ActivityItemListener(this, 1), packets)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = specialPacketAdapter

        // Closing from the app bar finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        binding.appBar.listener = {
            finish()
        }

        // The activation code's button checks the code with the billing service.
        binding.secondInputField.setOnInputListener { _, code ->
            viewModel.checkActivationCode(code)
        }

        // Each input resets the selection to an empty model, then appends the default packet
        // followed by the returned packages to the current list without clearing it.
        // The referral code's button asks the billing service for the agent's packets.
        binding.firstInputField.setOnInputListener { _, code -> viewModel.checkAgentCode(code) }
        // Worked example: on an empty list, a result carrying two packets leaves three rows, with
        // the default packet at index 0 followed by the two returned packets. A second identical
        // result leaves six rows.
        viewModel.agentCodeResult.observe(this, EventObserver {
            // The activation becomes an empty model rather than null, so the activate button skips
            // the isPackageNull branch and decides on packId instead.
            viewModel.activationCode.value = ActivationCodeModel()
            val specialPackage: ArrayList<PacketAgentModel> = ArrayList()
            specialPackage.add(
                PacketAgentModel(
                    "Paket Normal 1 Bulan",
                    "1 Bulan Langganan + 1 Pengguna",
                    1,
                    BigDecimal(200000),
                    0,
                    ""
                )
            )
            specialPackage.addAll(it.packList)
            viewModel.packetList.value?.addAll(specialPackage)
            // The grown list is handed to its observer, which refreshes the packet rows.
            viewModel.packetList.value = viewModel.packetList.value
            viewModel.showDialog.value = true
            viewModel.isSubmitting.value = false
        })

        // The coupon view opens the help dialog, titled with the app bar's current text.
        binding.activationCodeLayout.couponView.callback = {
            CallCenterFAQFragment(this, binding.appBar.binding.title.text.toString()).show()
        }

        binding.buttonActivateAgent.clicks {
            // When Prefs.settings.emailValidator accepts codeCleaned, the email picker opens
            // instead of any activation. Only codes it rejects reach the packet checks.
            if (Prefs.settings.emailValidator(viewModel.codeCleaned.value)) {
                EmailSelectionFragment(this, viewModel.codeCleaned.value ?: "")
                    .show(supportFragmentManager, "email")
            } else {
                val isClampEmpty = viewModel.codeCleaned.value.isNullOrBlank()
                val isPackageNull = viewModel.activationCode.value == null
                // When codeCleaned is blank, allPackets is checked; otherwise packetList is
                // checked. For example, codeCleaned "" with allPackets empty makes
                // isRecordCodeNull true and shows the not-found dialog.
                val isRecordCodeNull =
                    if (isClampEmpty) viewModel.allPackets.isNullOrEmpty() else viewModel.packetList.value.isNullOrEmpty()
                // The order decides which dialog wins: a missing packet list comes first, then a
                // null activation, then the packId checks.
                when {
                    isRecordCodeNull -> {
                        AgentCodeNotFoundFragment(this).show()
                    }
                    isPackageNull -> {
                        NoButtonSelectionFragment(this).show(supportFragmentManager, "noBtnSelection")
                    }
                    else -> {
                        val model = viewModel.activationCode.value
                        // A null packId and DEFAULT_CODE both lead to the same no-selection
                        // dialog. Only a real packet id reaches the status dialogs.
                        when (model?.packId) {
                            null -> NoButtonSelectionFragment(this)
                                .show(supportFragmentManager, "noBtnSelection")
                            DEFAULT_CODE.toLong() -> {
                                NoButtonSelectionFragment(this)
                                    .show(supportFragmentManager, "noBtnSelection")
                            }
                            else -> {
                                viewModel.referer.value = binding.firstInputField.getTextInput()
                                // Every dialog uses this activity as listener, so confirming any
                                // of them runs onConfirm. Only UNREGISTERED and the fallback
                                // offer a cancel button.
                                when (model.status) {
                                    STATUS_UNPAID -> {
                                        ConfirmDialogFragment(
                                            message = getString(R.string.dialog_register_agent_fail),
                                            ok = getString(R.string.dialog_button_understood),
                                            withNoButton = false,
                                            listener = this
                                        ).show(supportFragmentManager, "register")
                                    }
                                    STATUS_WAITING_REFUND -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent_fail_waiting),
                                        ok = getString(R.string.dialog_button_understood),
                                        withNoButton = false,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                    STATUS_REGISTERED -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent_fail_registered),
                                        ok = getString(R.string.dialog_button_understood),
                                        withNoButton = false,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                    // No ok label is passed here or for STATUS_NO_DATA, so
                                    // ConfirmDialogFragment's default ok argument applies.
                                    STATUS_PENDING_PAYMENT -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent_fail_pending_payment),
                                        withNoButton = false,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                    STATUS_PENDING_NO_VA -> {
                                        ConfirmDialogFragment(
                                            message = getString(R.string.dialog_register_agent_fail_pending),
                                            ok = getString(R.string.dialog_button_understood),
                                            withNoButton = false,
                                            listener = this
                                        ).show(supportFragmentManager, "register")
                                    }
                                    STATUS_NO_DATA -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent_fail_no_contest),
                                        withNoButton = false,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                    STATUS_EXPIRED -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent_fail_used),
                                        ok = getString(R.string.dialog_button_understood),
                                        withNoButton = false,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                    STATUS_UNREGISTERED -> {
                                        ConfirmDialogFragment(
                                            message = getString(R.string.dialog_register_agent_fail_referer),
                                            cancel = getString(R.string.dialog_action_cancel),
                                            ok = getString(R.string.dialog_action_continue),
                                            withNoButton = true,
                                            listener = this
                                        ).show(supportFragmentManager, "register")
                                    }
                                    else -> ConfirmDialogFragment(
                                        message = getString(R.string.dialog_register_agent),
                                        ok = getString(R.string.dialog_button_understood),
                                        cancel = getString(R.string.dialog_action_cancel),
                                        withNoButton = true,
                                        listener = this
                                    ).show(supportFragmentManager, "register")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Both branches give the adapter the new list. They differ only in the dialog they show.
        viewModel.packetList.observe(this, Observer {
            if (viewModel.showDialog.value == true) {
                specialPacketAdapter.refresh(it)
                specialPacketAdapter.notifyDataSetChanged()
                // The hint dialog appears only when the list is empty and codeCleaned is exactly
                // "". A null code yields null from ?.isEmpty(), which is not equal to true.
                if (it.isEmpty() && viewModel.codeCleaned.value?.isEmpty() == true) BaseDialog(this)
                    .showGeneralDialog(
                        content = "Pastikan anda telah memasukkan kode referal dengan benar. Jika belum; memiliki kode referal atau kode referal yang dimasukkan dinyatakan tidak valid",
                        isRefererHasEmpty = true,
                        isError = false
                    ) {}
            } else {
                specialPacketAdapter.refresh(it)
                specialPacketAdapter.notifyDataSetChanged()
                // While showDialog is not true, every packetList emission shows this
                // invalid-referral dialog, whatever the list holds.
                BaseDialog(this).showGeneralDialog(
                    content = "Kode referral yang Anda masukkan dinyatakan tidak valid. Silahkan masukkan kode referal atau aktivasi lainnya",
                    isRefererHasEmpty = false,
                    isError = false
                ) {}
            }
        })

        viewModel.isLoading.skip().observe(this, Observer {
            if (it) {
                ErrorDialogHelper.showLoader(this)
            } else {
                ErrorDialogHelper.dismissLoader()
            }
        })

        // A true value ends the screen with the success toast through sendActivationResult(false).
        // A false value is ignored.
        viewModel.isActivateEnabled.skip().observe(this, Observer {
            if (it) sendActivationResult(false)
        })

        // With no activation chosen, the no-internet message opens the not-found fragment. With an
        // activation chosen, it shows as a toast. Every other message is shown as a toast
        // unchanged.
        viewModel.errorMessage.skip().observe(this, Observer {
            val isPacketNull = viewModel.activationCode.value == null
            val notFoundFragment = AgentCodeNotFoundFragment(this) {
            }
            if (it.equals(getString(R.string.toast_register_no_internet))) {
                if (isPacketNull) {
                    // This is always true here, because this branch runs only for the no-internet
                    // message.
                    notFoundFragment.isPacketNull = it.equals(getString(R.string.toast_register_no_internet))
                    notFoundFragment.show(supportFragmentManager, "register")
                } else {
                    ErrorDialogHelper.showToastMessage(
                        this,
                        getString(R.string.toast_register_no_internet),
                        TreeMap<String, String>()
                    )
                }
            } else {
                ErrorDialogHelper.showToastMessage(this, it, TreeMap<String, String>())
            }
        })
    }

    /**
     * The result is built from the view model, kept in activateAgentCode, and returned as
     * RESULT_OK, after which a toast is shown and the screen finishes. codeInput, codeCleaned and
     * activationCode must all be non-null at this point, or the !! operators throw.
     */
    fun sendActivationResult(isFailed: Boolean) {
        var agentActivation: ActivateAgentCodeModel
        // The packet list saved with the result depends on the code path: allPackets when an
        // activation code is present, packetList otherwise.
        if (viewModel.codeCleaned.isNotEmpty()) {
            agentActivation = ActivateAgentCodeModel(
                referer = viewModel.codeInput.value!!,
                activationCode = viewModel.codeCleaned.value!!,
                packList = viewModel.allPackets,
                packetActivationModel = viewModel.activationCode.value!!
            )
            viewModel.activateAgentCode = agentActivation
        } else {
            agentActivation = ActivateAgentCodeModel(
                referer = viewModel.codeInput.value!!,
                activationCode = viewModel.codeCleaned.value!!,
                packList = viewModel.packetList.value!!,
                packetActivationModel = viewModel.activationCode.value!!
            )
            viewModel.activateAgentCode = agentActivation
        }
        val intent = Intent()
        // The result uses the same extra key onCreate reads, so passing this model back in on a
        // later launch restores the screen.
        intent.putExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE", viewModel.activateAgentCode)
        setResult(Activity.RESULT_OK, intent)
        // isFailed only picks the toast text: false uses the success string and true uses the paid
        // variant.
        ErrorDialogHelper.showCustomToast(
            this,
            resources.getString(if (!isFailed) R.string.toast_register_agent_success else R.string.toast_register_agent_success_paid),
            "CUSTOM_TOAST_BLUE_LITE_OVAL", 12
        )
        finish()
    }

    /**
     * Confirming any status dialog resets the activation and both codes, and moves allPackets into
     * packetList before clearing allPackets. Because codeCleaned is now "", sendActivationResult
     * takes the packetList branch. For example, allPackets of 3 and packetList of 2 return 5
     * packets. The empty ActivationCodeModel keeps the !! in sendActivationResult from throwing.
     */
    override fun onConfirm() {
        viewModel.activationCode.value = ActivationCodeModel()
        viewModel.codeText.value = ""
        viewModel.codeCleaned.value = ""
        viewModel.packetList.value?.addAll(viewModel.allPackets)
        viewModel.allPackets.clear()
        sendActivationResult(true)

    }

    /**
     * Cancelling leaves all state unchanged and keeps the screen open.
     */
    override fun onCancel() {
    }

    /** Redraws the packet list after AgentCodeAddCallback changed it in place. */
    fun refreshState() {
        // The guard covers a call made before onCreate builds the adapter; reading an
        // uninitialized lateinit property would throw.
        if (::specialPacketAdapter.isInitialized) specialPacketAdapter.notifyDataSetChanged()
    }
}
