#!/bin/sh
# Starts the stand-in for the backend, WHOIS and chat servers (stubs/server) in the background.
#   stubs/start-server.sh [httpPort [whoisPort]]   ports default to 0 (free ports)
#   stubs/start-server.sh stop                      stops the server started here
# Writes $STUB_RUN_DIR (default stubs/run)/server.env with STUB_HTTP, STUB_WHOIS, STUB_PID and
# STUB_JAVA_OPTS (the -Dapp.server / -Dapp.whois settings that point the app at it); the log is
# server.log beside it.
set -e
cd "$(dirname "$0")/.."
RUN=${STUB_RUN_DIR:-stubs/run}
mkdir -p "$RUN"

if [ "$1" = "stop" ]; then
    if [ -f "$RUN/server.pid" ]; then
        kill "$(cat "$RUN/server.pid")" 2>/dev/null || true
        rm -f "$RUN/server.pid" "$RUN/server.env"
    fi
    exit 0
fi
if [ -f "$RUN/server.pid" ] && kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null; then
    cat "$RUN/server.env"
    exit 0
fi

# Class path: okhttp's MockWebServer (with junit, which it extends), okhttp, okio, kotlin, gson.
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
CP=""
for artifact in com.squareup.okhttp3:mockwebserver:4.12.0 com.squareup.okhttp3:okhttp:4.12.0 \
        com.squareup.okio:okio-jvm:3.6.0 org.jetbrains.kotlin:kotlin-stdlib:1.8.21 \
        com.google.code.gson:gson:2.10.1 junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3; do
    group=$(echo "$artifact" | cut -d: -f1 | tr . /)
    name=$(echo "$artifact" | cut -d: -f2)
    version=$(echo "$artifact" | cut -d: -f3)
    jar="$REPO/$group/$name/$version/$name-$version.jar"
    [ -f "$jar" ] || mvn -q -B dependency:get -Dartifact="$artifact" >/dev/null
    CP="$CP:$jar"
done

rm -rf "$RUN/classes"
javac -nowarn -d "$RUN/classes" -cp "$CP" stubs/server/java/stubs/server/*.java
nohup java -Djava.awt.headless=true -cp "$RUN/classes$CP" stubs.server.StubServer "${1:-0}" "${2:-0}" > "$RUN/server.log" 2>&1 &
echo $! > "$RUN/server.pid"

i=0
until grep -q '^STUB_WHOIS=' "$RUN/server.log" 2>/dev/null; do
    i=$((i + 1))
    if [ $i -gt 100 ] || ! kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null; then
        cat "$RUN/server.log" >&2
        echo "stub server did not start" >&2
        exit 1
    fi
    sleep 0.2
done
HTTP=$(sed -n 's/^STUB_HTTP=//p' "$RUN/server.log")
WHOIS=$(sed -n 's/^STUB_WHOIS=//p' "$RUN/server.log")
{
    echo "STUB_HTTP=$HTTP"
    echo "STUB_WHOIS=$WHOIS"
    echo "STUB_PID=$(cat "$RUN/server.pid")"
    echo "STUB_JAVA_OPTS=\"-Dapp.server=$HTTP -Dapp.whois=$WHOIS\""
} > "$RUN/server.env"
cat "$RUN/server.env"
