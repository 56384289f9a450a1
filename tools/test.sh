#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res) and Robolectric's android-all, builds and runs the tests
# (they run their MQTT broker, moquette, in-process).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2 >/dev/null
mvn -B test
