#!/usr/bin/env bash
# Makes what the Android build tools would: puts the AARs' classes on the class paths, compiles the
# app's and the libraries' resources with Debian's aapt into R classes and the resource APK that
# Robolectric loads, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/res $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/res $t/generated-sources/r
res=() packages=()
for file in $t/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aar/$name/
  unzip -qo "$file" -d "$aar"
  case $name in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do [[ -f $jar ]] && unzip -qo "$jar" -d $out; done
  if [[ -d "$aar"res ]]; then
    # aapt 1 refuses three forms that these libraries use; each is rewritten in a copy.
    cp -r "$aar"res $t/res/$name
    find $t/res/$name -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"( *)\/>/<item type="id" name="\1"\2\/>/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    find $t/res/$name -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S $t/res/$name)
  fi
  if [[ -s "$aar"R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/generated-sources/r -name R.java)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.torlezo.attendance
PROPS
