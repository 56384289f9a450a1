#!/usr/bin/env bash
# Starts the program as a phone would, in Robolectric (the manifest's launcher intent, the real application class),
# with the device stand-in (stubs/standin/DeviceStandIn.java) listening on 127.0.0.1:${DEVICE_PORT:-5555}.
# Prints the texts on the screen and writes a screenshot to ${1:-target/start.png}.
set -euo pipefail
cd "$(dirname "$0")/.."
png=$(realpath -m "${1:-target/start.png}")
mvn -B -q -o test-compile
java -cp target/classes standin.DeviceStandIn "${DEVICE_PORT:-5555}" &
standin=$!
trap 'kill $standin' EXIT
mvn -B -o surefire:test -Dtest=StartApp -Dstart.png="$png" -DtrimStackTrace=false | grep -vE '^\[INFO\] (Download|---|$)'
