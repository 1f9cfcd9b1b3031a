package app.quavolor;

/**
 * The kind of the share and print buttons that VeltaRexView hides or shows (VeltaRexMode's
 * four instances).
 */
public abstract class ShareModeBase {
}
