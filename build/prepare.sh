#!/bin/bash
# Steps Maven can't do for an Android build: unpack the AARs onto the class path, link all
# resources with Debian's aapt2 (R classes for every package), generate the
# kotlinx.android.synthetic accessors from the layouts, and point Robolectric at the result.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="lq.yz.yuyinfang lq.yz.yuyinfang.baselib com.netease.nim.uikit"

mkdir -p "$T/classes" "$T/aar-x" "$T/flat" "$T/generated-sources/r" "$T/generated-sources/synthetic"

# 1. AARs: classes.jar and libs/*.jar into the class output; res compiled for the link.
packages="$APP_PACKAGES"
overlays=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    case "$name" in vlayout-*) java -cp "$T/jetifier/*" "$B/build/Jetify.java" "$dir/classes.jar" "$dir/classes.jar" ;; esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
    done
    rm -f "$T/classes/META-INF/MANIFEST.MF"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -f "$T/flat/$name.zip" ] && overlays+=(-R "$T/flat/$name.zip") && packages="$packages $pkg"
done

# 2. The app's resources, linked last so they win.
rm -f "$T/flat/app.zip"
if [ -d "$B/src/main/res" ]; then
  aapt2 compile --dir "$B/src/main/res" -o "$T/flat/app.zip"
  overlays+=(-R "$T/flat/app.zip")
fi
stable=()
[ -f "$B/build/stable-ids.txt" ] && stable=(--stable-ids "$B/build/stable-ids.txt")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/app.ap_" -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" "${stable[@]}" \
  --java "$T/generated-sources/r" --extra-packages "$(echo $packages | tr ' ' ':')"

# 3. kotlinx.android.synthetic accessors for the layouts the code imports.
rm -rf "$T/generated-sources/synthetic"; mkdir -p "$T/generated-sources/synthetic"
java "$B/build/Synthetic.java" "$T/build-src" "$B/src/main/res" "$T/generated-sources/synthetic"

# 4. Robolectric's binary resource mode reads this from the class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.torvirel.wave
PROPS

# 5. The backend stand-in's TLS key (also the runs' trust store) and the host names that point the
#    app's own base URLs at it (stubs/standin/backend, README).
mkdir -p "$T/standin"
if [ ! -f "$T/standin/backend.p12" ]; then
  keytool -genkeypair -alias standin-backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.service.example" -ext "SAN=dns:api.service.example,dns:api.appserver.example" \
    -keystore "$T/standin/backend.p12" -storetype PKCS12 -storepass standin -keypass standin 2>/dev/null
fi
printf '127.0.0.1 localhost api.service.example api.appserver.example\n' > "$T/standin/hosts"
