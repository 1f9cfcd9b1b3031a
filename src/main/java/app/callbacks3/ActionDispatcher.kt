package app.callbacks3

import account.AccountCashViewModel
import android.graphics.Bitmap
import appmodules.coreModule
import appmodules.networkModule
import appmodules.repositoryModule
import appmodules.useCaseModule
import appmodules.utilModule
import appmodules.viewModelModule
import app.config2.DefaultConfig as UserAccessConfig
import app.defaults2.DefaultConfig as RatingConfig
import defaults.DefaultSettings
import di.detailSheetModule
import app.recycler.AttachmentViewHolder
import com.velsalia.mobile.alpha.App
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListActivity
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.ui.base.showErrorDialog
import io.reactivex.rxjava3.core.Single
import app.parcel.util.ReceiveItemOverviewSource
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Callback shared by several screens; [actionId] selects which one runs on [target].
 */
class ActionDispatcher(

    @JvmField val target: Any?,

    @JvmField val actionId: Int

) : (Any?) -> Any? {

    /**
     * Each branch casts target and input to the types that id expects, so a mismatched pair throws
     * ClassCastException. Side-effect branches return Unit. Branches 13 and 21 return a result the
     * caller consumes.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? {

        // Any other actionId returns Unit (the actions of another version stand in
        // ActionDispatcherOtherVersion, outside the build).
        return when (actionId) {

            0 -> {
                val app = target as App
                val koinApplication = input as KoinApplication
                koinApplication.androidLogger(Level.DEBUG)
                // Registers the App as the Android context that module definitions resolve through
                // androidContext().
                koinApplication.androidContext(app)
                koinApplication.modules(
                    listOf(
                        networkModule,
                        repositoryModule,
                        viewModelModule,
                        coreModule,
                        useCaseModule,
                        utilModule,
                        detailSheetModule,
                        // The app-wide definitions that no screen loads: the settings, project,
                        // report and feedback repositories with the user-access wrapper and the
                        // notification service over them, the user-access and login view models,
                        // and the rating dialog's view model.
                        DefaultSettings.defaultOne,
                        DefaultSettings.defaultTwo,
                        DefaultSettings.defaultThree,
                        UserAccessConfig.defaults,
                        RatingConfig.defaultConfig
                    )
                )
                Unit
            }

            1 -> {
                val holder = target as AttachmentViewHolder
                val bitmap = input as Bitmap
                holder.bitmap = bitmap
                Unit
            }

            3 -> {
                val activity = target as ApprovalListActivity
                activity.finish()
                Unit
            }

            13 -> {
                val viewModel = target as AccountCashViewModel
                val pagedListModel = input as PagedListModel<AccountListModel>
                // totalCount is taken from the filtered page, so it matches the returned items.
                // For example, 10 items with 3 suspended give totalCount 7 and a returned page
                // of 7.
                // Suspended accounts are left out of the page.
                val activeAccounts = pagedListModel.data.filter { item -> item.suspended != true }
                // The page arrives on the IO thread, so the count is posted.
                viewModel.totalCount.postValue(activeAccounts.size)
                PagedListModel(activeAccounts, pagedListModel.paging)
            }

            21 -> {
                val source = target as ReceiveItemOverviewSource
                val model = input as ItemReceiveDetailModel
                val orderId = model.summary.orderId
                // Same rule as the delivery branch: the PO overview is fetched only for a
                // non-null, non-zero order id. Otherwise the model is returned as is.
                if (orderId.isNotZeroOrNull()) {
                    source.getPOOverview(orderId.orZero(), model)
                } else Single.just(model)
            }

            28 -> {
                val activity = target as BarcodeScannerActivity
                val throwable = input as Throwable
                showErrorDialog(activity, throwable)
                Unit
            }

            else -> Unit
        }

    }

}
