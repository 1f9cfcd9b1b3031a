/*
 * Holds four distinct instances of ShareModeBase. This class adds no fields, so the instances
 * differ only by identity.
 */
package app.quavolor;

public final class VeltaRexMode extends ShareModeBase {
    public static final VeltaRexMode FIRST = new VeltaRexMode();
    public static final VeltaRexMode SECOND = new VeltaRexMode();
    public static final VeltaRexMode THIRD = new VeltaRexMode();
    public static final VeltaRexMode FOURTH = new VeltaRexMode();
}
