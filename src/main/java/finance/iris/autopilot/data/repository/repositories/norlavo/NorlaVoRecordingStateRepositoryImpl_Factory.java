/*
 * Dagger factory type for the norlavo recording-state repository implementation. It implements the
 * raw Factory contract, whose get() hands the bound object to the component. Its qualifier
 * metadata records NormalSharedPreferences as the qualifier tied to this binding.
 */
package finance.iris.autopilot.data.repository.repositories.norlavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link NorlaVoRecordingStateRepositoryImpl}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NorlaVoRecordingStateRepositoryImpl_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
