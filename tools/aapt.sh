#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies, puts their classes
# on the class path and makes R and the resource package (target/app.ap_) with Debian's aapt.
set -euo pipefail
cd "$BASEDIR"
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/assets" "$TARGET/generated-sources/r"
res_args=()
packages=()
for kind in main test; do
  out="$TARGET/classes"; [ "$kind" = test ] && out="$TARGET/test-classes"
  for aar in "$TARGET/aar-$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$TARGET/aar/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$kind" = main ] || continue
    # The old support libraries' attributes clash with androidx.core's: their R classes are made,
    # their resources are not packaged.
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    case "$name" in com.android.support*) continue;; esac
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects the short <id name="x"/> form.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      res_args+=(-S "$dir/res")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A "$TARGET/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$TARGET/generated-sources/r" -F "$TARGET/app.ap_" --extra-packages "$extra"
