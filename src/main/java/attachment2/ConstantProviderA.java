package attachment2;

import androidx.lifecycle.Transformations;

public final class ConstantProviderA extends Transformations {
    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderA INSTANCE = new ConstantProviderA();
}
