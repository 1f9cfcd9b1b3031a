package filter

import app.ui.callbacks.SearchFilter

/**
 * The search of a full one-line sheet: kind 0 matches projects by name, the others industry
 * types by description (SearchBarController applies it).
 */
class KeywordFilter(@JvmField val kind: Int) : SearchFilter
