/*
 * A Dagger Hilt marker class with no members, whose only content is its annotation. The annotation
 * records AutopilotApplication in package finance.iris.autopilot.app as a root annotated with
 * HiltAndroidApp, with SingletonComponent as its root component.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * root and originatingRoot name the same class, so the root is not derived from another one.
 */
@AggregatedRoot(
    root = "finance.iris.autopilot.app.AutopilotApplication",
    originatingRoot = "finance.iris.autopilot.app.AutopilotApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "finance.iris.autopilot.app",
    rootSimpleNames = {"AutopilotApplication"},
    originatingRootPackage = "finance.iris.autopilot.app",
    originatingRootSimpleNames = {"AutopilotApplication"},
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = {"SingletonComponent"}
)
public class _finance_iris_autopilot_app_AutopilotApplication {
}
