/*
 * Dagger factory type bound to the user mapper, implementing the raw Factory contract. Its
 * metadata records neither a scope nor a qualifier, so the binding is unscoped.
 */
package finance.iris.autopilot.data.repository.repositories.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link UserMapper}.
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
public final class UserMapper_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
