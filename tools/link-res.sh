#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that dependency:copy put in target/aar-files,
# their classes and libs/*.jar into target/classes, their res/ into target/aars/<name>/res with the three
# rewrites Debian's aapt v1 needs; links src/main/res with them into R classes for every library package
# and every package of this app whose code uses an R (target/generated-sources/r) and into target/app.ap_;
# writes the Robolectric test config that points at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
# R classes kept as the first commit has them (their numbers stay): aapt must not write these packages.
KEEP_R="com.alibaba.dingpaas.room com.arc.fast.flowlayout"
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar) d=$T/aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x "META-INF/*" "module-info.class" -d "$T/classes" 2>/dev/null || true
    # Kotlin finds a library's top-level functions (e.g. core-ktx's ViewGroup.get) by its module file.
    [ -f "$j" ] && unzip -qq -o "$j" "META-INF/*.kotlin_module" -d "$T/classes" 2>/dev/null || true
  done
  [ -d "$d/res" ] || continue
  # androidx.core's android:lStar (API 31) is unknown to this framework-res: a local attr of the same
  # R name stands in for it.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#(<attr[[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# SmartRefreshLayout's and ARouter's classes name the Support Library: rename to AndroidX as Jetifier would.
python3 tools/jetify.py "$T/classes/com/scwang"
python3 tools/jetify.py "$T/classes/com/alibaba/android/arouter"
# The WeChat SDK's classes (version 51) carry no stack map frames (Android does not need them); marked
# version 50, the JVM verifies them by type inference instead.
find "$T/classes/com/tencent/mm/opensdk" -name '*.class' -exec python3 -c 'import sys
for f in sys.argv[1:]:
    b = bytearray(open(f, "rb").read()); b[7] = 50; open(f, "wb").write(b)' {} +
# This app's packages whose code uses R: those imported as X.R, and those using R unqualified in their own package.
own=$(grep -rhoE '^import [a-z0-9_.]+\.R;?$' target/main-src | sed -E 's/^import //; s/\.R;?$//'
      grep -rlE '(^|[^.A-Za-z0-9_])R\.(layout|id|string|mipmap|drawable|color|style|dimen|array|anim|raw|styleable|attr|xml|font)\b' target/main-src \
        | xargs -r grep -LE '^import [a-z0-9_.]+\.R;?$' | xargs -r sed -n -E '1,/^package/ s/^package ([a-z0-9_.]+).*/\1/p')
for p in $own; do
  case " $KEEP_R com.lorrefen.app " in *" $p "*) ;; *) pkgs+=("$p") ;; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.lorrefen.app
PROPS
