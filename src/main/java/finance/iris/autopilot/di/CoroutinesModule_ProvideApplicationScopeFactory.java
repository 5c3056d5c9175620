/*
 * Dagger factory for the CoroutineScope qualified with ApplicationScope. The scope comes from the
 * module's single INSTANCE rather than from a module object passed in. The binding is
 * singleton-scoped, so the component shares one scope across the app, and the get() and static
 * paths both apply the same null check.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link Factory} for {@link CoroutineScope} instances annotated with {@code ApplicationScope}.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CoroutinesModule_ProvideApplicationScopeFactory implements Factory {
    // Casts the null-checked module result to CoroutineScope, because the raw Factory interface
    // returns Object.
    @Override
    public final Object get() {
        return (CoroutineScope) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideApplicationScope());
    }

    // The JVM creates INSTANCE once, when this holder class is first initialized.
    public static final class InstanceHolder {
        private static final CoroutinesModule_ProvideApplicationScopeFactory INSTANCE = new CoroutinesModule_ProvideApplicationScopeFactory();
    }

  // Static counterpart of get(), letting the component obtain the scope without going through a
  // factory object.
  public static kotlinx.coroutines.CoroutineScope provideApplicationScope() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(finance.iris.autopilot.di.CoroutinesModule.INSTANCE.provideApplicationScope());
  }
}
