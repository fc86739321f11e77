set -e
t=target
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
for f in $t/aar/*.aar; do unzip -p "$f" classes.jar > $t/aar/classes.tmp.jar; unzip -oq $t/aar/classes.tmp.jar -d $t/classes -x 'META-INF/*' || [ $? = 11 ]; done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
# aapt refuses some asset names (':'), so the assets go into the package as they are
(cd src/main && jar uf0M ../../$t/resources.ap_ assets)
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.allatra.koyomimonogatari
P
