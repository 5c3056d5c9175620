/*
 * Factory Function0 whose tag a selects what it builds from the held object. Tag 0 makes a
 * DirectNavigationEventInput, registers it with the dialog's navigation event dispatcher, and
 * returns it. Tag 1 makes an OnBackPressedDispatcher for the dialog. Any other tag makes an
 * OnBackPressedEventInput bound to the held dispatcher.
 */
package androidx.activity;

import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
       switch (a){
           case 0:
               DirectNavigationEventInput directNavigationEventInput;
               {
                   ComponentDialog componentDialog = (ComponentDialog) this.b;
                   int i = ComponentDialog.e;
                   directNavigationEventInput = new DirectNavigationEventInput();
                   componentDialog.getNavigationEventDispatcher().b(directNavigationEventInput);
               }
               return directNavigationEventInput;
           case 1:
                OnBackPressedDispatcher onBackPressedDispatcher;
               {
                   ComponentDialog componentDialog = (ComponentDialog) this.b;
                   int i = ComponentDialog.e;
                   // The Runnable handed to the dispatcher is j_2 with tag 1, which calls
                   // ComponentDialog.b on this dialog when run.
                   onBackPressedDispatcher = new OnBackPressedDispatcher(new j_2(componentDialog, 1));
               }
               return onBackPressedDispatcher;

           default:
               // This is inner-class creation tied to the held dispatcher; a null b throws
               // NullPointerException here.
               return ((OnBackPressedDispatcher) this.b).new OnBackPressedEventInput();
       }
    }

    public final int a;

    public final Object b;

    public l_2(final Object target, final int classId) {
        this.a = classId;
        this.b = target;

    }
}
