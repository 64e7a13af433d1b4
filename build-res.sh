#!/usr/bin/env bash
# Android resource step for a plain-Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin copied the AAR files into target/aar/main (runtime scope) and
# target/aar/all (test scope).
#  - explodes every AAR; its classes.jar (+ libs/*.jar) go into target/classes (main-scope AARs)
#    or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  - aapt (v1, Debian) links app res + all AAR res against framework-res.apk:
#      R.java for the app package + every AAR package with a non-empty R.txt
#      (all with the same ids)  -> target/generated-sources/r
#      binary resource apk (resources.arsc, compiled xml, assets) -> target/app-res.ap_
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
APP_PKG=${APP_PKG:-video.downloader.ig.saver.story.saver}
FW=${FW:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
X=$T/aar/x
GEN=$T/generated-sources/r
ASSETS=$T/merged-assets
rm -rf "$X" "$GEN" "$ASSETS"
mkdir -p "$X" "$GEN" "$ASSETS" "$T/classes" "$T/test-classes/com/android/tools"

shopt -s nullglob
JETIFIER_CP=${1:-}                                  # passed by exec-maven-plugin (<classpath/>)

# 1. AARs still compiled against the old support library (android/support/... in classes.jar):
#    rewrite them to androidx with Jetifier (tools/Jetify.java), in place of the copied file
to_jetify=()
for aar in "$T"/aar/all/*.aar; do
  case "$(basename "$aar")" in multidex-1.*) continue;; esac   # the support-library MultiDex is called by that name
  unzip -p "$aar" classes.jar > "$T/aar/classes.tmp.jar" 2>/dev/null || continue
  old=$(unzip -p "$T/aar/classes.tmp.jar" | grep -ac 'android/support/' || true)
  new=$(unzip -p "$T/aar/classes.tmp.jar" | grep -ac 'androidx/' || true)
  if [ "$old" -gt 0 ] && [ "$new" -eq 0 ]; then to_jetify+=("$aar"); fi   # support-lib only
done
rm -f "$T/aar/classes.tmp.jar"
if [ ${#to_jetify[@]} -gt 0 ]; then
  [ -n "$JETIFIER_CP" ] || { echo "need jetifier class path as 1st argument" >&2; exit 1; }
  args=(); for a in "${to_jetify[@]}"; do args+=("$a" "$a.jetified"); done
  java -cp "$JETIFIER_CP" tools/Jetify.java "${args[@]}"
  for a in "${to_jetify[@]}"; do
    mv "$a.jetified" "$a"; m="$T/aar/main/$(basename "$a")"; if [ -f "$m" ]; then cp "$a" "$m"; fi
  done
fi

res_args=(-S src/main/res)
pkgs=()
[ -d src/main/assets ] && cp -r src/main/assets/. "$ASSETS/"
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); d=$X/$name
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$T/aar/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue            # test-only AARs: classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 cannot read some aapt2-era value syntax: rewrite it in the exploded copy
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                # <id name=x/> -> <item type=id>
      s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;       # no format on android: attrs
      s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      s{<dimen name="([^"]+)">([0-9.]+%p?)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g; # material 1.6
    ' {} +
    # resources for API 30+ may name framework resources that the Android 10 framework-res.apk lacks
    if [ "${DROP_V31_RES:-1}" = 1 ]; then find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]+' -exec rm -rf {} +; fi
    # aapt2 accepts forward @id/ references in layouts, aapt v1 needs @+id/
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  "${res_args[@]}" -A "$ASSETS" \
  -J "$GEN" -F "$T/app-res.ap_" --output-text-symbols "$T" \
  --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, R packages: $APP_PKG:$extra"
