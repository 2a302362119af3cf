#!/bin/bash
# Android resource step for a plain-Maven build (exec-maven-plugin runs it in generate-sources).
# Usage: prep-res.sh <basedir> <build dir> <app package> <framework-res.apk>
# In:  <build>/aars/{main,test}/*.aar, copied there by maven-dependency-plugin:copy-dependencies
# Out: classes of the AARs in <build>/classes (test-only AARs: <build>/test-classes); R.java for the app
#      and for every library package in <build>/generated-sources/r; the resource APK <build>/app.ap_;
#      <build>/generated-test-resources/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
B=$1; T=$2; PKG=$3; FW=$4; MAXV=29          # API level of framework-res.apk: newer resources can't compile
W=$T/aar-work; R=$T/generated-sources/r; rm -rf "$W" "$R"
mkdir -p "$W/r" "$W/classes/main" "$W/classes/test" "$T/classes" "$T/test-classes" "$R"

RES=(); PKGS=()
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  n=$(basename "$aar" .aar); scope=main
  if [[ $aar == */test/* ]]; then [ -e "$T/aars/main/$n.aar" ] && continue; scope=test; fi
  d=$W/$n; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # -DD: files get the current time (javap ignores class files dated 1970, as some AARs' are)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o -DD "$j" -d "$W/classes/$scope"; fi; done
  if [ $scope = test ]; then continue; fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ ! -d "$d/res" ]; then continue; fi
  for q in "$d"/res/*-v[0-9]*; do           # values-v31, color-v31, ...: above the framework we compile against
    v=$(basename "$q" | sed -nE 's/.*-v([0-9]+)(-.*)?$/\1/p'); if [ -n "$v" ] && [ "$v" -gt $MAXV ]; then rm -rf "$q"; fi
  done
  RES+=(-S "$d/res")
done

# aapt2-era XML that aapt1 rejects is rewritten (same meaning); android: attrs API 29 lacks are neutralised
aapt dump resources "$FW" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' > "$W/fw-attrs"
perl "$(dirname "$0")/prep-res.pl" "$W/fw-attrs" "$W/compat-res" "$W"/*/res

ASSETS=(); if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${RES[@]}" -S "$W/compat-res" "${ASSETS[@]}" -J "$W/r" -F "$T/app.ap_"

# App R as aapt wrote it, its nested classes made non-final; each library's R.<type> is an empty subclass,
# so androidx.core.R.attr.alpha resolves (JVM field lookup walks superclasses) to the app's final id.
APPR=$R/${PKG//.//}; mkdir -p "$APPR"; sed 's/public static final class /public static class /' "$W/r/${PKG//.//}/R.java" > "$APPR/R.java"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APPR/R.java")
for p in $(printf '%s\n' "${PKGS[@]}" | grep -vx "$PKG" | sort -u); do
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done; echo "}"; } > "$R/${p//.//}/R.java"
done

# Check: every R field the libraries' bytecode reads (getstatic pkg/R$type.name) exists in the app R,
# for a package that got an R class
awk '/public static class/{c=$4} /public static final int/{sub(/=.*/,"",$5); print "R$"c"."$5}' "$APPR/R.java" > "$W/fields"
(cd "$R" && find . -name R.java | sed 's#^\./##; s#/R.java$##') | while read -r p; do sed "s#^#$p/#" "$W/fields"; done | sort -u > "$W/r-have"
grep -rlE --include='*.class' 'R\$[a-z]+' "$W/classes" | xargs -r javap -c -p \
  | grep -oE 'Field [A-Za-z0-9_/]+/R\$[a-z]+\.\w+' | cut -d' ' -f2 | sort -u > "$W/r-used"
if comm -23 "$W/r-used" "$W/r-have" | grep .; then echo "prep-res: library code reads the R fields above, which are missing"; exit 1; fi
echo "prep-res: $(wc -l < "$W/r-used") R fields read by library code: all present"

cp -a "$W/classes/main/." "$T/classes/"; cp -a "$W/classes/test/." "$T/test-classes/"
c=$T/generated-test-resources/com/android/tools; mkdir -p "$c"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/app.ap_" "$PKG" > "$c/test_config.properties"
