/*
 * Prepares everything the later compile and test steps read, and runs in a fixed order from main.
 * unpackAars extracts each AAR, rewrites its res, and returns Lib records. copyIncluded hard-links
 * the chosen sources. runAapt builds the merged resource table and the app's R.java under r-gen,
 * which writeR then parses to write trimmed R classes under src-included/R. runAapt must therefore
 * precede writeR, and copyIncluded, which empties src-included, must precede it too.
 * frameworkPublic is shared state: loadFramework fills it on the first rewriteRes call, and
 * dropNewFramework and refOk read it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before the compilers (JDK single-file launcher, nothing to install):
 * unpacks the AARs that Maven copied to target/aars (classes into target/classes, androidx.test
 * into target/test-classes, res rewritten for aapt v1), runs Debian's aapt over the app's and the
 * libraries' res, writes the R classes that the code and the libraries use, copies the sources
 * that build/include.list names to target/src-included, and writes Robolectric's test config.
 */
public class Prepare {
    /**
     * The working directory, so the step must be started from the project root; src/main,
     * build/include.list and the other inputs resolve against it.
     */
    static Path root = Paths.get("").toAbsolutePath();
    /**
     * Set once in main before any other step runs; every output directory is resolved under it.
     */
    static Path target;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Keys are "type/name", such as "attr/textColor". The set is empty until rewriteRes first
     * triggers loadFramework.
     */
    static Set<String> frameworkPublic = new HashSet<>();
    /**
     * Written into each AAR's .done stamp, so editing this string makes the next run unpack every
     * AAR again.
     */
    static final String UNPACK_RULES = "classes+kotlin_module, res for aapt v1 (2)";

