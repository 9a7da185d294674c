#!/usr/bin/python3
"""Stand-in for the app's own web API (https://api.example/app_api/ and https://service.example/app_api/),
which this build cannot reach: a small HTTP server on 127.0.0.1 that does the work for real. DNS queries go
through dnspython (Debian's python3-dnspython) to the local DNS server (nsd, see standins.sh) at the loopback
addresses in servers.json; IP details come from ipdata.json. Only loopback addresses are ever queried.

GET /app_api/index.php (or /app_api/ without service): the DNS servers for propagation,
    {"errors": [], "servers": [{"id", "ip", "provider", "location", "country", "latitude", "longitude"}]}
GET /app_api/?server_id=ID&type=TYPE&f_cd=0|1&q=NAME&service=dns: NAME asked for TYPE through server ID,
    {"errors": [], "result": {"clientIp", "resolved": true, "dns": {TYPE: {"records": [...], "rrsig"}}},
     "exec_time"}. TYPE: A AAAA CNAME MX NS PTR SRV SOA TXT CAA DS DNSKEY, or ALL (every type with records).
    ID: an id from servers.json, or the IP of a custom server. f_cd=1 sets the CD flag. For PTR, NAME may be
    an IP address. A, AAAA, MX and NS rows carry "ipData" when ipdata.json knows the address.
GET /app_api/?service=dns_check&dns_ip=IP: {"errors": [], "result": {"ip": IP}} when IP answers a DNS query.
Errors: {"errors": [{"err_no": n, "message": ...}]}, n as the app's strings name them:
    1 invalid_access          service unknown
    2 invalid_data            a required parameter missing or empty, or f_cd not 0 or 1
    3 invalid_ip              dns_ip is not an IP address
    4 invalid_address         the server's address is not loopback, so it is never queried
    5 invalid_request_method  a method other than GET
    6 invalid_dns_query       q is not a valid domain name, or the name does not exist (NXDOMAIN)
    7 invalid_request         type is not a record type the service handles
    8 invalid_server          server_id is unknown, or the DNS server gave no answer (timeout, REFUSED,
                              SERVFAIL)
    9 invalid_dns_record      the name exists but holds no record of that type
    (10, invalid_ip_match, the app sets itself.)
Environment: WEBAPI_PORT (default 28080), DNS_PORT (default 25353, the port of every loopback DNS server).
"""
import base64, ipaddress, json, os, re, time, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

import dns.dnssec, dns.exception, dns.flags, dns.message, dns.name, dns.query, dns.rcode, dns.rdatatype
import dns.reversename

HERE = os.path.dirname(os.path.abspath(__file__))
WEBAPI_PORT = int(os.environ.get('WEBAPI_PORT', '28080'))
DNS_PORT = int(os.environ.get('DNS_PORT', '25353'))
TYPES = ['A', 'AAAA', 'CNAME', 'MX', 'NS', 'PTR', 'SRV', 'SOA', 'TXT', 'CAA', 'DS', 'DNSKEY']
LABEL = re.compile(r'^(?!-)[A-Za-z0-9_-]{1,63}(?<!-)$')
MESSAGES = {1: 'Invalid access', 2: 'Invalid data', 3: 'Invalid IP', 4: 'Invalid address',
            5: 'Invalid request method', 6: 'Invalid DNS query', 7: 'Invalid request', 8: 'Invalid server',
            9: 'Invalid DNS record'}


class ApiError(Exception):
    def __init__(self, err_no):
        super().__init__(err_no)
        self.err_no = err_no


def load(name):
    with open(os.path.join(HERE, name), encoding='utf-8') as f:
        return json.load(f)


def loopback(ip):
    try:
        address = ipaddress.ip_address(ip)
    except ValueError:
        raise ApiError(3)
    if not address.is_loopback:
        raise ApiError(4)
    return str(address)


