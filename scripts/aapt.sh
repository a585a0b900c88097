#!/usr/bin/env bash
# Unpacks the aar dependencies (classes into target/classes, res/ and manifest package collected)
# and runs aapt once: R for the app and every library, and the binary resources Robolectric reads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-unpacked" "$t/test-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' >/dev/null 2>&1; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
# Aars that only the tests use (Robolectric's androidx.test): their classes go to target/test-classes.
for aar in "$t"/test-aars/*.aar; do
  if [ ! -e "$t/aars/$(basename "$aar")" ]; then
    unzip -q -o -d "$t/test-unpacked" "$aar" classes.jar
    unzip -q -o "$t/test-unpacked/classes.jar" -d "$t/test-classes" -x 'META-INF/*' >/dev/null 2>&1
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --custom-package com.selvonia.datingapp --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
