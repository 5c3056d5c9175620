/*
 * Declares an empty class that a javax.inject container can construct with no arguments.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.mapper

import javax.inject.Inject

class DiscoverPortfolioPresentationMapper @Inject constructor()
