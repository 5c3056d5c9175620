/*
 * Declares an empty adapter object with no fields or methods.
 */
package com.jalbeVo.adapter

public object InstitutionVirtualInitiateMutation_VariablesAdapter {
}
