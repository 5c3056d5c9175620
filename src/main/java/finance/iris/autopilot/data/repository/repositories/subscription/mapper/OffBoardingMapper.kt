/*
 * Holds an injected MainPortfolioMapper as a public property and defines no mapping methods of its
 * own.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import javax.inject.Inject

class OffBoardingMapper
    @Inject constructor(
        val portfolioMapper: MainPortfolioMapper,
    )
