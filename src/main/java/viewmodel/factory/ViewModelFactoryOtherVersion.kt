@file:OptIn(KoinInternalApi::class)

package viewmodel.factory

import org.koin.androidx.viewmodel.resolveViewModel
import scanner.callbacks.ScannerViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Selectors of [ViewModelFactory] that no file builds, naming view models of other versions that
 * no file holds (a dashboard and a scanner view model). They stay out of the build.
 */
class ViewModelFactoryOtherVersion(val activity: ComponentActivity, val selector: Int) : Function0<Any> {

    fun create(): ViewModel {
        val activity = this.activity
        return when (selector) {
            0 -> resolveViewModel(DashboardViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)

            10 -> resolveViewModel(ScannerViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
        }
    }
}
