/*
 * Holds a fixed list of three portfolios, each with its team, its subscription figures and its
 * master portfolio details. Nothing here is loaded or computed: every value is a literal. Within
 * each entry, the team, the subscription overview and the master portfolio all carry the same
 * teamKey (1, 5 or 8). The bare number passed right after the team always equals that entry's
 * totalSubscribers, so changing one figure means changing both.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.data

import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import finance.iris.autopilot.domain.base.models.team.TeamItem

/**
 * As a Kotlin object it has a single instance, initialised on first access. The list is created at
 * that point and shared by every caller.
 */
object Fallback {
    /**
     * Entries are ordered by teamKey 1, 5 and 8, with master portfolio keys 5, 21 and 35. Several
     * MainPortfolio arguments are passed by position (the subscriber count, the nulls and the
     * empty list), so they bind in the order of MainPortfolio's constructor parameters; reordering
     * those parameters would rebind these values. Every SubscriptionOverview has a null
     * portfolioKey, every deeplinkUrl is null, and every entry is PRIVATE. totalAUM keeps full
     * double precision, for example 553454328.0916433. The texts embed line breaks written both as
     * \n and as \r\n, along with Unicode escapes, and these stay in the strings exactly as
     * written.
     */
    val portfolios: List<MainPortfolio> = listOf(
        MainPortfolio(
            TeamItem(
                teamKey = 1,
                title = "Helmsman",
                description = "Invest like a Politician, Hedgefund by copying 13F and other public filings.",
                companyUrl = "https://www.helmsman.example",
                companyImageUrl = "https://assets.helmsman.example/pictures/helmsmanProfile.jpg",
                deeplinkUrl = null,
                disclaimerPortfolio = null,
            ),
            8735,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamKey = 1,
                portfolioKey = null,
                totalSubscribers = 8735,
                yesterdaySubscribed = 66845,
                totalPiloting = 126670,
                totalAUM = 553454328.0916433
            ),
            AutoPilotMasterPortfolio(
                autoPilotMasterPortfolioKey = 5,
                teamKey = 1,
                title = "Pelosi Tracker",
                profileImageUrl = "https://assets.helmsman.example/pictures/pelosi-v2.jpg",
                cardImageUrl =
                    "https://assets.helmsman.example/pictures/cardBackground8.jpg",
                description = "The STOCK Act requires every Member of Congress to publicly file and disclose any" +
                        " financial transaction of stocks, bond, commodities futures, and other securities within" +
                        " 45 days of the transaction date. \n\n" +
                        "This portfolio consists of the largest 15 stocks and ETFs that Nancy Pelosi files." +
                        " If a CALL option is filed the underlying security is added to the portfolio." +
                        " If there is a tie for the top fifteen holdings the one with the largest market cap" +
                        " is selected and the others are not added. ",
                tradeDelayTime = "2 weeks",
                profileImageLargeUrl = "https://assets.helmsman.example/pictures/" +
                        "Pelosi%20Square%20Colored.jpg",
                subtitle = "Heralded as the queen of politician stock trading, she made a name for herself" +
                        " by profiting in tech stocks that happened to benefit from legislation." +
                        " Specializes in making \"notable, eyebrow raising\" trades.",
                sourceDescription = null,
                deeplinkUrl = null,
            ),
            PortfolioVisibility.PRIVATE,
        ),
        MainPortfolio(
            TeamItem(
                teamKey = 5,
                title = "Prof. Hartwell-Moss",
                description = "Finance Department, University of Florida. " +
                        "\r\nPh.D. in Finance from the Wharton School, University of Pennsylvania." +
                        "\r\nBA., MA. in Economics and Financial Management from ITAM",
                companyUrl = "https://x.com/hartwellmoss",
                companyImageUrl = "https://assets.helmsman.example/pictures/" +
                        "Hartwell-Moss.png",
                deeplinkUrl = null,
                disclaimerPortfolio = null,
            ),
            100040,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamKey = 5,
                portfolioKey = null,
                totalSubscribers = 100040,
                yesterdaySubscribed = 10160,
                totalPiloting = 17757,
                totalAUM = 61735593.442383714
            ),
            AutoPilotMasterPortfolio(
                autoPilotMasterPortfolioKey = 21,
                teamKey = 5,
                title = "World War III Portfolio",
                profileImageUrl = "https://assets.helmsman.example/pictures/image%2015.jpg",
                cardImageUrl = "https://assets.helmsman.example/pictures/" +
                        "cardBackground3.jpg",
                description = "We consulted with OpenAI's GPT model to curate a stock portfolio tailored" +
                        " to potential market reactions from geopolitical tensions in the Middle East and Ukraine." +
                        " Leveraging its vast dataset, the model provided insights and selections" +
                        " based on industries historically affected by such events.",
                tradeDelayTime = null,
                profileImageLargeUrl = "https://assets.helmsman.example/pictures/" +
                        "image%2015.jpg",
                subtitle = "Amid the escalating tensions in the Middle East and Ukraine, a focused" +
                        " investment in the defense and aerospace sector offers a strategic opportunity" +
                        " to capitalize on the surging demand for defense technologies and services." +
                        " As governments globally ramp up their defense budgets and procurement in response" +
                        " to geopolitical uncertainties, this portfolio positions investors at the forefront of" +
                        " industries poised for significant growth.",
                sourceDescription = null,
                deeplinkUrl = null,
            ),
            PortfolioVisibility.PRIVATE,
        ),
        MainPortfolio(
            TeamItem(
                teamKey = 8,
                title = "Lynx Capital",
                description = "Combining Social Media and Investment Research to Build your Wealth | " +
                        "\nGoldman Sachs Analyst \u2192 CEO",
                companyUrl = "https://x.com/LYNX_Capital",
                companyImageUrl = "https://assets.helmsman.example/pictures/lynx.jpg",
                deeplinkUrl = null,
                disclaimerPortfolio = null,
            ),
            401940,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamKey = 8,
                portfolioKey = null,
                totalSubscribers = 401940,
                yesterdaySubscribed = 2043,
                totalPiloting = 4369,
                totalAUM = 14537841.532163387
            ),
            AutoPilotMasterPortfolio(
                autoPilotMasterPortfolioKey = 35,
                teamKey = 8,
                title = "The Crypto Bull",
                profileImageUrl = "https://assets.helmsman.example/pictures/cryptobull.png",
                cardImageUrl = "https://assets.helmsman.example/pictures/card9.jpg",
                description = "Lynx Capital portfolios combine market expertise with innovative themes," +
                        " offering strategies tailored to a range of investment goals." +
                        " Best known for their influential Twitter presence," +
                        " they deliver curated approaches that balance data-driven insights" +
                        " with dynamic market trends.",
                tradeDelayTime = null,
                profileImageLargeUrl =
                    "https://assets.helmsman.example/pictures/cryptobull.png",
                subtitle = "\"The Crypto Bull\" by Lynx Capital is a high-conviction portfolio" +
                        " centered on the growing influence of cryptocurrency and blockchain technology." +
                        " Focused on companies driving innovation in digital assets and platforms," +
                        " it\u2019s designed for investors who believe in the transformative potential" +
                        " of the crypto economy.",
                sourceDescription = null,
                deeplinkUrl = null,
            ),
            PortfolioVisibility.PRIVATE,
        ),
    )
}
