/*
 * Dagger factory for the CoroutineDispatcher qualified with DefaultDispatcher. get() delegates to
 * the static provider, so both paths share one null check. With no scope recorded, each request
 * goes back to the module's INSTANCE.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link CoroutineDispatcher} instances annotated with {@code DefaultDispatcher}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory {
    // Reads the dispatcher from the module's INSTANCE and throws a NullPointerException if it is
    // null.
    public static CoroutineDispatcher providesDefaultDispatcher() {
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDefaultDispatcher());
    }

    // Routes through the static method so that the raw Factory path and direct callers behave the
    // same way.
    @Override
    public final Object get() {
        return providesDefaultDispatcher();
    }

    // Lazily creates the single factory object on the holder's first initialization.
    public static final class InstanceHolder {
        private static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
    }
}
