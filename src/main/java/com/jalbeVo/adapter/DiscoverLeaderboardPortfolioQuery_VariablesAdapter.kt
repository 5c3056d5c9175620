/*
 * Declares a memberless object for the leaderboard query's variables.
 */
package com.jalbeVo.adapter

object DiscoverLeaderboardPortfolioQuery_VariablesAdapter
