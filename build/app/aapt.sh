#!/usr/bin/env bash
# Links the app's resources with those of every AAR (Debian's aapt against the API 29 framework),
# writes R for the app, com.telladex.xm, com.telladex.share and each library package, the R2 and
# AppResources copies the code reads, and test_config.properties, which points Robolectric at them.
# Args: project root, the unpacked AARs (build/android-libs/target/aars), this module's target dir.
set -euo pipefail
root=$(cd "$1" && pwd); aars=$2; target=$3
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res"); packages=com.telladex.xm:com.telladex.share
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$packages" -J "$gen" -F "$target/resources.ap_"
for pkg in xm share; do
  sed 's/public final class R {/public final class R2 {/' "$gen/com/telladex/$pkg/R.java" > "$gen/com/telladex/$pkg/R2.java"
done
sed 's/public final class R {/public final class AppResources {/' "$gen/com/telladex/xm/R.java" > "$gen/com/telladex/xm/AppResources.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenmerel.zx
PROPS
