#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. copies src/main/java, less the files and folders that build/excluded.txt names, to target/included-src;
#  2. unpacks each AAR once (classes in target/aar/classes, or target/aar/test-classes for test-only AARs) and starts
#     target/classes and target/test-classes afresh from them;
#  3. builds the resources with Debian's aapt into R classes and target/resources.ap_, and writes the
#     test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$t/included-src"; mkdir -p "$t/included-src"
(cd src/main/java && find . -type f | sed 's|^\./||') | awk '
  NR == FNR { sub(/[[:space:]].*/, ""); if ($0 != "" && $0 !~ /^#/) out[$0] = 1; next }
  { if ($0 in out) next; n = split($0, part, "/"); dir = ""
    for (i = 1; i < n; i++) { dir = dir part[i] "/"; if (dir in out) next }
    print }' build/excluded.txt - > "$t/included.list"
(cd src/main/java && xargs -r -a "$t/included.list" -d '\n' cp --parents -t "$t/included-src")

# 2. AAR classes
unpack() { # aar dir, destination
  [ -f "$1/classes.jar" ] && { unzip -qo "$1/classes.jar" -d "$2" || true; }
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$2" || true; }; done
  return 0
}
for f in "$t"/aar/main/*.aar "$t"/aar/all/*.aar; do # each AAR once, when it first comes
  d=${f%.aar}; [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  if [[ $d == "$t/aar/main/"* ]]; then unpack "$d" "$t/aar/classes"
  elif [ ! -f "$t/aar/main/$(basename "$f")" ]; then unpack "$d" "$t/aar/test-classes"; continue
  else continue; fi
  [ -d "$d/res" ] || continue
  # the AARs' resources are written for aapt2: say them the way Debian's aapt (aapt1) reads them
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 takes no id before its definition: declare the ids the layouts use
  ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$d/res" --include='*.xml' | sed 's/.*id\///' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; printf '<item type="id" name="%s"/>\n' $ids; echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
  fi
done

# the class path starts from the AARs' classes alone, so that no class of a source that has left the build stays
rm -rf "$t/classes" "$t/test-classes"; mkdir -p "$t/classes" "$t/test-classes" "$t/aar/classes" "$t/aar/test-classes"
cp -al "$t/aar/classes/." "$t/classes/"; cp -al "$t/aar/test-classes/." "$t/test-classes/"

# 3. resources
res=(-S src/main/res)
pkgs=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
# every R package that the compiled sources import
while read -r p; do pkgs+=("$p"); done < <(grep -rhoE '^import [A-Za-z0-9_.]+\.R( as [A-Za-z0-9_]+)?;?\s*$' "$t/included-src" stubs 2>/dev/null \
  | sed -E 's/^import (.*)\.R( as [A-Za-z0-9_]+)?;?\s*$/\1/' | sort -u)
# and the package of every compiled file that names R.<type>.<name> without importing an R (its own package's R)
while read -r f; do
  grep -qE '^import [A-Za-z0-9_.]+\.R\b' "$f" && continue
  p=$(sed -n -E 's/^package ([A-Za-z0-9_.]+).*/\1/p' "$f" | head -1); [ -n "$p" ] && pkgs+=("$p")
done < <(grep -rlE '(^|[^.[:alnum:]_])R\.[a-z]+\.[A-Za-z_]' "$t/included-src" 2>/dev/null || true)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# aapt1 wants attr as type 0x01, the holders have anim 0x01 and attr 0x02: public.xml gives aapt the first and
# this swaps the two type ids in the APK and the R classes (build/swap_types.py says how)
python3 build/swap_types.py "$t/resources.ap_" "$t/generated-sources/r"
# One R for all: the app's R, whose inner classes the R of every other package (the AARs' and those that the
# sources import) extends, so that each names the same resources; compiled here, ahead of the sources.
mainr="$t/generated-sources/r/${main//.//}/R.java"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$mainr"
types=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$mainr")
for p in $(printf '%s\n' "${pkgs[@]}" | grep -vx "$main" | sort -u); do
  mkdir -p "$t/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "    public static class $ty extends $main.R.$ty {}"; done
    echo "}"; } > "$t/generated-sources/r/${p//.//}/R.java"
done
find "$t/generated-sources/r" -name R.java > "$t/r-sources.list"
javac -nowarn -proc:none --release 17 -d "$t/classes" @"$t/r-sources.list"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$main
PROPS
