/*
 * Declares an empty object with no members for this query's variables.
 */
package com.jalbeVo.adapter

object BrokerageSignupURLGetQuery_VariablesAdapter