    public static void main(String[] args) throws Exception {
        // Defaults to "target" when no argument is given, resolved against the working directory.
        target = Paths.get(args.length > 0 ? args[0] : "target").toAbsolutePath();
        Files.createDirectories(target);
        // Must run before runAapt, because aapt reads the res directories that this step rewrites.
        List<Lib> libs = unpackAars();
        List<Path> sources = copyIncluded();
        String pkg = manifestPackage(root.resolve("src/main/AndroidManifest.xml"));
        runAapt(libs);
        // The tests' R names too, so a test can find a view by the id its screen's layout gives it.
        List<Path> withTests = new ArrayList<>(sources);
        if (Files.isDirectory(root.resolve("src/test/java"))) {
            try (var w = Files.walk(root.resolve("src/test/java"))) {
                w.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).forEach(withTests::add);
            }
        }
        // Runs after runAapt, since it reads the R.java that aapt wrote under r-gen.
        writeR(pkg, libs, withTests);
        writeTestConfig(pkg);
    }

    /**
     * res is null when the AAR has no res directory; rTxt may name a file that does not exist,
     * which writeR checks.
     */
    record Lib(String pkg, Path res, Path rTxt) {}

    /**
     * Dump lines look like "spec resource 0x… android:attr/theme: flags=0x…"; each matching line
     * yields the key "attr/theme".
     */
    static void loadFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                // A spec is recorded only when its flags have bit 0x40000000 set: flags=0x40000000
                // is kept, flags=0x00000000 is skipped.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                    frameworkPublic.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        // The whole output is read before waitFor, so a full pipe cannot stall aapt. An empty set
        // counts as failure even when the exit code is 0.
        if (p.waitFor() != 0 || frameworkPublic.isEmpty()) throw new IllegalStateException("aapt dump of " + FRAMEWORK + " failed");
    }

    // ---- AARs ----

    static List<Lib> unpackAars() throws Exception {
        List<Lib> libs = new ArrayList<>();
        Path aars = target.resolve("aars");
        if (!Files.isDirectory(aars)) return libs;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of libs, which becomes both the order of the -S arguments
            // and the order in which writeR picks a package.
            files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // material.aar unpacks to target/aar/material.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar/" + name);
            Path stamp = out.resolve(".done");
            // The stamp names the unpacking rules, so a change to them unpacks again.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(UNPACK_RULES)) {
                deleteTree(out);
                Files.createDirectories(out);
                unzip(aar, out, e -> e.equals("AndroidManifest.xml") || e.equals("R.txt")
                        || e.equals("classes.jar") || (e.startsWith("libs/") && e.endsWith(".jar"))
                        || e.startsWith("res/") || e.startsWith("assets/"));
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                // androidx.test classes go only onto the test classpath. Classes of all other AARs
                // merge into the one shared target/classes, where a later jar replaces files with
                // the same name.
                Path classesOut = target.resolve(pkg.startsWith("androidx.test") ? "test-classes" : "classes");
                Files.createDirectories(classesOut);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs"))) {
                    // Every file in libs/ is taken; the earlier filter extracted only .jar entries
                    // there.
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.forEach(jars::add); }
                }
                for (Path jar : jars) {
                    // Kotlin finds a library's top-level functions (viewModels, isVisible) through its
                    // META-INF/*.kotlin_module, so those come along with the classes.
                    unzip(jar, classesOut, e -> (e.endsWith(".class") && !e.startsWith("META-INF/"))
                            || e.endsWith(".kotlin_module"));
                }
                // The rewrite happens at unpack time, so rewritten res is kept as long as the
                // stamp matches.
                if (Files.isDirectory(out.resolve("res"))) rewriteRes(out.resolve("res"));
                Files.writeString(stamp, UNPACK_RULES);
            }
            // Runs whether or not the AAR was unpacked this time, so a stamped AAR still yields
            // its Lib.
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            Path res = out.resolve("res");
            libs.add(new Lib(pkg, Files.isDirectory(res) ? res : null, out.resolve("R.txt")));
        }
        return libs;
    }

    interface Filter { boolean take(String entry); }

    static void unzip(Path zip, Path out, Filter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.take(e.getName())) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves out, for example through "..", is skipped
                // instead of written.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                // Reads from the ZipInputStream only up to the end of the current entry.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches a -vN qualifier at any position: "values-night-v31" gives 31 and
     * "layout-sw600dp-v13" gives 13.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /** Rewrites aapt2-only syntax and post-API-29 framework references that aapt v1 rejects. */
    static void rewriteRes(Path res) throws Exception {
        // The framework table is loaded only once, on the first AAR that has res.
        if (frameworkPublic.isEmpty()) loadFramework();
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher v = VERSIONED.matcher(dir.getFileName().toString());
            // values-v31 is deleted entirely, while values-v29 stays.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) { deleteTree(dir); continue; }
            if (!dir.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(dir)) {
                // Macro definitions from every values directory go into one map; since directories
                // are sorted, a later directory's definition replaces an earlier one with the same
                // name.
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                String o = t;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                // Definitions are removed from every file, since aapt v1 does not accept them.
                t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // Up to three rounds, so a macro whose value names another macro still resolves:
                // @macro/a becomes @macro/b, which becomes @color/x. An unknown name becomes
                // @null.
                for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    t = sb.toString();
                }
                if (values) {
                    // aapt v1 form of an id, for example <id name="x"/> becomes <item type="id"
                    // name="x"/>.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // A percentage dimen such as 50% becomes a fraction item.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    t = fixStyleables(t);
                } else {
                    // In layouts and drawables, "@id/foo" becomes "@+id/foo", so aapt declares the
                    // id even when no values file does.
                    t = t.replaceAll("\"@id/", "\"@+id/");
                }
                t = dropNewFramework(t);
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Inside each declare-styleable, only the first attr with a given name is kept and repeats
     * become "". An android: attr is reduced to a bare <attr name="…"/>, dropping its format and
     * body. An attr without a name counts as the name "", so only the first such attr is kept.
     */
    static String fixStyleables(String t) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)\\s*<attr\\b([^>]*?)(/>|>(.*?)</attr>)").matcher(m.group());
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                String name = n.find() ? n.group(1) : "";
                String repl = !seen.add(name) ? "" : name.startsWith("android:") ? "\n<attr name=\"" + name + "\"/>" : a.group();
                a.appendReplacement(b, Matcher.quoteReplacement(repl));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Drops attributes, items and values that name framework resources newer than Debian's API 29 table. */
    static String dropNewFramework(String t) {
        // android:foo="..." attributes in layouts and drawables
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(t);
        // First pass over attributes: one is kept only when its name is a public framework attr
        // and refOk accepts its value; otherwise the attribute and its leading whitespace are
        // removed.
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean keep = frameworkPublic.contains("attr/" + m.group(1)) && refOk(m.group(2));
            m.appendReplacement(sb, keep ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        t = sb.toString();
        // <item name="android:foo">…</item> in styles, and items whose value names a newer resource
        m = Pattern.compile("(?s)\\s*<item name=\"android:(\\w+)\"[^>]*>(.*?)</item>").matcher(t);
        sb = new StringBuilder();
        while (m.find()) {
            // Second pass over style items: the same test applied to the item's name and body.
            boolean keep = frameworkPublic.contains("attr/" + m.group(1)) && refOk(m.group(2));
            m.appendReplacement(sb, keep ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        t = sb.toString();
        // Third pass over item, color and dimen elements with plain text bodies: each is dropped
        // when its value names a non-public framework resource, whatever the element's own name.
        m = Pattern.compile("(?s)\\s*<(item|color|dimen)\\b([^>]*)>([^<]*)</\\1>").matcher(t);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, refOk(m.group(3)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        t = sb.toString();
        // Fourth pass over bare android: attr references, such as those fixStyleables leaves,
        // dropping any that are not public.
        m = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(t);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkPublic.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean refOk(String value) {
        Matcher r = Pattern.compile("[@?]android:(?:attr/)?(\\w+)/(\\w+)|\\?android:(\\w+)").matcher(value);
        while (r.find()) {
            String key = r.group(3) != null ? "attr/" + r.group(3) : r.group(1) + "/" + r.group(2);
            if (!frameworkPublic.contains(key)) return false;
        }
        return true;
    }

    // ---- sources ----

    static List<Path> copyIncluded() throws IOException {
        Path out = target.resolve("src-included");
        // Emptied on every run, so files removed from the list do not linger.
        deleteTree(out);
        Files.createDirectories(out);
        List<String> inc = new ArrayList<>(), exc = new ArrayList<>();
        for (String l : Files.readAllLines(root.resolve("build/include.list"))) {
            l = l.trim();
            // Blank lines and # comments are skipped, and a leading ! marks an exclusion.
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (l.startsWith("!")) exc.add(l.substring(1)); else inc.add(l);
        }
        // A line with no glob characters is an exact path, compared as a string with the file's
        // path relative to root, such as "src/main/java/a/B.kt".
        Set<String> exact = inc.stream().filter(p -> !p.matches(".*[*?\\[{].*")).collect(Collectors.toSet());
        inc.removeAll(exact);
        List<PathMatcher> incM = inc.stream().map(p -> FileSystems.getDefault().getPathMatcher("glob:" + p)).collect(Collectors.toList());
        List<PathMatcher> excM = exc.stream().map(p -> FileSystems.getDefault().getPathMatcher("glob:" + p)).collect(Collectors.toList());
        List<Path> copied = new ArrayList<>();
        for (String base : List.of("src/main/java", "stubs")) {
            Path b = root.resolve(base);
            if (!Files.isDirectory(b)) continue;
            try (Stream<Path> s = Files.walk(b)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String n = f.toString();
                    if (!n.endsWith(".kt") && !n.endsWith(".java")) continue;
                    Path rel = root.relativize(f);
                    // A file is taken when it matches exactly or by an include glob, and an
                    // exclusion always overrides both.
                    if (!exact.contains(rel.toString()) && incM.stream().noneMatch(m -> m.matches(rel)) || excM.stream().anyMatch(m -> m.matches(rel))) continue;
                    // src/main/java/a/B.kt lands at src-included/src_main_java/a/B.kt.
                    Path dest = out.resolve(base.replace('/', '_')).resolve(b.relativize(f));
                    Files.createDirectories(dest.getParent());
                    // This is a hard link rather than a copy, so it shares the source's contents
                    // and requires out to be on the same file system.
                    Files.createLink(dest, f);
                    copied.add(dest);
                }
            }
        }
        System.out.println("Prepare: " + copied.size() + " included sources");
        return copied;
    }

    // ---- aapt and R ----

    static void runAapt(List<Lib> libs) throws Exception {
        Path gen = target.resolve("r-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m places R.java under package directories below -J. --auto-add-overlay lets later -S
        // directories add new resources. The -F output is the resources.ap_ file that the test
        // config points at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // The app's res is added first. aapt gives the leftmost -S precedence, so the app's
        // resources win over the libraries'.
        if (Files.isDirectory(root.resolve("src/main/res"))) cmd.addAll(List.of("-S", root.resolve("src/main/res").toString()));
        // androidx.test resources are left out of the app's table, and the remaining libraries
        // follow in sorted order.
        for (Lib l : libs) if (l.res != null && !l.pkg.startsWith("androidx.test")) cmd.addAll(List.of("-S", l.res.toString()));
        if (Files.isDirectory(root.resolve("src/main/assets"))) cmd.addAll(List.of("-A", root.resolve("src/main/assets").toString()));
        // inheritIO puts aapt's messages straight into the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** type -> name -> declaration (without modifiers' finality) */
    static Map<String, LinkedHashMap<String, String>> parseR(Path rJava) throws IOException {
        Map<String, LinkedHashMap<String, String>> r = new LinkedHashMap<>();
        // Comments are stripped so that javadoc text cannot match the patterns below.
        String text = Files.readString(rJava).replaceAll("(?s)/\\*.*?\\*/", "");
        // Relies on each nested class closing with a newline, four spaces and a brace.
        Matcher c = Pattern.compile("public static final class (\\w+) \\{(.*?)\n    \\}", Pattern.DOTALL).matcher(text);
        while (c.find()) {
            LinkedHashMap<String, String> fields = new LinkedHashMap<>();
            Matcher f = Pattern.compile("public static final (int(?:\\[\\])?) (\\w+)\\s*=\\s*(.*?);", Pattern.DOTALL).matcher(c.group(2));
            while (f.find()) fields.put(f.group(2), f.group(1) + " " + f.group(2) + " = " + f.group(3).replaceAll("\\s+", " ") + ";");
            r.put(c.group(1), fields);
        }
        return r;
    }

    static void writeR(String appPkg, List<Lib> libs, List<Path> sources) throws IOException {
        // The path where aapt -m wrote the app's R.
        Path rJava = target.resolve("r-gen/" + appPkg.replace('.', '/') + "/R.java");
        Map<String, LinkedHashMap<String, String>> all = parseR(rJava);
        Path out = target.resolve("src-included/R");
        // Code packages: every R the included sources import or use, with the names they use.
        Set<String> codePkgs = new TreeSet<>();
        Map<String, Set<String>> used = new HashMap<>();
        // A line such as "import a.b.R;" adds package a.b.
        Pattern imp = Pattern.compile("^import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        Pattern pk = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        // A fully qualified use such as com.x.R.string.ok adds the package com.x.
        Pattern fq = Pattern.compile("\\b([a-z][\\w]*(?:\\.[a-z]\\w*)+)\\.R\\.\\w+\\.\\w+");
        // A reference may be split over lines (R\n    .string\n    .name), as some sources write it.
        Pattern ref = Pattern.compile("\\bR\\s*\\.\\s*(\\w+)\\s*\\.\\s*(\\w+)");
        for (Path s : sources) {
            String t = Files.readString(s);
            Matcher m = imp.matcher(t);
            boolean imported = false;
            while (m.find()) { codePkgs.add(m.group(1)); imported = true; }
            m = fq.matcher(t);
            while (m.find()) codePkgs.add(m.group(1));
            m = ref.matcher(t);
            boolean any = false;
            while (m.find()) { used.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2)); any = true; }
            // A file that uses R without importing it refers to its own package's R, so that
            // package gets one.
            if (any && !imported) {
                Matcher p = pk.matcher(t);
                if (p.find()) codePkgs.add(p.group(1));
            }
        }
        // The app's package always gets an R, even when no source names it.
        codePkgs.add(appPkg);
        Map<String, Set<String>> names = new HashMap<>();
        for (Map.Entry<String, Set<String>> e : used.entrySet()) {
            Map<String, String> fields = all.getOrDefault(e.getKey(), new LinkedHashMap<>());
            Set<String> n = new TreeSet<>();
            for (String name : e.getValue()) {
                // A name missing from the merged table is dropped, so no field without a value
                // gets written.
                if (!fields.containsKey(name)) continue;
                n.add(name);
                if (e.getKey().equals("styleable")) {
                    // A used styleable such as Foo also pulls in its index fields Foo_bar and
                    // Foo_baz.
                    for (String f : fields.keySet()) if (f.startsWith(name + "_")) n.add(f);
                }
            }
            names.put(e.getKey(), n);
        }
        // A library's package gets its whole R.txt even where the code uses it too: the library's
        // own classes read their names (material's TextInputLayout its default style).
        Set<String> libPkgs = new HashSet<>();
        for (Lib l : libs) if (Files.exists(l.rTxt)) libPkgs.add(l.pkg);
        // Packages that own an R.txt are skipped here, since writeLibR writes their R.
        for (String p : codePkgs) if (!libPkgs.contains(p)) writeRClass(out, p, all, names);
        // Library packages: the names their R.txt lists.
        Set<String> done = new HashSet<>();
        for (Lib l : libs) {
            // When several AARs share a package, the first in sorted order writes its R.
            if (Files.exists(l.rTxt) && done.add(l.pkg)) writeLibR(out, l.pkg, all, l.rTxt);
        }
    }

    /**
     * A library's R from its R.txt with the merged table's values. Styleables are rebuilt as aapt
     * does (attrs sorted by id) so that framework attrs newer than Debian's API 29 table (lStar)
     * keep their real ids and indexes, for the SDK that Robolectric runs.
     */
    static void writeLibR(Path out, String pkg, Map<String, LinkedHashMap<String, String>> all, Path rTxt) throws IOException {
        // TreeMaps keep the types, and the names within each type, in sorted order in the output.
        Map<String, TreeMap<String, String>> types = new TreeMap<>();
        Map<String, String[]> arrays = new LinkedHashMap<>();
        List<String[]> indexes = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            // For example, "int[] styleable Foo { 0x7f010001, 0x01010098 }" becomes Foo mapped to
            // the two id strings; an empty body gives an empty array.
            if (line.startsWith("int[] styleable ")) {
                String name = line.split(" ")[2];
                String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
                arrays.put(name, body.isEmpty() ? new String[0] : body.split("\\s*,\\s*"));
                continue;
            }
            // Lines split into at most four words, so the value keeps any spaces it contains.
            String[] w = line.split(" ", 4);
            if (w.length < 4 || !w[0].equals("int")) continue;
            if (w[1].equals("styleable")) { indexes.add(new String[] {w[2], w[3]}); continue; }
            // The merged table's declaration is preferred so ids match resources.ap_; the R.txt
            // value is used only when the merged table lacks the name.
            String merged = all.getOrDefault(w[1], new LinkedHashMap<>()).get(w[2]);
            types.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], merged != null ? merged : "int " + w[2] + " = " + w[3] + ";");
        }
        Map<String, Map<Integer, String>> attrsOf = new HashMap<>();
        for (String[] e : indexes) {
            String best = null;
            // The longest array name that prefixes the entry wins: with arrays Foo and Foo_Bar,
            // the entry Foo_Bar_baz maps to Foo_Bar with attr baz.
            for (String a : arrays.keySet()) if (e[0].startsWith(a + "_") && (best == null || a.length() > best.length())) best = a;
            if (best != null) attrsOf.computeIfAbsent(best, k -> new HashMap<>()).put(Integer.parseInt(e[1]), e[0].substring(best.length() + 1));
        }
        Map<String, String> attrDecl = all.getOrDefault("attr", new LinkedHashMap<>());
        TreeMap<String, String> styleables = new TreeMap<>();
        for (Map.Entry<String, String[]> a : arrays.entrySet()) {
            List<long[]> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            Map<Integer, String> at = attrsOf.getOrDefault(a.getKey(), Map.of());
            for (int i = 0; i < a.getValue().length; i++) {
                // A position that no index line names gets "", which keeps its id but writes no
                // index field.
                String attr = at.getOrDefault(i, "");
                long id = Long.decode(a.getValue()[i]);
                String decl = attrDecl.get(attr);
                // Non-framework attrs take their id from the merged table, so "int colorPrimary =
                // 0x7f030123;" gives 0x7f030123. android_ attrs keep R.txt's id.
                if (!attr.startsWith("android_") && decl != null) id = Long.decode(decl.replaceAll(".*= *(0x\\w+);", "$1"));
                ids.add(new long[] {id, names.size()});
                names.add(attr);
            }
            // Each pair holds the id and the position it had in R.txt, and sorting by id reorders
            // the array.
            ids.sort(Comparator.comparingLong(x -> x[0]));
            StringBuilder arr = new StringBuilder("int[] " + a.getKey() + " = { ");
            for (int i = 0; i < ids.size(); i++) {
                arr.append(i > 0 ? ", " : "").append(String.format("0x%08x", ids.get(i)[0]));
                String attr = names.get((int) ids.get(i)[1]);
                // The index is the position after sorting. With ids [0x7f030200, 0x01010098] for
                // [a, android_textColor], the result is Foo_android_textColor = 0 and Foo_a = 1.
                if (!attr.isEmpty()) styleables.put(a.getKey() + "_" + attr, "int " + a.getKey() + "_" + attr + " = " + i + ";");
            }
            styleables.put(a.getKey(), arr.append(" };").toString());
        }
        if (!styleables.isEmpty()) types.put("styleable", styleables);
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            // Declarations are written without final, so library fields are plain static fields.
            for (String d : t.getValue().values()) sb.append("    public static ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    /**
     * Writes only the types that have used names, and their fields in R.java order; a type with no
     * used names gets no nested class.
     */
    static void writeRClass(Path out, String pkg, Map<String, LinkedHashMap<String, String>> all,
                            Map<String, Set<String>> names) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, LinkedHashMap<String, String>> type : all.entrySet()) {
            Set<String> n = names.get(type.getKey());
            if (n == null || n.isEmpty()) continue;
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                if (n.contains(f.getKey())) sb.append("    public static final ").append(f.getValue()).append('\n');
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    /**
     * The three keys name the app manifest, the table from runAapt, and the app package, in a
     * properties file placed on the test classpath.
     */
    static void writeTestConfig(String pkg) throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package attribute anywhere in the file wins, and "" is returned when there is
        // none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : "";
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents. A missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
