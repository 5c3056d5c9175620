/*
 * Dagger factory type for the user repository implementation, implementing the raw Factory
 * contract. Its metadata records neither a scope nor a qualifier, so each request is served
 * without caching.
 */
package finance.iris.autopilot.data.repository.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link UserRepositoryImpl}.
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
public final class UserRepositoryImpl_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
