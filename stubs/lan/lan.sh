#!/bin/sh
# Starts and stops the test network of the LAN device scanner's tests: a network namespace (apq-lan)
# joined to this machine by a veth pair only. This machine's end (apq-lan0) is $LAN_PREFIX.1/24, the
# address the tests give the Wi-Fi shadow; inside, one interface (MAC 00:11:32:0e:4c:01, which ARP
# shows) holds four test hosts:
#   $LAN_PREFIX.2  Debian's snmpd: SNMP v2c, community "public", sysDescr "TestOS 4.2 ..."
#   $LAN_PREFIX.3  ssdp.py: SSDP responder and UPnP description server, friendly name "Test Media Server"
#   $LAN_PREFIX.4  mdns.py: mDNS responder (python3-zeroconf), workstation "test-workstation"
#   $LAN_PREFIX.5  smb.py: TCP port 445 listener (file server)
# Nothing is routed beyond the pair. Needs root, iproute2, snmpd and python3-zeroconf.
# Usage: stubs/lan/lan.sh start|stop     (LAN_PREFIX defaults to 10.77.14; the tests read it too)
set -eu
HERE=$(cd "$(dirname "$0")" && pwd)
RUN=${LAN_RUN:-${TMPDIR:-/tmp}/apq-lan}
NS=apq-lan
P=${LAN_PREFIX:-10.77.14}
PATH=$PATH:/usr/sbin:/sbin

stop() {
    for name in snmpd ssdp mdns smb; do
        if [ -f "$RUN/$name.started" ]; then
            pid=$(cat "$RUN/$name.started")
            kill "$pid" 2>/dev/null || true
            i=0
            while kill -0 "$pid" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
            rm -f "$RUN/$name.started"
        fi
    done
    if ip netns list | grep -q "^$NS\b"; then ip netns del "$NS"; fi
    if ip link show apq-lan0 >/dev/null 2>&1; then ip link del apq-lan0; fi
}

start() {
    stop
    if ip -4 addr show | grep -q " $P\." || ip -4 route show | grep -q "^$P\."; then
        echo "$P.0/24 is already in use on this machine; set LAN_PREFIX to a free /24" >&2
        exit 1
    fi
    mkdir -p "$RUN/snmp"
    ip netns add "$NS"
    ip link add apq-lan0 type veth peer name lan0 netns "$NS"
    ip addr add "$P.1/24" dev apq-lan0
    ip link set apq-lan0 up
    ip netns exec "$NS" ip link set lo up
    ip netns exec "$NS" ip link set lan0 address 00:11:32:0e:4c:01
    for host in 2 3 4 5; do ip netns exec "$NS" ip addr add "$P.$host/24" dev lan0; done
    ip netns exec "$NS" ip link set lan0 up
    ip netns exec "$NS" ip route add 224.0.0.0/4 dev lan0
    cat > "$RUN/snmpd.conf" <<CONF
agentAddress udp:$P.2:161
rocommunity public default
sysDescr TestOS 4.2 (SNMP host of the scanner's test network)
sysName test-snmp-host
sysContact nobody
sysLocation test namespace
sysServices 72
CONF
    SNMP_PERSISTENT_DIR="$RUN/snmp" MIBS="" ip netns exec "$NS" snmpd -f -C -c "$RUN/snmpd.conf" \
        -Lf "$RUN/snmpd.log" -p "$RUN/snmpd.pid" > /dev/null 2>&1 &
    echo $! > "$RUN/snmpd.started"
    ip netns exec "$NS" /usr/bin/python3 "$HERE/ssdp.py" "$P.3" "Test Media Server" > "$RUN/ssdp.log" 2>&1 &
    echo $! > "$RUN/ssdp.started"
    ip netns exec "$NS" /usr/bin/python3 "$HERE/mdns.py" "$P.4" "test-workstation" > "$RUN/mdns.log" 2>&1 &
    echo $! > "$RUN/mdns.started"
    ip netns exec "$NS" /usr/bin/python3 "$HERE/smb.py" "$P.5" > "$RUN/smb.log" 2>&1 &
    echo $! > "$RUN/smb.started"
    # Ready when every port is open in the namespace.
    i=0
    until ip netns exec "$NS" ss -lnu | grep -q "$P.2:161 " &&
          ip netns exec "$NS" ss -lnu | grep -q ":1900 " &&
          ip netns exec "$NS" ss -lnt | grep -q "$P.3:49152 " &&
          ip netns exec "$NS" ss -lnu | grep -q ":5353 " &&
          ip netns exec "$NS" ss -lnt | grep -q "$P.5:445 "; do
        i=$((i + 1))
        if [ $i -gt 100 ]; then
            cat "$RUN"/*.log >&2
            stop
            echo "test network did not start" >&2
            exit 1
        fi
        sleep 0.1
    done
    echo "test network running: namespace $NS, this machine $P.1/24 on apq-lan0 (logs in $RUN)"
}

case "${1:-}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
