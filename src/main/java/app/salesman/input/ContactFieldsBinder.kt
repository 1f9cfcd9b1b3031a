/*
 * Copies a picked contact's name, mobile number and email into the name, phone and email fields of
 * the salesman input view model on each call.
 */
package app.salesman.input

import com.velsalia.mobile.core.utlis.ContactModel

class ContactFieldsBinder(private val salesmanInputViewModel: SalesmanInputViewModel) :
    (ContactModel) -> Unit {
    override fun invoke(t: ContactModel) {
        salesmanInputViewModel.name.value = t.name
        salesmanInputViewModel.phone.value = t.mobileNumber
        salesmanInputViewModel.email.value = t.email
    }

}
