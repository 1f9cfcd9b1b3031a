/*
 * Copies a picked contact's name, work number, mobile number and email into the matching input
 * holders of the given BalanceInputViewModel.
 */
package kotlin.jvm.lambda

import com.velsalia.mobile.core.utlis.ContactModel

class ContactSelectionFunction(private val receiver: BalanceInputViewModel) :
    (ContactModel) -> Unit {
    override fun invoke(p0: ContactModel) = p0.let {
        receiver.nameInput.value = p0.name
        receiver.workNumberInput.value = p0.workNumber
        receiver.mobileNumberInput.value = p0.mobileNumber
        receiver.emailInput.value = p0.email
    }
}
