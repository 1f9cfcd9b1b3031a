package content;

import androidx.lifecycle.Transformations;

/**
 * Singleton alignment; addCells passes it as every row's vertical alignment.
 */
public final class TopAlign extends Transformations {
    public static final TopAlign INSTANCE = new TopAlign();
}
