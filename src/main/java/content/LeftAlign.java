package content;

/**
 * Left alignment: the text starts at the line's left edge.
 */
public final class LeftAlign extends TextAlign {
}
