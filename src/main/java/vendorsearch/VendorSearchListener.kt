package vendorsearch

/**
 * The host of the vendor search's last-search rows (VendorSearchViewHolder.callback): the vendor
 * search screen. The rows' taps reach it through its list adapter's listener.
 */
interface VendorSearchListener
