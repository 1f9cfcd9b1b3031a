package viewmodel.factory

import Mg.h_2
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
            1 -> h_2.X(LoginViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            2 -> h_2.X(OtherAddressViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            3 -> h_2.X(VendorListViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            4 -> h_2.X(VendorSearchViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            5 -> h_2.X(VendorListViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            6 -> h_2.X(VendorSearchViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            7 -> h_2.X(AccountViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            8 -> h_2.X(BalanceInputViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            9 -> h_2.X(VendorDetailViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            11 -> h_2.X(UserAccessViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            12 -> h_2.X(CreateUserAccessViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
            else -> h_2.X(EntryFormViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
        }
    }

    /**
     * Delegating here lets the factory be passed wherever a () -> Any is expected.
     */
    override fun invoke(): Any = create()
}
