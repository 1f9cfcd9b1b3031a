package attachment2;

import androidx.lifecycle.Transformations;

public final class ConstantProviderC extends Transformations {
    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderC INSTANCE = new ConstantProviderC();
}
