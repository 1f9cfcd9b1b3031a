/*
 * Loads a company's profile into an editable form and sends the edited form back as an update. A
 * VIEW intent's database id, host and session key are handed to DatabaseSettingsViewModel before
 * the profile request, so the request uses them; otherwise it uses the host and session the view
 * model already holds. The response fills the view model and the data-bound layout shows it. Three
 * drop selects open the bank, province and city pickers, a debounced submit calls updateCompany,
 * and LiveData observers send loading, error and busy states back.
 */
package com.velsalia.mobile.editdatabase

import app.ui.callbacks.Action2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBinding
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import app.dbsettings.DatabaseSettingsViewModel
import com.google.android.material.internal.EdgeToEdgeUtils

class EditDatabaseActivity : BaseActivity() {
    companion object {
        const val NO_REQUEST_CODE = 0
    }

    val viewModel: DatabaseSettingsViewModel by viewModels()
    lateinit var binding: ActivityEditDatabaseBinding
    @JvmField var hasIntentData = false
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        if (Intent.ACTION_VIEW == intent.action) {
            // A VIEW intent without a URI fails here with a NullPointerException, and each missing
            // query parameter below throws a RuntimeException naming it, so a partial link stops
            // onCreate.
            val data: Uri = intent.data!!
            val datbaseId =
                data.getQueryParameter("database_id") ?: throw RuntimeException("Database Id is Required")
            val host = data.getQueryParameter("host") ?: throw RuntimeException("Host is Required")
            val session =
                data.getQueryParameter("session_key") ?: throw RuntimeException("Session Key is Required")
            hasIntentData = true
            // The link is marked ready only when its id matches AccurateModule.dataId:
            // database_id=42 with dataId 42 gives true, 43 gives false, and a non-numeric id such
            // as "abc" throws NumberFormatException from toLong.
            val isReady = datbaseId.toLong() == AccurateModule.dataId
            viewModel.ready = isReady
            viewModel.updateSession(datbaseId.toLong(), host, session)

        }
        // Loading turns on at subscription and off in doFinally, which runs after success, error
        // or disposal; an error reaches the view model only as a message, and setReady(true) runs
        // only after every field is filled from a successful response.
        val compositeDisposable = DetailCompanyRepository.profile(viewModel.host, viewModel.session)
            .doOnSubscribe { viewModel.setLoading(true) }
            .doFinally { viewModel.setLoading(false) }
            .subscribe(
                { resultCompany ->
                    viewModel.setTitleData(resultCompany.data.companyName.orEmpty())
                    viewModel.setBankDropSelect(resultCompany.data.bank?.name.orEmpty())
                    viewModel.setPhoneModelData(resultCompany.data.companyPhone.orEmpty())
                    viewModel.setProvinceDropSelect(resultCompany.data.province?.name.orEmpty())
                    viewModel.setCityDropSelect(resultCompany.data.city?.name.orEmpty())
                    viewModel.setAddressModelData(resultCompany.data.companyAddressRaw.orEmpty())
                    viewModel.setAccountOwnerModelData(resultCompany.data.bankAccountName.orEmpty())
                    viewModel.setAccountNumberModelData(resultCompany.data.bankAccountNo.orEmpty(),)
                    viewModel.setReady(true)
                },
                { error -> viewModel.setError("Update company information have issue ${error.message}") },
            )

        viewModel.addSubscription(compositeDisposable)
        // Binding comes after the request starts, which works because the callbacks write only to
        // the view model and the layout reads it once bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_database)
        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.secondaryInputField.setImeOption(EditorInfo.IME_ACTION_DONE)
        // Only a screen opened from a link reports a result, code 0 (the value of
        // Activity.RESULT_CANCELED) with an empty Intent; the back action always closes the
        // screen.
        binding.appBar.listener =
            {
                if (hasIntentData) {
                    val intent = Intent()
                    setResult(NO_REQUEST_CODE, intent)
                }
                finish()
            }

        // Any picker still attached under the same tag is removed in the transaction that shows
        // the new one, so repeated taps leave one bank dialog rather than a stack.
        binding.firstDropSelect.selectListener =
            Action2 {
                val name = "bank_select"
                val fragmentManager = supportFragmentManager
                val dialogFragment: DialogFragment = BankSelectFragmentDialog()

                // Show the new fragment
                val ft = fragmentManager.beginTransaction()
                val prev = fragmentManager.findFragmentByTag(name)
                if (prev != null) {
                    ft.remove(prev)
                }
                dialogFragment.show(ft, name)
            }
        // Province and city repeat this remove-then-show step, each under its own tag, so one
        // picker never removes another.
        binding.secondDropSelect.selectListener =
            Action2 {
                val name = "province_select"
                val fragmentManager = supportFragmentManager
                val dialogFragment: DialogFragment = ProvinceSelectFragmentDialog()

                // Show the new fragment
                val ft = fragmentManager.beginTransaction()
                val prev = fragmentManager.findFragmentByTag(name)
                if (prev != null) {
                    ft.remove(prev)
                }
                dialogFragment.show(ft, name)
            }
        binding.thirdDropSelect.selectListener =
            Action2 {
                val name = "city_select"
                val fragmentManager = supportFragmentManager
                val dialogFragment: DialogFragment = CitySelectFragmentDialog()

                // Show the new fragment
                val ft = fragmentManager.beginTransaction()
                val prev = fragmentManager.findFragmentByTag(name)
                if (prev != null) {
                    ft.remove(prev)
                }
                dialogFragment.show(ft, name)
            }
        // Each tap restarts a 500 ms timer, and the save runs only when the timer expires: taps at
        // 0, 200 and 400 ms give a single save at about 900 ms.
        val updateDisposable =
            binding.submitButton.clicks()
                .debounce(500, TimeUnit.MILLISECONDS)
                // The debounce ends on a timer thread; the save sets the screen's state.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateCompany(
                        handlePartial(viewModel, logoFile = null),
                    )
                }
        disposables.add(updateDisposable)
        // Every change of the title reruns the required-field check on the new value, including
        // the value set from the loaded profile.
        viewModel.title.observe(
            this,
            { company ->
                viewModel.handleRequiredFields(company)
            },
        )
        // These observers hand each state back to the view model with the views or activity it
        // needs, and LiveData delivers to them only while the activity is at least started.
        viewModel.loading.observe(
            this,
            {
                viewModel.loadingAction(it, binding.progress, this)
            },
        )
        viewModel.errorMessage.observe(
            this,
            {
                viewModel.errorAction(it, this)
            },
        )
        viewModel.busy.observe(
            this,
            {
                viewModel.busyAction(it, this)
            },
        )
    }
}
