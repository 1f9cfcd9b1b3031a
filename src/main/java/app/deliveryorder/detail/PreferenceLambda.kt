/*
 * Binds one string to a one-argument function whose behaviour the case index chooses: it returns
 * the string, filters a list by it, registers a device response with it, removes it as a key from
 * a preferences editor, or stores it as the language. Each branch casts the input to the type it
 * expects, so a wrong type throws.
 */
package app.deliveryorder.detail

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import android.content.SharedPreferences
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.toLocalLang

class PreferenceLambda(
    private val argument: String,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 5 behave alike: the input must be Unit, and the bound string is returned
            // unchanged.
            0 -> {
                o1 as Unit
                return argument
            }
            1 -> {
                o1 as Unit
                return argument
            }
            2 -> {
                o1 as Unit
                return argument
            }
            3 -> {
                o1 as Unit
                return argument
            }
            4 -> {
                o1 as Unit
                return argument
            }
            5 -> {
                o1 as Unit
                return argument
            }
            6 -> {
                // The bound argument is the keyword; the input is the list filtered by it.
                return CostInputRepository.filterListByKeyword(argument, o1 as List<GenericIdAndNameModel>)
            }
            7 -> {
                o1 as String
                return MessagingRepository.registerDeviceResponse(argument, o1)
            }
            // Cases 8 to 10 remove the key named by the bound string; the caller must still commit
            // or apply the editor.
            8 -> {
                o1 as SharedPreferences.Editor
                o1.remove(argument)
                return Unit
            }
            9 -> {
                o1 as SharedPreferences.Editor
                o1.remove(argument)
                return Unit
            }
            10 -> {
                o1 as SharedPreferences.Editor
                o1.remove(argument)
                return Unit
            }
            // The language is stored only when the flag is true, and the flag is returned either
            // way.
            11 -> {
                o1 as Boolean
                if (o1) PreferenceUtil.setPreferencesString("LANGUAGE_KEY", toLocalLang(argument))
                return o1
            }
        }
        // Any other index appends the input, which must be a String: bound "ab" and input "c" give
        // "abc".
        return argument + o1 as String
    }
}
