/*
 * Runs one of several no-argument actions on a MultipleScannerActivity, chosen by variant, and
 * returns the result to the caller. Most branches act on the activity's view model, input field or
 * barcode helper and return Unit. Variants 5 and 6 instead build and return a PermissionHelper or
 * a FocusKeyboardController. Any other variant resumes the barcode helper.
 */
package app.dispatch11

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.skip
import app.attachment.handlers.FailureListenerAdapter
import app.ui.FocusKeyboardController
import app.ui.callbacks.DigitKeyboardSheet
import app.callback.ActionDispatcher
import app.adapter3.FunctionObserver

class ScannerActionLambda(private val activity: MultipleScannerActivity, private val variant: Int) : Function0<Any> {
	override fun invoke(): Any = when(variant) {
		0 -> {
			activity.viewModel.selectLatestScanned(activity.unitIndex)
			Unit
		}
		1 -> {
			activity.viewModel.scrollPositionSource.value = Event(1)
			Unit
		}
		2 -> {
			activity.viewModel.scrollPositionSource.value = Event(2)
			Unit
		}
		3 -> {
			DigitKeyboardSheet.newInstance(activity.etInput.text.toString(), "").apply {
				listener = ActionDispatcher(this@ScannerActionLambda.activity, 0)
				// The observer is tied to the activity's lifecycle, not the sheet's, so it stays
				// registered for as long as the activity lives.
				this@ScannerActionLambda.activity.viewModel.keyboardValue.skip().observe(this@ScannerActionLambda.activity, FunctionObserver(4, DigitKeyboardCallback(this, 0)))
				show(this@ScannerActionLambda.activity.supportFragmentManager, "digitKeyboard")
			}
			Unit
		}
		4 -> {
			activity.binding!!.containerScanner.let {
				// Each call replaces any earlier BarcodeHelper and starts continuous decoding on
				// the new one at once, with failures sent to FailureListenerAdapter.
				activity.barcodeHelper = BarcodeHelper(it, 0, true)
				activity.barcodeHelper?.decodeContinuous(FailureListenerAdapter(activity, 0))
			}
			Unit
		}
		5 -> {
			PermissionHelper(activity, activity.requiredPermissions)
		}
		6 -> {
			FocusKeyboardController(activity.binding!!.etExtScan)
		}
		else -> {
			// Does nothing while barcodeHelper is still null, for example before variant 4 has
			// run.
			activity.barcodeHelper?.resume()
			Unit
		}
	}
}
