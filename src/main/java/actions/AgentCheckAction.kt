package actions

import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity
import io.reactivex.rxjava3.functions.Action

/** The end of the create-database screen's agent-code check (kind 27), answered or failed: no longer busy, checked. */
class AgentCheckAction(private val activity: CreateNewDatabaseActivity, private val kind: Int) : Action {
    override fun run() {
        activity.viewModel.isBusy.value = false
        activity.viewModel.agentCodeChecked.value = true
    }
}
