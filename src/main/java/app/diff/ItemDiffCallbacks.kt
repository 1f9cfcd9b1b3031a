package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * A typed diff callback from two comparisons, called as ItemDiffCallback(checker, content) (the
 * purchase return detail's product list): [checker] tells whether two rows are the same item,
 * [content] whether they show the same.
 */
fun <T : Any> ItemDiffCallback(
    checker: (T, T) -> Boolean,
    content: (T, T) -> Boolean,
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = checker(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = content(oldItem, newItem)
}
