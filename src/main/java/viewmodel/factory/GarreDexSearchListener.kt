package viewmodel.factory

/**
 * The opname order search screen as its last-search rows know it: a row holds it and hands it on
 * (the rows cast it back to SearchGarreDexOrderActivity).
 */
interface GarreDexSearchListener
