#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource APK with Debian's aapt.
# Usage: resources.sh <target dir> <Jetifier class path>
set -euo pipefail
target=$1 jetifier=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

# each AAR into target/aar/<name> (test-only ones into target/aar-test/<name>)
extract() { # $1 aar file dir, $2 out dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar) out=$2/$(basename "$aar" .aar) sum=$(cksum < "$aar")
    # unpacked once per AAR content: another version in the pom is unpacked afresh
    [ -f "$out/.unpacked" ] && [ "$(cat "$out/.unpacked")" = "$sum" ] && continue
    rm -rf "$out" && mkdir -p "$out"
    case $name in
      ultraviewpager|ucrop) java -cp "$jetifier" "$root/build/Jetify.java" "$aar" "$out.aar"
                            unzip -qo "$out.aar" -d "$out" && rm "$out.aar" ;;
      *) unzip -qo "$aar" -d "$out" ;;
    esac
    echo "$sum" > "$out/.unpacked"
  done
}
extract "$target/aar-files" "$target/aar"
[ -d "$target/aar-test-files" ] && extract "$target/aar-test-files" "$target/aar-test"

# classes of main AARs into target/classes, of test-only AARs into target/aar-test-classes
unpack() { # $1 aar dir, $2 class dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -f "$d.classes" ] && continue
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    touch "$d.classes"
  done
}
unpack "$target/aar" "$target/classes"
[ -d "$target/aar-test" ] && unpack "$target/aar-test" "$target/aar-test-classes"

# res folders of the AARs; Debian's aapt v1 rejects a format re-declared on android: attrs
resdirs=() packages=()
for d in "$target"/aar/*/; do
  [ -d "$d"res ] || continue
  [ -n "$(ls -A "$d"res)" ] || continue
  if [ ! -f "$d.patched" ]; then
    find "$d"res -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[a-z|]+" name="(android:[A-Za-z]+)"\/>/<attr name="\1"\/>/g' {} +
    touch "$d.patched"
  fi
  resdirs+=(-S "${d}res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric's default (binary) resource mode loads this APK
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=com.belrorel.tipscope
PROPS
