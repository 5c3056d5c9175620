/*
 * Empty adapter object; it declares no members and serializes nothing.
 */
package com.jalbeVo.adapter

object GiftClaimMutation_VariablesAdapter
