#!/usr/bin/env bash
# Arranca la app bajo Robolectric, con el panel de stubs/panel servido en el puerto de la url.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
stubs/panel/serve.sh >/dev/null 2>&1 &
trap 'kill $!' EXIT
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
    org.junit.runner.JUnitCore com.vallavia.currentweapons.mcpe.AppStart
