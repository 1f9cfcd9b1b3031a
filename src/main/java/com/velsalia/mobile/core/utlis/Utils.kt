/*
 * Gathers helpers used across the app: regex checks for email, phone, barcode and password text,
 * dd/MM/yyyy date parsing, bottom-sheet height setup, window height measurement, JPEG bitmap
 * round-trips, card number formatting, bold highlighting in error messages, and a web-view
 * agreement dialog. Most helpers take their context, activity or dialog as a parameter. Those that
 * do not, read the app-wide context from app() or flags from StaticData. The only mutable state is
 * customToast: showCustomToast replaces it and closeCustomToast clears it, so the field holds at
 * most one toast at a time.
 */
package com.velsalia.mobile.core.utlis

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.databinding.WebviewLoadingBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.webclient.WebClientCustom
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.regex.Pattern

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object Utils {

    /** The fee, in percent of the amount, that a deposit top-up is charged. */
    const val DEPOSIT_FEE_PERCENTAGE = 2L

    /**
     * Runs [block] with [items] when there are any; the result's `otherwise` runs its block when
     * there were none.
     */
    fun <T> ifNotEmpty(items: List<T>, block: (List<T>) -> Unit): Otherwise {
        // Both the block call and the returned flag come from the same isEmpty check. For an empty
        // list the block is skipped and Otherwise(true) is returned, so in ifNotEmpty(list) {...}
        // otherwise {...} only the second block runs.
        if (items.isNotEmpty()) block(items)
        return Otherwise(items.isEmpty())
    }

    /** The other branch of [ifNotEmpty]. */
    class Otherwise(private val empty: Boolean) {
        infix fun otherwise(block: () -> Unit) {
            if (empty) block()
        }
    }

    /**
     * Both patterns read the day first, so 05/03 is the 5th of March. The date-time pattern also
     * needs a 24-hour time with seconds.
     */
    private val localDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val localDateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")

    // Returns the size of the content behind the uri in megabytes
    fun Context.getSizeOfImage(uri: Uri?): Float {
        // A null uri skips the query and gives 0. The provider's _size column holds bytes.
        val cursor = if (uri != null) contentResolver?.query(uri, null, null, null, null) else null
        return if (cursor != null) {
            cursor.use {
                val columnIndex = it.getColumnIndex("_size")
                it.moveToFirst()
                // Dividing by 1048576 (1024 × 1024) turns bytes into megabytes, so 3145728 bytes
                // gives 3.0.
                val size = it.getLong(columnIndex) / 1048576F
                it.close()
                size
            }
        } else {
            0F
        }
    }

    fun getApplicationName(context: Context?): String? {
        val applicationInfo: ApplicationInfo? = context?.applicationInfo
        val stringId = applicationInfo?.labelRes
        // A labelRes of 0 means the label is not a string resource, so nonLocalizedLabel is used.
        // A null context gives null, and any other id is resolved with getString.
        return when (stringId) {
            0 -> applicationInfo!!.nonLocalizedLabel.toString()
            null -> null
            else -> context!!.getString(stringId)
        }
    }


    fun isEmail(email: String): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]+(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+")
        return pattern.matcher(email).matches()
    }

    fun isPhoneNumber(phoneNumber: String): Boolean {
        // Only digits are accepted, starting with 08, 10 to 15 characters in all. So 0812345678
        // passes and 081234567 (9 digits) fails.
        val pattern = Pattern.compile("^08\\d{8,13}\$")
        return pattern.matcher(phoneNumber).matches()
    }

    /**
     * The return inside runCatching leaves the whole function with null. Text not in dd/MM/yyyy
     * form throws a parse exception, which getOrNull also turns into null.
     */
    fun stringToLocalDate(string: String?): LocalDate? = runCatching {
        if (string == null) return null
        LocalDate.parse(string, localDateFormatter)
    }.getOrNull()

    /**
     * Follows the same rules as stringToLocalDate, but the time part is required, so a bare date
     * gives null.
     */
    fun stringToLocalDateTime(string: String?): LocalDateTime? = runCatching {
        if (string == null) return null
        LocalDateTime.parse(string, localDateTimeFormatter)
    }.getOrNull()

    fun localDateToString(date: LocalDate): String = date.format(localDateFormatter)

    /**
     * Removes every hyphen, comma and dot, so 12.345.678-9 becomes 123456789.
     */
    fun npwpToNumber(npwp: String): String {
        val pattern = Pattern.compile("[-,.]")
        return pattern.matcher(npwp).replaceAll("")
    }

    /**
     * The sheet wraps its content, capped at the window height divided by 1.2, so 2000 px gives a
     * 1666 px cap. The peek height is 95 percent of the display height, so the sheet opens nearly
     * fully. The dialog must already hold the Material bottom sheet container, and the activity
     * must be non-null, or the !! throws.
     */
    fun setWrap80Content(dialog: Dialog?, activity: FragmentActivity?) {
        dialog?.let {
            val height = getWindowHeight(activity)
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val lp = bottomSheet.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.maxHeight = (height / 1.2).toInt()
            bottomSheetBehavior.peekHeight =
                ((activity?.resources?.displayMetrics?.heightPixels)!! * 0.95).toInt()
            bottomSheet.requestLayout()
        }
    }

    /**
     * Takes the same steps as setWrap80Content but leaves the behavior's maximum height untouched.
     */
    fun setWrapContent(dialog: Dialog?, activity: FragmentActivity?) {
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight =
                ((activity?.resources?.displayMetrics?.heightPixels)!! * 0.95).toInt()
            bottomSheet.requestLayout()
        }
    }

    /**
     * The MATCH_PARENT height set first is replaced below by the measured window height. Forcing
     * STATE_EXPANDED opens the sheet at that size instead of at its peek height. The dialog must
     * contain the bottom sheet container, or the !! throws.
     */
    fun setupFullHeightBottomSheet(dialog: Dialog?, activity: FragmentActivity?) {
        val sheetContainer =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        sheetContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        val parentView = sheetContainer!!
        val behavior = BottomSheetBehavior.from(parentView)
        val layoutParams = parentView.layoutParams
        layoutParams?.height = getWindowHeight(activity)
        parentView.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Takes the same steps as setupFullHeightBottomSheet with the window height divided by 1.2, so
     * an 1800 px window gives a 1500 px sheet.
     */
    fun setup80PercentBottomSheet(dialog: Dialog?, activity: FragmentActivity?) {
        val sheetContainer =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        sheetContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        val parentView = sheetContainer!!
        val behavior = BottomSheetBehavior.from(parentView)
        val layoutParams = parentView.layoutParams
        layoutParams?.height = (getWindowHeight(activity) / 1.2).toInt()
        parentView.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * height is a divisor, not a fraction: 2.0 gives half the window and 1.0 the full window. A
     * value of 0.0 makes the quotient infinite, which toInt turns into Int.MAX_VALUE.
     */
    fun setHeightBottomSheet(dialog: Dialog?, activity: FragmentActivity?, height: Double) {
        val sheetContainer =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        sheetContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        val parentView = sheetContainer!!
        val behavior = BottomSheetBehavior.from(parentView)
        val layoutParams = parentView.layoutParams
        layoutParams?.height = (getWindowHeight(activity) / height).toInt()
        parentView.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * On API 30 and later the result is the window bounds minus the top and bottom system bar
     * insets, counted even while those bars are hidden. Older versions return the display height
     * from DisplayMetrics. A null activity gives 0.
     */
    fun getWindowHeight(activity: Activity?): Int {
        if (activity == null) {
            return 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            return windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    /**
     * A FragmentActivity argument resolves to this private overload from the bottom-sheet helpers.
     * It computes the same value as the public Activity version.
     */
    private fun getWindowHeight(activity: FragmentActivity?): Int {
        if (activity == null) {
            return 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            return windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    fun isBarcodeAllowed(code: String?): Boolean {
        val pattern = Pattern.compile("[\\w.\\-/]{1,256}")
        // The literal text "null" is rejected along with a real null, so a null that was turned
        // into text also fails. Otherwise 1 to 256 word characters, dots, hyphens or slashes are
        // required, so AB-12/3 passes and "AB 12" fails on the space.
        return code != "null" && code != null && pattern.matcher(code).matches()
    }

    /**
     * Both StaticData flags must be set: the user is a salesman and the salesman feature is on.
     */
    fun isSalesman(): Boolean = StaticData.isSalesmen && StaticData.featureSalesman

    /**
     * The masked size values rise with screen size, so large and extra-large layouts both count as
     * tablets.
     */
    fun isTabletType(): Boolean =
        (app().context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun isLandscape(): Boolean = app().context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The notice shown by [showCustomToast], kept so that [closeCustomToast] can take it down. */
    private var customToast: Toast? = null

    /** Shows [message] (e.g. "please wait" while a save runs) until [closeCustomToast]; duration 1 is the long one. */
    fun showCustomToast(activity: Activity, message: String, toastType: String, duration: Int) {
        // Cancelling the earlier toast first keeps a single one on screen when calls follow
        // quickly.
        closeCustomToast()
        customToast = Toast.makeText(activity, message, if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .also { it.show() }
    }

    fun closeCustomToast() {
        customToast?.cancel()
        customToast = null
    }

    /**
     * A null bitmap writes nothing, so the result is an empty array. quality is the JPEG quality
     * from 0 to 100.
     */
    fun compressBitmap(bitmap: Bitmap?, quality: Int = 100): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream.toByteArray()
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Decodes any format BitmapFactory supports, not only the JPEG that compressBitmap writes.
     */
    fun decompressBitmap(byteArray: ByteArray): Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

    fun copyToClipboard(text: String) {
        // Uses the app-wide context, so callers need no Context. The clip is labelled "stacktrace"
        // whatever the text is.
        val clipboard = app().context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("stacktrace", text)
        clipboard.setPrimaryClip(clipData)
    }

    fun isGoogleServiceAvailable(context: Context): Boolean {
        return try {
            // A missing package throws NameNotFoundException, which the catch turns into false. An
            // installed but disabled package also gives false through enabled.
            val p = context.packageManager.getApplicationInfo("com.android.vending", 0)
            p.enabled
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Inserts a space after the 4th, 8th and 12th characters, so 1234567812345678 becomes 1234
     * 5678 1234 5678. Null or blank input gives an empty string. Characters are neither checked
     * nor removed.
     */
    fun formatCreditCard(creditCardNumber: String?): String {
        var result = ""
        creditCardNumber?.let {
            if (!it.isBlank()) {
                for ((index, s) in creditCardNumber.toCharArray().withIndex()) {
                    if (index == 3) {
                        result += s.plus(" ")
                        continue
                    } else if (index == 7) {
                        result += s.plus(" ")
                        continue
                    } else if (index == 11) {
                        result += s.plus(" ")
                        continue
                    }
                    result += s
                }
            }
        }
        return result
    }

    /**
     * Puts a slash after the second character, so 0127 becomes 01/27. Null or blank input gives an
     * empty string.
     */
    fun formatLimitCreditCard(limitDate: String?): String {
        var result = ""
        limitDate?.let {
            if (!it.isBlank()) {
                for ((index, s) in limitDate.toCharArray().withIndex()) {
                    if (index == 1) {
                        result += s.plus("/")
                        continue
                    }
                    result += s
                }
            }
        }
        return result
    }

    fun containsLetters(input : String) :Boolean{
        // find succeeds on the first ASCII letter anywhere in the text. Digits-only text gives
        // false, and letters outside a–z and A–Z do not count.
        val pattern = Pattern.compile("[a-zA-Z]")
        val matcher = pattern.matcher(input)
        return  matcher.find()
    }


    /**
     * Accented letters, punctuation and tabs all count as special, so "ab-1" gives true.
     */
    fun containsSpecialCharacters(input: String): Boolean {
        val pattern = Pattern.compile("[^a-zA-Z0-9 ]")  // Matches anything that is not a letter, digit or space
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    /**
     * Each non-empty entry of listBoldString is wrapped by toBold wherever it occurs in message,
     * then every double quote is removed. So Serial "X1" not found, with X1 in the list, comes out
     * with X1 bolded and no quotes.
     */
    fun  generateSubHeaderSerialNumberError (listBoldString :List<String>, message :String) :String{
        val listBoldWithoutEmpty: MutableList<String> = ArrayList()
        for(bold in listBoldString){
            if(bold.isNotEmpty()){
                listBoldWithoutEmpty.add(bold)
            }
        }

        var temporaryMessage = message
        // Matching is case-sensitive and replaces every occurrence. Later entries search the text
        // already marked up by earlier ones.
        for (i in listBoldWithoutEmpty){
            if(message.contains(i, false)){
                temporaryMessage = temporaryMessage.replace(i, i.toBold(), false)
            }
        }
        return  Pattern.compile("[\"]").matcher(temporaryMessage).replaceAll("")

    }


    /**
     * Empty entries are dropped from both lists. Each remaining default found in message is then
     * replaced by the bold form of the bold entry at the same position, so defaults [A, B] with
     * bolds [x, y] turn A into bold x.
     */
    fun  generateSubHeaderSerialNumberErrorDefault (listBoldString :List<String>, listStringDefault: List<String>,   message :String) :String{
        // list substring bold tidak null atau berisi huruf
        val listBoldWithoutEmpty: MutableList<String> = ArrayList()
        for(bold in listBoldString){
            if(bold.isNotEmpty()){
                listBoldWithoutEmpty.add(bold)
            }
        }

        // list substring pengganti tidak null atau berisi huruf
        val listDefaultWithoutEmpty : MutableList<String> = ArrayList()
        for(bold in listStringDefault){
            if(bold.isNotEmpty()){
                listDefaultWithoutEmpty.add(bold)
            }
        }

        var temporaryMessage = message
        // runCatching absorbs the index error when there are fewer bold entries than defaults, so
        // those defaults stay unchanged.
        for (i in listDefaultWithoutEmpty.withIndex()){
            runCatching {
                if (message.contains(i.value, false))
                    temporaryMessage =
                        temporaryMessage.replace(i.value, listBoldWithoutEmpty[i.index].toBold(), false)
            }
        }
        return  Pattern.compile("[\"]").matcher(temporaryMessage).replaceAll("")

    }

    fun isValidPassword(password: String) : Boolean{
        // Requires 8 to 100 characters with no whitespace. At least one digit, one lowercase
        // letter, one uppercase letter and one character from the symbol class must appear.
        val pattern= Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#&()–[{}]:;',?/*~\$^+=<>])(?=\\S+\$).{8,100}$")
        return pattern.matcher(password).matches()
    }

    fun termAndConditionsDialog(context: Context, urlAgreement: String?){
        val builder = AlertDialog.Builder(context)
        builder.setTitle(app().contextLanguage.getString(R.string.label_agreement))
        // A null parent is enough here because the builder places the view in the dialog's own
        // container.
        val binding = WebviewLoadingBinding.bind(LayoutInflater.from(context).inflate(R.layout.webview_loading, null, false))
        builder.setView(binding.root)
        // When a page starts, the client hides the web view behind the progress bar, and when it
        // finishes it swaps them back. The lambda loads followed links into the same view.
        binding.webView.webViewClient = object : WebClientCustom(binding.webView, context, { view, link -> view.loadUrl(link) }) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.gone()
                binding.webView.visible()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visible()
                binding.webView.gone()
            }
        }
        binding.webView.loadUrl(urlAgreement.orEmpty())
        // The only button cancels the dialog, so the agreement is shown for reading and no
        // acceptance is recorded.
        builder.setNegativeButton(context.getText(R.string.close)) { di, _ -> di.cancel() }
        builder.show()
    }

    /**
     * Adds an ID token request for the given server client id and the user's email to the default
     * sign-in options. The returned client is bound to activity.
     */
    fun initGoogleSignInOption(activity: Activity): GoogleSignInClient {
        val acountRequest = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(activity, acountRequest)
    }
}
