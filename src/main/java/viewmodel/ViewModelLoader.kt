@file:OptIn(KoinInternalApi::class)

package viewmodel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import app.requisition2.RequisitionViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The requisition detail's lazy view-model lookup (kind 2): its view model resolved through Koin
 * in [activity]'s ViewModelStore, as ViewModelInitializer does for the other screens.
 */
class ViewModelLoader(val activity: ComponentActivity, val kind: Int) : () -> RequisitionViewModel {

    override fun invoke(): RequisitionViewModel =
        resolveViewModel(RequisitionViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
}
