#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their
# classes where javac and surefire see them, and links the manifest, src/main/res and every AAR's
# res with Debian's aapt 1 into the R sources and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$t/aar-res" "$t/aar-unpacked"
mkdir -p "$t/aar-res" "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=()
pkgs=()
for a in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar)
  d=$t/aar-unpacked/$n/
  unzip -qo "$a" -d "$d"
  out=$t/classes
  case "$a" in "$t"/aar-test/*) out=$t/test-classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    cp -r "$d"res "$t/aar-res/$n"
    # aapt 1 takes neither <id name=...> in values nor forward "@id/..." references.
    { grep -rlE '<id name=|"@id/' "$t/aar-res/$n" || true; } | xargs -r sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g'
    res+=(-S "$t/aar-res/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
