# Run before `mvn test`: puts the AARs' classes in target/classes, and makes R and target/app.apk with aapt.
set -e
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target
mkdir -p classes r
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir && (cd $dir && jar xf ../../$aar)
  (cd classes && jar xf ../$dir/classes.jar)
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M ../src/main/AndroidManifest.xml \
  $(printf -- '-S %s ' aar/*/res) -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac -d classes $(find r -name '*.java')
