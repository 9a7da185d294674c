#!/usr/bin/env bash
# The start command: starts the stand-in servers (stubs/webapi), launches the app's launcher activity
# under Robolectric with MyApplication, saves what the screen shows to target/screen.png and prints
# the texts it shows. Robolectric is the Android host here; this is the host's part and no more.
set -euo pipefail
cd "$(dirname "$0")/.."
stubs/webapi/standins.sh start
trap 'stubs/webapi/standins.sh stop' EXIT
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
