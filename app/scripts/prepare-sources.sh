#!/usr/bin/env bash
# Copies src/main/java to target/main-src without the files listed in excluded-sources.txt (paths
# relative to src/main/java, '#' comments allowed): the sources that don't compile yet, or that stay
# out of the build for the reasons the README gives. Kotlin and javac compile the copy.
set -euo pipefail
BASEDIR=$1; TARGET=$2
SRC=$BASEDIR/../src/main/java; OUT=$TARGET/main-src
rm -rf "$OUT"; mkdir -p "$OUT"; cp -a "$SRC/." "$OUT/"
n=0
while read -r line; do
  f=${line%%#*}; f=$(echo "$f" | xargs); [ -z "$f" ] && continue
  if [ -d "$OUT/$f" ]; then rm -rf "${OUT:?}/$f"; n=$((n+1))
  elif [ -e "$OUT/$f" ]; then rm -f "$OUT/$f"; n=$((n+1))
  else echo "[prepare-sources] not found: $f" >&2; exit 1; fi
done < "$BASEDIR/excluded-sources.txt"
echo "[prepare-sources] $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) sources, $n exclusions"
