/*
 * Runs one action of the check-in detail screen, picked by actionId when the instance is made and
 * repeated each time it is invoked with that action's payload. The payload is cast to the type its
 * id expects (a path, detail, throwable, flag, phone number, or a pair or triple), so a payload of
 * another type throws ClassCastException. Ids 1 and 5 launch screens with request code 200, id 3
 * returns result 141 and finishes, and ids 9 to 11 end in openCheckInScreen. Any other id reads
 * the payload as an AttachmentMenu and posts it to the view model.
 */
package app.checkin.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.attachment.AttachmentMenu
import app.checkin.input.CheckInInputDomain
import app.common.SimpleCallback
import dialog.DialogFactory
import location.createEmptyLocation
import app.ui.base.showThrowableError
import app.ui.base.showCustomToast
import app.ui.base.showDefaultDialog
import app.ui.base.showLoadingDialog
import checkin.photo.CheckInPhotoDomain
import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.customer.model.asCustomerList
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.glidemodule.loadImage

class CheckInDetailCallback(
	private val activity: CheckInDetailActivity,
	private val actionId: Int
) : (Any?) -> Unit {
	
	override fun invoke(action: Any?) {
		when (actionId) {
			0 -> {
				val imagePath = action as String
				val imageView = activity.binding.photoView
				imageView.clipToOutline = true
				// No separator is added between host and path, so the path must supply its own;
				// the access token and session follow as query parameters.
				val url =
					"${AccurateModule.host}$imagePath?access_token=${NucleusModule.accessToken}&session=${AccurateModule.session}"
				imageView.loadImage(imageView.context, url)
			}
			1 -> {
				val detail = action as CheckInDetailModel
				val intent = Intent(activity, CheckInInputActivity::class.java)
				// Only the address comes from the detail's location, with empty first text and
				// zero coordinates; the detail and its attachment path are passed as they are.
				val domain = CheckInInputDomain(
					"", GenericLocationModel.createEmptyLocation().copy(address = detail.address), 0.0, 0.0,
					detail,
					detail.attachment?.path
				)
				intent.putExtra("EXTRA_CHECK_IN_INPUT", domain)
				activity.launchForResult(intent, 200)
			}
			2 -> {
				activity.showThrowableError(action as Throwable)
			}
			3 -> {
				val intent = Intent()
				intent.putExtra("EXTRA_CHECKIN_STORE_NAME", action as String)
				activity.setResult(141, intent)
				activity.finish()
			}
			4 -> {
				val show = action as Boolean
				if (show) {
					activity.showLoadingDialog()
				} else {
					// A false flag clears every dialog the activity tracks, not only the loading
					// one.
					activity.resetDialogs()
				}
			}
			5 -> {
				val detail = action as CheckInDetailModel
				val imagePath = detail.attachment?.path.orEmpty()
				val intent = Intent(activity, CheckInPhotoActivity::class.java)
				// Missing latitude or longitude becomes 0.0, and a missing attachment path becomes
				// an empty string.
				val domain = CheckInPhotoDomain(
					false, true,
					detail.latitude ?: 0.0,
					detail.longitude ?: 0.0,
					GenericLocationModel.createEmptyLocation().copy(address = detail.address),
				)
				intent.putExtra("EXTRA_CHECK_IN_PHOTO", domain)
				intent.putExtra("EXTRA_IMAGE_SERVER_PATH", imagePath)
				activity.launchForResult(intent, 200)
			}
			6 -> {
				val pair = action as Pair<*, Throwable>
				activity.showDefaultDialog(
					title = activity.getString(R.string.warning_failed_to_send_success),
					message = pair.second.message.orEmpty(),
					iconRes = R.drawable.ic_accurate_warning,
					isCancelable = true
				)
			}
			7 -> {
				val number = action as String
				val intent = Intent(Intent.ACTION_DIAL)
				intent.data = Uri.parse("tel:${number}")
				// startActivity throws when no app handles ACTION_DIAL; the error is shown instead
				// of crashing the screen.
				runCatching {
					activity.startActivity(intent)
				}.onFailure {
					activity.showThrowableError(it)
				}
			}
			
			8 -> {
				val phone = action as String
				val label = activity.getString(R.string.label_checkin_customer_phone)
				val clipboard =
					activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				val clip = ClipData.newPlainText(label, phone)
				clipboard.setPrimaryClip(clip)
				activity.showCustomToast(
					message = activity.getString(R.string.label_copied),
					toastType = "CUSTOM_TOAST_BLUE_LITE_OVAL"
				)
			}
			
			9 -> {
				val pair = action as Pair<CheckInDetailModel, String?>
				val detail = pair.first
				val transactionType = pair.second
				// With no customer, the chosen type is stored on the activity, where action 11
				// later reads it, and a dialog opens: apply runs CheckInTransactionAction kind 0
				// with the type, and dismissing runs kind 1 with the store name.
				if (detail.customer == null) {
					ErrorActionCategory.Custom()
					val selectedType = transactionType as String
					val storeName = detail.storeName
					activity.salesType = selectedType
					val dialog = DialogFactory.create(
						2131231838,
						activity.getString(2132017815),
						activity.getString(2132017816, storeName.orEmpty().toBold()),
						activity.getString(2132017569),
						leftButtonTitle = activity.getString(2132017568)
					)
					dialog.onApplyClicked = CheckInTransactionAction(activity, selectedType, 0)
					dialog.onDismissed = { CheckInTransactionAction(activity, storeName, 1).invoke() }
					dialog.onCloseClicked = SimpleCallback(1)
					dialog.show(activity.supportFragmentManager, dialog.tag)
				} else {
					// A detail that already has a customer opens directly, with a null type passed
					// as an empty string.
					activity.openCheckInScreen(detail, transactionType.orEmpty())
				}
			}
			
			10 -> {
				val triple = action as Triple<CheckInDetailModel, CustomerDetailModel, String?>
				// The new customer's id and list form, flagged as new, replace those on the
				// detail.
				val detail = triple.first.copy(
					customerId = triple.second.id,
					customer = triple.second.asCustomerList(true).copy(isNewCustomer = true)
				)
				activity.openCheckInScreen(detail, triple.third.orEmpty())
			}
			
			11 -> {
				val pair = action as Pair<CheckInDetailModel, CustomerListModel>
				val detail = pair.first.copy(
					customerId = pair.second.id.orZero(),
					customer = pair.second
				)
				// The type comes from activity.salesType, which action 9 sets before the customer
				// is picked.
				activity.openCheckInScreen(detail, activity.salesType)
			}
			
			else -> {
				val data = action as AttachmentMenu
				val vm = activity.viewModel
				val type = data.category
				// Nothing is posted while no detail is loaded.
				vm.mutableDetail.value?.let {
					vm.event.value = Event(it to type)
				}
			}
		}
	}
}
