package app.location;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

/**
 * Factory for creating empty location objects.
 */
public final class EmptyLocationFactory {

    /**
     * Creates a GenericLocationModel with empty strings; the last four parameters take their
     * default values (position -1, the others null).
     */
    public static GenericLocationModel createEmptyLocation() {
        // The id stays null, and the six text fields are empty strings.
        return new GenericLocationModel(
                null,
                "", "", "", "", "", "",
                -1, null, null, null
        );
    }
}
