/*
 * Implements LoadingSequenceViewModel.Factory, the interface that this package's Hilt BindsModule
 * puts into the assisted view-model map. Its create method takes the LPOA navigation graph and the
 * loading-sequence route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute;

@DaggerGenerated
public final class LoadingSequenceViewModel_Factory_Impl implements LoadingSequenceViewModel.Factory {

  @Override
  public final LoadingSequenceViewModel create(LPOAGraph graph,
      LPOALoadingSequenceRoute route) {
    throw null;
  }
}
