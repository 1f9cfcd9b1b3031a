/*
 * Dispatches on kind to one of three screen callbacks and hands back its result. Each case casts
 * target and the two arguments to the types it expects. Kind 1 returns a Boolean from a filter
 * check, and any other kind returns Unit. Kind 5 builds a single around the deep link, subscribes
 * success and error consumers that call back into the view model, and adds the subscription to the
 * view model's disposables. Kind 18 stores the chosen row on the view model, then starts the
 * product edit screen for a result.
 */
package app.approval.ui2

import app.database.ConsumerAdapter
import android.content.Intent
import app.purchasereturn.mapping.toSalesProductDetailModel
import callbacks.ViewModelCallback
import com.velsalia.mobile.alpha.deeplinks.DeeplinkActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.common.ErrorConsumer
import handlers.LinkCallback
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import org.threeten.bp.LocalDate
import java.io.Serializable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Kinds 1, 5 and 18 of ScreenEventHandler moved aside: a filter dialog's option check, the deep
 * link screen's link load and the purchase return input's product edit of another version, which
 * name classes and members no file holds (FilterDialog, LinkCallback, the product mapper);
 * no file builds a ScreenEventHandler of these kinds. Stays out of the build (README, What stays out).
 */
@Suppress("UNCHECKED_CAST")
internal class ScreenEventHandlerOtherVersion(val target: Any, val kind: Int) {
    /**
     * The meaning of first and second depends on kind, and an argument of the wrong type for that
     * kind fails its cast with ClassCastException.
     */
    fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            1 -> {
                val filter = target as FilterDialog
                // The first() call throws NoSuchElementException when the filter has no options.
                val selected = first as GenericIdAndNameModel?
                val date = second as LocalDate?
                // True when the selection differs from the first option or a date is set.
                filter.options.first() != selected ||
                    date != DateUtils.emptyDateFake()
            }
            5 -> {
                val activity = target as DeeplinkActivity
                // This kind reads only second and ignores first.
                val deepLink = second as String

                val viewModel = activity.viewModel
                val single = SingleCreate(ErrorConsumer(deepLink, 14)).threadIO()
                val observer =
                    ConsumerSingleObserver(
                        ConsumerAdapter(4, ViewModelCallback(viewModel, 15)),
                        ConsumerAdapter(5, LinkCallback(28, viewModel, deepLink)),
                    )
                single.i(observer)
                // Adding the subscription to the view model's composite ties its lifetime to that
                // container, so clearing the container disposes a load still in progress.
                observer.addTo(viewModel.disposables)
                Unit
            }
            18 -> {
                val activity = target as PurchaseReturnInputActivity
                val detailItem = first as DetailItemPurchaseReturnUi
                val selectedItemIndex = second as Int
                // The index is written before the launch, so it is already set when the result of
                // request 200 comes back.
                activity.viewModel.selectedItemIndex = selectedItemIndex
                val intent =
                    Intent(
                        activity,
                        SalesProductEditActivity::class.java,
                    ).apply {
                        putExtra(
                            "INTENT_KEY",
                            detailItem.toSalesProductDetailModel(),
                        )
                        putExtra(
                            "EXTRA_CUSTOMER_ID",
                            activity.viewModel.vendor.value?.id,
                        )
                        putExtra("EXTRA_FROM_PURCHASE", true)
                        putExtra("EXTRA_FROM_PURCHASE_RETURN", true)
                        putExtra(
                            "EXTRA_WAREHOUSE_MODEL",
                            activity.viewModel.warehouse.value as Serializable?,
                        )
                    }

                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }
            else -> Unit
        }
    }
}
