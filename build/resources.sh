#!/usr/bin/env bash
# Unpacks the AndroidX AARs, makes their resources readable to Debian's aapt (v1), and runs one
# aapt call that writes every R.java and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
for f in $t/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
            -e 's#="@id/#="@+id/#g' {} +
    fi
done
for f in $t/test-aars/*.aar; do
    unzip -qo -p "$f" classes.jar > $t/test.jar && unzip -qo $t/test.jar -d $t/test-classes
done
rm -f $t/test.jar
res=() pkgs=()
for d in $t/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
