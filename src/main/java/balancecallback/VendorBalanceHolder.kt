package balancecallback

/**
 * The open-balance sheet's binding as its listeners hold it: the save click and the code input's
 * text listener are built with the binding and act on its view model.
 */
interface VendorBalanceHolder
