package app.correction.uimodel;

/**
 * A failed load of the stock correction list: the server's message, and the text shown when it
 * sent none.
 */
public final class CorrectionStateUiModel {
    public final String message;
    public final String fallbackMessage;

    public CorrectionStateUiModel(String message, String fallbackMessage) {
        this.message = message;
        this.fallbackMessage = fallbackMessage;
    }
}
