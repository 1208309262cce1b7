#!/usr/bin/env bash
# Starts the backend stand-in, then the app's launcher (LoginActivity under Robolectric) against it.
# STAR777_DOMAIN points the app at another server instead (the stand-in is then not started).
set -euo pipefail
cd "$(dirname "$0")/.."
domain=${STAR777_DOMAIN:-}
if [ -z "$domain" ]; then
    port=${STUB_PORT:-8080}
    domain="http://127.0.0.1:$port/"
    java stubs/backend/BackendStub.java "$port" &
    trap 'kill $!' EXIT
    for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/"$port") 2>/dev/null && break; sleep 0.2; done
fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstar777.domain="$domain"
