/*
 * Collects the app's shared string tags, key names, request and result codes, view-type numbers
 * and numeric limits in one singleton object. Most members are const vals, which Kotlin copies
 * into each call site at compile time, so a changed value reaches callers only once they are
 * rebuilt. A few vars hold process-wide mutable state: any screen can write them, any other can
 * read them, and they exist only in memory, so they go back to their initial values when the
 * process restarts. LANGUAGE is the only member with a custom getter, and it looks up a stored
 * preference on each read.
 */
package com.velsalia.mobile.core.utlis

import android.annotation.SuppressLint
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import java.math.BigDecimal
import java.util.Locale

/**
 * Silences unused-declaration warnings for the whole object, so the IDE will not flag a member
 * that nothing references; search for usages before deleting or renaming one.
 */
@Suppress("unused")
object Constants {

    const val RECEIVED = "RECEIVED"
    /** The code of the top-up amount option that lets the user type any amount. */
    const val FREE_AMOUNT_CODE = "FREE_AMOUNT"
    const val SENT = "SENT"
    const val USER_LATEST_SCANNED = "USER_LATEST_SCANNED"
    const val USER_LATEST_MENU_SWITCH = "USER_LATEST_MENU_SWITCH"
    const val USER_LATEST_SCANNED_SWITCH = "USER_LATEST_SCANNED_SWITCH"
    const val RAW_MATERIAL_WITHDRAWAL = "MS"
    const val US = "US"
    /**
     * Kept in lower case, the form Locale.getLanguage returns, so it can be compared directly with
     * the result of LANGUAGE below.
     */
    const val LANG = "in"
    const val CN = "CN"
    /**
     * Two different "all branches" sentinels exist, 0 here and -1 in ALL_BRANCH_ID_NEW, and 0
     * never equals -1, so a check must use the one the data being tested was built with.
     * ALL_BRANCH_ID_NEW also equals NEW_DATA_ID, so a bare -1 id cannot tell the two meanings
     * apart.
     */
    const val ALL_BRANCH_ID = 0L
    const val ALL_BRANCH_ID_NEW = -1L

    const val VENDOR_TYPE = "VDR"
    const val CUSTOMER_TYPE = "CST"
    const val HIDE = "HIDE"
    const val SHOW = "SHOW"
    const val ACCOUNT_REGISTRATION_SMS = "ACCOUNT_REGISTRATION_SMS"
    const val ITEM_TRANSFER_TYPE = "IT"
    const val CUSTOMER_ID = "CUSTOMER_ID"
    const val NO_INVOICE = "NO_INVOICE"
    const val TANPA_FAKTUR = "Tanpa Faktur"
    const val INOUT_BILL = "Tagihan"
    const val INOUT_TOPUP = "Isi Saldo Deposit"

    /**
     * Holds the same "PRT" as PURCHASE_RETURN_TYPE further down, so a string comparison against
     * either constant matches the same documents.
     */
    const val PURCHASE_RETUR_TYPE = "PRT"
    const val PRINTER_SALES_INVOICE = "faktur_penjualan"
    const val PRINTER_SALES_RECEIPT = "terima_pembayaran"
    const val PRINTER_ITEM_TRANSFER = "item_transfer"

    const val DASHBOARD_EXTRA_DOMAIN = "DASHBOARD_EXTRA_DOMAIN"
    const val EXTRA_PROFILE_DOMAIN = "EXTRA_PROFILE_DOMAIN"

