#!/bin/sh
# Builds target/classes and target/app.apk, its resources under R.java's ids.
set -e
jar=target/android-all-14-robolectric-10818077.jar
mvn -B -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
mkdir -p target/classes target/ids/values
javac -d target/classes -cp $jar $(find src/main/java -name '*.java')
awk 'BEGIN { print "<resources>" }
/ class / { type = $5 }
/ int / {
    sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>"
    if (type == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
}
END { print "</resources>" }' src/main/java/com/sellerex/books32819/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $jar -F target/app.apk
