#!/bin/bash
# Unpacks the AARs that Maven hands over and makes R and the resource apk with Debian's aapt.
# Usage: tools/aapt.sh main|test <aar>...
set -e
cd "$(dirname "$0")/.."
kind=$1
shift
t=target
if [ "$kind" = test ]; then
    # androidx.test AARs that Robolectric brings: classes only, on the test class path.
    for a in "$@"; do
        d=$t/aar-test/$(basename "$a" .aar)
        mkdir -p "$d" $t/test-classes
        unzip -qo "$a" classes.jar -d "$d"
        unzip -qo "$d/classes.jar" -d $t/test-classes
    done
    mkdir -p $t/test-classes/com/android/tools
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
        "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
    exit 0
fi
res=(-S src/main/res)
pkgs=()
for a in "$@"; do
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then
        unzip -qo "$d/classes.jar" -d $t/classes
    fi
    if [ -d "$d/res" ]; then
        # aapt v1 takes no short <id name="…"/> form.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
