/*
 * Firebase component factory whose variant decides what create builds from the container. Variant
 * 0 builds a PlayIntegrityAppCheckProvider from the FirebaseApp and two Executors looked up by the
 * stored qualifiers. Any other value passes both qualifiers and the container to
 * FunctionsRegistrar.a and returns its result.
 */
package firebase.factories;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.functions.FunctionsRegistrar;

import java.util.concurrent.Executor;

public final class QualifiedComponentFactory implements ComponentFactory {

    public final int variant;

    public final Qualified firstQualified;

    public final Qualified secondQualified;

    public QualifiedComponentFactory(Qualified qualified, Qualified qualified2, int i) {
        this.variant = i;
        this.firstQualified = qualified;
        this.secondQualified = qualified2;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                // The first qualifier's Executor is passed before the second's, so swapping the
                // qualifiers at construction swaps the two executors the provider gets.
                return new PlayIntegrityAppCheckProvider(componentContainer.get(FirebaseApp.class), (Executor) componentContainer.get(this.firstQualified), (Executor) componentContainer.get(this.secondQualified));
            default:
                return FunctionsRegistrar.a(this.firstQualified, this.secondQualified, componentContainer);
        }
    }
}
