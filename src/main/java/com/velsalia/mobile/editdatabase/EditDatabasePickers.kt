package com.velsalia.mobile.editdatabase

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.dbsettings.DatabaseSettingsViewModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.company.model.CompanyProfileModel
import java.io.File

/**
 * The edit screen's profile as the update sends it, from the view model's fields. The logo is not
 * part of this update (it has its own upload), so [logoFile] only passes through the call form.
 */
fun handlePartial(viewModel: DatabaseSettingsViewModel, logoFile: File? = null): CompanyProfileModel =
    CompanyProfileModel(
        companyName = viewModel.title.value?.toString(),
        companyPhone = viewModel.phone.value,
        companyAddressRaw = viewModel.address.value,
        province = viewModel.provinceName.value?.let { GenericIdAndNameModel(name = it) },
        city = viewModel.cityName.value?.let { GenericIdAndNameModel(name = it) },
        bank = viewModel.bankName.value?.let { GenericIdAndNameModel(name = it) },
        bankAccountName = viewModel.accountOwner.value,
        bankAccountNo = viewModel.accountNumber.value,
    )

/**
 * A picker of the edit screen: the name is typed (the data host offers no list of banks,
 * provinces or cities) and kept in the view model's [field] of the screen's view model.
 */
abstract class NameSelectFragmentDialog(private val title: String) : DialogFragment() {

    protected val viewModel: DatabaseSettingsViewModel by activityViewModels()

    abstract fun field(viewModel: DatabaseSettingsViewModel): MutableLiveData<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            setSingleLine()
            setText(field(viewModel).value.orEmpty())
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> field(viewModel).value = input.text.toString().trim() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}

class BankSelectFragmentDialog : NameSelectFragmentDialog("Bank") {
    override fun field(viewModel: DatabaseSettingsViewModel) = viewModel.bankName
}

class ProvinceSelectFragmentDialog : NameSelectFragmentDialog("Provinsi") {
    override fun field(viewModel: DatabaseSettingsViewModel) = viewModel.provinceName
}

class CitySelectFragmentDialog : NameSelectFragmentDialog("Kota") {
    override fun field(viewModel: DatabaseSettingsViewModel) = viewModel.cityName
}
