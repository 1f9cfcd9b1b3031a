@file:OptIn(KoinInternalApi::class)

package factory

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import app.requisition.ui.RequisitionSaveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves a screen's view model in the scope of [activity], as viewmodel.factory.ViewModelFactory
 * does for the account screens; the requisition input builds it with selector 5, its only caller.
 */
class ProductViewModelFactory(val activity: ComponentActivity, val selector: Int) : () -> RequisitionSaveViewModel {

    override fun invoke(): RequisitionSaveViewModel = resolveViewModel(
        RequisitionSaveViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null,
        com.bumptech.glide.e_2.v(activity), null
    )
}
