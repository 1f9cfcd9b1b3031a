package app.customer.model;

/**
 * What the customer list's navigation event carries when a search finds a customer it may not
 * show: a primary text (shown when not blank) and a fallback text for the message sheet.
 */
public final class SearchUiState {
    public final String primaryText;
    public final String fallbackText;

    public SearchUiState(String primaryText, String fallbackText) {
        this.primaryText = primaryText;
        this.fallbackText = fallbackText;
    }

    /** The list screen reads the two texts as a pair: the message first, the customer second. */
    public final String getFirst() {
        return primaryText;
    }

    public final String getSecond() {
        return fallbackText;
    }
}
