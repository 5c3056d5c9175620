/*
 * Declares an empty object with no members, so it reads and writes nothing.
 */
package com.jalbeVo.adapter

object PortfolioEventAckMutation_VariablesAdapter {
}
