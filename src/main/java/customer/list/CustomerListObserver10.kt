/*
 * Turns the customer row picked on the customer list into the screen's result. The row's UI model
 * is copied field by field into a CustomerListModel, with the bill address rebuilt as a
 * GenericLocationModel. The model is put into an Intent, returned with RESULT_OK, and the activity
 * then finishes.
 */
package customer.list

import android.app.Activity
import android.content.Intent
import app.customer.model.CustomerListUiModel
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel

/**
 * Keeps only the activity and no other state, so each call works on the row it is given.
 */
class CustomerListObserver10(
    private val activity: CustomerListActivity,
) : (CustomerListUiModel) -> Unit {
    /**
     * Values are copied as they come; nothing here checks them or replaces a null or empty one.
     */
    override fun invoke(customerList: CustomerListUiModel) {
        // The bill address is rebuilt as a location model, while the ship address is passed
        // through unchanged.
        val addressModel = customerList.billAddress
        val billingAddress =
            GenericLocationModel(
                id = addressModel.id,
                address = addressModel.address,
                street = addressModel.street,
                city = addressModel.city,
                zipCode = addressModel.zipCode,
                province = addressModel.province,
                country = addressModel.country,
            )
        // Some names change between the models: number becomes customerNo, suspendedStatus becomes
        // suspended, and the phone numbers become workPhone and mobilePhone.
        val customerListModel =
            CustomerListModel(
                id = customerList.id,
                suspended = customerList.suspendedStatus,
                defaultIncTax = customerList.defaultIncTax,
                customerNo = customerList.number,
                name = customerList.name,
                workPhone = customerList.workPhoneNumber,
                mobilePhone = customerList.mobilePhoneNumber,
                email = customerList.email,
                billAddress = billingAddress,
                shipAddress = customerList.shipAddress,
                defaultTerm = customerList.defaultTerm,
                defaultSalesDisc = customerList.defaultSalesDisc,
                discountCategory = customerList.discountCategory,
                priceCategory = customerList.priceCategory,
                defaultProject = customerList.defaultProject,
                defaultInvoiceDesc = customerList.defaultInvoiceDesc,
                defaultSalesman = customerList.defaultSalesman,
                defaultWarehouse = customerList.defaultWarehouse,
            )
        // The caller reads the chosen customer under this key, the same key used when a new
        // customer is created.
        val resultIntent = Intent()
        // The model goes into the intent as an extra, so it must be a type Intent can carry
        // (Parcelable or Serializable).
        resultIntent.putExtra("INTENT_KEY_SALES_SELECT_CUSTOMER", customerListModel)
        // The result is set before finishing so the caller receives it.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
