#!/usr/bin/env bash
# The database host for the remote database test (RemoteDatabaseTest): network namespace "dbhost",
# reached from this machine over a veth pair (dbh0 10.200.0.1 here, dbh1 10.200.0.2 there), running
# MariaDB on its own 127.0.0.1:3306 (database pestnetonline, root with verifyPNOLDBValue's password)
# and an OpenSSH server on 10.200.0.2:22 that takes root with Config.SESSION_PASSWORD (from a shadow
# file that only the namespace sees, through /etc/netns/dbhost) and forwards ports.
# $STATE/known_hosts holds the host key line for JSch.
# Usage: dbhost.sh up | down | sshd-start | sshd-stop    (each can be run again)
set -e
NS=dbhost
STATE=/var/lib/framework-dbhost
SESSION_PASSWORD='<SESSION_PASSWORD>'
DB_PASSWORD='<DB_PASSWORD>'

in_ns() { ip netns exec "$NS" "$@"; }
# running PIDFILE NAME: the process in PIDFILE is alive and is NAME
running() { [ -f "$1" ] && [ "$(cat /proc/"$(cat "$1")"/comm 2>/dev/null)" = "$2" ]; }
# wait_for SECONDS COMMAND...: retries COMMAND until it succeeds
wait_for() {
	local n=$(($1 * 5)); shift
	until "$@" >/dev/null 2>&1; do
		n=$((n - 1)); [ $n -gt 0 ] || { echo "dbhost: timed out: $*" >&2; return 1; }
		sleep 0.2
	done
}
ssh_open() { timeout 2 bash -c '</dev/tcp/10.200.0.2/22'; }
stop() { # stop PIDFILE NAME
	local pid
	if running "$1" "$2"; then
		pid=$(cat "$1")
		kill "$pid"
		wait_for 30 bash -c "! [ -d /proc/$pid ]"
	fi
	rm -f "$1"
}

sshd_start() {
	mkdir -p /run/sshd
	running "$STATE/sshd.pid" sshd || in_ns /usr/sbin/sshd -f "$STATE/sshd_config" -E "$STATE/sshd.log"
	wait_for 30 ssh_open
}

up() {
	if ! type -P mariadbd mariadb-install-db mariadb-admin mariadb sshd ssh-keygen openssl ip >/dev/null; then
		apt-get update -q
		DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server openssh-server openssl iproute2
		service mariadb stop >/dev/null 2>&1 || true # this machine's own server would take 127.0.0.1:3306
	fi
	mkdir -p "$STATE" /etc/netns/$NS

	[ -e /run/netns/$NS ] || ip netns add $NS
	ip link show dbh0 >/dev/null 2>&1 || { ip link add dbh0 type veth peer name dbh1; ip link set dbh1 netns $NS; }
	ip addr replace 10.200.0.1/24 dev dbh0
	ip link set dbh0 up
	in_ns ip link set lo up
	in_ns ip addr replace 10.200.0.2/24 dev dbh1
	in_ns ip link set dbh1 up

	printf 'root:%s:19000:0:99999:7:::\n' "$(openssl passwd -6 "$SESSION_PASSWORD")" >/etc/netns/$NS/shadow
	chmod 600 /etc/netns/$NS/shadow

	if [ ! -d "$STATE/mysql/mysql" ]; then
		rm -rf "$STATE/mysql"
		install -d -o mysql -g mysql "$STATE/mysql"
		mariadb-install-db --no-defaults --user=mysql --datadir="$STATE/mysql" \
			--auth-root-authentication-method=normal --skip-test-db >"$STATE/install.log" 2>&1
	fi
	install -d -o mysql -g mysql "$STATE/run"
	cat >"$STATE/init.sql" <<-EOF
		DELETE FROM mysql.global_priv WHERE User = 'root' AND Host NOT IN ('localhost', '127.0.0.1');
		FLUSH PRIVILEGES;
		ALTER USER root@localhost IDENTIFIED BY '$DB_PASSWORD', root@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
		CREATE DATABASE IF NOT EXISTS pestnetonline;
		CREATE TABLE IF NOT EXISTS pestnetonline.pest_report (id INT PRIMARY KEY, pest VARCHAR(40), sightings VARCHAR(20));
		REPLACE INTO pestnetonline.pest_report VALUES (1, 'Fruit fly', '17'), (2, 'Aphid', '42');
	EOF
	if ! running "$STATE/run/mysqld.pid" mariadbd; then
		in_ns setsid /usr/sbin/mariadbd --no-defaults --user=mysql --datadir="$STATE/mysql" \
			--socket="$STATE/run/mysqld.sock" --pid-file="$STATE/run/mysqld.pid" --bind-address=127.0.0.1 \
			--port=3306 --init-file="$STATE/init.sql" --log-error="$STATE/run/mysqld.err" </dev/null >/dev/null 2>&1 &
	fi
	wait_for 60 in_ns mariadb-admin --no-defaults --socket="$STATE/run/mysqld.sock" -uroot -p"$DB_PASSWORD" ping
	in_ns mariadb --no-defaults --socket="$STATE/run/mysqld.sock" -uroot -p"$DB_PASSWORD" <"$STATE/init.sql"

	[ -f "$STATE/ssh_host_ecdsa_key" ] || ssh-keygen -q -t ecdsa -b 256 -N '' -f "$STATE/ssh_host_ecdsa_key"
	echo "10.200.0.2 $(cut -d' ' -f1,2 "$STATE/ssh_host_ecdsa_key.pub")" >"$STATE/known_hosts"
	cat >"$STATE/sshd_config" <<-EOF
		ListenAddress 10.200.0.2
		Port 22
		HostKey $STATE/ssh_host_ecdsa_key
		PidFile $STATE/sshd.pid
		PermitRootLogin yes
		PasswordAuthentication yes
		KbdInteractiveAuthentication no
		UsePAM no
		AllowTcpForwarding yes
	EOF
	sshd_start
}

down() {
	stop "$STATE/sshd.pid" sshd
	stop "$STATE/run/mysqld.pid" mariadbd
	[ ! -e /run/netns/$NS ] || ip netns del $NS
	rm -rf /etc/netns/$NS "$STATE"
	rmdir /etc/netns 2>/dev/null || true
}

case "${1:-up}" in
up) up ;;
down) down ;;
sshd-start) sshd_start ;;
sshd-stop) stop "$STATE/sshd.pid" sshd ;;
*) echo "usage: $0 up|down|sshd-start|sshd-stop" >&2; exit 2 ;;
esac
