package com.velsalia.mobile.alpha.itemreceive.presentation.home.search

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener
import kotlinx.parcelize.Parcelize

/** Where the item receive search goes next (its view model's event). */
enum class SearchNavigation { Back, VendorSearch }

/** The request codes the item receive search launches with. */
object ItemReceiveSearchContract {
    const val REQUEST_VENDOR_SEARCH = 141
}

/** What the vendor search opened from the item receive search gets: the branch searched in. */
@Keep
@Parcelize
data class VendorSearchDomain(val branchSelection: BranchSelectionModel?) : Parcelable

/**
 * A tapped row of the item receive search: a result row (the receive) or a recent search (its
 * text). Removing a recent search drops it from the saved history too.
 */
fun interface ItemReceiveSearchAdapterCallback : GenericItemClickListener<Any>, GenericLastSearchListener {

    override fun onLastSearchClick(value: String) = onItemClicked(value)

    override fun onCloseButtonClick(position: Int) =
        SearchUtil().removeStringListData(position, "LAST_ITEM_RECEIVE_SEARCH")
}

/** The screen's view model of [modelClass], built by the screen's factory (from its Koin definition). */
fun <T : ViewModel> BaseActivity.getViewModel(modelClass: Class<T>): T = ViewModelProvider(this, viewModelFactory)[modelClass]

/** This value over [divisor], or 0 when the divisor is 0. */
fun Float.divideZero(divisor: Float): Float = if (divisor == 0f) 0f else this / divisor

/**
 * Opens the vendor search to pick a vendor for the search: it answers 141 with the vendor, which
 * comes back to the screen's handleResult.
 */
fun BaseActivity.startActivityForResult(activityClass: Class<*>, requestCode: Int, domain: VendorSearchDomain) =
    launchForResult(
        Intent(this, activityClass)
            .putExtra("EXTRA_FROM_MENU", false)
            .putExtra("EXTRA_VENDOR_SEARCH", domain),
        requestCode
    )
