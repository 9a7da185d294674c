#!/bin/sh
# Starts and stops the stand-ins for the app's web API: the local DNS server (Debian's nsd, serving the
# test zones in stubs/webapi/zones on every loopback address of servers.json, port $DNS_PORT) and the
# web-API stand-in (webapi.py on 127.0.0.1:$WEBAPI_PORT). Needs the Debian packages nsd and
# python3-dnspython. Usage: stubs/webapi/standins.sh start|stop
# The app reaches them when the Java system property apq.webapi is http://127.0.0.1:$WEBAPI_PORT.
set -eu
HERE=$(cd "$(dirname "$0")" && pwd)
RUN=${STANDINS_RUN:-${TMPDIR:-/tmp}/apq-standins}
export DNS_PORT=${DNS_PORT:-25353} WEBAPI_PORT=${WEBAPI_PORT:-28080}
PATH=$PATH:/usr/sbin

stop() {
    for name in webapi nsd; do
        if [ -f "$RUN/$name.started" ]; then
            pid=$(cat "$RUN/$name.started")
            kill "$pid" 2>/dev/null || true
            i=0
            while kill -0 "$pid" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
            rm -f "$RUN/$name.started"
        fi
    done
}

start() {
    stop
    mkdir -p "$RUN"
    {
        echo "server:"
        /usr/bin/python3 -c 'import json, sys; [print("  ip-address: %s@%s" % (s["ip"], sys.argv[2]))
            for s in json.load(open(sys.argv[1]))["servers"]]' "$HERE/servers.json" "$DNS_PORT"
        cat <<EOF
  port: $DNS_PORT
  do-ip6: no
  username: ""
  chroot: ""
  server-count: 1
  zonesdir: "$HERE/zones"
  database: ""
  zonelistfile: "$RUN/zone.list"
  xfrdfile: "$RUN/xfrd.state"
  xfrdir: "$RUN"
  pidfile: "$RUN/nsd.pid"
  verbosity: 1
remote-control:
  control-enable: no
zone:
  name: example.test
  zonefile: example.test.zone
zone:
  name: signed.example.test
  zonefile: signed.example.test.zone
zone:
  name: 127.in-addr.arpa
  zonefile: 127.in-addr.arpa.zone
EOF
    } > "$RUN/nsd.conf"
    nsd -d -c "$RUN/nsd.conf" > "$RUN/nsd.log" 2>&1 &
    echo $! > "$RUN/nsd.started"
    /usr/bin/python3 "$HERE/webapi.py" > "$RUN/webapi.log" 2>&1 &
    echo $! > "$RUN/webapi.started"
    # Ready when the web API lists the servers and the first of them answers for the test zone.
    /usr/bin/python3 - <<EOF || { cat "$RUN/nsd.log" "$RUN/webapi.log" >&2; stop; exit 1; }
import json, time, urllib.request
for _ in range(100):
    try:
        url = 'http://127.0.0.1:$WEBAPI_PORT/app_api/?server_id=1&type=SOA&f_cd=0&q=example.test&service=dns'
        if not json.load(urllib.request.urlopen(url, timeout=3))['errors']:
            break
    except OSError:
        pass
    time.sleep(0.2)
else:
    raise SystemExit('stand-ins did not start')
EOF
    echo "stand-ins running: web API http://127.0.0.1:$WEBAPI_PORT, DNS port $DNS_PORT (logs in $RUN)"
}

case "${1:-}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
