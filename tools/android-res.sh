#!/usr/bin/env bash
# The Android step of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unzips every AAR of the dependency graph (target/aars.txt) and puts its classes into target/classes,
#  2. makes the AARs' resources readable by aapt v1 (Debian's aapt, API 29 framework-res.apk),
#  3. runs aapt once over the app's res/ and every library's res/: the app's R, R.txt and the resource apk,
#  4. writes each library's R class from its own R.txt with the app's final ids, and compiles all R classes,
#  5. writes Robolectric's test_config.properties.
set -euo pipefail

: "${AAR_LIST:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_RES_DIR:?}" "${APP_DIR:?}" "${APP_PACKAGE:?}"
MIN_SDK=${MIN_SDK:-24}
TARGET_SDK=${TARGET_SDK:-34}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVAC=${JAVAC:-javac}
JVM_TARGET=${JVM_TARGET:-17}

AAR_DIR="$BUILD_DIR/aar"
ANDROID_DIR="$BUILD_DIR/android"
mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$ANDROID_DIR"

# ---- 1. unzip the AARs (again only when the list changed) ----
mapfile -t AARS < <(tr ':' '\n' < "$AAR_LIST" | grep -v '^$' || true)
LIST_STAMP="$AAR_DIR/.list"
if [ ! -f "$LIST_STAMP" ] || ! cmp -s "$AAR_LIST" "$LIST_STAMP"; then
  rm -rf "$AAR_DIR" "$CLASSES_DIR"
  mkdir -p "$AAR_DIR" "$CLASSES_DIR"
  n=0
  for aar in "${AARS[@]}"; do
    n=$((n + 1))
    name=$(basename "$aar" .aar)
    dir=$(printf '%s/%03d-%s' "$AAR_DIR" "$n" "$name")
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$CLASSES_DIR"
    if [ -d "$dir/libs" ]; then
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES_DIR"; done
    fi
    # ---- 2. aapt v1 fix-ups on the extracted copy ----
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    fi
  done
  rm -rf "$CLASSES_DIR/module-info.class" "$CLASSES_DIR/META-INF/versions"
  cp "$AAR_LIST" "$LIST_STAMP"

  # macros (material 1.9+): inline every @macro/name with its value, then drop the <macro> elements
  MACRO_SED="$ANDROID_DIR/macros.sed"
  : > "$MACRO_SED"
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$AAR_DIR"/*/res/values 2>/dev/null \
    | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|s#@macro/\1([^A-Za-z0-9_])#\2\\1#g|' >> "$MACRO_SED" || true
  for res in "$AAR_DIR"/*/res; do
    [ -d "$res" ] || continue
    find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' \
      -e '/<macro name=/d' \
      -e 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]+"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's# android:lStar="[^"]*"##g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    if [ -s "$MACRO_SED" ]; then
      { find "$res" -name '*.xml' -print0 | xargs -0 -r grep -lZ '@macro/' || true; } | xargs -0 -r sed -i -E -f "$MACRO_SED"
    fi
  done
fi

# ---- ids declared up front (aapt v1 rejects an @id/x before its @+id/x) ----
IDS_DIR="$ANDROID_DIR/app-ids/values"
mkdir -p "$IDS_DIR"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { [ -d "$APP_DIR/res" ] && grep -rhoE '@\+id/[A-Za-z0-9_]+' "$APP_DIR/res" || true
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$AAR_DIR"/*/res 2>/dev/null || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_DIR/ids.xml"

# ---- 3. aapt over the app and every library ----
RES_ARGS=()
[ -d "$APP_DIR/res" ] && RES_ARGS+=(-S "$APP_DIR/res")
RES_ARGS+=(-S "$ANDROID_DIR/app-ids")
for res in "$AAR_DIR"/*/res; do [ -d "$res" ] && RES_ARGS+=(-S "$res"); done
ASSET_ARGS=()
[ -d "$APP_DIR/assets" ] && ASSET_ARGS+=(-A "$APP_DIR/assets")
R_SRC="$ANDROID_DIR/r-src"
rm -rf "$R_SRC"; mkdir -p "$R_SRC"
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$APP_DIR/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$R_SRC" --output-text-symbols "$ANDROID_DIR" \
  -F "$ANDROID_DIR/resources.ap_"

# ---- 4. library R classes from their R.txt, with the app's values ----
APP_R_TXT="$ANDROID_DIR/R.txt"
nr=0
declare -A DONE_PKG=()
for dir in "$AAR_DIR"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  [ -z "${DONE_PKG[$pkg]:-}" ] || continue
  [ -f "$dir/R.txt" ] || continue
  [ -s "$dir/R.txt" ] || continue
  DONE_PKG[$pkg]=1
  out="$R_SRC/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="$dir/R.txt" '
    FNR == NR { key = $1 " " $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; next }
    { key = $1 " " $2 " " $3
      if (!(key in val)) { missing++; next }
      if (key in seen) next
      seen[key] = 1
      if (!($2 in types)) { types[$2] = 1; order[++nt] = $2 }
      lines[$2] = lines[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " val[key] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= nt; i++) { t = order[i]; printf "  public static final class %s {\n%s  }\n", t, lines[t] }
      print "}"
      if (missing > 0) printf "android-res.sh: note: %s: %d symbols of its R.txt are not in the app (not generated)\n", pkg, missing > "/dev/stderr"
    }' "$APP_R_TXT" "$dir/R.txt" > "$out"
  nr=$((nr + 1))
done

find "$R_SRC" -name '*.java' > "$ANDROID_DIR/r-sources.txt"
"$JAVAC" --release "$JVM_TARGET" -nowarn -d "$CLASSES_DIR" @"$ANDROID_DIR/r-sources.txt"

# ---- 5. Robolectric's test config ----
mkdir -p "$TEST_RES_DIR/com/android/tools"
cat > "$TEST_RES_DIR/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$ANDROID_DIR/resources.ap_
android_merged_manifest=$APP_DIR/AndroidManifest.xml
android_merged_assets=$APP_DIR/assets
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: ${#AARS[@]} AARs, $((nr + 1)) R classes, $ANDROID_DIR/resources.ap_"
