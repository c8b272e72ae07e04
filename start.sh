#!/usr/bin/env bash
# The module's start: PostgreSQL (db/postgres.sh), then the example in src/example in the embedded
# EJB container, with the reception service's stand-in. Arguments, if any: an XML voucher file and
# the sending company's RUC. RECEPTION_PORT sets the stand-in's port.
set -euo pipefail
cd "$(dirname "$0")"
bash db/postgres.sh
mvn -q -B test-compile exec:exec -Dstart.args="$*" ${RECEPTION_PORT:+-Dreception.port=$RECEPTION_PORT}
