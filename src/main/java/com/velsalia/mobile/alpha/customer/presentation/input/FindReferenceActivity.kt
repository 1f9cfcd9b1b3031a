/*
 * A form fills a Builder, launches the Intent it builds, and reads the picked text back from the
 * result. Builder only writes into one Bundle, which build copies onto the Intent, and onCreate
 * reads the same keys back, so a key written on one side must be read on the other. The two lists
 * are shown as one list, with the first list's entries before the second's.
 */
package com.velsalia.mobile.alpha.customer.presentation.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velsalia.mobile.alpha.customer.R

/**
 * Shows the reference lists a form hands in (under [FIRST_KEY] and [SECOND_KEY]) below a title and
 * the hints that name them; tapping an entry hands its text back under [EXTRA_REFERENCE].
 */
class FindReferenceActivity : AppCompatActivity() {

    /** Collects the title, hints and lists, each list kept as the text of its entries. */
    class Builder {
        /**
         * Holds every extra until build; setting the same key twice keeps the last value.
         */
        private val extras = Bundle()

        fun addTitle(title: String) = apply { extras.putString(EXTRA_TITLE, title) }

        fun setHint(hint: String) = apply { extras.putString(EXTRA_HINT, hint) }

        fun setAlternateHint(hint: String) = apply { extras.putString(EXTRA_ALTERNATE_HINT, hint) }

        /**
         * Entries are stored as their toString text, so the caller gets text back, not the
         * objects. A list added again under the same key replaces the earlier one.
         */
        fun add(key: String, items: List<*>) =
            apply { extras.putStringArrayList(key, ArrayList(items.map { it.toString() })) }

        fun build(context: Context): Intent =
            Intent(context, FindReferenceActivity::class.java).putExtras(extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_reference)

        // A missing title or hint shows as empty text rather than failing.
        findViewById<TextView>(R.id.referenceTitle).text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        findViewById<TextView>(R.id.referenceHint).text = intent.getStringExtra(EXTRA_HINT).orEmpty()
        findViewById<TextView>(R.id.referenceAlternateHint).text =
            intent.getStringExtra(EXTRA_ALTERNATE_HINT).orEmpty()

        // With first [A, B] and second [C], the list shows A, B, C. A missing list counts as
        // empty.
        val entries = intent.getStringArrayListExtra(FIRST_KEY).orEmpty() +
                intent.getStringArrayListExtra(SECOND_KEY).orEmpty()
        findViewById<ListView>(R.id.referenceList).apply {
            adapter = ArrayAdapter(this@FindReferenceActivity, android.R.layout.simple_list_item_1, entries)
            // The position indexes the joined list, so tapping row 2 in the example above hands
            // back C.
            setOnItemClickListener { _, _, position, _ ->
                setResult(RESULT_OK, Intent().putExtra(EXTRA_REFERENCE, entries[position]))
                finish()
            }
        }
    }

    companion object {
        const val FIRST_KEY = "EXTRA_FIRST_REFERENCES"
        const val SECOND_KEY = "EXTRA_SECOND_REFERENCES"
        const val EXTRA_REFERENCE = "EXTRA_REFERENCE"
        /**
         * Title and hints are private, so only Builder sets them; the list and result keys are
         * public for callers.
         */
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_HINT = "EXTRA_HINT"
        private const val EXTRA_ALTERNATE_HINT = "EXTRA_ALTERNATE_HINT"
    }
}
