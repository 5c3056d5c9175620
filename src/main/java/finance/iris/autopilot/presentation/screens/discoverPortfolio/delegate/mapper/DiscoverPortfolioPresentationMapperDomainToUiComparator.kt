package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.mapper

import finance.iris.autopilot.domain.base.models.portfolio.DiscoverTaggedPortfolio

// Orders portfolios by priority; portfolios without a priority come last.
class DiscoverPortfolioPresentationMapperDomainToUiComparator<T> : Comparator<DiscoverTaggedPortfolio> {

    override fun compare(o1: DiscoverTaggedPortfolio, o2: DiscoverTaggedPortfolio): Int {
        // A missing priority counts as Int.MAX_VALUE, so priorities 2, null, 1 sort as 1, 2, null.
        // An explicit Int.MAX_VALUE ties with a missing one.
        return (o1.priority ?: Int.MAX_VALUE).compareTo(o2.priority ?: Int.MAX_VALUE)
    }
}