    const val STATUS_ACTIVE_BILLING = "ACTIVE"
    const val STATUS_OVERDUE_BILLING = "OVERDUE"
    const val STATUS_PENDING_BILLING = "PENDING"
    const val STATUS_TRIAL_BILLING = "TRIAL"
    /**
     * The six setting ids use only the values 0, 1 and 2, so PROFILE_ACCOUNT equals
     * CUSTOMER_ACCESS, BILL equals CODE_PIN and FEEDBACK equals PREFERENCE. An id therefore means
     * something only inside the one list it was taken from.
     */
    const val SETTING_ID_PROFILE_ACCOUNT = 0L
    const val SETTING_ID_BILL = 1L
    const val SETTING_ID_CUSTOMER_ACCESS = 0L
    const val SETTING_ID_FEEDBACK = 2L
    const val SETTING_ID_CODE_PIN = 1L
    const val SETTING_ID_PREFERENCE = 2L
    const val DATA_STORE_NAME = "alite_datastore"
    const val DATA_STORE_DO_KEY = "DATA_STORE_DO_KEY"
    const val DATA_STORE_RI_KEY = "DATA_STORE_RI_KEY"
    const val EXTRA_FROM_FEATURE_CHECKIN = "EXTRA_FROM_FEATURE_CHECKIN"
    const val EXTRA_SALES_CHECK_IN_ID = "EXTRA_SALES_CHECK_IN_ID"
    const val DELIVERY = "DELIVERY"
    /**
     * Holds the same "RI" as RECEIVE_ITEM_TYPE, so code may use either name and gets an identical
     * value.
     */
    const val ITEM_RECEIVE_TYPE = "RI"
    /**
     * The LAST_* keys come in SEARCH and SELECTED_ID pairs, one pair per picker list. Except where
     * noted below, each value spells out its own name.
     */
    const val LAST_ITEM_RECEIVE_SEARCH = "LAST_ITEM_RECEIVE_SEARCH"
    const val LAST_ITEM_RECEIVE_SELECTED_ID = "LAST_ITEM_RECEIVE_SELECTED_ID"
    const val LAST_PURCHASE_PRODUCT_SEARCH = "LAST_PURCHASE_PRODUCT_SEARCH"
    const val LAST_PURCHASE_PRODUCT_SELECTED_ID = "LAST_PURCHASE_PRODUCT_SELECTED_ID"
    const val LAST_SALES_PRODUCT_SEARCH = "LAST_SALES_PRODUCT_SEARCH"
    const val LAST_SALES_PRODUCT_SELECTED_ID = "LAST_SALES_PRODUCT_SELECTED_ID"
    const val LAST_SALES_RETURN_PRODUCT_SEARCH = "LAST_SALES_RETURN_PRODUCT_SEARCH"
    const val LAST_SALES_RETURN_PRODUCT_SELECTED_ID = "LAST_SALES_RETURN_PRODUCT_SELECTED_ID"
    const val LAST_SALES_RETURN_CUSTOMER_SEARCH = "LAST_SALES_RETURN_CUSTOMER_SEARCH"
    const val LAST_SALES_RETURN_CUSTOMER_SELECTED_ID = "LAST_SALES_RETURN_CUSTOMER_SELECTED_ID"
    const val LAST_SALES_CUSTOMER_SEARCH = "LAST_SALES_CUSTOMER_SEARCH"
    const val LAST_SALES_CUSTOMER_SELECTED_ID = "LAST_SALES_CUSTOMER_SELECTED_ID"
    const val LAST_SALES_ORDER_SEARCH = "LAST_SALES_ORDER_SEARCH"
    const val LAST_SALES_ORDER_SELECTED_ID = "LAST_SALES_ORDER_SELECTED_ID"
    const val LAST_VENDOR_SEARCH = "LAST_VENDOR_SEARCH"
    const val LAST_VENDOR_SELECTED_ID = "LAST_VENDOR_SELECTED_ID"
    const val LAST_SELECT_NUMBER_SEARCH = "LAST_SELECT_NUMBER_SEARCH"
    const val LAST_SELECT_NUMBER_SELECTED_ID = "LAST_SELECT_NUMBER_SELECTED_ID"
    const val LAST_CASH_BANK_SEARCH = "LAST_CASH_BANK_SEARCH"
    const val LAST_CASH_BANK_SELECTED_ID = "LAST_CASH_BANK_SELECTED_ID"
    /**
     * The value says PRODUCTS while the name says PRODUCT, and the same holds for the SELECTED_ID
     * key below. Only the string matters at run time, so the constant can be renamed freely, but
     * editing the string changes the key itself.
     */
    const val LAST_PRODUCT_INPUT_SEARCH = "LAST_PRODUCTS_INPUT_SEARCH"
    const val LAST_PRODUCT_INPUT_SELECTED_ID = "LAST_PRODUCTS_INPUT_SELECTED_ID"
    const val RECEIVE_ITEM_TYPE = "RI"
    /**
     * Short document-type codes compared as plain strings; the codes are case-sensitive, so "do"
     * would not match "DO".
     */
    const val DELIVERY_ORDER_TYPE = "DO"
    const val PURCHASE_INVOICE_TYPE = "PI"
    const val SALES_INVOICE_TYPE = "SI"
    const val SALES_RECEIPT = "SPY"
    const val PURCHASE_PAYMENT = "PPY"
    const val PAYMENT = "PAY"
    const val DEPOSIT = "DEP"
    const val JOURNAL_VOUCHER = "JV"
    const val FINISHED_GOODS_SETTLEMENT = "FGS"
    const val INVENTORY_ADJUSTMENT_TYPE = "IA"
    const val CLOSED = "CLOSED"
    const val APPROVED = "APPROVED"
    const val BILLED = "BILLED"
    const val PARTIAL_BILLED = "PARTIAL_BILLED"
    const val DRAFT = "DRAFT"
    const val QUEUE = "QUEUE"
    const val PROCEED = "PROCEED"
    /**
     * STATUS_DATABASE_ACTIVE and STATUS_DATABASE_TRIAL share their strings with
     * STATUS_ACTIVE_BILLING and STATUS_TRIAL_BILLING. A status value of "ACTIVE" or "TRIAL" cannot
     * show which of the two groups it came from.
     */
    const val STATUS_DATABASE_ACTIVE = "ACTIVE"
    const val STATUS_DATABASE_EXPIRED = "EXPIRED"
    const val STATUS_DATABASE_TRIAL = "TRIAL"
    const val PAID = "PAID"
    const val UNPAID = "UNPAID"
    const val ALT = "ALT"

