/*
 * Dagger factory for the String bound under the OauthUrlTemplate qualifier. Because the type is
 * plain String, consumers must use the qualifier to tell it apart from other strings.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for values annotated with {@code OauthUrlTemplate}.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.OauthUrlTemplate")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppModule_ProvideOauthUrlTemplateFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }

  // Needs only the module instance. A null template from the module is turned into a
  // NullPointerException instead of being injected.
  public static java.lang.String provideOauthUrlTemplate(finance.iris.autopilot.di.AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOauthUrlTemplate());
  }
}
