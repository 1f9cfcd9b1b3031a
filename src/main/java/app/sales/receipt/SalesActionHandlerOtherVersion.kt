package app.sales.receipt

import android.app.Activity
import android.content.Intent
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import opnamemapping.to
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.login.LoginViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally

/*
 * Kinds 2 and 10 of SalesActionHandler.kt (app.sales.receipt), moved aside: the product pick of the
 * other version of the product search screen (searchproduct.SalesProductSearchActivity, which
 * nothing starts and which stays out of the build), and a push-token registration for a login view
 * model of another version (its loading toggle and result handlers stand in no version); nothing
 * the program reaches builds these kinds. Stays out of the build (README, What stays out).
 */
internal class SalesActionHandlerOtherVersion(private val target: Any, private val kind: Int) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val self = target as SalesProductSearchActivity
                val product = p1 as SalesProductListModel
                // Outside selection mode, and when no result is expected, the product opens in the
                // input screen under request 1012. Otherwise the product goes straight back to the
                // caller.
                if (!(self.viewModel.isReturnMode.value as Boolean?).orFalse() && !self.viewModel.isProductsInputMode) {
                    val intent = Intent(self, SalesProductInputActivity::class.java)
                    intent.apply {
                        putExtra("EXTRA_FROM_PURCHASE", (self.viewModel.isPurchaseMode.value as Boolean?).orFalse())
                        putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", product)
                        putExtra("INTENT_KEY_FROM_ACTIVITY", self.viewModel.searchInput.value as String?)
                    }
                    self.launchForResult(intent, 1012)
                } else {
                    // The search preference is saved before finishing, because finish ends this
                    // screen.
                    self.saveSearchPreferences(1012, product.id.toString(), "")

                    val intent = Intent()
                    intent.putExtra("EXTRA_CART_SALES", product)
                    // The result must be set before finish() so the caller receives the product
                    // under EXTRA_CART_SALES.
                    self.setResult(Activity.RESULT_OK, intent)
                    self.finish()
                }
                return Unit
            }
            10 -> {
                val self = target as LoginViewModel
                val deviceId = p1 as String
                val fcmTokenId = p2 as String
                val request = SingleDoFinally(
                    MessagingRepository.registerDevice(fcmTokenId, deviceId)
                        .e(onErrorHandler())
                        .threadIO(),
                    { self.toggleLoading() },
                )
                val observer = ConsumerSingleObserver(self::handleStoreTokenResult, self::handleError)
                request.subscribe(observer)
                self.disposables.add(observer)
                self.disposables.add(observer)
                return Unit
            }

        }
        return null
    }
}
