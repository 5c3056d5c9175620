/*
 * Works as a deferred factory for AutocompleteAddressController. It captures the address element
 * and ten settings at construction, including the interactor factory, hidden fields, dropdown
 * controller, three field configurations and initial values. Each invoke builds a new controller
 * keyed by the element's identifier.
 */
package com.stripe.android.uicore.elements;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {

    public final AutocompleteAddressElement a;
    public final Map b;
    public final Set d;
    public final DropdownFieldController e;
    public final AddressFieldConfiguration f;
    public final AddressFieldConfiguration g;
    public final AddressFieldConfiguration h;
    public final SameAsShippingElement i;
    public final Map j;
    public final boolean k;
    /**
     * Field c is declared last but is set third, and it is passed to the controller as the third
     * argument.
     */
    public final AutocompleteAddressInteractor.Factory c;

    public d(AutocompleteAddressElement autocompleteAddressElement, 
            Map autocompleteList, AutocompleteAddressInteractor.Factory factory, 
            Set hiddenFields, DropdownFieldController dropdownFieldController, 
            AddressFieldConfiguration line1Config, 
            AddressFieldConfiguration line2Config, 
            AddressFieldConfiguration cityConfig, 
            SameAsShippingElement sameAsShippingElement, final Map initialValues, 
            boolean enabled) {
        this.a = autocompleteAddressElement;
        this.b = autocompleteList;
        this.c = factory;
        this.d = hiddenFields;
        this.e = dropdownFieldController;
        this.f = line1Config;
        this.g = line2Config;
        this.h = cityConfig;
        this.i = sameAsShippingElement;
        this.j = initialValues;
        this.k = enabled;
    }

    @Override
    public Object invoke() {
        IdentifierSpec identifier = this.a.a;
        // A new controller is built on every call and nothing is cached, so a caller that needs
        // one shared controller must keep the returned instance.
        return new AutocompleteAddressController(identifier, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k);
    }
}
