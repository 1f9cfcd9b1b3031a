/*
 * Holds a static table that turns State ordinals into the case numbers one switch uses: ordinals
 * 1, 3, 2 and 0 map to cases 1, 2, 3 and 4.
 */
package analytics.events;

public abstract class EnumSwitchMap {
    // Maps State ordinals to the case labels of a switch statement.
    public static final int[] $SwitchMap$analytics$events$State = new int[State.values().length];

    static {
        // Any slot not set here keeps the array default of 0.
        try {
            $SwitchMap$analytics$events$State[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$analytics$events$State[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$analytics$events$State[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$analytics$events$State[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
