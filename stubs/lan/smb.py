#!/usr/bin/env python3
"""Stand-in file server of the LAN scanner's test network (stubs/lan, started by lan.sh inside its
network namespace): it listens on TCP port 445 (SMB) of its address, accepts each connection and
closes it. The scanner only checks that the port takes connections.

Usage: smb.py ADDRESS
"""
import socket
import sys

server = socket.socket()
server.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
server.bind((sys.argv[1], 445))
server.listen(16)
while True:
    connection, _ = server.accept()
    connection.close()
