#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to $1/aar-files: the support-library ones are
# jetified first; each AAR's classes (and libs/*.jar) go into $1/classes, its res/ and manifest stay
# in $1/aars/<group>.<artifact>/ for the app's resource link. $2 is this module's class path (jetifier).
set -euo pipefail
target=$1; cp=$2
files=$target/aar-files; jetified=$target/aar-jetified; aars=$target/aars
rm -rf "$jetified" "$aars"; mkdir -p "$jetified" "$aars" "$target/classes"
support=(com.afollestad.material-dialogs.core com.code-troopers.betterpickers.library
         me.zhanghai.android.materialprogressbar.library com.trello.rxlifecycle2.rxlifecycle-android
         com.soundcloud.android.android-crop com.alibaba.arouter-api)
pairs=()
for name in "${support[@]}"; do
  f=$(ls "$files"/"$name"-[0-9]*.aar)
  pairs+=("$f" "$jetified/$(basename "$f")")
done
java -cp "$cp" "$(dirname "$0")/Jetify.java" "${pairs[@]}"
for f in "$files"/*.aar; do
  base=$(basename "$f" .aar)
  [ -f "$jetified/$base.aar" ] && f=$jetified/$base.aar
  dir=$aars/${base%-[0-9]*}
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  done
done
exit 0
