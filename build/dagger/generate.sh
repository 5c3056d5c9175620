#!/bin/bash
# Regenerates the Hilt singleton component (finance/iris/autopilot/app/DaggerAutopilotApplication_HiltComponents_SingletonC
# .java) with the real Dagger compiler from the component interfaces in AutopilotApplication_HiltComponents.java, and joins
# it with the tree's own generated classes (component.py). Run after `mvn compile` has compiled every class that the
# component names (app/target/classes); the result is kept in the tree, so the build itself runs no annotation processor.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
W=$ROOT/app/target/dagger
APP=$ROOT/src/main/java/finance/iris/autopilot/app
rm -rf "$W" && mkdir -p "$W/gen" "$W/out" "$W/check"
mvn -B -q -f "$ROOT/build/dagger/pom.xml" dependency:build-classpath -Dmdep.outputFile="$W/processor.txt"
mvn -B -q -f "$ROOT/pom.xml" -pl app dependency:build-classpath -Dmdep.includeScope=provided -Dmdep.outputFile="$W/cp.txt"
CP=$ROOT/app/target/classes:$(tr ':' '\n' < "$W/cp.txt" | grep -v '\.aar$' | paste -sd:)
javac -proc:only -processorpath "$(cat "$W/processor.txt")" -Adagger.fastInit=enabled -cp "$CP" -s "$W/gen" -d "$W/out" \
  "$APP/AutopilotApplication_HiltComponents.java" "$APP/Hilt_AutopilotApplication.java"
python3 "$ROOT/build/dagger/component.py" join "$W/gen/finance/iris/autopilot/app/DaggerAutopilotApplication_HiltComponents_SingletonC.java" \
  "$W/Component.java" "$APP"
cp "$W/Component.java" "$APP/DaggerAutopilotApplication_HiltComponents_SingletonC.java"
check() {
  rm -rf "$W/check" && mkdir -p "$W/check"
  javac -nowarn -proc:none -Xmaxerrs 5000 -implicit:class -sourcepath "$ROOT/src/main/java" -cp "$CP" -d "$W/check" \
    "$APP"/DaggerAutopilotApplication_HiltComponents_SingletonC*.java "$APP/Hilt_AutopilotApplication.java" > "$W/errors.txt" 2>&1
}
check || {
  python3 "$ROOT/build/dagger/component.py" fill "$W/errors.txt" "$CP"
  python3 "$ROOT/build/dagger/component.py" mend "$W/Component.java.bodies.json" \
    $(grep -o 'DaggerAutopilotApplication_HiltComponents_SingletonC\$[A-Za-z]*\$SwitchingProvider\$[0-9]*' "$W/errors.txt" | sort -u)
  check || { grep -A3 'error:' "$W/errors.txt"; exit 1; }
}
echo "component generated and joined"
