/*
 * Builds the discover page's lazy list from one DiscoverPageOption plus a set of slot lambdas. It
 * always adds a header item first. After that it adds either the caller's custom content, or an
 * empty-state header followed by the section lambdas or the fallback. Each slot lambda runs as an
 * extension on this same LazyListScope and gets a full-width Modifier. So the order of calls here
 * is the order of items in the list.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption

/**
 * The slot lambdas are called directly rather than composed, so each must add its own items
 * through item or items on the receiver. A null section slot is simply skipped.
 */
fun LazyListScope.DiscoverPageContent(
    option: DiscoverPageOption,
    useCustomContent: Boolean,
    customContent: LazyListScope.(Modifier) -> Unit,
    showSections: Boolean,
    headerContent: (LazyListScope.(Modifier) -> Unit)?,
    titleContent: (LazyListScope.(Modifier) -> Unit)?,
    subtitleContent: (LazyListScope.(Modifier) -> Unit)?,
    footerContent: (LazyListScope.(Modifier) -> Unit)?,
    sectionContent: (LazyListScope.(Modifier) -> Unit)?,
    bottomContent: (LazyListScope.(Modifier) -> Unit)?,
    fallbackContent: LazyListScope.(Modifier) -> Unit,
    stickyHeaderContent: @Composable (Modifier) -> Unit,
    headerPadding: Dp,
    emptyStateContent: @Composable () -> Unit
){
    // The header is pinned for strategy and theme, a plain item otherwise
    when (option) {
        DiscoverPageOption.TABS_BEHIND_SEARCH, DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
            stickyHeader {
                StickyHeaderContent(
                    content = stickyHeaderContent,
                    horizontalPadding = headerPadding
                )
            }
        }
        else -> {
            // For any other option the header is a normal item and scrolls out of view with the
            // list.
            item {
                StickyHeaderContent(
                    content = stickyHeaderContent,
                    horizontalPadding = headerPadding
                )
            }
        }
    }

    // When custom content is used, it replaces the empty-state header, the sections and the
    // fallback; only the header above stays.
    if (useCustomContent) {
        customContent.invoke(this, Modifier.fillMaxWidth())
    } else {
        // The two tabbed options get no empty-state header at all. Every other option pins
        // emptyStateContent as a second sticky header, whether or not sections follow.
        when (option) {
            DiscoverPageOption.TABS_BEHIND_SEARCH, DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
            }
            else -> {
                stickyHeader {
                    emptyStateContent()
                }
            }
        }

        // With showSections true, an option outside the four listed below adds nothing after the
        // empty-state header.
        if (showSections) {
            when (option) {
                DiscoverPageOption.BASELINE,
                DiscoverPageOption.TABS_VISIBLE,
                DiscoverPageOption.TABS_BEHIND_SEARCH,
                DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
                    headerContent?.invoke(this, Modifier.fillMaxWidth())
                }
                else -> {
                }
            }

            when (option) {
                DiscoverPageOption.BASELINE,
                DiscoverPageOption.TABS_VISIBLE,
                DiscoverPageOption.TABS_BEHIND_SEARCH,
                DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS -> {
                    titleContent?.invoke(this, Modifier.fillMaxWidth())
                    // Each later section is spaced from the ones shown before it
                    if (subtitleContent != null) {
                        // The subtitle is padded if a title or a footer is supplied, even though
                        // the footer is placed after it. For example, with no title but a footer,
                        // the subtitle still gets 48 dp on top.
                        subtitleContent.invoke(
                            this,
                            Modifier.fillMaxWidth().then(
                                if (titleContent != null || footerContent != null) Modifier.padding(top = 48.dp) else Modifier
                            )
                        )
                    }
                    // The footer's padding depends only on the title, so with a subtitle but no
                    // title the footer gets no top gap.
                    if (footerContent != null) {
                        footerContent.invoke(
                            this,
                            Modifier.fillMaxWidth().then(
                                if (titleContent != null) Modifier.padding(top = 48.dp) else Modifier
                            )
                        )
                    }
                    // Any one of subtitle, title or footer being non-null gives the section a 48
                    // dp top gap. If the section is the only slot supplied, it starts flush.
                    if (sectionContent != null) {
                        sectionContent.invoke(
                            this,
                            Modifier.fillMaxWidth().then(
                                if (subtitleContent != null || titleContent != null || footerContent != null) Modifier.padding(top = 48.dp) else Modifier
                            )
                        )
                    }
                    // The bottom slot checks all four earlier slots, so it is padded whenever
                    // anything at all was placed above it.
                    if (bottomContent != null) {
                        bottomContent.invoke(
                            this,
                            Modifier.fillMaxWidth().then(
                                if (subtitleContent != null || titleContent != null || footerContent != null || sectionContent != null) Modifier.padding(top = 48.dp) else Modifier
                            )
                        )
                    }
                }
                else -> {
                }
            }
        } else {
            // The fallback is used only when sections are turned off, and it gets the same
            // full-width Modifier.
            fallbackContent(this, Modifier.fillMaxWidth())
        }
    }
}
