#!/usr/bin/env bash
# Unpacks each AAR fetched by pom.xml: its classes.jar goes to target/jars/<artifact>.jar (the app's
# pom puts those on the class path), its res/ to target/res/<artifact>. Then aapt compiles the app's
# manifest and res/ with the libraries' res into target/app.ap_ and writes the R classes to target/gen.
set -euo pipefail
cd "$(dirname "$0")"
app=..
rm -rf target/jars target/res target/gen target/test-config
mkdir -p target/jars target/res target/gen target/test-config/com/android/tools
pkgs=()
resargs=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar | sed -E 's/-[0-9][0-9.]*(-[a-z0-9]+)?$//')
  dir=target/unpacked/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "target/jars/$name.jar"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "target/res/$name"
    res=target/res/$name
    # aapt 1 does not take three forms that newer libraries use
    find "$res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$res" -name '*.xml' -path '*values*' -exec sed -i -E 's#(<attr[^>]*name="android:[^"]+")[^>]*format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    find "$res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    resargs+=(-S "$res")
  fi
done
appres=()
[ -d "$app/src/main/res" ] && appres=(-S "$app/src/main/res")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" "${appres[@]}" "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.ap_ --extra-packages "$extra"
cat > target/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/target/app.ap_
android_merged_manifest=$(cd "$app" && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.fbvideodownloader.videodownloaderforfb.videosaver
PROPS
