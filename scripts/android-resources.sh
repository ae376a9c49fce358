#!/usr/bin/env bash
# Unpacks the resolved AARs onto the class path, packages the app's resources with aapt
# and writes R (and R2) for every package the code imports an R from, plus Robolectric's
# test_config.properties.
# Env: BASEDIR TARGET EXTRA_PACKAGES R2_PACKAGES FRAMEWORK_RES [RES_DIRS] [AAPT]
set -euo pipefail
B=${BASEDIR:?}; T=${TARGET:?}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; fi
fi
A=$T/android; GEN=$T/generated-sources/aapt; TR=$T/generated-test-resources/android/com/android/tools
rm -rf "$A/aars" "$GEN"; mkdir -p "$A/aars" "$GEN" "$TR" "$T/classes" "$T/test-classes"

unpack() { # aar-list-file dest-classes
  local list=$1 dest=$2
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    # the group's last part keeps same-named AARs apart (android.arch core and lifecycle runtime-1.1.1)
    local name; name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar); local d="$A/aars/$name"
    [ -d "$d" ] && continue
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? = 11 ]
    done
    echo "$d" >> "$A/unpacked-$(basename "$dest").txt"
  done
}
rm -f "$A"/unpacked-*.txt
unpack "$A/aars-main.txt" "$T/classes"
# test-only AARs: in aars-all but not in aars-main
if [ -s "$A/aars-all.txt" ]; then
  tr ':' '\n' < "$A/aars-all.txt" | grep -vxF -f <(tr ':' '\n' < "$A/aars-main.txt") | paste -sd: > "$A/aars-test.txt" || true
  unpack "$A/aars-test.txt" "$T/test-classes"
fi

S_ARGS=(); PKGS=()
# app res dirs, highest priority first: src/main/res, then one per part (src/main/res-<part>)
IFS=':' read -ra RD <<< "${RES_DIRS:-$(ls -d "$B/src/main/res" "$B"/src/main/res-* 2>/dev/null | paste -sd:)}"
for r in "${RD[@]}"; do [ -d "$r" ] && S_ARGS+=(-S "$r"); done
if [ -s "$A/unpacked-classes.txt" ]; then
  while read -r d; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done < "$A/unpacked-classes.txt"
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" $(tr ':' ' ' <<< "${EXTRA_PACKAGES:-}") | grep -v '^$' | sort -u | paste -sd:)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$A" -F "$A/resources.ap_"
for p in $(tr ':' ' ' <<< "${R2_PACKAGES:-}"); do
  f="$GEN/${p//.//}/R.java"
  sed 's/^public final class R {/public final class R2 {/' "$f" > "${f%R.java}R2.java"
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
cat > "$TR/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=${ASSETS[1]:-$A/assets}
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-resources: $(ls "$A/aars" | wc -l) AARs, R for $(tr ':' '\n' <<< "$EXTRA" | wc -l) extra packages"
