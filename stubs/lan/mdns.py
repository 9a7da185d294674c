#!/usr/bin/env python3
"""Stand-in Bonjour host of the LAN scanner's test network (stubs/lan, started by lan.sh inside its
network namespace): an mDNS responder (Debian's python3-zeroconf) on its address that publishes one
workstation service (_workstation._tcp.local.) under the given instance name.

Usage: mdns.py ADDRESS INSTANCE_NAME
"""
import signal
import socket
import sys

from zeroconf import IPVersion, ServiceInfo, Zeroconf

address, name = sys.argv[1], sys.argv[2]
zeroconf = Zeroconf(interfaces=[address], ip_version=IPVersion.V4Only)
info = ServiceInfo('_workstation._tcp.local.', '%s._workstation._tcp.local.' % name,
                   addresses=[socket.inet_aton(address)], port=9, server='%s.local.' % name)
zeroconf.register_service(info)
signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
try:
    signal.pause()
finally:
    zeroconf.unregister_service(info)
    zeroconf.close()
