/*
 * An empty object: this query's variables need no serialization code.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName", "REDUNDANT_ELSE_IN_WHEN")
object DiscoverPopularPortfolioQuery_VariablesAdapter