def ask(server, qname, rdtype, cd=False):
    """One query to a loopback DNS server (the caller checks it); UDP, then TCP when the answer is truncated."""
    query = dns.message.make_query(qname, rdtype, want_dnssec=True)
    if cd:
        query.flags |= dns.flags.CD
    try:
        response = dns.query.udp(query, server, timeout=2, port=DNS_PORT)
        if response.flags & dns.flags.TC:
            response = dns.query.tcp(query, server, timeout=2, port=DNS_PORT)
    except (dns.exception.DNSException, OSError):
        raise ApiError(8)
    return response


def ip_data(ip):
    """The most specific ipdata.json network holding ip, with the address's own numbers in "all"."""
    address = ipaddress.ip_address(ip)
    best = None
    for entry in load('ipdata.json')['networks']:
        network = ipaddress.ip_network(entry['network'])
        if network.version == address.version and address in network and (
                best is None or network.prefixlen > best[0].prefixlen):
            best = (network, entry)
    if best is None:
        return None
    data = {k: v for k, v in best[1].items() if k != 'network'}
    data['all'] = dict(data.get('all', {}), ipNumber=str(int(address)), ipVersion=address.version,
                       ipAddress=str(address))
    return data


def with_ip(row, ip):
    row['ip'] = ip
    data = ip_data(ip) if ip else None
    if data:
        row['ipData'] = data
    return row


def address_of(server, host, cd):
    """The first A (else AAAA) address of host, asked through the same server; "" when it has none."""
    for rdtype in ('A', 'AAAA'):
        response = ask(server, host, rdtype, cd)
        for rrset in response.answer:
            if rrset.rdtype == dns.rdatatype.from_text(rdtype):
                return next(iter(rrset)).address
    return ''


def text(name):
    return name.to_text(omit_final_dot=True) if name != dns.name.root else '.'


def row(rdtype, ttl, rd, server, cd):
    if rdtype in ('A', 'AAAA'):
        return with_ip({'ttl': ttl}, rd.address)
    if rdtype == 'MX':
        null = rd.exchange == dns.name.root
        host = text(rd.exchange)
        return with_ip({'ttl': ttl, 'preference': str(rd.preference), 'mx': host, 'isMXNull': null},
                       '' if null else address_of(server, host, cd))
    if rdtype == 'NS':
        host = text(rd.target)
        return with_ip({'ttl': ttl, 'value': host}, address_of(server, host, cd))
    if rdtype in ('CNAME', 'PTR'):
        return {'ttl': ttl, 'value': text(rd.target)}
    if rdtype == 'TXT':
        return {'ttl': ttl, '_value': rd.to_text(),
                'value': ''.join(s.decode('utf-8', 'replace') for s in rd.strings)}
    if rdtype == 'CAA':
        return {'ttl': ttl, '_value': rd.value.decode('utf-8', 'replace'), 'value': rd.to_text()}
    if rdtype == 'SRV':
        return {'ttl': ttl, 'priority': str(rd.priority), 'weight': str(rd.weight), 'port': str(rd.port),
                'target': text(rd.target)}
    if rdtype == 'SOA':
        return {'ttl': ttl, 'mname': text(rd.mname), 'rname': text(rd.rname), 'serial': str(rd.serial),
                'refresh': str(rd.refresh), 'retry': str(rd.retry), 'expire': str(rd.expire),
                'minimum': str(rd.minimum)}
    if rdtype == 'DS':
        return {'ttl': ttl, 'key_tag': str(rd.key_tag), 'algorithm': str(int(rd.algorithm)),
                'digest_type': str(rd.digest_type), '_digest': rd.digest.hex(), 'digest': rd.digest.hex().upper()}
    if rdtype == 'DNSKEY':
        return {'ttl': ttl, 'flag': str(rd.flags), 'protocol': str(rd.protocol),
                'algorithm_id': str(int(rd.algorithm)), '_key': rd.to_text().split(' ', 3)[3],
                'key': base64.b64encode(rd.key).decode(),
                'type': 'KSK' if rd.flags & 1 else 'ZSK', 'algorithm': dns.dnssec.algorithm_to_text(rd.algorithm),
                'key_id': str(dns.dnssec.key_id(rd))}


