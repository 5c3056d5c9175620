/*
 * Holds one recurring investment as read from a GraphQL fragment. The settings key, portfolio
 * name, broker name and createdAt are always present; amount, schedule, status and the other
 * instants may be null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import com.jalbeVo.type.RECURRING_INVESTMENTS_STATUS
import kotlin.time.Instant

data class RecurringInvestment(
  val autoPilotSettingsKey: Int,
  val portfolioName: String,
  val brokerName: BROKER_NAME,
  val amount: Double?,
  val interval: RECURRING_INVESTMENTS_INTERVAL?,
  val intervalCount: Int?,
  val status: RECURRING_INVESTMENTS_STATUS?,
  val lastDepositAt: Instant?,
  val nextDepositAt: Instant?,
  val createdAt: Instant,
  val startAt: Instant?
) : Fragment.Data
