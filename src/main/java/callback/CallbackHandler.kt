package callback

/** A binding's click target for DispatchClickListener's kind 8: the click at a bound position. */
interface CallbackHandler {
    fun onItemClick(position: Int)
}
