package app.correction.uimodel;

/**
 * A message the stock correction screens show: its title and text, either of which may be absent.
 */
public final class CorrectionNavigationModel {
    public final String title;
    public final String message;

    public CorrectionNavigationModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
