#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (phase generate-sources, run by exec-maven-plugin).
#
#   android-aars.sh <basedir> <build dir> <framework-res.apk (Debian's android-framework-res)>
#
# Before it runs, maven-dependency-plugin has copied every AAR dependency to <build>/aars/main (compile scope)
# and <build>/aars/test (test scope). This script
#   1. unzips each AAR to <build>/aar/{main,test}/<group.artifact-version>/
#   2. unzips its classes.jar and libs/*.jar into <build>/classes (main) or <build>/test-classes (test):
#      Maven never puts type=aar artifacts on a class path, but the output directories are always on it
#   3. runs aapt v1 (Debian package `aapt`) over the app's res plus every AAR's res, writing
#      <build>/resources.ap_ (read by Robolectric, see test_config.properties) and R.java for each AAR package
#      that has an R class (non-empty R.txt): main ones to <build>/generated-sources/aapt,
#      test-only ones to <build>/generated-test-sources/aapt
#   4. drops aapt's R.java for the app package: the hand-written src/main/java/<pkg>/R.java is compiled instead,
#      and a public.xml made from it pins every resource that the app's res defines to R.java's id.
set -euo pipefail

BASEDIR=$1
T=$2
FW=$3
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APPRES=$BASEDIR/src/main/res

command -v "$AAPT" >/dev/null || { echo "android-aars.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-aars.sh: no $FW (apt-get install android-framework-res)" >&2; exit 1; }

unzip_to() { # <zip> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$T/aar" "$T/aapt-gen" "$T/generated-sources/aapt" "$T/generated-test-sources/aapt"
mkdir -p "$T/aapt-gen" "$T/generated-sources/aapt" "$T/generated-test-sources/aapt"

res_args=()
declare -A pkg_scope=()
for scope in main test; do
  if [ "$scope" = main ]; then classes=$T/classes; else classes=$T/test-classes; fi
  mkdir -p "$classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip_to "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$classes"; fi
    done
    if [ -d "$d/res" ]; then
      # aapt v1 does not know aapt2's <id name="x"/> shorthand (androidx.activity, lifecycle, savedstate use it)
      { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
      # Debian's framework-res is API 29: it has no android:lStar (API 31), which androidx.core's styleable names
      sed -i '/<attr name="android:lStar"\/>/d' "$d"/res/values/values.xml 2>/dev/null || true
      res_args+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ] && [ -z "${pkg_scope[$pkg]:-}" ]; then pkg_scope[$pkg]=$scope; fi
  done
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra=$(IFS=:; echo "${!pkg_scope[*]}")

# public.xml: every resource that the app's res defines keeps the id that the hand-written R.java gives it.
rm -rf "$T/app-res"; cp -r "$APPRES" "$T/app-res"; mkdir -p "$T/app-res/values"
awk '/static final class /{c=$0; sub(/.*class /,"",c); sub(/[ {].*/,"",c)}
     /static (final )?int [A-Za-z0-9_]+ *= *0x/{l=$0; sub(/.*static (final )?int /,"",l); gsub(/[ ;]/,"",l); split(l,kv,"=")
       print c, kv[1], tolower(kv[2])}' "$BASEDIR/src/main/java/${app_pkg//.//}/R.java" |
while read -r type name id; do
  res=$name; [ "$type" = style ] && res=${name//_/.}
  if grep -qs "<$type name=\"$res\"" "$APPRES"/values*/*.xml || compgen -G "$APPRES/$type*/$name.*" >/dev/null; then
    echo "    <public type=\"$type\" name=\"$res\" id=\"$id\"/>"
  fi
done | { echo '<resources>'; cat; echo '</resources>'; } > "$T/app-res/values/public.xml"

# The app's res dir comes first: it wins over library resources of the same name.
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -S "$T/app-res" "${res_args[@]}" \
  -I "$FW" --extra-packages "$extra" \
  -F "$T/resources.ap_" -J "$T/aapt-gen"

for pkg in "${!pkg_scope[@]}"; do
  rel=${pkg//.//}/R.java
  if [ "${pkg_scope[$pkg]}" = main ]; then out=$T/generated-sources/aapt; else out=$T/generated-test-sources/aapt; fi
  mkdir -p "$out/${pkg//.//}"
  mv "$T/aapt-gen/$rel" "$out/$rel"
done
rm -rf "$T/aapt-gen"
echo "android-aars.sh: $(ls "$T"/aars/*/*.aar | wc -l) AARs, $(( ${#res_args[@]} / 2 )) res dirs, R classes for: $extra"
