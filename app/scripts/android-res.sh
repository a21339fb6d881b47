#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#  in : target/aar/main.classpath  (dependency:build-classpath, includeTypes=aar: the AAR files in
#       Maven's order, dependents before their dependencies = aapt overlay priority)
#  out: target/generated-sources/r       R.java of the app's own packages (manifest package + $3)
#       target/generated-sources/r-libs  R.java of every library package that has resources
#       target/app-resources.ap_         compiled resources (resources.arsc + binary xml) for Robolectric
set -euo pipefail
BASEDIR=$1
TARGET=$2
OWN_EXTRA_PACKAGES=${3:-}              # colon-separated extra packages of the app itself
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/../src/main/AndroidManifest.xml
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
GEN_LIBS=$TARGET/generated-sources/r-libs
APK=$TARGET/app-resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# AAR res/ was compiled for aapt2; aapt v1 rejects some idioms, so we link a patched copy:
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>   (re-declares a framework attr)
#   ="@id/x" in layouts etc.                -> ="@+id/x"                  (aapt2 allows forward references)
#   android:lStar (API 31, androidx.core >= 1.7.0) is not in the API 29 framework-res: dropped
patched_res() { # $1 = unpacked aar dir; echoes the patched res dir
  local dst=$AAR_DIR/res/$(basename "$1")
  if [ ! -d "$dst" ]; then
    mkdir -p "$AAR_DIR/res"; cp -r "$1/res" "$dst"
    find "$dst" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$dst" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
    find "$dst" -name '*.xml' -print0 | xargs -0 -r sed -i -E -e 's#<attr name="android:lStar"\s*/>##g' -e 's# android:lStar="[^"]*"##g'
  fi
  echo "$dst"
}

RES_ARGS=(-S "$BASEDIR/../src/main/res")
declare -A LIB_RTXT=()     # library package -> its AARs' R.txt files
n=0
for aar in $(tr ':' '\n' < "$AAR_DIR/main.classpath" | sed '/^$/d'); do
  d=$AAR_DIR/x/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true; touch "$d/.done"; fi
  n=$((n+1))
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$(patched_res "$d")")
  if [ -s "$d/R.txt" ]; then   # the library's code reads its own R class
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    LIB_RTXT[$pkg]="${LIB_RTXT[$pkg]:-} $d/R.txt"
  fi
done

rm -rf "$GEN" "$GEN_LIBS"; mkdir -p "$GEN" "$GEN_LIBS"
EXTRA_ARGS=(); [ -n "$OWN_EXTRA_PACKAGES" ] && EXTRA_ARGS=(--extra-packages "$OWN_EXTRA_PACKAGES")
[ -d "$BASEDIR/../src/main/assets" ] && EXTRA_ARGS+=(-A "$BASEDIR/../src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --min-sdk-version 21 --target-sdk-version 29 \
  "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$AAR_DIR" \
  -J "$GEN" \
  -F "$APK"

# Library R classes, as AGP makes them: only the symbols of the library's own R.txt, with the app's
# final ids (from aapt's R.txt). They go to a source root that only javac compiles.
for pkg in "${!LIB_RTXT[@]}"; do
  out=$GEN_LIBS/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  cat ${LIB_RTXT[$pkg]} | sort -u -k2,3 | awk -v pkg="$pkg" -v full="$AAR_DIR/R.txt" '
    BEGIN { while ((getline line < full) > 0) { split(line, f, " "); v = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[f[2] " " f[3]] = v; arr[f[2] " " f[3]] = (f[1] == "int[]") } }
    { k = $2 " " $3; if (!(k in val)) { miss++; next }
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final int" (arr[k] ? "[] " : " ") $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"
          if (miss) printf "[android-res] %s: %d symbols of its R.txt not in the app table\n", pkg, miss > "/dev/stderr" }' > "$out"
done
echo "[android-res] $n AARs, $(( (${#RES_ARGS[@]} / 2) - 1 )) with res; R.java: $(find "$GEN" -name R.java | wc -l) own, ${#LIB_RTXT[@]} library packages; $APK"
