# Run by Maven before the Kotlin compile: unpacks the copied aars (their classes into
# target/classes), packs the app's resources with theirs through Debian's aapt into
# target/resources.apk, which Robolectric loads, and compiles the R classes aapt writes.
set -e
cd target
rm -rf aar r && mkdir -p aar r classes
res= packages=
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        packages="$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J r -F resources.apk
javac -nowarn -d classes $(find r -name R.java)
