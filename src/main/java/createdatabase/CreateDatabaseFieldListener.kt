package createdatabase

import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBinding

/**
 * The create-database form's binding listeners: a field the user changed writes its value back
 * into the view model (and the save check runs again); a drop select opens its picker, the same
 * one the screen gives it. kind: 0 the agent-code check box, 1 the industry type, 2 the company
 * name, 3 the database name, 4 the start date.
 */
class CreateDatabaseFieldListener(
    val binding: ActivityCreateNewDatabaseBinding,
    val kind: Int,
) : InverseBindingListener, Runnable2Step {

    override fun onChange() = execute()

    override fun execute() {
        val viewModel = binding.mViewModel
        when (kind) {
            1 -> CreateDatabaseDialogShower(binding.root.context as CreateNewDatabaseActivity, 1).perform()
            4 -> CreateDatabaseDialogShower(binding.root.context as CreateNewDatabaseActivity, 2).perform()
            else -> if (viewModel != null) {
                when (kind) {
                    0 -> viewModel.hasAgentCode.value = binding.defaultCheckBox.isChecked
                    2 -> viewModel.companyName.value = binding.nameInputField.getTextInput()
                    else -> viewModel.databaseName.value = binding.nameEditText.text?.toString().orEmpty()
                }
                viewModel.updateCanSave()
            }
        }
    }
}