    const val INPUT_SUCCESS = "INPUT_SUCCESS"
    const val DELETE_SUCCESS = "DELETE_SUCCESS"
    const val EDIT_SUCCESS = "EDIT_SUCCESS"
    const val INPUT = "INPUT"
    const val EDIT = "EDIT"
    const val CREATE = "CREATE"
    const val DELETE = "DELETE"
    const val ADD_BLUETOOTH = "ADD_BLUETOOTH"
    const val EDIT_BLUETOOTH = "EDIT_BLUETOOTH"
    const val DETAIL = "DETAIL"

    /**
     * DEFAULT_EMPTY_DISCOUNT is the digit "0", which a number parser can read, while
     * DEFAULT_EMPTY_STRING is "-", which is only for display and fails if parsed as a number.
     */
    const val DEFAULT_EMPTY_DISCOUNT = "0"
    const val DEFAULT_EMPTY_STRING = "-"
    const val BACK_RESULT_SERIAL_NUMBER = 5100

    const val DEFAULT_TOP_HEADER_MARGIN = 24

    /**
     * Both this and PlACEHOLDER_DATA_ID are -1, so an id check cannot tell a new record from a
     * placeholder by value alone.
     */
    const val NEW_DATA_ID = -1L
    const val PlACEHOLDER_DATA_ID = -1L

    const val ID = "ID"
    const val CASH_OTHER = "CASH_OTHER"
    const val BANK_TRANSFER_TYPE = "BT"
    const val BANK_CHEQUE = "BANK_CHEQUE"
    const val BANK_TRANSFER = "BANK_TRANSFER"

    const val VARIANT = "VARIANT"
    const val UNIT = "UNIT"
    const val UNIQUE_TYPE = "UNIQUE"
    const val MATERIAL_ADDITION_TYPE = "MA"

    const val INVENTORY = "INVENTORY"
    const val SERVICE = "SERVICE"
    const val NON_INVENTORY = "NON_INVENTORY"

    const val MODIFIER = "MODIFIER"
    const val GROUP = "GROUP"
    const val PRINT = "PRINT"

    const val TOP_SALES = "TOP_SALES"
    const val EMPTY_STATE = "EMPTY_STATE"
    const val DURATION = 750L
    const val DURATION_TYPING_CHECK = 450L

    /**
     * A shared mutable id: the last writer wins, and every later reader in the process sees that
     * value until it is reassigned.
     */
    var ITEM_ID = 0L

    /**
     * Process-wide refresh flags. Setting one to true stays visible to every later reader until
     * some code sets it back to false, and nothing in this object resets them.
     */
    var REFRESH_DATA = false
    var REFRESH_DATA_PRODUCT_STOCK = false
    var REFRESH_DATA_ADJUSTMENT_STOCK = false
    var REFRESH_DATA_PRODUCT_STOCK_CATEGORY = false
    var REFRESH_DATA_SALES_RETURN = false

    /**
     * Custom result codes are all positive, which keeps them apart from Activity.RESULT_OK (-1)
     * and RESULT_CANCELED (0), so a handler can tell a custom outcome from a plain OK or cancel.
     */
    const val RESULT_SHOULD_REFRESH = 999
    const val RESULT_SHOULD_REFRESH_AFTER_PAYMENT = 888
    const val RESULT_UNAPPROVED_SAVED = 9999

    const val RESULT_CODE_SUCCESS_DATA_SO = 48

    const val RESULT_SALES_PRODUCT_EDIT = 2000
    const val RESULT_VENDOR = 2002
    const val RESULT_SALES_PRODUCT_NUMBER_EDIT = 2003

