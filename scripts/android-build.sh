#!/usr/bin/env bash
# Unpacks the AARs onto the class paths and makes R and the resource apk with Debian's aapt.
# Usage: scripts/android-build.sh ANDROID_ALL_JAR (run by Maven in generate-sources).
set -euo pipefail
ANDROID_ALL="$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

unpack() { # $1 aar folder, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$T/aars/main" ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$2"
    done
    echo "$d" >> "$T/aar/$(basename "$1").list"
  done
}
rm -f "$T"/aar/*.list
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# Framework attributes newer than Debian's framework-res (API 29), with their API 35 ids.
EXT="$T/aar/framework-ext.apk"
if [ ! -f "$EXT" ]; then
  e="$T/aar/framework-ext"; mkdir -p "$e/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$e/AndroidManifest.xml"
  aapt dump resources "$FW" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' > "$e/old.txt"
  printf 'pathAdvancedPattern\nsystemUserOnly\n' >> "$e/old.txt"  # aapt declares these itself
  sort -u -o "$e/old.txt" "$e/old.txt"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | grep -oE 'int [A-Za-z0-9_]+ = [0-9]+' | awk '{print $2, $4}' | sort > "$e/new.txt"
  { echo '<resources>'
    join -v1 "$e/new.txt" "$e/old.txt" | while read -r n id; do
      printf '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/><public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$id"
    done
    echo '</resources>'; } > "$e/res/values/attrs.xml"
  aapt package -f -x -M "$e/AndroidManifest.xml" -S "$e/res" -I "$FW" -F "$EXT" 2> >(grep -v '^ResourceType W' >&2)
fi

args=(); pkgs=()
while read -r d; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done < "$T/aar/main.list"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I "$FW" -I "$EXT" -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2> >(grep -v '^ResourceType W' >&2)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bravonia
PROPS
