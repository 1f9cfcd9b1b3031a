package salesreceipt

/**
 * The per-screen cache the sales input screen creates with its state; nothing is read from or
 * written to it yet, so it holds no members.
 */
class ReceiptCache
