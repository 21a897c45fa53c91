#!/usr/bin/env bash
# Panel stand-in: serves this folder on the port of the url setting.
exec python3 -m http.server 8642 --bind 127.0.0.1 --directory "$(dirname "$0")"
