/*
 * Screen for entering a new database. It binds the layout to CreateNewDatabaseViewModel and opens
 * selection dialogs for industry level, industry type and start date. It passes the agent code,
 * typed or scanned through ScanCodeAgentActivity, to the view model for checking. It then observes
 * the view model's LiveData to clear the form when the agent-code state changes, recompute whether
 * saving is allowed, style the agent-code field, show errors as toasts and hand completion to
 * CreateDatabaseActionHandler.
 */
package com.velsalia.mobile.createnewdatabase

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.createnewdatabase.scancodeagent.ScanCodeAgentActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.getColorFromId
import com.velsalia.mobile.core.utlis.extension.mainThread
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.libs.analytictracker.delegateTracker
import com.velsalia.mobile.selectdatabase.R
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBinding
import com.jakewharton.rxbinding4.widget.textChanges
import createdatabase.CreateDatabaseActionHandler
import createdatabase.CreateDatabaseDialogShower
import createdatabase.CreateDatabaseStateObserver
import createdatabase.CreateNewDatabaseViewModel
import java.util.concurrent.TimeUnit
import app.ui.callbacks.HeaderListener

class CreateNewDatabaseActivity: BaseActivity() {

    lateinit var binding: ActivityCreateNewDatabaseBinding
    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes
     * such as rotation.
     */
    val viewModel by viewModels<CreateNewDatabaseViewModel>()
    val analyticTracker = delegateTracker(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewAndDataHelper.applyDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // binding is lateinit and only set here; touching it, as setAgentCodeState does, before
        // onCreate throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_database)
        binding.root.setFitToSystemBar()
        binding.apply {
            header.setPaddingTop(24)
            viewModel = this@CreateNewDatabaseActivity.viewModel
            // Needed for LiveData used in the layout's binding expressions to update the views.
            lifecycleOwner = this@CreateNewDatabaseActivity
            backButton.setOnClickListener { finish() }
            industryLevelDropSelect.setOnSelectListener {
                // The number picks the dialog: 0 for industry level, 2 for start date, 1 for
                // industry type.
                CreateDatabaseDialogShower(this@CreateNewDatabaseActivity, 0).perform()
            }
            startDateDropSelect.setOnSelectListener {
                CreateDatabaseDialogShower(this@CreateNewDatabaseActivity, 2).perform()
            }
            industryTypeDropSelect.setOnSelectListener {
                CreateDatabaseDialogShower(this@CreateNewDatabaseActivity, 1).perform()
            }
            ivScanBarcode.clicks {
                // Request code 200 must match the check in handleResult, or the scanned code is
                // dropped.
                val intent = Intent(this@CreateNewDatabaseActivity, ScanCodeAgentActivity::class.java)
                // Through the screen's result launcher, which hands the scanned code to handleResult.
                launchForResult(intent, 200)
            }
            // Validates the agent code once the user stops typing
            inputCodeAgent.textChanges()
                .skipInitialValue()
                .debounce(750L, TimeUnit.MILLISECONDS)
                .mainThread()
                .subscribe {
                    // Keys typed 200 ms apart as "AB1" cause one check of "AB1", 750 ms after the
                    // last key. The text already present when subscribing is not checked.
                    this@CreateNewDatabaseActivity.viewModel.checkAgentCode(it.toString())
                }
            createButton.clicks {
                this@CreateNewDatabaseActivity.viewModel.createDatabase()
            }
            // Closing from the header finishes the screen just like the back button.
            header.listener = HeaderListener {
                finish()
            }
        }
        viewModel.apply {
            // industryType has three observers. This one shows the selection in the dropdown, a
            // later one clears industryLevel, and the last passes the value to
            // CreateDatabaseStateObserver kind 4.
            industryType.observe(this@CreateNewDatabaseActivity) {
                binding.industryTypeDropSelect.currentValue = it.withColorSelected()
            }
            isDuplicate.observe(this@CreateNewDatabaseActivity) {
                updateCanSave()
            }
            // Any value, true or false, clears every form field. A new observer also receives the
            // current value, so a hasAgentCode already set when observing starts clears the form
            // too. Setting agentCodeErrorFlag to false then restores the green valid state through
            // its observer below.
            hasAgentCode.observe(this@CreateNewDatabaseActivity) {
                databaseName.value = null
                companyName.value = null
                phoneNumber.value = null
                email.value = null
                address.value = null
                startDate.value = null
                industryLevel.value = null
                industryLevelIndicator.value = null
                agentCodeErrorFlag.value = false
            }
            // Clearing databaseName or companyName above also reaches here and recomputes the save
            // state.
            databaseName.observe(this@CreateNewDatabaseActivity) {
                updateCanSave()
            }
            companyName.observe(this@CreateNewDatabaseActivity) {
                updateCanSave()
            }
            industryType.observe(this@CreateNewDatabaseActivity) {
                industryLevel.value = null
            }
            industryType.observe(this@CreateNewDatabaseActivity) { CreateDatabaseStateObserver(this, 4).invoke(it) }
            distributorList.observe(this@CreateNewDatabaseActivity) {
                updateCanSave()
            }
            showDialog.observe(this@CreateNewDatabaseActivity) {
                // true disables the create button; false or null enables it.
                binding.createButton.isEnabled = it != true
            }
            error.observe(this@CreateNewDatabaseActivity, EventObserver {
                showSnackMessage(it, false)
            })
            // Created: back to the database list, which reloads on RESULT_OK (the screen's
            // CreateDatabaseActionHandler default).
            created.observe(this@CreateNewDatabaseActivity, EventObserver {
                CreateDatabaseActionHandler(this@CreateNewDatabaseActivity, 3).invoke()
            })
            // Only true marks the code invalid in red; false or null shows it green and sets
            // isAgentCodeValid to true.
            agentCodeErrorFlag.observe(this@CreateNewDatabaseActivity, Observer {
                if (it == true){
                    setAgentCodeState(R.drawable.ic_set_red, R.color.red_BF616A, false)
                }else{
                    setAgentCodeState(R.drawable.ic_set, R.color.green_43A047, true)
                }
            })
        }
    }

