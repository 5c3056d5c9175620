/*
 * Empty adapter object; it declares no members and serializes nothing itself.
 */
package com.jalbeVo.adapter

object CountTriggerHistoryBySettingsQuery_VariablesAdapter {
}
