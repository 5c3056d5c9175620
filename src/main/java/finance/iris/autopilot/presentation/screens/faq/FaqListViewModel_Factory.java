/*
 * A Dagger Factory in the FAQ package with no fields or inputs, tagged with Dagger's generated,
 * qualifier and scope metadata.
 */
package finance.iris.autopilot.presentation.screens.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FaqListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
