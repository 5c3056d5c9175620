/*
 * Dagger factory for prompt mappers. get() invokes the no-argument constructor, so with no scope
 * recorded each injection receives a new mapper. A nested holder keeps one factory object that is
 * built lazily.
 */
package finance.iris.autopilot.data.repository.repositories.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link PromptMapper}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PromptMapper_Factory implements Factory {
    @Override
    public final Object get() {
        return new PromptMapper();
    }

    // Initialization-on-demand holder: the JVM initializes this class on first access, creating
    // INSTANCE once even if several threads reach it together.
    public static final class InstanceHolder {
        private static final PromptMapper_Factory INSTANCE = new PromptMapper_Factory();
    }
}
