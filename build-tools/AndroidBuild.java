/*
 * Runs as a standalone program and does its work in a fixed order. First it extracts every main
 * and test AAR under target/aars and copies their jar classes into the class output folders,
 * rewriting support-library names in each class file's constant pool on the way. It then runs aapt
 * once over the app's resources plus the main libraries' resources. The merged R.txt from that run
 * is the only source of ids: each main library's own R.txt decides just which of those merged
 * entries go into that library's R class. The order matters because writeR needs the merged
 * symbols, and the Robolectric config names the resources.ap_ that aapt produces.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android build step Maven has no plugin for (run in generate-sources, see pom.xml).
 * <ol>
 * <li>Unpacks the classes of every library AAR that Maven copied to target/aars into
 * target/classes (test-only AARs into target/test-classes), renaming the old support-library
 * names that some of them were compiled against to their androidx names.</li>
 * <li>Compiles the app's resources with every library's resources by Debian's aapt, which writes
 * the app's R, and writes each library's own R from its R.txt with the merged ids.</li>
 * <li>Writes the config that tells Robolectric where the manifest and the resources are.</li>
 * <li>Gives ARouter's annotation processor the old support Fragment class it looks up.</li>
 * </ol>
 * Usage: {@code java build-tools/AndroidBuild.java <project dir> <framework-res.apk>}
 */
public class AndroidBuild {

