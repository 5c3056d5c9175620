/*
 * Dagger factory for the CoroutineDispatcher qualified with MainDispatcher. get() asks the
 * module's INSTANCE directly and null-checks the result, and no scope caching is recorded.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link CoroutineDispatcher} instances annotated with {@code MainDispatcher}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory {
    // The cast to CoroutineDispatcher narrows the checked value, which then goes back out through
    // the raw Object-returning Factory method.
    @Override
    public final Object get() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesMainDispatcher());
    }

    // The JVM creates INSTANCE once, when this holder class is first initialized.
    public static final class InstanceHolder {
        private static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();
    }
}
