#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar (its classes into target/classes, or
# target/test-classes for those under test/), then links the app's resources and those of every
# AAR with Debian's aapt (v1): writes R.java for the app and each library package, the resource
# apk, and the test config Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for aar in $T/aar/*.aar $T/aar/test/*.aar; do
    d=${aar%.aar}
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    classes=$T/classes
    [[ $aar == */test/* ]] && classes=$T/test-classes
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
done
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
args=()
packages=com.connectsdk
for d in $T/aar/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    name=$(basename "$d")
    package=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$package"
    [ -d "$d/res" ] || continue
    cp -r "$d/res" "$T/aar-res/$name"
    args+=(-S "$T/aar-res/$name")
done
# Debian's framework-res.apk predates API 31: resources for 31 and later are left out, and
# android:lStar is read through core's own lStar (R gets the name the library code uses).
rm -rf $T/aar-res/*/*-v3[1-9]*
sed -i '/<attr name="android:lStar"/d' $T/aar-res/*/values/values.xml
# aapt v1 reads neither a top-level <id name=".."/> nor <macro>, nor a format given again to an
# android: attribute (constraintlayout), nor a fraction in <dimen>, nor an @id/ that a layout
# declares further down.
find $T/aar-res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' -e '/<macro /d' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
find $T/aar-res -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -I $FRAMEWORK \
    -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java -exec sed -i -E \
    's/^( *public static (final )?int )ColorStateListItem_lStar( *= *[0-9]+;)/&\n\1ColorStateListItem_android_lStar\3/' {} +
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=app.is_my.easycast
PROPS
