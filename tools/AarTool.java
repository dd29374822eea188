// Build step (run by exec-maven-plugin in generate-sources as `java tools/AarTool.java BASEDIR`): Maven puts no AAR
// on the class path, so this unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}:
//  - classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes), META-INF/services merged;
//  - merges the AARs' manifests into src/main/AndroidManifest.xml (target/aapt/AndroidManifest.xml);
//  - runs Debian's aapt (-I /usr/share/android-framework-res/framework-res.apk) over src/main/res plus every AAR's res
//    (<id> rewritten as <item type="id">, -v30+ folders skipped, attributes unknown to that framework dropped),
//    writing fm.here.android.R and one R.java per AAR package (its R.txt entries, the app's ids) into
//    target/generated-sources/r, and resources + assets into target/resources.ap_;
//  - names that file in com/android/tools/test_config.properties on the test class path, where Robolectric reads it.
// It does nothing when its inputs are older than its last run (target/aapt/stamp).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarTool {
    /**
     * Namespace URIs for android:name and tools:node; merge and strip match attributes by these
     * URIs, not by prefix.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * The framework resource package that aapt links against with -I; android: attributes it does
     * not define are what the retry loop in aapt drops.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main and read by every helper below, so main must run before any of
     * them; work is target/aapt, which each run rebuilds.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        work = target.resolve("aapt");
        List<Path> mainAars = list(target.resolve("aars/main"));
        // A test AAR whose file name is also among the main ones is skipped, so it unpacks only
        // once, into target/classes: with main a.aar, b.aar and test b.aar, c.aar, only c.aar is
        // test-only.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = list(target.resolve("aars/test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        Path stamp = work.resolve("stamp");
        // Skips the whole run when the stamp is newer than every input; the target/classes check
        // forces a run when that folder is gone but target/aapt stayed. Since newest compares
        // modification times, an input replaced by an older file does not trigger a run.
        if (Files.exists(stamp) && Files.isDirectory(target.resolve("classes")) && newest() < Files.getLastModifiedTime(stamp).toMillis()) return;
        long t0 = System.currentTimeMillis();
        // Deleting target/aapt also deletes the stamp, so a run that fails from here on leaves
        // none and the next build tries again; it also clears the res, assets and R.txt copies of
        // AARs no longer present.
        deleteTree(work);
        Files.createDirectories(work.resolve("assets"));

        Map<String, Set<String>> services = new TreeMap<>(), testServices = new TreeMap<>();
        List<Lib> libs = new ArrayList<>();
        // A running number over both lists, starting at 1 because res/0 holds the app's resources:
        // two main AARs and one test AAR get res/1, res/2 and res/3, and r-1.txt to r-3.txt.
        int i = 0;
        for (Path aar : mainAars) libs.add(unpack(aar, target.resolve("classes"), services, ++i));
        for (Path aar : testAars) libs.add(unpack(aar, target.resolve("test-classes"), testServices, ++i));
        // Runs after every AAR is unpacked, separately per library folder, so one library's macros
        // and id declarations are not shared with another.
        for (Lib l : libs) if (l.res != null) fixLibRes(l.res);
        // Written only now because unjar collects service files instead of copying them, so
        // entries from several jars of one scope end up in one file.
        writeServices(target.resolve("classes"), services);
        writeServices(target.resolve("test-classes"), testServices);

        Path manifest = work.resolve("AndroidManifest.xml");
        // The app package returned here names aapt's R, is compared with each library's package in
        // writeLibraryRs and goes into the test config.
        String appPackage = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libs, manifest);
        Path appRes = work.resolve("res/0");
        // The app's res is copied under work as res/0 so the aapt retry, which rewrites every XML
        // under work, can change it without touching src/main/res; unlike library XML it is not
        // run through fixXml before the first aapt run.
        copyTree(base.resolve("src/main/res"), appRes);
        copyTree(base.resolve("src/main/assets"), work.resolve("assets"));

        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R.java files of library packages no longer present do not stay behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        // Must come before writeLibraryRs, which reads the R.txt that aapt's --output-text-symbols
        // writes into work.
        aapt(manifest, appRes, libs, gen);
        writeLibraryRs(appPackage, libs, gen);

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + work.resolve("assets") + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // Written last: any exception before this point leaves no stamp.
        Files.writeString(stamp, "");
        System.out.println("[AarTool] " + mainAars.size() + " AARs (+" + testAars.size() + " for tests) unpacked, R and resources.ap_ written in "
                + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * pkg is the AAR manifest's package attribute (null without a manifest, empty when the
     * attribute is missing); res is null when no res file was kept; rtxt is null without an R.txt.
     */
    record Lib(String pkg, Path res, Path rtxt, Element manifest) {}

    static List<Path> list(Path dir) throws IOException {
        // Only .aar files, sorted by path so the res numbering stays the same from run to run; a
        // missing folder gives an empty list.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static long newest() throws IOException {
        // The latest modification time of any file or folder under these paths, 0 when none
        // exists; the tool's own source is among them, so editing it makes the next build run
        // again.
        long t = 0;
        for (String d : new String[] {"target/aars", "src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/AarTool.java"}) {
            Path p = base.resolve(d);
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) { for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis()); }
        }
        return t;
    }

    static Lib unpack(Path aar, Path classes, Map<String, Set<String>> services, int n) throws Exception {
        Path dir = work.resolve("res/" + n);
        String pkg = null;
        Element man = null;
        Path rtxt = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            // Each entry goes by name: jars into classes, the manifest parsed in memory, R.txt
            // copied to r-n.txt, res files into res/n (XML through fixXml, -v30+ folders dropped)
            // and assets into the shared assets folder; any other entry is ignored.
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unjar(in, classes, services); }
                } else if (name.equals("AndroidManifest.xml")) {
                    try (InputStream in = z.getInputStream(e)) {
                        man = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(in).getDocumentElement();
                        pkg = man.getAttribute("package");
                    }
                } else if (name.equals("R.txt")) {
                    rtxt = work.resolve("r-" + n + ".txt");
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, rtxt); }
                } else if (name.startsWith("res/") && !tooNew(name)) {
                    Path out = dir.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        if (name.endsWith(".xml")) Files.writeString(out, fixXml(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                        else Files.copy(in, out);
                    }
                } else if (name.startsWith("assets/")) {
                    Path out = work.resolve(name);
                    Files.createDirectories(out.getParent());
                    // All AARs share one assets folder, so replacing lets a later AAR's file at
                    // the same path win over an earlier one's.
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // res/n exists only if at least one res file was written, so an AAR with no res entries,
        // or only -v30+ ones, gets null and adds no -S to aapt.
        return new Lib(pkg, Files.isDirectory(dir) ? dir : null, rtxt, man);
    }

    static void unjar(InputStream raw, Path classes, Map<String, Set<String>> services) throws IOException {
        ZipInputStream in = new ZipInputStream(raw);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            // Skipped: jar manifests, module-info classes at any path, multi-release version
            // folders and signature files directly under META-INF.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || name.startsWith("META-INF/versions/") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            if (name.startsWith("META-INF/services/")) {
                // Service files are merged per path: text after # and blank lines are dropped, and
                // each provider is kept once in first-seen order, so "com.a.Impl # x" in two jars
                // becomes the single line com.a.Impl.
                Set<String> s = services.computeIfAbsent(name, k -> new LinkedHashSet<>());
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    line = line.replaceAll("#.*", "").trim();
                    if (!line.isEmpty()) s.add(line);
                }
                continue;
            }
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            // Any other file replaces one at the same path, so when two jars hold the same class
            // the one unpacked last wins.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void writeServices(Path classes, Map<String, Set<String>> services) throws IOException {
        // One provider per line with a final newline, replacing any file already at that path; an
        // empty map writes nothing.
        for (var e : services.entrySet()) {
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, String.join("\n", e.getValue()) + "\n");
        }
    }

    /** Resource folders for API 30 and newer hold what this aapt (API 29 framework) does not know. */
    static boolean tooNew(String name) {
        // The -vN qualifier of the folder decides: res/values-v31/ and res/values-night-v31/ give
        // 31 and are dropped, while res/layout-v21/ and res/drawable/ are kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(name);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** aapt2-only features: @macro/ references get their macro's value; every id a library names is declared. */
    static void fixLibRes(Path res) throws IOException {
        List<Path> xmls;
        // Two passes over all XML files of one library: the first gathers macro definitions, ids
        // declared as items and ids referenced anywhere; the second rewrites macro uses.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Set<String> valueIds = new HashSet<>(), ids = new TreeSet<>();
        Pattern macro = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
        for (Path f : xmls) {
            String t = Files.readString(f);
            // Macro values are trimmed; a name defined twice keeps the value found last.
            for (Matcher m = macro.matcher(t); m.find(); ) macros.put(m.group(1), m.group(2).trim());
            for (Matcher m = Pattern.compile("<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"").matcher(t); m.find(); ) valueIds.add(m.group(1));
            // Both @id/x and @+id/x count; @android:id/ references do not match, since the pattern
            // needs @ or @+ right before id/.
            for (Matcher m = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)").matcher(t); m.find(); ) ids.add(m.group(1));
        }
        for (Path f : xmls) {
            // u is the file without its macro definitions; each round replaces every @macro/name
            // with its value, so a macro whose value uses another resolves within five levels, and
            // an unknown name stays as written, which the five-round bound keeps from looping
            // forever.
            String t = Files.readString(f), u = macro.matcher(t).replaceAll("");
            for (int i = 0; i < 5 && u.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(u);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                m.appendTail(b);
                u = b.toString();
            }
            // Only files whose text changed are written back.
            if (!u.equals(t)) Files.writeString(f, u);
        }
        // Ids referenced but never declared as an id item get one in values/aar_tool_ids.xml; <id>
        // tags count as declared because fixXml turned them into items while unpacking. Example: a
        // layout using @+id/title with no declaration adds <item type="id" name="title"/>.
        ids.removeAll(valueIds);
        if (ids.isEmpty()) return;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/aar_tool_ids.xml"), b.append("</resources>\n"));
    }

    /**
     * Attribute names fixXml removes from every XML; it starts with lStar and aapt adds each name
     * the framework reports unknown, so files fixed before an addition keep that attribute until
     * aapt rewrites the whole work folder.
     */
    static final Set<String> dropped = new TreeSet<>(List.of("lStar"));

    static String fixXml(String s) {
        // Rewrites in order: <id name=...> tags become id items; redeclared android: attrs lose
        // their format; a percentage dimen becomes a fraction item, e.g. <dimen
        // name="w">50%</dimen> to <item name="w" type="dimen" format="fraction">50%</item>, while
        // 16dp stays a dimen; then each dropped attribute is removed.
        s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
             .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"")
             .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>(\\s*[-0-9.]+%p?\\s*)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        for (String a : dropped) s = dropAttr(s, a);
        return s;
    }

    static String dropAttr(String s, String a) {
        // Removes the three places an android: attribute appears: its use as android:a="...", its
        // <attr name="android:a"/> declaration and a style <item name="android:a"> with its value.
        String q = Pattern.quote(a);
        return s.replaceAll("\\s+android:" + q + "\\s*=\\s*\"[^\"]*\"", "")
                .replaceAll("<attr\\s+name=\"android:" + q + "\"\\s*/>", "")
                .replaceAll("(?s)<item\\s+name=\"android:" + q + "\"\\s*>.*?</item>", "");
    }

    // ---- manifest merge: the app's manifest plus each library's permissions and components ----
    static String mergeManifests(Path appManifest, List<Lib> libs, Path out) throws Exception {
        Document doc = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(appManifest.toFile());
        Element root = doc.getDocumentElement();
        String pkg = root.getAttribute("package");
        Element app = first(root, "application");
        // A manifest without an application element gets one, so library components have a parent.
        if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
        for (Lib lib : libs) {
            if (lib.manifest == null) continue;
            for (Element e : children(lib.manifest)) {
                String tag = e.getTagName();
                // From each library only permission elements and the application's children other
                // than uses-library are taken; every other top-level element is left out.
                if (tag.equals("uses-permission") || tag.equals("permission")) merge(doc, root, e, lib.pkg, pkg);
                else if (tag.equals("application"))
                    for (Element c : children(e)) if (!c.getTagName().equals("uses-library")) merge(doc, app, c, lib.pkg, pkg);
            }
        }
        // Runs after all merges, so the tools:node checks in merge still see their attributes;
        // imported library elements are stripped too.
        strip(root);
        // The ${applicationId} placeholder is filled with the app package in the serialized text,
        // then the whole manifest goes through fixXml like the resources.
        String text = toString(doc).replace("${applicationId}", pkg);
        Files.writeString(out, fixXml(text));
        return pkg;
    }

    static void merge(Document doc, Element parent, Element e, String libPkg, String appPkg) {
        // tools:node="remove" elements are not merged; a relative name is qualified with the
        // library package, so .Foo in com.x becomes com.x.Foo.
        if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) return;
        String name = e.getAttributeNS(ANDROID, "name");
        if (name.startsWith(".")) e.setAttributeNS(ANDROID, "android:name", libPkg + name);
        name = e.getAttributeNS(ANDROID, "name");
        // An element matches a child of parent with the same tag and android:name, the last such
        // child winning; without a match, or without a name, a deep copy is appended, otherwise
        // only its children are merged into the match and its own attributes are not copied.
        Element same = null;
        if (!name.isEmpty()) for (Element c : children(parent))
            if (c.getTagName().equals(e.getTagName()) && name.equals(c.getAttributeNS(ANDROID, "name"))) same = c;
        if (same == null) { parent.appendChild(doc.importNode(e, true)); return; }
        for (Element c : children(e)) merge(doc, same, c, libPkg, appPkg);
    }

    static void strip(Element e) {
        NamedNodeMap at = e.getAttributes();
        // Goes backwards because removing an attribute shifts the indexes of the live NamedNodeMap
        // after it.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) at.item(i);
            if (TOOLS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools"))) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) strip(c);
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        // A snapshot of the element children in document order, so merge can append to parent
        // while looping over it.
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element k) out.add(k);
        return out;
    }
    static Element first(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }
    static String toString(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    // ---- aapt ----
    static void aapt(Path manifest, Path appRes, List<Lib> libs, Path gen) throws Exception {
        // Runs aapt until it succeeds; a failure naming android: attributes the framework lacks
        // adds them to dropped, rewrites every XML under work and runs again, at most 22 runs in
        // all, while any other failure prints aapt's output and throws at once.
        for (int attempt = 0; ; attempt++) {
            // -m writes R.java under package folders in -J, --auto-add-overlay lets a later -S
            // folder add resources the earlier ones lack, and --output-text-symbols writes the
            // R.txt read by writeLibraryRs; the app's res comes first, then libraries by number,
            // and aapt lets the leftmost -S folder win a clash.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                    "--output-text-symbols", work.toString(), "-F", target.resolve("resources.ap_").toString()));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
            // -A is passed only when the assets folder holds something.
            try (Stream<Path> s = Files.list(work.resolve("assets"))) { if (s.findAny().isPresent()) { cmd.add("-A"); cmd.add(work.resolve("assets").toString()); } }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Output, with errors merged in, is read to the end before waitFor, so the process
            // cannot stall on a full pipe and the retry can search its messages.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) return;
            // attributes that the API 29 framework does not define: drop them everywhere and run again
            Matcher m = Pattern.compile("No resource identifier found for attribute '([^']+)' in package 'android'").matcher(out);
            Set<String> unknown = new TreeSet<>();
            while (m.find()) unknown.add(m.group(1));
            if (unknown.isEmpty() || attempt > 20) { System.err.println(out); throw new IllegalStateException("aapt failed"); }
            dropped.addAll(unknown);
            try (Stream<Path> s = Files.walk(work)) {
                for (Path f : (Iterable<Path>) s::iterator)
                    if (f.toString().endsWith(".xml")) { String t = Files.readString(f), u = fixXml(t); if (!u.equals(t)) Files.writeString(f, u); }
            }
        }
    }

    /** One R per library package: the entries its R.txt names, with the app's ids (from aapt's R.txt). */
    static void writeLibraryRs(String appPackage, List<Lib> libs, Path gen) throws IOException {
        Map<String, String[]> ids = new HashMap<>();  // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // Lines look like "int id title 0x7f0b0001" or "int[] styleable Foo { 0x1, 0x2 }"; the
            // limit of 4 keeps an array's spaces in the value.
            String[] w = line.split(" ", 4);
            if (w.length == 4) ids.put(w[1] + " " + w[2], new String[] {w[0], w[3]});
        }
        Map<String, Map<String, TreeSet<String>>> byPkg = new TreeMap<>();  // pkg -> type -> names
        for (Lib l : libs) {
            // Libraries without an R.txt or package, or sharing the app's package, get no R here,
            // since that package's R.java is aapt's; libraries with the same package fill one
            // class.
            if (l.rtxt == null || l.pkg == null || l.pkg.isEmpty() || l.pkg.equals(appPackage)) continue;
            for (String line : Files.readAllLines(l.rtxt)) {
                String[] w = line.split(" ", 4);
                if (w.length == 4) byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>()).computeIfAbsent(w[1], k -> new TreeSet<>()).add(w[2]);
            }
        }
        for (var pe : byPkg.entrySet()) {
            StringBuilder b = new StringBuilder("// Generated by tools/AarTool.java\npackage " + pe.getKey() + ";\n\npublic final class R {\n");
            for (var te : pe.getValue().entrySet()) {
                b.append("  public static final class ").append(te.getKey()).append(" {\n");
                for (String name : te.getValue()) {
                    String[] v = ids.get(te.getKey() + " " + name);
                    // A name the library lists but aapt's R.txt lacks is left out, so every field
                    // carries the value aapt gave it.
                    if (v == null) continue;
                    // Array values lose their braces and are rewrapped with trimmed contents:
                    // {0x1,0x2} becomes { 0x1,0x2 }.
                    String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
                    b.append("    public static final ").append(v[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
                }
                b.append("  }\n");
            }
            b.append("}\n");
            // A package such as androidx.core is written to androidx/core/R.java under gen.
            Path out = gen.resolve(pe.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source copies nothing; walk gives each folder before its contents, so parents
        // exist before their files are copied, and files already there are replaced.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order puts every file before the folder holding it, so each folder is empty
        // when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f); }
    }
}
