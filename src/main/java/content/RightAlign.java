package content;

/**
 * Right alignment: the text ends at the line's right edge.
 */
public final class RightAlign extends TextAlign {
}