    const val REQUEST_CODE_SALES_INVOICE_DELETE = 3000
    const val RESULT_PRODUCT_ADJUSTMENT_DETAIL = 150

    const val RESULT_SERIAL_NUMBER = 5000
    const val MAX_SERIAL_NUMBER = 95

    const val EMAIL = "EMAIL"
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"

    const val PIN_LOCK_DELAY = 500L

    var IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA = false

    const val TOPUP_CASH_TYPE = "CASH"
    const val TOPUP_VOUCHER_TYPE = "VOUCHER"
    const val CANCEL_OTP = "CANCEL_OTP"
    const val SUCCESS_OTP = "SUCCESS_OTP"
    const val FAILED_TOPUP_FROM_VOUCHER = "FAILED_TOPUP_FROM_VOUCHER"
    const val SUCCESS_TOPUP_FROM_VOUCHER = "SUCCESS_TOPUP_FROM_VOUCHER"
    /**
     * A fixed Indonesian literal rather than a string resource, so it shows the same text whatever
     * LANGUAGE returns.
     */
    const val PROMO_INSUFFICIENT_AMOUNT = "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"

    /**
     * English literals built into the code, so like the promo message above they do not change
     * with the app or device language.
     */
    const val ERROR_CARD_NUMBER = "Card number is invalid"
    const val ERROR_CVV = "Card CVN is invalid"
    const val ERROR_CVV_TYPE_CARD_NOT_SUPPORTED = "Card cvn is invalid for this card type"
    const val ERROR_EXPIRATION_DATE = "Card expiration date is invalid"

    const val REJECTED = "REJECTED"
    const val UNAPPROVED = "UNAPPROVED"
    const val ONPROCESS = "ONPROCESS"
    const val WAITING = "WAITING"
    /**
     * View-type numbers are distinct within each set (ENABLE 5, DISABLE 6, DIVIDER 7, quotation 1
     * and 2), but different sets reuse the same numbers. A value is meaningful only together with
     * the set it was taken from.
     */
    const val ENABLE_VIEW_TYPE = 5
    const val QUOTATION_ENABLE_VIEW_TYPE = 1
    const val QUOTATION_DISABLE_VIEW_TYPE = 2
    const val DISABLE_VIEW_TYPE = 6
    const val DIVIDER_VIEW_TYPE = 7

    const val FEEDBACK = "feedback"
    const val RATING = "rating"
    const val REQUEST_SCAN_SINGLE_CUSTOMER = 267
    const val REQUEST_SCAN_SINGLE_PRODUCT = 268
    const val REQUEST_SCAN_SINGLE_RECEIVE = 270
    const val REQUEST_SCAN_SINGLE_DELIVERY = 271

    const val OUTSTANDING = "OUTSTANDING"
    const val NIK_LENGTH = 16
    const val NPWP_LENGTH = 15

    const val CUSTOM_TOAST_BLUE_LITE_OVAL = "CUSTOM_TOAST_BLUE_LITE_OVAL"
    const val CUSTOM_TOAST_RED_ACCURATE_OVAL = "CUSTOM_TOAST_RED_ACCURATE_OVAL"

    const val EXTRA_OTHER_ADDRESS = "EXTRA_OTHER_ADDRESS"
    const val SHIP_ADDRESS_MODE = "SHIP_ADDRESS_MODE"
    const val OTHER_ADDRESS_MODE = "OTHER_ADDRESS_MODE"
    const val BILL_ADDRESS_MODE = "BILL_ADDRESS_MODE"
    const val RESULT_OTHER_ADDRESS = 6000

    const val RESULT_SUCCESS_APPROVAL = 6002
    const val RESULT_DELIVERY_REFRESH = 6003
    const val REFRESH_PAGE = "REFRESH_PAGE"

    const val RESULT_PRINTED_UPDATE = 8800

    //SHARE MENU

    const val SHARE = "SHARE"
    const val SHARE_WA = "SHARE_WA"

