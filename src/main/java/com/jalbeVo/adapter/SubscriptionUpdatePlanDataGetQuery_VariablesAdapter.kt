/*
 * Declares an empty adapter object that has no members or logic.
 */
package com.jalbeVo.adapter

object SubscriptionUpdatePlanDataGetQuery_VariablesAdapter
