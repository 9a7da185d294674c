#!/usr/bin/env python3
"""Stand-in UPnP device of the LAN scanner's test network (stubs/lan, started by lan.sh inside its
network namespace): an SSDP responder that answers M-SEARCH requests for ssdp:all (the scanner's
only search) sent to 239.255.255.250:1900 with the URL of its device description (LOCATION), and
an HTTP server on the same address that serves that description (friendly name, model, one
service, one icon).

Usage: ssdp.py ADDRESS FRIENDLY_NAME   (ADDRESS: this host's IPv4 address in the namespace)
"""
import socket
import struct
import sys
import threading
from http.server import BaseHTTPRequestHandler, HTTPServer

ADDRESS, NAME = sys.argv[1], sys.argv[2]
HTTP_PORT = 49152
UUID = 'uuid:5e1f0c3a-7d2b-4c55-9a10-%012d' % int(ADDRESS.split('.')[-1])
LOCATION = 'http://%s:%d/description.xml' % (ADDRESS, HTTP_PORT)
DEVICE_TYPE = 'urn:schemas-upnp-org:device:MediaServer:1'

DESCRIPTION = """<?xml version="1.0"?>
<root xmlns="urn:schemas-upnp-org:device-1-0">
<specVersion><major>1</major><minor>0</minor></specVersion>
<URLBase>http://{address}:{port}/</URLBase>
<device>
<deviceType>{type}</deviceType>
<friendlyName>{name}</friendlyName>
<manufacturer>Stand-in Devices</manufacturer>
<modelDescription>UPnP media server of the scanner's test network</modelDescription>
<modelName>StandIn Media</modelName>
<modelNumber>1</modelNumber>
<serialNumber>0001</serialNumber>
<UDN>{uuid}</UDN>
<iconList><icon><mimetype>image/png</mimetype><width>48</width><height>48</height><depth>24</depth><url>/icon.png</url></icon></iconList>
<serviceList><service><serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>
<serviceId>urn:upnp-org:serviceId:ContentDirectory</serviceId><SCPDURL>/cds.xml</SCPDURL>
<controlURL>/cds/control</controlURL><eventSubURL>/cds/event</eventSubURL></service></serviceList>
<presentationURL>/</presentationURL>
</device>
</root>
""".format(address=ADDRESS, port=HTTP_PORT, type=DEVICE_TYPE, name=NAME, uuid=UUID).encode()


class Description(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != '/description.xml':
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header('Content-Type', 'text/xml; charset="utf-8"')
        self.send_header('Content-Length', str(len(DESCRIPTION)))
        self.end_headers()
        self.wfile.write(DESCRIPTION)

    def log_message(self, *args):
        pass


def answer(search, sender, out):
    lines = search.decode('utf-8', 'replace').split('\r\n')
    if not lines[0].upper().startswith('M-SEARCH'):
        return
    headers = dict((k.strip().upper(), v.strip()) for k, _, v in (l.partition(':') for l in lines[1:]) if k)
    if headers.get('ST', '') != 'ssdp:all':
        return
    for target in ('upnp:rootdevice', DEVICE_TYPE):
        usn = UUID + '::' + target
        reply = ('HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: %s\r\n'
                 'SERVER: Linux/6 UPnP/1.0 StandIn/1.0\r\nST: %s\r\nUSN: %s\r\n\r\n') % (LOCATION, target, usn)
        out.sendto(reply.encode(), sender)


def main():
    http = HTTPServer((ADDRESS, HTTP_PORT), Description)
    threading.Thread(target=http.serve_forever, daemon=True).start()
    listen = socket.socket(socket.AF_INET, socket.SOCK_DGRAM, socket.IPPROTO_UDP)
    listen.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
    listen.bind(('239.255.255.250', 1900))
    listen.setsockopt(socket.IPPROTO_IP, socket.IP_ADD_MEMBERSHIP,
                      struct.pack('4s4s', socket.inet_aton('239.255.255.250'), socket.inet_aton(ADDRESS)))
    # Replies leave from this host's own address (the namespace holds several).
    out = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    out.bind((ADDRESS, 0))
    while True:
        data, sender = listen.recvfrom(4096)
        answer(data, sender, out)


if __name__ == '__main__':
    main()
