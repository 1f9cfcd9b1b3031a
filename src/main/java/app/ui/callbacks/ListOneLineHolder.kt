package app.ui.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a one-line sheet's list; the adapter finds the row's ListOneLine in view. */
class ListOneLineHolder(val view: View) : RecyclerView.ViewHolder(view)
