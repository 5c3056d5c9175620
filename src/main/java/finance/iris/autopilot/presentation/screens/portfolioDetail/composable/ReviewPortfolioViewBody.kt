/*
 * Builds a portfolio review screen inside the caller's Column, using content slots that the caller
 * supplies. ReviewPortfolioBody picks an ordered list of sections from the remote-config view
 * option. It then draws the optional header and the pilot button, walks that list and hands each
 * entry to a small section helper. Most helpers draw their slot and then a padded divider. A null
 * slot is skipped together with its divider, so a missing section leaves no gap. Every section
 * receives the same modifier.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun ColumnScope.ReviewPortfolioBody(
    reviewPilotViewOption: ReviewPilotViewOption,
    graph: @Composable ColumnScope.(Modifier) -> Unit,
    currentHoldings: @Composable ColumnScope.() -> Unit,
    about: @Composable ColumnScope.() -> Unit,
    disclosures: @Composable ColumnScope.() -> Unit,
    newPerformanceStats: (@Composable ColumnScope.() -> Unit)?,
    pilotLinearButton: @Composable ColumnScope.() -> Unit,
    header: (@Composable ColumnScope.() -> Unit)?,
    allocationHistory: (@Composable (ColumnScope.(Modifier) -> Unit))?,
    modifier: Modifier = Modifier,
    footerHolder: (@Composable ColumnScope.() -> Unit)?,
    breakdown: (@Composable ColumnScope.() -> Unit)?,
    additionalFooter: (@Composable ColumnScope.() -> Unit)?,
    optionalSlot: (@Composable ColumnScope.(Modifier) -> Unit)? = null
) {
    // Keyed on the view option, so the section list is rebuilt only when the option changes and
    // not on every recomposition.
    val sectionsConfig = remember(reviewPilotViewOption) {
        when (reviewPilotViewOption) {
            // BASELINE has no GRAPH or NEW_PERFORMANCE_STATS entry; its PERFORMANCE_STATS entry
            // renders optionalSlot, not newPerformanceStats.
            ReviewPilotViewOption.BASELINE -> SectionsConfiguration(
                listOf(
                    SectionConfig(SectionType.PERFORMANCE_STATS, 1),
                    SectionConfig(SectionType.ALLOCATION_HISTORY, 2),
                    SectionConfig(SectionType.CURRENT_HOLDINGS, 3),
                    SectionConfig(SectionType.ABOUT, 4),
                    SectionConfig(SectionType.FOOTER_SECTIONS, 5)
                )
            )

            // Both graph options share one layout that puts the graph first and the new stats
            // second.
            ReviewPilotViewOption.GRAPH,
            ReviewPilotViewOption.GRAPH_AND_STATS -> SectionsConfiguration(
                listOf(
                    SectionConfig(SectionType.GRAPH, 1),
                    SectionConfig(SectionType.NEW_PERFORMANCE_STATS, 2),
                    SectionConfig(SectionType.ALLOCATION_HISTORY, 3),
                    SectionConfig(SectionType.CURRENT_HOLDINGS, 4),
                    SectionConfig(SectionType.ABOUT, 5),
                    SectionConfig(SectionType.FOOTER_SECTIONS, 6)
                )
            )

            // These two options have no GRAPH entry, so the graph slot is never invoked for them.
            ReviewPilotViewOption.GRAPH_BEHIND_TAPS,
            ReviewPilotViewOption.STATS -> SectionsConfiguration(
                listOf(
                    SectionConfig(SectionType.NEW_PERFORMANCE_STATS, 1),
                    SectionConfig(SectionType.ALLOCATION_HISTORY, 2),
                    SectionConfig(SectionType.CURRENT_HOLDINGS, 3),
                    SectionConfig(SectionType.ABOUT, 4),
                    SectionConfig(SectionType.FOOTER_SECTIONS, 5)
                )
            )
        }
    }

    if (header != null) {
        header()
    }

    // The button is drawn for every option, ahead of all configured sections.
    PilotButtonSection(pilotLinearButton, modifier)

    // Fixed 24dp spacer between the pilot button and the first configured section.
    Box(Modifier.size(24.dp))

    for (sectionConfig in sectionsConfig.sections) {
        when (sectionConfig.type) {
            // The graph slot is non-nullable, so this branch always draws it and its divider.
            SectionType.GRAPH -> {
                GraphSection(graph, modifier)
                PortfolioDivider()
            }

            SectionType.NEW_PERFORMANCE_STATS -> {
                // When the slot is null, the divider is dropped too; for example, STATS with no
                // new stats starts directly with allocation history.
                if (newPerformanceStats != null) {
                    PerformanceStatsSection(newPerformanceStats, modifier)
                    PortfolioDivider()
                }
            }

            SectionType.ALLOCATION_HISTORY -> {
                if (allocationHistory != null) {
                    AllocationHistorySection(allocationHistory, modifier)
                    PortfolioDivider()
                }
            }

            // No trailing divider here; FOOTER_SECTIONS is the last entry in every list above.
            SectionType.FOOTER_SECTIONS -> {
                DisclosuresSection(breakdown, footerHolder, additionalFooter, disclosures, modifier)
            }

            SectionType.ABOUT -> {
                AboutSection(about, modifier)
                PortfolioDivider()
            }

            SectionType.CURRENT_HOLDINGS -> {
                CurrentHoldingsSection(currentHoldings, modifier)
                PortfolioDivider()
            }

            // optionalSlot defaults to null, so in BASELINE this entry draws nothing unless the
            // caller passes a slot.
            SectionType.PERFORMANCE_STATS -> {
                OptionalSlotSection(optionalSlot, modifier)
            }
        }
    }
}

@Composable
private fun PortfolioDivider() {
    // The 32dp vertical padding applies both above and below the line, which sets the spacing
    // between sections.
    Divider(
        modifier = Modifier.padding(vertical = 32.dp),
        color = APColor.paletteC
    )
}

/**
 * Passes the modifier into the slot instead of wrapping it in a Column, leaving the graph to apply
 * it. It extends ColumnScope so that it can call the scoped lambda.
 */
