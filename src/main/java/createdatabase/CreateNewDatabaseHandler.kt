/*
 * Acts as a one-argument callback for the create-database screen, with the branch picked once by
 * kind when the object is built; p1 is cast to whatever that branch expects. The agent-code field
 * runs through kind 0, which starts a server check whose subscribe, result and error steps are new
 * instances with kinds 8, 9 and 3. Kind 6 opens the created database and chains kinds 11 and 12 as
 * further Single steps, ending in the success branch or kind 10. Other kinds update the industry
 * type name, toggle loading dialogs, show the helper text or report save errors.
 */
package createdatabase

import android.os.Handler
import android.os.Looper
import android.view.View

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.velsalia.mobile.alpha.analytic.AnalyticEvent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.createnewdatabase.CreateNewDatabaseRepository
import com.velsalia.mobile.core.repository.createnewdatabase.codeagent.CodeAgentModel
import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.utlis.SwitchMapper
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getColorFromId
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity
import com.velsalia.mobile.selectdatabase.R

import actions.AgentCheckAction
import converters.CreatedDatabaseMapper
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import mappers.OpenDatabaseMapper

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CreateNewDatabaseHandler(
    private val activity: CreateNewDatabaseActivity,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Most branches return Unit; kinds 11 and 12 return the result of their call, which kind 6
     * uses as a SingleSource. Any kind outside 0 to 12 lands in the success branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                with(activity) {
                    // A null value counts as not false here, so the status icon is only hidden
                    // when the flag is explicitly false.
                    if (viewModel.agentCodeEmpty.value == false) {
                        binding.ivStatus.visibility = View.GONE
                    } else {
                        val event = p1 as TextViewTextChangeEvent
                        val text = event.text

                        // Non-empty text shorter than 8 characters, such as "ABC", gets the error
                        // helper and a red outline with no server call.
                        if (text.toString().length < 8 && text.toString().isNotEmptyOrNull()) {
                            binding.run {
                                textHelperCodeAgentError.text = getString(R.string.toolbar_scan_barcode)
                                ivStatus.setImageResource(0)
                            }
                            viewModel.run {
                                isBusy.value = false
                                isBusyView.value = true
                                agentCodeError.value = false
                            }
                            binding.nameInputLayout.boxStrokeColor = getColorFromId(R.color.colorRedPrimary)
                        } else if (text.toString().length == 0) {
                            viewModel.isBusyView.value = false
                            applyStatusStyle(0, R.color.colorGray, true)
                        } else {
                            // Check the entered agent code against the server
                            val mapper = SwitchMapper(23)
                            // Text of 8 or more characters is checked on the server: kind 8 marks
                            // the code unchecked and busy on subscribe, kind 9 styles the result
                            // and kind 3 shows the error. If the mapper returns null, the !!
                            // throws and the failure goes to the error consumer.
                            val onSubscribe = CreateNewDatabaseHandler(this, 8)
                            val onResult = CreateNewDatabaseHandler(this, 9)
                            val onError = CreateNewDatabaseHandler(this, 3)
                            disposables.add(CreateNewDatabaseRepository.checkCodeAgent(text.toString())
                                .map { mapper(it)!! }
                                .doOnSubscribe { onSubscribe(it) }
                                .doFinally(AgentCheckAction(this, 27))
                                .subscribe({ result -> onResult(result) }, { onError(it) }))
                        }
                    }
                }
                Unit
            }
            1 -> {
                // A null industry type leaves the current name as it is.
                val p = p1 as IndustryTypeModel?
                if (p != null) {
                    with(activity) {
                        viewModel.industryTypeName.value = p.description
                    }
                }
                Unit
            }
            2 -> {
                val p = p1 as Boolean
                with(activity) {
                    // True shows the loading dialog; false clears the dialogs.
                    if (p) {
                        showLoadingDialog()
                    } else {
                        resetDialogs()
                    }
                }
                Unit
            }
            3 -> {
                val b = p1 as Throwable
                with(activity) {
                    // Agent-check failures use the Enter category and pass dialog action 2 as the
                    // callback.
                    showThrowableError(
                        b,
                        ErrorActionCategory.Enter(),
                        callback = CreateNewDatabaseDialogAction(this, 2)
                    )
                }
                Unit
            }
            4 -> {
                val b = p1 as Boolean
                with(activity) {
                    val model = viewModel
                    // Losing focus clears the agent code and hides the helper; otherwise the
                    // helper's visibility follows isBusyView.
                    if (!b) {
                        model.agentCode.value = ""
                        binding.textHelperCodeAgentError.gone()
                    } else {
                        binding.textHelperCodeAgentError.viewVisible(model.isBusyView.getBoolean())
                    }
                }
                Unit
            }
            5 -> {
                // Ignores p1 and only shows the loading dialog.
                activity.showLoadingDialog()
                Unit
            }
            6 -> {
                val p = p1 as CreateNewDatabaseModel
                with(activity) {
                    // The success event is logged before the new database is opened, so it is
                    // recorded even if opening fails.
                    analyticTracker.value.logEvent(AnalyticEvent.SUCCESS_CREATE_DB)

                    val openedMapper = OpenDatabaseMapper(16, this, p)
                    val createdMapper = CreatedDatabaseMapper(p, 12)
                    val onCompanyUpdate = CreateNewDatabaseHandler(this, 11)
                    val onStaticDataInit = CreateNewDatabaseHandler(this, 12)
                    val onSuccess = CreateNewDatabaseHandler(this, 13)
                    val onError = CreateNewDatabaseHandler(this, 10)

                    // A null id becomes 0. The work runs on the io scheduler and the steps run in
                    // order: open, two mapping steps, the company update (kind 11), then static
                    // data init (kind 12). Only the final result comes back on the main thread, to
                    // the success branch or to kind 10.
                    val disposable = CreateNewDatabaseRepository.openDb(p.id.orZero().toLong())
                        .subscribeOn(Schedulers.io())
                        .map { openedMapper(it) }
                        .map { createdMapper(it) }
                        .flatMap { onCompanyUpdate(it) as SingleSource<Any> }
                        .flatMap { onStaticDataInit(it) as SingleSource<Any> }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onSuccess(it) }, { onError(it) })
                    disposables.add(disposable)
                }
                Unit
            }
            7 -> {
                val p = p1 as Throwable
                with(activity) {
                    // Dialogs are cleared first so the error is not hidden behind a loading
                    // dialog; no callback is passed.
                    resetDialogs()

                    showThrowableError(p, ErrorActionCategory.Save())
                }
                Unit
            }
            8 -> {
                with(activity) {
                    // Runs on subscribe, before the server answers.
                    viewModel.agentCodeChecked.value = false
                    viewModel.isBusy.value = true
                }
                Unit
            }
            9 -> {
                val model = p1 as CodeAgentModel
                with(activity) {
                    if (model.found) {
                        // A found result without an agent is treated as an internal error and
                        // thrown here.
                        val agent = model.agent ?: throw BugPotentialException("Agent NULL")

                        if (agent.suspended.toBoolean()) {
                            // Agent is suspended: show warning styling
                            viewModel.agentCodeError.value = false
                            viewModel.isBusyView.value = true
                            // agentCodeError is set false on each warning path and true only on
                            // the success path below.
                            applyStatusStyle(
                                R.drawable.ic_warning_small,
                                R.color.colorRedPrimary,
                                false
                            )
                            binding.textHelperCodeAgentError.text =
                                getString(R.string.warning_agent_database)
                        } else {
                            // Agent is found and OK: show success styling
                            viewModel.isBusyView.value = false
                            viewModel.agentCodeError.value = true
                            applyStatusStyle(
                                R.drawable.ic_check_small,
                                R.color.colorGray,
                                true
                            )
                        }
                    } else {
                        // When no agent is found, the outcome depends on the name field: if it has
                        // text, the warning style is shown; if it is blank, the status stays
                        // neutral and the save state is recomputed.
                        val nameText = binding.nameEditText.text
                        if (!nameText.isNullOrBlank()) {
                            viewModel.isBusyView.value = true
                            viewModel.agentCodeError.value = false
                            binding.textHelperCodeAgentError.text =
                                getString(R.string.warning_agent_database)
                            applyStatusStyle(
                                R.drawable.ic_warning_small,
                                R.color.colorRedPrimary,
                                true
                            )
                        } else {
                            viewModel.isBusyView.value = false
                            viewModel.updateCanSave()
                            applyStatusStyle(0, R.color.colorGray, true)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val b = p1 as Throwable
                with(activity) {
                    resetDialogs()

                    showThrowableError(
                        b,
                        ErrorActionCategory.Enter(),
                        onCloseClick = CreateNewDatabaseDialogAction(this, 3)
                    )
                }
                Unit
            }
            11 -> {
                with(activity) {
                    val model = viewModel
                    // The distributor and industry type ids may be null. toString() on a null
                    // company or database name value yields the text "null".
                    val distributorId = model.distributor.value?.id
                    CreateNewDatabaseRepository.companyUpdate(
                        model.companyName.value.toString(),
                        model.databaseName.value.toString(),
                        distributorId,
                        model.industryType.value?.id
                    )
                }
            }
            12 -> {
                // Initializes static data with the activity as context.
                StaticData.init(activity)
            }
            else -> {
                with(activity) {
                    val successMsg = resources.getString(R.string.success_createnewdatabase_succes_message)

                    // Show success animation dialog, then close the screen after a delay
                    showFullDialog(successMsg, "success_animation.json")

                    // Posted on the main looper so the success animation plays for 1.5 seconds
                    // before the screen finishes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 1500L)
                }
                Unit
            }
        }
    }
}
