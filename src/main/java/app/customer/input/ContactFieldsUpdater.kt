/*
 * Copies the name, work number, mobile number and email of a picked ContactModel into the matching
 * view-model fields, acting as a one-argument function reference bound to a
 * CustomerInputViewModel.
 */
package app.customer.input

import com.velsalia.mobile.core.utlis.ContactModel
import kotlin.jvm.internal.FunctionReference

class ContactFieldsUpdater(arity: Int, boundReceiver: Any?, owner: Class<*>, functionName: String, functionSignature: String, flags: Int) :
    FunctionReference(arity, boundReceiver, owner, functionName, functionSignature, flags),
    (ContactModel) -> Unit {

    override fun invoke(contactModel: ContactModel) {
        // Any bound receiver that is not a CustomerInputViewModel throws ClassCastException here.
        val customerInputViewModel = receiver as CustomerInputViewModel
        customerInputViewModel.name.value = contactModel.name
        customerInputViewModel.workNumber.value = contactModel.workNumber
        customerInputViewModel.mobileNumber.value = contactModel.mobileNumber
        customerInputViewModel.email.value = contactModel.email
    }
}