    const val INTENT_KEY_SALES_SELECT_CUSTOMER = "INTENT_KEY_SALES_SELECT_CUSTOMER"
    const val INTENT_KEY_SALES_SEARCH_PRODUCT = "INTENT_KEY_SALES_SEARCH_PRODUCT"
    const val INTENT_KEY_SALES_SELECT_PRODUCT = "INTENT_KEY_SALES_SELECT_PRODUCT"
    const val INTENT_KEY_SALES_INPUT_PRODUCT = "INTENT_KEY_SALES_INPUT_PRODUCT"
    /**
     * Request codes here stay well under 65536. This matters because AndroidX fragments reject
     * request codes that use bits above the lower 16 when starting an activity for a result.
     */
    const val REQUEST_CODE_SALES_SELECT_CUSTOMER = 1010
    const val REQUEST_CODE_SALES_ORDER_SELECT_CUSTOMER = 2010
    const val REQUEST_CODE_SALES_SELECT_PRODUCT = 1011
    const val REQUEST_CODE_SALES_INPUT_PRODUCT = 1012
    const val REQUEST_CODE_SALES_ADD_PRODUCT = 1013
    const val REQUEST_CODE_SALES_RETURN_SELECT_INVOICE = 1014
    const val INTENT_KEY_FROM_NEW_SALES = "INTENT_KEY_FROM_NEW_SALES"
    const val INTENT_KEY_FROM_ACTIVITY = "INTENT_KEY_FROM_ACTIVITY"
    const val INTENT_KEY_FROM_SALES_OVERDUE = "INTENT_KEY_FROM_SALES_OVERDUE"
    const val INTENT_KEY_FROM_SALES_INVOICE_DETAIl = "INTENT_KEY_FROM_SALES_INVOICE_DETAIl"
    const val INTENT_KEY_SALES_INVOICE_DELETE = "INTENT_KEY_SALES_INVOICE_DELETE"
    /**
     * A class reference is not a compile-time constant, so this is a val and not a const.
     * Referencing it makes this object load CustomerListActivity, and the same holds for the
     * vendor activity references below.
     */
    val customerListActivity: Class<*> = CustomerListActivity::class.java
    const val FULL_RECEIVED = "FULL_RECEIVED"

    const val SELLING_PRICE_ADJUSTMENT = "SPA"

    val vendorActivity: Class<*> = VendorActivity::class.java

    val vendorSearchActivity: Class<*> = VendorSearchActivity::class.java
    const val USER_LATEST_PPN = "USER_LATEST_PPN"
    const val ORDER_COMPLETION_TYPE = "RO"
    const val INTENT_KEY_ITEM_TRANSFER_TYPE_NAME = "INTENT_KEY_ITEM_TRANSFER_TYPE_NAME"

    const val INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT = "INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT"
    const val INTENT_KEY_PRODUCT_TRANSFER_ADD = "INTENT_KEY_PRODUCT_TRANSFER_ADD"
    const val INTENT_KEY_PRODUCT_TRANSFER_SELECT_BRANCH = "INTENT_KEY_PRODUCT_TRANSFER_SELECT_BRANCH"
    const val INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE = "INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE"
    const val INTENT_KEY_PRODUCT_TRANSFER_EDIT = "INTENT_KEY_PRODUCT_TRANSFER_EDIT"
    const val INTENT_KEY_PRODUCT_TRANSFER_FROM_WAREHOUSE = "INTENT_KEY_PRODUCT_TRANSFER_FROM_WAREHOUSE"
    const val INTENT_KEY_PRODUCT_TRANSFER_TO_WAREHOUSE = "INTENT_KEY_PRODUCT_TRANSFER_TO_WAREHOUSE"
    const val INTENT_KEY_PRODUCT_STOCK_DELETE = "INTENT_KEY_PRODUCT_STOCK_DELETE"


    const val PRODUCTION_COST = "PRODUCTION_COST"
    const val REQUISITION = "PR"
    /**
     * Holds the same "SQ" as SALES_QUOTATION_TYPE, so either name matches the same documents.
     */
    const val QUOTATION = "SQ"

    /**
     * A mutable Long shared across the process, starting at 0 and changing only when some caller
     * assigns it.
     */
    var OFFSET: Long = 0L
    /**
     * Declared var, so any assignment changes the key string seen by every later reader. Code that
     * stored data under the old string and reads it back with the new one will not find it.
     * INTENT_DATA below behaves the same way.
     */
    var TRANS_DATE_KEY = "TRANS_DATE_KEY"
    const val PRODUCTION_TYPE = "BATCH"

    /**
     * Prefixed with the package name, unlike most keys here, so an extra sent with this key
     * matches only a lookup that uses the full prefixed string.
     */
    const val INTENT_KEY_ACTIVATION_CODE = "com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE"
    const val REQUEST_CODE_ADD_ACTIVATION_CODE = 2
    const val INTENT_KEY_ACTIVATION = "INTENT_KEY_ACTIVATION"
    const val EXTRA_HAS_ADD_PRODUCT = "EXTRA_HAS_ADD_PRODUCT"

    const val RESULT_FROM_REGISTER = 4001
    const val SUCCESS = "SUCCESS"
    const val UNSUCCESS = "UNSUCCESS"

    var INTENT_DATA = "INTENT_DATA"

