/*
 * Dagger factory for the CoroutineDispatcher qualified with IoDispatcher. get() reuses the static
 * provider, which reads from the module's INSTANCE and rejects null. No scope is recorded, so
 * nothing is cached here.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link CoroutineDispatcher} instances annotated with {@code IoDispatcher}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory {
    // Returns the module's IO dispatcher and throws a NullPointerException if the module yields
    // null.
    public static CoroutineDispatcher providesIoDispatcher() {
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIoDispatcher());
    }

    // Delegates to the static method, keeping a single code path and a single null check.
    @Override
    public final Object get() {
        return providesIoDispatcher();
    }

    // Class initialization creates INSTANCE once, on first access.
    public static final class InstanceHolder {
        private static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
    }
}
