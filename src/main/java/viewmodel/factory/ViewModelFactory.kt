@file:OptIn(KoinInternalApi::class)

package viewmodel.factory

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.lifecycle.ViewModel
import app.login.LoginViewModel
import app.otheraddress.OtherAddressViewModel
import app.useraccess.CreateUserAccessViewModel
import app.vendor.callbacks.VendorListViewModel
import app.vendor.search.VendorSearchViewModel
import app.database.AccountViewModel
import kotlin.jvm.lambda.BalanceInputViewModel
import androidx.activity.ComponentActivity
import form.EntryFormViewModel
import useraccess.UserAccessViewModel
import rx.functions.VendorDetailViewModel
import org.koin.core.annotation.KoinInternalApi

/** Resolves the view model picked by [selector] in the scope of [activity]. */
class ViewModelFactory(val activity: ComponentActivity, val selector: Int) : Function0<Any> {

    /**
     * Every branch passes this activity's view model store, its default creation extras and the
     * activity itself. Only the class differs between branches.
     */
    fun create(): ViewModel {
        val activity = this.activity
        // Selectors 0 to 12 map to fixed classes, by the numbers the screens build (vendor list 3,
        // vendor search 4, user access 12). Any other value, negative included, falls through to
        // EntryFormViewModel instead of failing. A new view model therefore needs its own number,
        // or it will silently get the form model.
        // Selectors 0 and 10, which no file builds, stand in ViewModelFactoryOtherVersion.
        return when (selector) {
            1 -> resolveViewModel(LoginViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            2 -> resolveViewModel(OtherAddressViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            3 -> resolveViewModel(VendorListViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            4 -> resolveViewModel(VendorSearchViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            5 -> resolveViewModel(VendorListViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            6 -> resolveViewModel(VendorSearchViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            7 -> resolveViewModel(AccountViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            8 -> resolveViewModel(BalanceInputViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            9 -> resolveViewModel(VendorDetailViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            11 -> resolveViewModel(UserAccessViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            12 -> resolveViewModel(CreateUserAccessViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
            else -> resolveViewModel(EntryFormViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
        }
    }

    /**
     * Delegating here lets the factory be passed wherever a () -> Any is expected.
     */
    override fun invoke(): Any = create()
}
