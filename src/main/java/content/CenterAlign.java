package content;

import androidx.lifecycle.Transformations;

/**
 * Singleton alignment; share INSTANCE rather than creating new objects.
 */
public final class CenterAlign extends Transformations {
    public static final CenterAlign INSTANCE = new CenterAlign();
}
