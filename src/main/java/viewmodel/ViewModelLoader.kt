package viewmodel

import Mg.h_2
import androidx.activity.ComponentActivity
import app.requisition2.RequisitionViewModel

/**
 * The requisition detail's lazy view-model lookup (kind 2): its view model resolved through Koin
 * in [activity]'s ViewModelStore, as ViewModelInitializer does for the other screens.
 */
class ViewModelLoader(val activity: ComponentActivity, val kind: Int) : () -> RequisitionViewModel {

    override fun invoke(): RequisitionViewModel =
        h_2.X(RequisitionViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, com.bumptech.glide.e_2.v(activity))
}
