#!/usr/bin/env bash
# Starts the stand-in servers, then the app under Robolectric (see README "Start").
set -euo pipefail
cd "$(dirname "$0")"
stubs/start-server.sh >/dev/null
trap 'stubs/start-server.sh stop' EXIT
. stubs/run/server.env
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsurefire.args="$STUB_JAVA_OPTS -Dapp.start=true"
