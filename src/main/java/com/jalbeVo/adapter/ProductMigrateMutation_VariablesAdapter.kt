/*
 * An empty object that declares no properties or functions.
 */
package com.jalbeVo.adapter

public object ProductMigrateMutation_VariablesAdapter
