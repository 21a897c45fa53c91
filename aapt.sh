#!/usr/bin/env bash
# Abre los AAR (clases al class path, recursos para aapt) y genera R y el .ap_ que lee Robolectric.
set -e
cd "$(dirname "$0")/target"
for scope in main test; do
    dest=classes; [ $scope = test ] && dest=test-classes
    mkdir -p $dest
    for aar in aar/$scope/*.aar; do
        # Los AAR de test que ya están en main no se repiten.
        [ $scope = test ] && [ -e aar/main/${aar##*/} ] && continue
        rm -rf ${aar%.aar} && unzip -qo $aar -d ${aar%.aar}
        [ ! -f ${aar%.aar}/classes.jar ] || unzip -qo ${aar%.aar}/classes.jar -d $dest -x 'META-INF/*'
    done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    -S aar/main/appcompat-1*/res -S aar/main/appcompat-resources-*/res -S aar/main/core-1*/res \
    -S aar/main/recyclerview-*/res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview \
    -J generated-sources/r -F resources.ap_
