/*
 * Handles one-argument callbacks for a MultipleScannerActivity, choosing the behaviour by variant
 * and casting p1 to the type that branch needs. Variants 0 and 1 ignore their input. The other
 * variants schedule a delayed action, toggle the not-found and quantity views, show an error with
 * a retry, fill the quantity input, or return a scanned product and close the screen.
 */
package app.dispatch11

import android.content.Intent
import app.receiver.ActionRunnable
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import java.math.BigDecimal

class ScannerResultHandler(private val activity: MultipleScannerActivity, private val variant: Int) : Function1<Any?, Any> {
	override fun invoke(p1: Any?): Any = when(variant) {
		0 -> {
			Unit
		}
		1 -> {
			Unit
		}
		2 -> {
			if(activity.unitIndex == 1) {
				// Only when unitIndex is 1, this posts ActionRunnable variant 13 to run after 200
				// ms on the root view's queue.
				activity.binding!!.root.postDelayed(ActionRunnable(activity, 13), 200)
			}
			Unit
		}
		3 -> {
			val notFound = p1 as Boolean
			activity.binding!!.textNotFoundProduct.viewVisible(notFound)
			activity.binding!!.inputQuantity.viewVisible(!notFound)
			if(notFound) {
				// When no product matches, the barcode helper resumes so another code can be read.
				activity.barcodeHelper?.resume()
			}
			Unit
		}
		4 -> {
			// The retry runs ScannerActionLambda variant 7, which falls into its else branch and
			// resumes the barcode helper.
			activity.showThrowableError(p1 as Throwable, onRetry = ScannerActionLambda(activity, 7))
			Unit
		}
		5 -> {
			activity.binding!!.inputQuantity.setValue(p1 as BigDecimal)
		}
		else -> {
			activity.run {
				// Returns the product to the caller under SCAN_MULTIPLE_RESULT_DATA with result
				// code 167; setResult must come before finish() for the result to be delivered.
				setResult(167, Intent().putExtra("SCAN_MULTIPLE_RESULT_DATA", p1 as SalesProductSelectModel))
				finish()
			}
		}
	}
}
