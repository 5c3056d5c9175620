/*
 * Declares an adapter object with no members, so it serializes nothing.
 */
package com.jalbeVo.adapter

object MarketPlaceSearchQuery_VariablesAdapter
