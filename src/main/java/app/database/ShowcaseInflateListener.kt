package app.database

import android.view.View
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity

/**
 * The create-database tutorial's listener, handed to the showcase for the view it inflates from
 * its layout: tapping that view opens database creation and hides the showcase
 * (SelectDatabaseCallback's other-number action). [kind] 0 is the only one its caller passes.
 */
class ShowcaseInflateListener(private val activity: SelectDatabaseActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.setOnClickListener { SelectDatabaseCallback(activity, 3).invoke() }
    }
}
