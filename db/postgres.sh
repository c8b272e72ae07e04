#!/usr/bin/env bash
# Starts a throwaway PostgreSQL cluster on 127.0.0.1 for the module and creates its database,
# installing Debian's postgresql where initdb is missing. The server refuses to run as root, so
# root runs it as user postgres. Settings: PGPORT (5433), PGDATA_DIR, VOUCHER_DB (vouchers).
set -euo pipefail
port=${PGPORT:-5433}
data=${PGDATA_DIR:-/tmp/electronic-voucher-pg}
db=${VOUCHER_DB:-vouchers}

if ! ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
bin=$(dirname "$(ls /usr/lib/postgresql/*/bin/initdb | sort -V | tail -n 1)")

as_pg() {
    if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi
}

if ! "$bin/pg_isready" -q -h 127.0.0.1 -p "$port"; then
    if [ ! -f "$data/PG_VERSION" ]; then
        mkdir -p "$data"
        [ "$(id -u)" = 0 ] && chown postgres: "$data"
        as_pg "$bin/initdb" -A trust -U postgres -D "$data" >/dev/null
    fi
    as_pg "$bin/pg_ctl" -D "$data" -l "$data/server.log" -w \
        -o "-p $port -c listen_addresses=127.0.0.1 -k /tmp" start >/dev/null
fi
if ! psql -h 127.0.0.1 -p "$port" -U postgres -tAc "select 1 from pg_database where datname='$db'" | grep -q 1; then
    psql -h 127.0.0.1 -p "$port" -U postgres -qc "create database $db"
fi
echo "PostgreSQL is up on 127.0.0.1:$port, database $db"
