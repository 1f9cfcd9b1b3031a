package viewmodel.factory

import Mg.h_2
import scanner.callbacks.ScannerViewModel

/**
 * Selectors of [ViewModelFactory] that no file builds, naming view models of other versions that
 * no file holds (a dashboard and a scanner view model). They stay out of the build.
 */
class ViewModelFactoryOtherVersion(val activity: ComponentActivity, val selector: Int) : Function0<Any> {

    fun create(): ViewModel {
        val activity = this.activity
        return when (selector) {
            0 -> h_2.X(DashboardViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))

            10 -> h_2.X(ScannerViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
        }
    }
}
