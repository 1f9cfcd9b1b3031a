package app.receiver

import android.content.Intent
import androidx.fragment.app.Fragment
import navigation.IntentNavigator

/** Starts [intent] from the fragment, whose onActivityResult gets the result under [requestCode]. */
fun Fragment.startForResult(intent: Intent, requestCode: Int) = IntentNavigator.startForResult(this, intent, requestCode)
