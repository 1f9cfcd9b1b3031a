/*
 * Builds a bottom sheet entirely in code: a vertical LinearLayout with a header TextView for
 * title, followed by one clickable TextView for each entry of items. A tap passes that entry to
 * listener and then closes the sheet.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * A sheet that lists title-and-content rows under [title] (the purchase invoice's payments): each
 * row shows its title, date and status; a tapped row goes to [listener] and the sheet closes.
 */
class ItemListSheet(
    private val items: List<GenericTitleAndContentModel>,
    private val listener: GenericItemClickListener<GenericTitleAndContentModel>
) : BottomSheetDialogFragment() {
    /**
     * This is read only when the view is built, so it must be set before the sheet is shown. Left
     * empty, the header row is blank.
     */
    @JvmField
    var title: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 16 dp to pixels, for example 32 at density 2.0. Rows use half of this above and
        // below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = title; textSize = 18f })
            // Rows follow the order of items. An empty list leaves only the header.
            items.forEach { item ->
                addView(TextView(context).apply {
                    // Each row has two lines: the title, then headline and content joined by a
                    // middle dot.
                    text = "${item.title}\n${item.headline} · ${item.content}"
                    setPadding(0, padding / 2, 0, padding / 2)
                    setOnClickListener {
                        listener.onItemClicked(item)
                        dismiss()
                    }
                })
            }
        }
    }
}