    /**
     * "FULLRECEIVED" has no underscore, unlike FULL_RECEIVED above, so the two strings never
     * compare equal.
     */
    const val FULLRECEIVED = "FULLRECEIVED"

    const val REQUEST_CODE_ADD_USER = 1
    const val REQUEST_CODE_FROM_ONBOARDING = 3000

    /**
     * These four numbers run 1 to 4 and the onboarding set below runs 1 to 3, so the two sets
     * overlap. Both also overlap with the quotation view types above.
     */
    const val HEADER_VIEW_TYPE = 1
    const val CHILD_VIEW_TYPE = 2
    const val TOTAL_VIEW_TYPE = 3
    const val OTHER_VIEW_TYPE = 4

    const val FIRST_ONBOARDING_VIEW_TYPE = 1
    const val SECOND_ONBOARDING_VIEW_TYPE = 2
    const val LAST_ONBOARDING_VIEW_TYPE = 3

    const val PREF_PASS_COACHMARK = "PREF_PASS_COACHMARK"

    const val TRANSFER_OUT = "TRANSFER_OUT"
    const val TRANSFER_IN = "TRANSFER_IN"
    const val SALES_ORDER_TYPE = "SO"
    const val PURCHASE_ORDER_TYPE = "PO"
    const val SALES_QUOTATION_TYPE = "SQ"
    const val SALES_RETURN_TYPE = "SRT"
    const val PURCHASE_RETURN_TYPE = "PRT"

    const val REQUEST_ENABLE_BT = 2

    const val REQUEST_ORDER_PROCEED = 91
    const val REQUEST_QUOTATION_PROCEED = 90

    /** KEY VALUE */
    const val virtualBluetoothAddress = "00:11:22:33:44:55"
    const val SETUP_WRAP_MODE_BOTTOM_SHEET = "SETUP_WRAP_MODE_BOTTOM_SHEET"
    const val FULL_MODE_BOTTOM_SHEET = "FULL_MODE_BOTTOM_SHEET"
    const val ITEM_DISCOUNT_TYPE = "ITEM_DISCOUNT_TYPE"
    const val ITEM_PRICE_TYPE = "ITEM_PRICE_TYPE"

    /** JOB **/
    const val JOB_FORMULA = "JOB_FORMULA"
    const val PROJECT_COST = "PROJECT_COST"

    /** Others **/
    const val SETUP_80_MODE_BOTTOM_SHEET = "SETUP_80_MODE_BOTTOM_SHEET"
    const val MONTH = "MONTH"
    const val WEEK = "WEEK"
    const val FULL_SPAN = "FULL_SPAN"
    const val PREFIX_SPAN = "PREFIX_SPAN"
    const val FULL_COLOR = "FULL_COLOR"
    const val SEMI_COLOR = "SEMI_COLOR"

    const val REQUEST_CODE_SAVE_TEMPLATE = 500
    const val REQUEST_CODE_SAVE_PREFERENCE = 501
    const val REQUEST_CODE_PREFERENCE_EDIT_LOGO = 991
    const val REQUEST_CODE_CROP_FROM_CAMERA = 401
    const val REQUEST_CODE_CROP_FROM_GALLERY = 400
    const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 502
    const val HPP_WIDGET_KEY = "hpp_widget_key"

    const val REQUEST_CODE_GALLERY = 300
    const val REQUEST_CODE_CAMERA = 301
    const val DEVICE_NAME = "deviceName"
    const val DEVICE_ADDRESS = "deviceAddress"
    /**
     * STOCK PRODUCT
     * **/
    const val PRODUCT_SEARCH = "PRODUCT_SEARCH"
    const val PRODUCT_STOCK = "PRODUCT_STOCK"
    const val INVOICE = "INVOICE"
    const val INVOICE_DP = "INVOICE_DP"
    const val USER_LATEST_OTP_WA = "USER_LATEST_OTP_WA"

    const val REQUEST_CODE_BLUETOOTH_ADMIN = 801
    const val REQUEST_CODE_BLUETOOTH = 800

    //Permission ACCESS_FINE_LOCATION
    const val REQUEST_CODE_ACCESS_FINE_LOCATION = 900


