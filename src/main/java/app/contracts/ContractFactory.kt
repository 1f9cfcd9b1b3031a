package app.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Three activity-result contracts under one class, picked by kind: 0 picks content of a MIME type
 * (String to Uri?), 1 asks for one permission (String to Boolean), 2 takes a picture into the given
 * Uri (Uri to Boolean). Each hands on to the library contract of its kind.
 */
@Suppress("UNCHECKED_CAST")
class ContractFactory(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract = when (kind) {
        0 -> ActivityResultContracts.GetContent()
        1 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.TakePicture()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    /** A permission that is already granted answers at once, without starting an activity. */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
