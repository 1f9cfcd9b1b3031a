package app.location;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

/**
 * Factory for creating empty location objects.
 */
public final class EmptyLocationFactory {

    /**
     * Creates a GenericLocationModel with empty strings; the mask 1920 lets the
     * last four parameters take their default values.
     */
    public static GenericLocationModel createEmptyLocation() {
        // The first and the four trailing object arguments stay null, and the six text fields are
        // empty strings.
        return new GenericLocationModel(
                null,
                "", "", "", "", "", "",
                null, null, null, null, 1920, null
        );
    }
}
