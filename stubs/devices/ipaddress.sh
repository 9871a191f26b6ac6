# Device stand-in: snmpd pass script for the IpAddress values that snmpd's override cannot type. It serves the
# "#ipaddress OID VALUE" lines of the agent's config ($SNMPD_CONF, set by stubs.devices.SnmpAgent) to the config's
# pass lines, e.g.  pass .1.3.6.1.2.1.15 /bin/sh -c '. "${SNMPD_CONF%/*}/ipaddress.sh"' -
# Called with -g OID (get: that OID) or -n OID (get-next: the first OID after it); answers OID, type and value on
# three lines, or nothing when there is no such value.
awk -v op="$1" -v req="$2" '
function cmp(a, b,   x, y, n, m, i) {
	n = split(a, x, "."); m = split(b, y, ".")
	for (i = 2; i <= n && i <= m; i++) if (x[i] + 0 != y[i] + 0) return x[i] + 0 < y[i] + 0 ? -1 : 1
	return n - m
}
$1 == "#ipaddress" && (op == "-g" ? $2 == req : cmp($2, req) > 0 && (oid == "" || cmp($2, oid) < 0)) { oid = $2; value = $3 }
END { if (oid != "") printf "%s\nipaddress\n%s\n", oid, value }' "$SNMPD_CONF"
