#!/usr/bin/env bash
# The Android steps that Maven has no plugin for; exec-maven-plugin runs this in generate-sources.
# Unpacks the AARs that copy-dependencies left in target/aar, builds the resources with Debian's aapt,
# checks their ids against the committed R.java, makes the hymn API stand-in's certificate and tells
# Robolectric and the start where the resources, the classes and the JVM settings are.
set -euo pipefail
cd "$(dirname "$0")"
password=$1 jvm_settings=$2
t=target
gen=$t/generated-sources/aapt
rm -rf $t/aar-unpacked $gen
mkdir -p $t/aar-unpacked $gen $t/classes $t/test-classes/com/android/tools

res=() packages=()
for kind in main test; do
    classes=$t/classes
    [ $kind = test ] && classes=$t/test-classes
    for aar in $t/aar/$kind/*.aar; do
        dir=$t/aar-unpacked/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d $classes; fi
        done
        [ $kind = main ] || continue
        if [ -d "$dir/res" ]; then
            # Three spellings that aapt v1 rejects.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            res+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $gen -F $t/resources.ap_

# Every resource that ships keeps the id that the committed R.java gives it.
ids() {
    sed -n -E '/class [a-z_]+ /{s/.*class ([a-z_]+) .*/\1/;h};/ int [A-Za-z0-9_]+ *= *[0-9]/{s/.* int ([A-Za-z0-9_]+) *= *([0-9a-fx]+);.*/\1 \2/;G;s/(.*) (.*)\n(.*)/\3.\1 \2/;p}' "$1" |
        while read -r name value; do echo "$name $((value))"; done | sort
}
app_r=$gen/com/calmefen/tjc_hymn/R.java
join <(ids src/main/java/com/calmefen/tjc_hymn/R.java) <(ids $app_r) |
    awk '$2 != $3 { print "R.java gives " $1 " the id " $2 ", aapt gave " $3; bad = 1 } END { exit bad }'
rm $app_r

# The hymn API stand-in's certificate, for the host name that stubs/hosts points at this machine.
if [ ! -f $t/stub-truststore.p12 ]; then
    host=$(awk '{ print $2 }' stubs/hosts)
    keytool -genkeypair -alias hymn-api -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$host" \
        -ext "SAN=dns:$host" -keystore $t/stub-keystore.p12 -storetype PKCS12 -storepass "$password"
    keytool -exportcert -rfc -alias hymn-api -keystore $t/stub-keystore.p12 -storepass "$password" -file $t/stub.pem
    keytool -importcert -noprompt -alias hymn-api -file $t/stub.pem -keystore $t/stub-truststore.p12 \
        -storetype PKCS12 -storepass "$password"
fi

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.calmefen.tjc_hymn
EOF

# The start: java @target/start.args
{
    printf '%s\n' $jvm_settings
    echo "-cp $PWD/$t/test-classes:$PWD/$t/classes:$(cat $t/classpath.txt)"
    echo com.calmefen.tjc_hymn.Start
} > $t/start.args
