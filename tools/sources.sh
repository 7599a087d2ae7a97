#!/usr/bin/env bash
# Lays out the app sources the build compiles: a tree of symbolic links in <out-dir> to the files of
# <src-dir> that <list> names. A line of <list> is a path under <src-dir> (a folder takes all of its
# files); a line starting with '-' leaves that path out; '#' starts a comment.
#   sources.sh <src-dir> <list> <out-dir>
set -euo pipefail
src=$(cd "$1" && pwd) list=$2 out=$3
rm -rf "$out"; mkdir -p "$out"
inc=() exc=()
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [ "${line:0:1}" = "-" ]; then exc+=("${line:1}"); else inc+=("$line"); fi
done < "$list"
n=0
for i in "${inc[@]}"; do
  [ -e "$src/$i" ] || { echo "sources.sh: no $i" >&2; exit 1; }
  while IFS= read -r f; do
    rel=${f#"$src"/}
    skip=
    for e in "${exc[@]+"${exc[@]}"}"; do
      case "$rel" in "$e"|"$e"/*) skip=1; break;; esac
    done
    [ -n "$skip" ] && continue
    mkdir -p "$out/$(dirname "$rel")"
    ln -sf "$f" "$out/$rel"
    n=$((n + 1))
  done < <(find "$src/$i" -type f \( -name '*.kt' -o -name '*.java' \))
done
echo "sources.sh: $n source files"
