package textsize;

/**
 * Size of a printed text line; fontSize is the value of the markup's font size attribute.
 */
public enum TextSize {
    NORMAL("normal");

    public final String fontSize;

    TextSize(String fontSize) {
        this.fontSize = fontSize;
    }
}
