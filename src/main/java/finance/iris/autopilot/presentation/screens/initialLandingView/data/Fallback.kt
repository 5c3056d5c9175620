package finance.iris.autopilot.presentation.screens.initialLandingView.data

import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import finance.iris.autopilot.domain.base.models.team.TeamItem

/**
 * Fixed sample data. Nothing in this object is fetched or changed at runtime, so every value stays
 * exactly as written here. Editing an entry means editing the literals by hand and keeping the
 * linked fields below consistent.
 */
object Fallback {
    val portfolios: List<MainPortfolio> = listOf(
        MainPortfolio(
            TeamItem(
                id = 1,
                name = "Helmsman",
                description = "Invest like a Politician, Hedgefund by copying 13F and other public filings.",
                xLink = "https://www.helmsman.example",
                profilePicture = "https://assets.helmsman.example/pictures/helmsmanProfile.jpg",
                badgeType = null,
                badgeText = null,
            ),
            8735,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamId = 1,
                currentActivePortfolioSubscriber = 8735,
                subscriptionOfWeek = 66845,
                topSearch = null,
                currentActiveAutopilotSubscriber = 126670,
                allSubscriptionInUsd = 553454328.0916433
            ),
            AutoPilotMasterPortfolio(
                id = 5,
                teamId = 1,
                name = "Pelosi Tracker",
                picture = "https://assets.helmsman.example/pictures/pelosi-v2.jpg",
                backgroundPicture =
                    "https://assets.helmsman.example/pictures/cardBackground8.jpg",
                description = "The STOCK Act requires every Member of Congress to publicly file and disclose any" +
                        " financial transaction of stocks, bond, commodities futures, and other securities within" +
                        " 45 days of the transaction date. \n\n" +
                        "This portfolio consists of the largest 15 stocks and ETFs that Nancy Pelosi files." +
                        " If a CALL option is filed the underlying security is added to the portfolio." +
                        " If there is a tie for the top fifteen holdings the one with the largest market cap" +
                        " is selected and the others are not added. ",
                investmentTimeFrameRecommendation = "2 weeks",
                introductionVideo = "https://assets.helmsman.example/pictures/" +
                        "Pelosi%20Square%20Colored.jpg",
                shortDescription = "Heralded as the queen of politician stock trading, she made a name for herself" +
                        " by profiting in tech stocks that happened to benefit from legislation." +
                        " Specializes in making \"notable, eyebrow raising\" trades.",
                tags = "Politician",
                weeklyReturn = null,
                cagr = null,
                totalSubscriptionCount = 2,
            ),
            PortfolioVisibility.PRIVATE,
        ),
        MainPortfolio(
            TeamItem(
                id = 5,
                name = "Prof. Hartwell-Moss",
                description = "Finance Department, University of Florida. " +
                        "\r\nPh.D. in Finance from the Wharton School, University of Pennsylvania." +
                        "\r\nBA., MA. in Economics and Financial Management from ITAM",
                xLink = "https://x.com/hartwellmoss",
                profilePicture = "https://assets.helmsman.example/pictures/" +
                        "Hartwell-Moss.png",
                badgeType = null,
                badgeText = null,
            ),
            100040,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamId = 5,
                currentActivePortfolioSubscriber = 100040,
                subscriptionOfWeek = 10160,
                topSearch = null,
                currentActiveAutopilotSubscriber = 17757,
                allSubscriptionInUsd = 61735593.442383714
            ),
            AutoPilotMasterPortfolio(
                id = 21,
                teamId = 5,
                name = "World War III Portfolio",
                picture = "https://assets.helmsman.example/pictures/image%2015.jpg",
                backgroundPicture = "https://assets.helmsman.example/pictures/" +
                        "cardBackground3.jpg",
                description = "We consulted with OpenAI's GPT model to curate a stock portfolio tailored" +
                        " to potential market reactions from geopolitical tensions in the Middle East and Ukraine." +
                        " Leveraging its vast dataset, the model provided insights and selections" +
                        " based on industries historically affected by such events.",
                investmentTimeFrameRecommendation = null,
                introductionVideo = "https://assets.helmsman.example/pictures/" +
                        "image%2015.jpg",
                shortDescription = "Amid the escalating tensions in the Middle East and Ukraine, a focused" +
                        " investment in the defense and aerospace sector offers a strategic opportunity" +
                        " to capitalize on the surging demand for defense technologies and services." +
                        " As governments globally ramp up their defense budgets and procurement in response" +
                        " to geopolitical uncertainties, this portfolio positions investors at the forefront of" +
                        " industries poised for significant growth.",
                tags = "powered by GPT",
                weeklyReturn = null,
                cagr = null,
                totalSubscriptionCount = null,
            ),
            PortfolioVisibility.PRIVATE,
        ),
        MainPortfolio(
            TeamItem(
                id = 8,
                name = "Lynx Capital",
                description = "Combining Social Media and Investment Research to Build your Wealth | " +
                        "\nGoldman Sachs Analyst \u2192 CEO",
                xLink = "https://x.com/LYNX_Capital",
                profilePicture = "https://assets.helmsman.example/pictures/lynx.jpg",
                badgeType = null,
                badgeText = null,
            ),
            401940,
            null,
            null,
            emptyList(),
            null,
            SubscriptionOverview(
                teamId = 8,
                currentActivePortfolioSubscriber = 401940,
                subscriptionOfWeek = 2043,
                topSearch = null,
                currentActiveAutopilotSubscriber = 4369,
                allSubscriptionInUsd = 14537841.532163387
            ),
            AutoPilotMasterPortfolio(
                id = 35,
                teamId = 8,
                name = "The Crypto Bull",
                picture = "https://assets.helmsman.example/pictures/cryptobull.png",
                backgroundPicture = "https://assets.helmsman.example/pictures/card9.jpg",
                description = "Lynx Capital portfolios combine market expertise with innovative themes," +
                        " offering strategies tailored to a range of investment goals." +
                        " Best known for their influential Twitter presence," +
                        " they deliver curated approaches that balance data-driven insights" +
                        " with dynamic market trends.",
                investmentTimeFrameRecommendation = null,
                introductionVideo =
                    "https://assets.helmsman.example/pictures/cryptobull.png",
                shortDescription = "\"The Crypto Bull\" by Lynx Capital is a high-conviction portfolio" +
                        " centered on the growing influence of cryptocurrency and blockchain technology." +
                        " Focused on companies driving innovation in digital assets and platforms," +
                        " it\u2019s designed for investors who believe in the transformative potential" +
                        " of the crypto economy.",
                tags = "Influencer",
                weeklyReturn = null,
                cagr = null,
                totalSubscriptionCount = null,
            ),
            PortfolioVisibility.PRIVATE,
        ),
    )
}