    const val INTENT_KEY_PIN = "INTENT_KEY_PIN"
    const val INTENT_KEY_AUTH_CODE_GMAIL = "INTENT_KEY_AUTH_CODE_GMAIL"
    const val CUSTOMER_CLAIM_TYPE = "CCL"
    const val VENDOR_CLAIM_TYPE = "VCL"
    const val MAX_FILE_COMPRESS_SIZE: Long = 500012; // 500 KB
    const val MAX_ATTACHMENT_SIZE = 5000000; //5 MB
    const val MIN_COMPRESS_ATTACHMENT_SIZE: Long = 2000000; //2 MB
    /**
     * A val, not a const, because Kotlin allows const only for primitives and String. It is built
     * from a Long literal, so the value is exact. Example: 999,999,999,999 has 12 digits, and one
     * more, 1,000,000,000,000, is greater than this limit.
     */
    val MAX_VALUE_NOMINAL = BigDecimal(999999999999) //max value for nominal is 12 digits

    val MAX_VALUE_NOMINAL_13_DIGITS =
        BigDecimal(9999999999999)  // 13 digits for large nominal

    /**
     * 9,999,999,999 is larger than Int.MAX_VALUE (2,147,483,647), so a quantity near this limit
     * needs a Long or BigDecimal and does not fit in an Int.
     */
    val MAX_VALUE_QTY = BigDecimal(9999999999) //max value for quantity is 10 digits
    const val UPDATE_ACCOUNT_EMAIL = "UPDATE_ACCOUNT_EMAIL"

    /**
     * Starts true and stays at whatever value was last assigned, shared by every reader in the
     * process.
     */
    var HASNEXT = true

    /**DEMO**/
    const val URL_SCHEDULE_DEMO = "https://company.example/request-demo/?utm_source=app&utm_medium=demo-button"
    const val REQUEST_SCAN_SINGLE = 166
    const val REQUEST_SCAN_MULTIPLE = 167
    /**
     * MAXPHONE, MINPHONE, NOTPHONE and NOTVALIDPHONE (below) are four separate tags, and each must
     * be matched exactly by whichever code produces or checks it.
     */
    const val MAXPHONE = "MAXPHONE"
    const val MINPHONE = "MINPHONE"
    const val NOTPHONE = "NOTPHONE"
    const val MAX_NOTES_LENGTH = 60
    const val INTENT_KEY_VOUCHER_CODE = "com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE"
    const val REQUEST_CODE = 200
    const val INTENT_KEY_BILLING_ACTIVATE = "com.velsalia.mobile.alpha.extra.INTENT_KEY_BILLING_ACTIVATE"

    const val INTENT_KEY = "INTENT_KEY"
    const val MAXCHAR = "MAXCHAR"
    const val SCAN_MULTIPLE_RESULT_DATA = "SCAN_MULTIPLE_RESULT_DATA"
    const val REQUEST_CODE_ADD_VOUCHER_CODE = 3
    const val REQUEST_PICK_VENDOR_DATA = 102

    const val NOTVALIDPHONE = "NOTVALIDPHONE"
    const val OPNAME_RESULT = "OPR"

    const val JOB_CLAIM_TYPE = "JC"

    const val PREV = "PREV"
    const val NEXT = "NEXT"

    const val CONNECTED = "CONNECTED"
    const val CONNECTING = "CONNECTING"
    const val DISCONNECTED = "DISCONNECTED"

    const val EXTRA_SUCCESS_APPROVAL = "EXTRA_SUCCESS_APPROVAL"

    const val REQUEST_CODE_PRODUCT_TRANSFER_ADD = 910
    const val REQUEST_CODE_PRODUCT_RECEIVED_EDIT = 921
    const val REQUEST_CODE_PRODUCT_TRANSFER_EDIT = 911
    const val REQUEST_CODE_PRODUCT_TRANSFER_SEARCH_PRODUCT = 913
    const val REQUEST_CODE_PRODUCT_TRANSFER_ADD_PRODUCT = 912
    const val REQUEST_CODE_PRODUCT_TRANSFER_FROM_WAREHOUSE = 914
    const val REQUEST_CODE_PRODUCT_TRANSFER_TO_WAREHOUSE = 915
    const val REQUEST_CODE_PRODUCT_TRANSFER_SELECT_BRANCH = 916
    const val REQUEST_CODE_PRODUCT_STOCK_DELETE = 2001
    const val REQUEST_CODE_RECEIVE_NORMAL = 225
    const val REQUEST_CODE_DELIVERY_NORMAL = 301
    const val REQUEST_CODE_RECEIVE = 228
    const val REQUEST_CODE_DELIVERY = 229
    const val REQUEST_CODE_CHOOSE_WAREHOUSE = 2
    const val REQUEST_CODE_REFRESH_DATA = 10
    const val REQUEST_CODE_REFRESH_DATA_DO = 16
    const val REQUEST_CODE_REFRESH_DATA_SI = 15
    const val REQUEST_CODE_REFRESH_DATA_SO = 38
    const val RESULT_CODE_INPUT_ACTIVITY_SUCCESS_SAVE = 13
    const val REQUEST_CODE_REFRESH_DATA_WAREHOUSE_LAST_SELECTED = 20

