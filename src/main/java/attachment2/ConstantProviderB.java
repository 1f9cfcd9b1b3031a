package attachment2;

import androidx.lifecycle.Transformations;

public final class ConstantProviderB extends Transformations {

    /**
     * A single shared instance is exposed through INSTANCE.
     */
    public static final ConstantProviderB INSTANCE = new ConstantProviderB();
}