def records(server, qname, rdtype, cd):
    """The records of one type, or None when the name holds none; raises for NXDOMAIN and failures."""
    response = ask(server, qname, rdtype, cd)
    if response.rcode() == dns.rcode.NXDOMAIN:
        raise ApiError(6)
    if response.rcode() != dns.rcode.NOERROR:
        raise ApiError(8)
    code = dns.rdatatype.from_text(rdtype)
    rows, sigs = [], []
    for rrset in response.answer:
        if rrset.rdtype == code:
            rows += [row(rdtype, str(rrset.ttl), rd, server, cd) for rd in rrset]
        elif rrset.rdtype == dns.rdatatype.RRSIG:
            sigs += [rd.to_text() for rd in rrset if rd.type_covered == code]
    if not rows:
        return None
    return {'records': rows, 'rrsig': '\n'.join(sigs) if sigs else None}


def query_name(q, rdtype):
    if rdtype == 'PTR':
        try:
            return dns.reversename.from_address(q)
        except (ValueError, dns.exception.SyntaxError):
            pass
    name = q[:-1] if q.endswith('.') else q
    if not name or len(name) > 253 or not all(LABEL.match(label) for label in name.split('.')):
        raise ApiError(6)
    return dns.name.from_text(name)


def server_address(server_id):
    for server in load('servers.json')['servers']:
        if str(server['id']) == server_id:
            return loopback(server['ip'])
    try:
        ipaddress.ip_address(server_id)
    except ValueError:
        raise ApiError(8)
    # A custom server the app added after dns_check is sent with its IP as the id.
    return loopback(server_id)


def dns_service(params, client_ip):
    started = time.monotonic()
    for key in ('server_id', 'type', 'f_cd', 'q'):
        if not params.get(key):
            raise ApiError(2)
    if params['f_cd'] not in ('0', '1'):
        raise ApiError(2)
    rdtype = params['type'].upper()
    if rdtype not in TYPES and rdtype != 'ALL':
        raise ApiError(7)
    server = server_address(params['server_id'])
    answers = {}
    for asked in (TYPES if rdtype == 'ALL' else [rdtype]):
        found = records(server, query_name(params['q'], asked), asked, params['f_cd'] == '1')
        if found:
            answers[asked] = found
    if not answers:
        raise ApiError(9)
    return {'errors': [], 'result': {'clientIp': client_ip, 'resolved': True, 'dns': answers},
            'exec_time': round(time.monotonic() - started, 4)}


def dns_check(params):
    if not params.get('dns_ip'):
        raise ApiError(2)
    ip = params['dns_ip']
    # Any DNS answer, whatever its rcode, shows that the address runs a DNS server.
    ask(loopback(ip), dns.name.root, 'NS')
    return {'errors': [], 'result': {'ip': ip}}


class Handler(BaseHTTPRequestHandler):
    def api_path(self):
        path = urllib.parse.urlsplit(self.path).path
        if path in ('/app_api', '/app_api/', '/app_api/index.php'):
            return True
        self.send_error(404)
        return False

    def reply(self, body):
        data = json.dumps(body).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if not self.api_path():
            return
        query = urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query, keep_blank_values=True)
        params = {k: v[-1] for k, v in query.items()}
        service = params.get('service')
        try:
            if service is None:
                body = {'errors': [], 'servers': load('servers.json')['servers']}
            elif service == 'dns':
                body = dns_service(params, self.client_address[0])
            elif service == 'dns_check':
                body = dns_check(params)
            else:
                raise ApiError(1)
        except ApiError as e:
            body = {'errors': [{'err_no': e.err_no, 'message': MESSAGES[e.err_no]}]}
        self.reply(body)

    def other_method(self):
        if self.api_path():
            self.reply({'errors': [{'err_no': 5, 'message': MESSAGES[5]}]})

    do_POST = do_PUT = do_DELETE = do_PATCH = other_method


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', WEBAPI_PORT), Handler)
    server.daemon_threads = True
    print('web-API stand-in on http://127.0.0.1:%d, DNS port %d' % (WEBAPI_PORT, DNS_PORT), flush=True)
    server.serve_forever()
