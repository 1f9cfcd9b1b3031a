package testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but with the app's own classes in package kotlin.jvm.lambda (the vendor
 * input's view models, sheets and listeners) loaded inside the sandbox: Robolectric leaves every
 * kotlin.* class to the outer class loader, where the Android classes those touch don't run.
 * Use it for tests that reach them: {@code @RunWith(AppRunner.class)}.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new AppClasses(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)));
    }

    /** The runner's configuration, with kotlin.jvm.lambda acquired by the sandbox. */
    static final class AppClasses extends InstrumentationConfiguration {
        AppClasses(Builder b) {
            super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
                    b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                    b.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return name.startsWith("kotlin.jvm.lambda.") || super.shouldAcquire(name);
        }
    }
}