    const val SALES_RETURN_INPUT_ACTIVITY_FLAG = "SALES_RETURN_INPUT_ACTIVITY_FLAG"
    const val EXTRA_FROM_SALES_RETURN = "EXTRA_FROM_SALES_RETURN"
    const val EXTRA_FROM_PURCHASE_RETURN = "EXTRA_FROM_PURCHASE_RETURN"
    const val EXTRA_FROM_SALES_OUTSTANDING = "EXTRA_FROM_SALES_OUTSTANDING"
    const val EXTRA_FROM_PICK_OUTSTANDING = "EXTRA_FROM_PICK_OUTSTANDING"
    /**
     * The value is "EXTRA_FROM_MENU" while the name adds FEATURE, so the sender and receiver of
     * this extra agree through the string, not the constant name.
     */
    const val EXTRA_FROM_FEATURE_MENU = "EXTRA_FROM_MENU"
    const val EXTRA_FROM_HISTORY = "EXTRA_FROM_HISTORY"
    /**
     * A mutable String shared across the process; any assignment replaces the value for every
     * later reader.
     */
    var EDIT_DB = ""

    // Falls back to the device language when no language preference is stored
    @get:SuppressLint("ConstantLocale")
    val LANGUAGE: String get() {
        // The getter has no backing field, so it runs the preference lookup on every access and a
        // language saved at runtime shows up on the next read. Because nothing is cached, the
        // ConstantLocale lint warning is suppressed.
        var lang = PreferenceUtil.getPreferencesString("LANGUAGE_KEY")
        // When the stored value is empty, the device locale's language is used instead. Example:
        // with nothing stored and an English device, the result is "en"; with "zh" stored, the
        // result is "zh" whatever the device locale.
        if (lang.isEmpty()) {
            lang = Locale.getDefault().language
        }
        return lang
    }

    const val INTENT_KEY_ADD_MORE = "INTENT_KEY_ADD_MORE"
    const val INTENT_KEY_LOGIN_GMAIL = "INTENT_KEY_LOGIN_GMAIL"
    const val INTENT_KEY_SELECT_VENDOR = "INTENT_KEY_SELECT_VENDOR"
    const val INTENT_KEY_SALES_SELECT_VENDOR = "INTENT_KEY_SALES_SELECT_VENDOR"

    const val EXTRA_SALES_RECEIPT_SAVE_RESULT = "EXTRA_SALES_RECEIPT_SAVE_RESULT"

    const val EXTRA_RECEIVE_RESULT_SAVE = "EXTRA_RECEIVE_RESULT_SAVE"
    const val EXTRA_DELIVERY_RESULT_SAVE = "EXTRA_DELIVERY_RESULT_SAVE"

    const val EXTRA_RECEIVE_ID = "EXTRA_RECEIVE_ID"
    const val EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID"
    /**
     * "device_address" differs from DEVICE_ADDRESS ("deviceAddress"), so these are two different
     * keys. An extra put under one cannot be read back with the other.
     */
    const val EXTRA_DEVICE_ADDRESS = "device_address"

    const val EXTRA_SUSPEND_FILTER = "EXTRA_SUSPEND_FILTER"
    const val EXTRA_NEXT_PAGE = "EXTRA_NEXT_PAGE"

    const val EXTRA_NEXT_PAGE_DETAIL_RI = "EXTRA_NEXT_PAGE_DETAIL_RI"

    // DO Intent Detail
    const val EXTRA_CUSTOMER = "EXTRA_CUSTOMER"
    const val EXTRA_NEXT_PAGE_DETAIL_DO = "EXTRA_NEXT_PAGE_DETAIL_DO"
    const val EXTRA_KEY_ID = "EXTRA_KEY_ID"


    const val EXTRA_PRODUCT_STOCK_INPUT = "EXTRA_PRODUCT_STOCK_INPUT"
    const val EXTRA_CASH_BANK_INPUT = "EXTRA_CASH_BANK_INPUT"
    /**
     * Shares the value 1 with REQUEST_CODE_ADD_USER, so a result handler that can receive both has
     * to tell them apart by something other than the request code.
     */
    const val REQUEST_CONNECT_DEVICE = 1

    /**
     * A single shared Int: changing it changes the page size for every caller that reads this
     * constant, not just one list.
     */
    const val DEF_PAGE_SIZE = 20
}
