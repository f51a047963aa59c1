#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
cp -r src/main/res target
awk '/class/{t=$5}/int/{sub(";","");print (t=="id"?"<item type=\"id\" name=\""$4"\"/>":"")"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/ralnerex/science31518/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/android-all-14-robolectric-10818077.jar -F target/resources.ap_
mvn test "$@"
