#!/bin/sh -e
npm install
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'target/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P= L=target/classes
for a in target/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  L=$L:$d/classes.jar
done
mkdir -p target/gen
sed -i 's/<id /<item type="id" /' target/*/res/values/values.xml
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -I target/android-all-*.jar $S \
  -A src/main/assets -A $C/assets --auto-add-overlay -F target/app.apk \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/*:$L" $(find src $C/java target/gen -name '*.java')
java -cp "target/*:$L:src/test/resources" org.junit.runner.JUnitCore ru.lorbenor.app.MainActivityTest
