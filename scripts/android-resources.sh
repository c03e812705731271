#!/usr/bin/env bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks each aar that
# maven-dependency-plugin copied to target/aar (classes.jar into target/classes, res/ aside),
# then runs Debian's aapt once over the app's and the libraries' resources. It writes
# com.fenbelio.R, com.sweetzpot.cardio.R and each library's R into target/generated-sources/r,
# and target/resources.ap_ (resources + assets) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target="${1:-target}"
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
res_args=()
extra=com.sweetzpot.cardio
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    if [ -f "$out/classes.jar" ]; then
      unzip -q -o "$out/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    fi
  fi
  if [ -d "$out/res" ]; then res_args+=(-S "$out/res"); fi
  if [ -s "$out/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    extra="$extra:$pkg"
  fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --custom-package com.fenbelio --extra-packages "$extra" \
  -F "$target/resources.ap_"
