#!/usr/bin/env bash
# Builds the app: installs what a new machine lacks, unpacks the AAR libraries of android/aars.xml,
# makes R.java and the resource apk with Debian's aapt, then hands over to Maven.
#   bash build.sh        prepares, then runs the tests (mvn test)
#   bash build.sh run    prepares, then starts the launcher activity under Robolectric (see README)
#   bash build.sh prep   prepares only
set -euo pipefail
cd "$(dirname "$0")"
ROOT=$PWD
B=build
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v ffmpeg >/dev/null; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res ffmpeg
fi

# The AARs: classes merged into one jar, resources patched for aapt v1.
if [ ! -f $B/libs/aar-classes.jar ] || [ android/aars.xml -nt $B/libs/aar-classes.jar ]; then
  rm -rf $B/aars $B/aar $B/libs
  mvn -q -B -f android/aars.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$B/aars"
  mkdir -p $B/aar $B/libs $B/classes-merge
  for f in $B/aars/*.aar; do
    d=$B/aar/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$ROOT/$f")
    if [ -f "$d/classes.jar" ]; then (cd $B/classes-merge && jar xf "$ROOT/$d/classes.jar"); fi
  done
  rm -rf $B/classes-merge/META-INF
  jar cf $B/libs/aar-classes.jar -C $B/classes-merge .
  rm -rf $B/classes-merge
  for d in $B/aar/*/res; do
    [ -d "$d" ] || continue
    find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
    find "$d" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
fi

# R.java for the app and every library package, and the resource apk Robolectric loads.
if [ ! -f $B/resources.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $B/resources.ap_ 2>/dev/null | head -1)" ]; then
  rm -rf $B/gen.new && mkdir -p $B/gen.new
  args=() pkgs=()
  for d in $B/aar/*; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  aapt package -f -m --auto-add-overlay -J $B/gen.new -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$FRAMEWORK" -F $B/resources.ap_.new --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  rm -rf $B/gen && mv $B/gen.new $B/gen && mv $B/resources.ap_.new $B/resources.ap_
  mkdir -p $B/test-config/com/android/tools
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=flc.ast\n' \
    "$PWD/$B/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $B/test-config/com/android/tools/test_config.properties
fi

case "${1:-test}" in
  prep) ;;
  test) mvn -B test ;;
  run)
    mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=$B/test-classpath.txt
    java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat $B/test-classpath.txt)" flc.ast.Launcher ;;
  *) echo "usage: bash build.sh [test|run|prep]" >&2; exit 2 ;;
esac
