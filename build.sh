#!/bin/sh -e
# Compiles the app and packs its resources into target/app.apk under the ids R.java gives them.
jar=target/android-all-14-robolectric-10818077.jar
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
mkdir -p target/classes target/ids/values
javac -cp $jar -d target/classes src/main/java/com/dranozo/app/*.java
awk 'BEGIN{print "<resources>"}/class [a-z]+ \{/{t=$5}/ int /{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\" />"}END{print "</resources>"}' \
    src/main/java/com/dranozo/app/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I $jar -F target/app.apk
