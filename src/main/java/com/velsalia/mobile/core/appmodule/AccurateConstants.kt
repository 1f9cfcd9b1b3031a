/*
 * Holds the service endpoints as strings built by adding a path to BASE_URL, plus the list of
 * permission names sent as the OAuth scope. All values live in the companion object and are set in
 * declaration order when it first loads. The exception is scope, which is rebuilt on each read.
 * OAUTH_REQUEST joins APPROVAL_AUTH, CALLBACK and scope into a single authorization URL.
 */
package com.velsalia.mobile.core.appmodule

class AccurateConstants {
    companion object {
        /**
         * Must stay above every value that reads it. The companion initializer runs from top to
         * bottom. If it were moved lower, CALLBACK would read the field before it is set and
         * become "nullpos-version.do".
         */
        val BASE_URL = "https://account.service.example/"
            get() = field
        /**
         * Besides being its own endpoint, this string is put into OAUTH_REQUEST as the
         * redirect_uri value without any change.
         */
        val CALLBACK = BASE_URL + "pos-version.do"
            get() = field
        val AUTH = BASE_URL + "oauth/login.do"
            get() = field
        val APPROVAL_AUTH = BASE_URL + "oauth/authorize"
            get() = field
        /**
         * Built once, when the companion loads, by concatenating strings. The result is
         * APPROVAL_AUTH, then a query with a fixed client_id and response_type=code, then
         * redirect_uri set to CALLBACK, then scope set to the scope entries joined by "+". For
         * example, the scope part begins "item_view+item_save+sales_invoice_view" and follows the
         * insertion order below. Reading scope here is safe at init time because it has no backing
         * field to be uninitialized.
         */
        val OAUTH_REQUEST = APPROVAL_AUTH + "?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=" + CALLBACK + "&scope=" + scope.joinToString("+")
            get() = field
        val TOKEN_URL = BASE_URL + "oauth/token"
            get() = field
        val LOGO_URL = BASE_URL + "images/service-logo.svg"
            get() = field
        val DBLIST_URL = BASE_URL + "api/db-list.do"
            get() = field
        val DBDELETE_URL = BASE_URL + "api/delete-db.do"
            get() = field
        val DBDEDIT_URL = BASE_URL + "api/edit-db.do"
            get() = field
        val OPENDB_URL = BASE_URL + "api/open-db.do"
            get() = field
        val FACEBOOK_AUTH = BASE_URL + "social-auth-facebook.do"
            get() = field
        val GOOGLE_AUTH = BASE_URL + "social-auth-google.do"
            get() = field
        val REGISTER_FCM_TOKEN = BASE_URL + "api/register-device.do"
            get() = field
        val UNREGISTER_FCM_TOKEN = BASE_URL + "api/unregister-device.do"
            get() = field
        /**
         * Has no backing field. Each read returns a new MutableList filled from scratch, so
         * changes a caller makes to one returned list never show up in later reads or in
         * OAUTH_REQUEST.
         */
        val scope: MutableList<String>
            get() {
                // The order of the += calls is the order the names take in the joined scope
                // string. No deduplication happens here, so each += adds one entry.
                return mutableListOf<String>().apply {
                    this += "item_view"
                    this += "item_save"
                    this += "sales_invoice_view"
                    this += "sales_invoice_save"
                    this += "branch_view"
                    this += "branch_save"
                    this += "currency_view"
                    this += "customer_view"
                    this += "customer_save"
                    this += "sales_order_view"
                    this += "sales_order_save"
                    this += "delivery_order_view"
                    this += "delivery_order_save"
                    this += "department_view"
                    this += "expense_accrual_save"
                    this += "expense_accrual_view"
                    this += "glaccount_view"
                    this += "glaccount_save"
                    this += "item_adjustment_save"
                    this += "item_adjustment_view"
                    this += "journal_voucher_save"
                    this += "journal_voucher_view"
                    this += "payment_term_view"
                    this += "payment_term_save"
                    this += "purchase_invoice_view"
                    this += "purchase_invoice_save"
                    this += "purchase_return_view"
                    this += "purchase_return_save"
                    this += "purchase_return_delete"
                    this += "sales_receipt_save"
                    this += "sales_receipt_view"
                    this += "other_payment_save"
                    this += "other_payment_view"
                    this += "bank_transfer_view"
                    this += "bank_transfer_save"
                    this += "company_data"
                    this += "purchase_payment_save"
                    this += "purchase_payment_view"
                    this += "vendor_view"
                    this += "vendor_save"
                    this += "access_privilege_view"
                    this += "item_category_view"
                    this += "item_category_save"
                    this += "attachment_view"
                    this += "attachment_save"
                    this += "attachment_delete"
                    this += "other_deposit_save"
                    this += "other_deposit_view"
                    this += "warehouse_save"
                    this += "warehouse_view"
                    this += "project_save"
                    this += "project_view"
                    this += "employee_view"
                    this += "item_transfer_view"
                    this += "item_transfer_save"
                    this += "unit_view"
                    this += "unit_save"
                    this += "unit_delete"
                    this += "dashboard_view"
                    this += "sales_return_view"
                    this += "sales_return_delete"
                    this += "sales_return_save"
                    this += "sales_quotation_view"
                    this += "sales_quotation_delete"
                    this += "sales_quotation_save"
                    this += "stock_opname_order_view"
                    this += "stock_opname_result_view"
                    this += "stock_opname_result_delete"
                    this += "stock_opname_result_save"
                    this += "sales_order_view"
                    this += "sales_order_delete"
                    this += "sales_order_save"
                    this += "purchase_requisition_view"
                    this += "purchase_requisition_delete"
                    this += "purchase_requisition_save"
                    this += "sellingprice_adjustment_view"
                    this += "sellingprice_adjustment_delete"
                    this += "sellingprice_adjustment_save"
                    this += "price_category_view"
                    this += "price_category_save"
                    this += "receive_item_view"
                    this += "receive_item_delete"
                    this += "receive_item_save"
                    this += "shipment_view"
                    this += "shipment_save"
                    this += "shipment_delete"
                    this += "employee_save"
                    this += "employee_delete"
                    this += "purchase_order_view"
                    this += "purchase_order_save"
                    this += "purchase_order_delete"
                    this += "sales_checkin_view"
                    this += "sales_checkin_save"
                }
            }
    }
}
