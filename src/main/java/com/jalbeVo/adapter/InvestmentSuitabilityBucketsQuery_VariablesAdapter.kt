/*
 * Object with no members, so it holds no variable-writing logic.
 */
package com.jalbeVo.adapter

object InvestmentSuitabilityBucketsQuery_VariablesAdapter
