# Builds Capacitor, the AARs and the resources, then runs: mvn test "$@"
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for f in dependency/*.aar; do
  unzip -qo $f -d $f.d
  unzip -qo $f.d/classes.jar -d classes
  P=$P:$(grep -o 'package="[^"]*' $f.d/AndroidManifest.xml | cut -c10-)
  if [ -d $f.d/res ]; then aapt2 compile --dir $f.d/res -o $f.zip; R="$R -R $f.zip"; fi
done
awk '/class/{t=$5} / int /{n=$4; if (t=="style") gsub("_",".",n); printf "org.mellavio.staff:%s/%s = 0x%x\n",t,n,$6}' ../src/main/java/org/mellavio/staff/R.java > ids
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I dependency/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml --auto-add-overlay $R -R cap.zip -R app.zip -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P:1} --stable-ids ids
javac -encoding utf8 -cp "classes:dependency/*" -d classes $(find $C/java gen -name '*.java')
cd ..
mvn test "$@"