    /** Support-library names (as in class files) and their androidx names; longest first. */
    private static final String[][] JETIFY = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/app/", "androidx/core/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
    };

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path exploded = target.resolve("aars/exploded");

        // The names are collected first so that the test loop below can skip an AAR that is also a
        // main dependency, whose classes already land in target/classes.
        List<Path> mainAars = list(target.resolve("aars/main"));
        Set<String> mainNames = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            mainNames.add(aar.getFileName().toString());
        }
        List<Path> libraries = new ArrayList<>();
        for (Path aar : mainAars) {
            // Each AAR is exploded into a folder named after its file, for example
            // target/aars/exploded/foo.aar/. That folder later supplies res, R.txt and
            // AndroidManifest.xml.
            Path dir = exploded.resolve(aar.getFileName().toString());
            // With classesOnly false every entry is written as is, so classes.jar stays a jar
            // inside dir until unpackClasses opens it.
            unzip(Files.newInputStream(aar), dir, false);
            unpackClasses(dir, target.resolve("classes"));
            libraries.add(dir);
        }
        // Test-only AARs get their classes unpacked but are never added to libraries. Their
        // resources are therefore neither compiled nor given an R class.
        for (Path aar : list(target.resolve("aars/test"))) {
            if (mainNames.contains(aar.getFileName().toString())) {
                continue;
            }
            Path dir = exploded.resolve(aar.getFileName().toString());
            unzip(Files.newInputStream(aar), dir, false);
            unpackClasses(dir, target.resolve("test-classes"));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path genR = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Path apk = target.resolve("resources.ap_");
        Files.createDirectories(genR);
        Files.createDirectories(symbols);
        // The -m flag makes aapt write R.java under package folders of genR. The
        // --output-text-symbols flag writes the merged R.txt that readSymbols reads after the run.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", genR.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        // The app's own res folder always comes first, followed by the library folders in the
        // sorted order that list() returned.
        aapt.add("-S");
        aapt.add(base.resolve("src/main/res").toString());
        for (Path lib : libraries) {
            // An AAR without a res folder adds no -S entry.
            if (Files.isDirectory(lib.resolve("res"))) {
                aapt.add("-S");
                aapt.add(lib.resolve("res").toString());
            }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            aapt.add("-A");
            aapt.add(base.resolve("src/main/assets").toString());
        }
        // inheritIO sends aapt's messages to this build's console. A non-zero exit stops the run
        // before any R class, stub or config is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Keys are "type name" and values are "javaType value", for example "drawable icon" → "int
        // 0x7f020001". These ids match the ones inside resources.ap_.
        Map<String, String> merged = readSymbols(symbols.resolve("R.txt"));
        Map<String, Set<String>> packages = new TreeMap<>();
        for (Path lib : libraries) {
            Path rTxt = lib.resolve("R.txt");
            // A library needs both R.txt and a manifest to get an R class; if either is missing,
            // the library is skipped.
            if (!Files.exists(rTxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) {
                continue;
            }
            // The first package="…" attribute found in the manifest names the library's R package.
            // With no match the library gets no R.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (m.find()) {
                // Libraries that share a package merge their symbol keys into one set, so only one
                // R class is written per package.
                packages.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>())
                        .addAll(readSymbols(rTxt).keySet());
            }
        }
        for (Map.Entry<String, Set<String>> entry : packages.entrySet()) {
            // aapt already wrote the app package's R through -J to the same path, so writing it
            // here would replace that file.
            if (!entry.getKey().equals("com.renverio.renverio")) {
                writeR(genR, entry.getKey(), entry.getValue(), merged);
            }
        }

        // ARouter's annotation processor looks this old class up and fails without it.
        Path supportFragment = genR.resolve("android/support/v4/app/Fragment.java");
        // The empty class is written as source under generated-sources, so it is compiled along
        // with the app's code and never goes through jetify.
        Files.createDirectories(supportFragment.getParent());
        Files.writeString(supportFragment, "package android.support.v4.app;\n\npublic class Fragment {\n}\n");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The config points at the source manifest and at the resources.ap_ built above, so tests
        // depend on this program having run first.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.renverio.renverio\n");
    }

    /**
     * Returns the .aar files of dir sorted by path, or an empty list when dir is absent. The sort
     * fixes both the unpack order and the -S order.
     */
    private static List<Path> list(Path dir) throws IOException {
        List<Path> result = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                files.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(result::add);
            }
        }
        return result;
    }

    /**
     * Unpacks classes.jar first, then the jars in libs/ in the order Files.list yields them. A
     * later jar overwrites any file of the same name.
     */
    private static void unpackClasses(Path aarDir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) {
            jars.add(aarDir.resolve("classes.jar"));
        }
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(aarDir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            unzip(Files.newInputStream(jar), out, true);
        }
    }

    /**
     * With classesOnly, META-INF entries are dropped and .class entries pass through jetify;
     * without it, every file entry is written unchanged.
     */
    private static void unzip(InputStream in, Path out, boolean classesOnly) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (classesOnly && e.getName().startsWith("META-INF/"))) {
                    continue;
                }
                // An entry whose normalized path falls outside out, such as ../x, is skipped
                // instead of written.
                Path file = out.resolve(e.getName()).normalize();
                if (!file.startsWith(out)) {
                    continue;
                }
                Files.createDirectories(file.getParent());
                // On a ZipInputStream this reads only the current entry's data, up to the end of
                // that entry.
                byte[] bytes = zip.readAllBytes();
                if (classesOnly && e.getName().endsWith(".class")) {
                    bytes = jetify(bytes);
                }
                Files.write(file, bytes);
            }
        }
    }

    /** Rewrites the support-library names in a class file's constant pool (names and descriptors). */
    private static byte[] jetify(byte[] bytes) throws IOException {
        // ISO-8859-1 maps each byte to exactly one char. That makes this scan a cheap way to
        // return class files with no support name untouched, without parsing them.
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
            return bytes;
        }
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // The magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // Entries are rewritten in place, so both the count and every pool index stay the same.
        // Pool indexes run from 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // CONSTANT_Utf8 is the only kind of entry that changes. The ISO-8859-1 round trip
                // keeps the modified UTF-8 bytes one-to-one, and the new length is written before
                // the bytes.
                case 1:
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    String s = new String(utf, StandardCharsets.ISO_8859_1);
                    // Renames run in table order. For example,
                    // "Landroid/support/v4/view/ViewPager;" first becomes
                    // "Landroidx/viewpager/widget/ViewPager;", so the later
                    // "android/support/v4/view/" prefix no longer matches it.
                    for (String[] rename : JETIFY) {
                        s = s.replace(rename[0], rename[1]);
                    }
                    utf = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(utf.length);
                    out.write(utf);
                    break;
                // Long and double entries each occupy two pool slots, which is why i is advanced a
                // second time.
                case 5:
                case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // Integer, Float, the field, method and interface-method refs, NameAndType,
                // Dynamic and InvokeDynamic each carry four bytes of operands.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // MethodHandle is a one-byte kind followed by a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // The remaining tags (Class, String, MethodType, Module and Package) each hold a
                // single two-byte index.
                default:
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // Everything after the pool refers to entries by index, and those indexes did not change,
        // so the rest of the file is copied verbatim.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }

    /** Reads an R.txt into "type name" → "javaType value" in file order. */
    private static Map<String, String> readSymbols(Path file) throws IOException {
        // LinkedHashMap keeps the R.txt order. A repeated "type name" keeps its first position but
        // takes the last value seen.
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            // The limit of 4 keeps a styleable array whole. For example, "int[] styleable Foo {
            // 0x1, 0x2 }" gives key "styleable Foo" and value "int[] { 0x1, 0x2 }". Lines with
            // fewer than four parts are ignored.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                symbols.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
            }
        }
        return symbols;
    }

    private static void writeR(Path genR, String pkg, Set<String> keys, Map<String, String> merged)
            throws IOException {
        // TreeMap sorts the nested classes by type; fields keep the order of keys, which follows
        // the library's R.txt.
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String key : keys) {
            String value = merged.get(key);
            // A library symbol that the merged R.txt lacks is left out rather than given an id of
            // its own.
            if (value == null) {
                continue;
            }
            String[] typeName = key.split(" ");
            // Splitting at the first space only keeps an array value intact. For example, "int
            // 0x7f020001" becomes "public static final int icon = 0x7f020001;".
            String[] javaValue = value.split(" ", 2);
            classes.computeIfAbsent(typeName[0], k -> new StringBuilder())
                    .append("        public static final ").append(javaValue[0]).append(' ')
                    .append(typeName[1]).append(" = ").append(javaValue[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            src.append("    public static final class ").append(c.getKey()).append(" {\n")
                    .append(c.getValue()).append("    }\n");
        }
        src.append("}\n");
        // Dots in the package become folders, so a.b.c writes genR/a/b/c/R.java and replaces any
        // earlier file there.
        Path file = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }
}
