package createdatabase

import android.app.Activity
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity

/**
 * The create-database screen's error dialog actions: 2 closes the screen; 3 (the database was
 * created, its opening failed) closes it with RESULT_OK, so that the database list reloads.
 */
class CreateNewDatabaseDialogAction(private val activity: CreateNewDatabaseActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 2) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
