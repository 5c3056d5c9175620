/*
 * Declares an empty object with no adapters or other members.
 */
package com.jalbeVo.adapter

object UserMobileAppsUpdateMutation_VariablesAdapter {
}
