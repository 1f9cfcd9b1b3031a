package factory

import Mg.h_2
import androidx.activity.ComponentActivity
import app.requisition.ui.RequisitionSaveViewModel

/**
 * Resolves a screen's view model in the scope of [activity], as viewmodel.factory.ViewModelFactory
 * does for the account screens; the requisition input builds it with selector 5, its only caller.
 */
class ProductViewModelFactory(val activity: ComponentActivity, val selector: Int) : () -> RequisitionSaveViewModel {

    override fun invoke(): RequisitionSaveViewModel = h_2.X(
        RequisitionSaveViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras,
        com.bumptech.glide.e_2.v(activity)
    )
}
