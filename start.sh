#!/usr/bin/env bash
# The module's start: PostgreSQL (db/postgres.sh), then the example in src/example in the embedded
# EJB container.
set -euo pipefail
cd "$(dirname "$0")"
bash db/postgres.sh
mvn -q -B test-compile exec:exec -Dstart.args="$*"
