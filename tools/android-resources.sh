#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of every AAR dependency into target/classes, where
# Maven's compile and test class paths see them, and runs aapt over the app's and the AARs' resources
# to make R (app and library packages) and the resources apk that Robolectric loads.
# Argument: the build directory (target/). Reads target/aars.txt (written by maven-dependency-plugin).
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$out/classes
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$classes" "$out/generated-sources/r"

res_dirs=()
packages=()
IFS=":" read -r -a aars < "$out/aars.txt" || true
for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$out/aar/$name
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rejects <id name="x"/> and a format on an android: attr inside a declare-styleable.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        res_dirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    ${extra:+--extra-packages "$extra"}

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.pay.beibeifu
EOF
