package attachment2;

import androidx.lifecycle.Transformations;

public final class ConstantProviderD extends Transformations {
    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderD INSTANCE = new ConstantProviderD();
}