@Composable
private fun ColumnScope.GraphSection(
    graph: @Composable ColumnScope.(Modifier) -> Unit,
    modifier: Modifier
) {
    graph(modifier)
}

@Composable
private fun PerformanceStatsSection(
    performanceStats: @Composable ColumnScope.() -> Unit,
    modifier: Modifier
) {
    // The slot's ColumnScope receiver is this inner Column, which takes the shared modifier.
    Column(
        modifier = modifier
    ) {
        performanceStats()
    }
}

@Composable
private fun ColumnScope.AllocationHistorySection(
    allocationHistory: @Composable ColumnScope.(Modifier) -> Unit,
    modifier: Modifier
) {
    allocationHistory(modifier)
}

/**
 * A null slot draws nothing, and the divider follows only when content is drawn.
 */
@Composable
fun ColumnScope.OptionalSlotSection(
    optionalSlot: (@Composable ColumnScope.(Modifier) -> Unit)?,
    modifier: Modifier
) {
    if (optionalSlot != null) {
        optionalSlot(modifier)
        PortfolioDivider()
    }
}

@Composable
private fun CurrentHoldingsSection(
    currentHoldings: @Composable ColumnScope.() -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        currentHoldings()
    }
}


@Composable
private fun AboutSection(
    about: @Composable ColumnScope.() -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        about()
    }
}

@Composable
private fun DisclosuresSection(
    breakdown: (@Composable ColumnScope.() -> Unit)?,
    footerHolder: (@Composable ColumnScope.() -> Unit)?,
    additionalFooter: (@Composable ColumnScope.() -> Unit)?,
    disclosures: @Composable ColumnScope.() -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Each optional footer piece brings its own divider, while disclosures always comes last
        // with none. With only footerHolder set, the order is footerHolder, divider, disclosures.
        if (breakdown != null) {
            breakdown()
            PortfolioDivider()
        }
        if (footerHolder != null) {
            footerHolder()
            PortfolioDivider()
        }
        if (additionalFooter != null) {
            additionalFooter()
            PortfolioDivider()
        }
        disclosures()
    }
}

@Composable
private fun PilotButtonSection(
    pilotLinearButton: @Composable ColumnScope.() -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        pilotLinearButton()
    }
}
