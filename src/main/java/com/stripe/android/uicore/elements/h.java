/*
 * Maps a selected index to a label for a DropdownFieldController, where the variant chooses the
 * lookup source.
 */
package com.stripe.android.uicore.elements;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class h implements Function1 {

    public final DropdownFieldController b;
    public final int a;

    public h(DropdownFieldController dropdownFieldController, int variant) {
        this.a = variant;
        this.b = dropdownFieldController;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                // Variant 0 reads b.b.get(index) and turns a null index or a null entry into an
                // empty string, so this branch never returns null.
                Number number = (Integer) obj;
                if (number != null) {
                    int intValue = number.intValue();
                    String str = (String) this.b.b.get(intValue);
                    return str == null ? "" : str;
                }
                return "";
            }
            default: {
                Integer index = (Integer) obj;
                if (index != null) {
                    int position = index.intValue();
                    // Other variants look up the index in b.a.e() through CollectionsKt.K and
                    // return null when the index is null.
                    return (String) CollectionsKt.K(position, this.b.a.e());
                }
                return null;
            }
        }
    }
}