    /**
     * Only request 200 with RESULT_OK and a non-null INTENT_KEY extra copies the scanned string
     * into agentCode; any other result is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val resultString = data?.getStringExtra("INTENT_KEY")
        when {
            (requestCode == 200) && (resultCode == RESULT_OK) && (resultString != null) -> {
                viewModel.agentCode.value = resultString
            }
            else -> {}
        }
    }

    /** A failure of the screen's requests (agent code, industry types, the save), as a toast. */
    private fun showSnackMessage(error: Throwable, isSuccess: Boolean) {
        // A throwable without a message shows an empty toast text; isSuccess picks the style key,
        // red for failures.
        showCustomToast(
            error.message.orEmpty(),
            if (isSuccess) "CUSTOM_TOAST_BLUE_LITE_OVAL" else "CUSTOM_TOAST_RED_ACCURATE_OVAL"
        )
    }

    // Updates the agent code status icon, the input stroke color and the validity flag
    fun setAgentCodeState(iconRes: Int, colorRes: Int, isValid: Boolean) {
        viewModel.isAgentCodeValid.value = isValid
        binding.ivCodeAgentStatus.setImageResource(iconRes)
        binding.inputLayoutCodeAgent.setBoxStrokeColor(getColorFromId(colorRes))
    }

    /** The agent code's status in the form the create-database handler applies it. */
    fun applyStatusStyle(iconRes: Int, colorRes: Int, isValid: Boolean) = setAgentCodeState(iconRes, colorRes, isValid)

    /** A full-screen notice with its animation (the asset's file name), as the create-database handler shows success. */
    fun showFullDialog(message: String, fileNameAnimation: String) {
        // Passes the message and animation file name unchanged to the base screen's
        // createLottieDialog.
        createLottieDialog(message, fileNameAnimation)
    }

    companion object {
        const val INITIAL_STATE = 0b0
    }
}
