import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by exec-maven-plugin as `java src/build/AarTool.java key=value ...` (JDK source launcher,
 * JDK classes only, so it runs the same on x86 and Arm). Maven itself puts no AAR on a class path, so:
 *
 *  1. unzips every AAR listed by dependency:build-classpath (mainAars, testAars files) into aarDir/NAME
 *     (aarTestDir/NAME) and copies its classes (classes.jar, libs/*.jar) into classesDir (test AARs:
 *     testClassesDir), which kotlinc, javac and surefire all have on their class paths;
 *  2. rewrites the few aapt2-only constructs of the AARs' res/values for aapt1 (fixForAapt1) and, if the
 *     app has res/navigation, stages the app's res/ for aapt1 (stageNavigation);
 *  3. merges the app manifest with the libraries' manifests (mergeManifests) into mergedManifest;
 *  4. runs aapt (aapt1): app res first (highest priority), then each AAR's res/ in Maven's dependency
 *     order, --extra-packages for every AAR package with resources; writes R.java for all of them to
 *     genDir and the resource APK apOut; then compiles the R.java files into classesDir;
 *  5. writes com/android/tools/test_config.properties (Robolectric binary resources) into testClassesDir.
 *
 * Options besides the paths: classesOnly=prefix,... AARs (by file name) whose classes are wanted but not
 * their res/ or R; skipRPackages=pkg,... packages to leave out of --extra-packages; extraRes=dir,... more
 * res/ folders after the app's (the stand-ins' stubs/res); extraPackages=pkg,... more packages to give an R;
 * aapt=, frameworkRes=.
 */
public class AarTool {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    List<Path> mainAars = readClasspath(opt.get("mainAars"));
    List<Path> testAars = readClasspath(opt.get("testAars"));
    Path aarDir = Paths.get(opt.get("aarDir"));
    Path aarTestDir = Paths.get(opt.get("aarTestDir"));
    Path classes = Paths.get(opt.get("classesDir"));
    Path testClasses = Paths.get(opt.get("testClassesDir"));

    List<Path> libDirs = new ArrayList<>();
    for (Path aar : mainAars) libDirs.add(explode(aar, aarDir, classes));
    int fixes = 0;
    for (Path lib : libDirs) fixes += fixForAapt1(lib.resolve("res"));
    if (fixes > 0) System.out.println("[AarTool] rewrote " + fixes + " aapt2-only constructs in AAR res/ for aapt1");
    for (Path aar : testAars) explode(aar, aarTestDir, testClasses);

    // aapt: app res first, then libraries in dependency order
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("frameworkRes")));
    Path appRes = Paths.get(opt.get("resDir"));
    List<String> navGraphs = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      appRes = stageNavigation(appRes, Paths.get(opt.get("aarDir")).resolveSibling("res-staged"), navGraphs);
      cmd.add("-S"); cmd.add(appRes.toString());
    }
    // res/ of in-tree stand-ins for libraries (stubs/res), after the app's own
    for (String r : opt.getOrDefault("extraRes", "").split(","))
      if (!r.isBlank() && Files.isDirectory(Paths.get(r.trim()))) { cmd.add("-S"); cmd.add(r.trim()); }
    Path assets = Paths.get(opt.get("assetsDir"));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    List<String> classesOnly = new ArrayList<>();
    for (String s : opt.getOrDefault("classesOnly", "").split(",")) if (!s.isBlank()) classesOnly.add(s.trim());
    List<Path> resLibs = new ArrayList<>();
    for (Path lib : libDirs)
      if (classesOnly.stream().noneMatch(c -> lib.getFileName().toString().startsWith(c))) resLibs.add(lib);
    String appPkg = manifestPackage(Paths.get(opt.get("manifest")));
    Path manifest = mergeManifests(Paths.get(opt.get("manifest")), resLibs, Paths.get(opt.get("mergedManifest")), appPkg);
    cmd.set(cmd.indexOf("-M") + 1, manifest.toString());
    for (Path lib : resLibs) {
      Path res = lib.resolve("res");
      boolean hasRes = Files.isDirectory(res) && hasFiles(res);
      if (hasRes) { cmd.add("-S"); cmd.add(res.toString()); }
      Path rtxt = lib.resolve("R.txt");
      boolean hasSymbols = hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0);
      Path mf = lib.resolve("AndroidManifest.xml");
      if (hasSymbols && Files.exists(mf)) {
        String p = manifestPackage(mf);
        if (p != null && !p.equals(appPkg)) pkgs.add(p);
      }
    }
    for (String skip : opt.getOrDefault("skipRPackages", "").split(",")) pkgs.remove(skip.trim());
    // packages of the in-tree stand-ins that read their own R
    for (String extra : opt.getOrDefault("extraPackages", "").split(",")) if (!extra.isBlank()) pkgs.add(extra.trim());
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path gen = Paths.get(opt.get("genDir"));
    deleteTree(gen);
    Files.createDirectories(gen);
    Path ap = Paths.get(opt.get("apOut"));
    Files.createDirectories(ap.getParent());
    cmd.add("-J"); cmd.add(gen.toString());
    cmd.add("-F"); cmd.add(ap.toString());
    Files.write(ap.getParent().resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    System.out.println("[AarTool] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
        + pkgs.size() + " extra R packages; aapt command in " + ap.getParent().resolve("aapt-command.txt"));
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    int rc = pr.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);

    if (!navGraphs.isEmpty()) addNavigationClass(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), navGraphs);

    // compile every R.java (about 2 MB each, one per package) right here into classesDir, so that kotlinc
    // and javac read R as classes instead of parsing ~100 MB of generated source
    List<String> jc = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", opt.getOrDefault("rRelease", "8"),
        "-implicit:none", "-d", classes.toString()));
    try (var s = Files.walk(gen)) { s.filter(f -> f.getFileName().toString().equals("R.java")).forEach(f -> jc.add(f.toString())); }
    int jrc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, jc.toArray(new String[0]));
    if (jrc != 0) throw new RuntimeException("javac of R.java failed");

    // Robolectric binary resources: test_config.properties on the test class path
    Path tc = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    Properties p = new Properties();
    p.setProperty("android_resource_apk", ap.toAbsolutePath().toString());
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPkg);
    try (OutputStream o = Files.newOutputStream(tc)) { p.store(o, "written by src/build/AarTool.java"); }
  }

  /**
   * aapt1 rejects two constructs that aapt2 accepts in library values:
   *  - the short form <id name="x"/> (lifecycle 2.3, savedstate 1.1): written as <item type="id" name="x"/>;
   *  - a format on an android: attribute inside <declare-styleable> (constraintlayout 2.0:
   *    <attr format="float" name="android:alpha"/>), which aapt1 takes as a redefinition: format dropped.
   */
  static int fixForAapt1(Path res) throws IOException {
    if (!Files.isDirectory(res)) return 0;
    int n = 0;
    List<Path> files;
    try (var s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).toList();
    }
    for (Path f : files) {
      String x = new String(Files.readAllBytes(f), "UTF-8");
      String y = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(y);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
      m.appendTail(sb);
      y = sb.toString();
      if (!y.equals(x)) { Files.write(f, y.getBytes("UTF-8")); n++; }
    }
    return n;
  }

  /**
   * aapt1 predates the "navigation" resource type (res/navigation/*.xml, @navigation/x). If the app has
   * such folders, its res/ is copied to staged/ with navigation* renamed to xml* and every @navigation/
   * reference written as @xml/ (NavInflater only looks at the XML, not the resource type), and in the graphs
 * "@id/ as "@+id/ (aapt1 resolves ids in res/xml only once declared); R.navigation
   * is then added to the app's R.java as aliases of R.xml. Otherwise res/ is used as it is.
   */
  static Path stageNavigation(Path res, Path staged, List<String> navGraphs) throws IOException {
    boolean hasNav;
    try (var s = Files.list(res)) { hasNav = s.anyMatch(d -> d.getFileName().toString().matches("navigation(-.*)?")); }
    if (!hasNav) return res;
    deleteTree(staged);
    List<Path> files;
    try (var s = Files.walk(res)) { files = s.filter(Files::isRegularFile).toList(); }
    for (Path f : files) {
      Path rel = res.relativize(f);
      String dir = rel.getName(0).toString();
      if (dir.matches("navigation(-.*)?")) {
        dir = "xml" + dir.substring("navigation".length());
        String n = rel.getFileName().toString().replaceAll("\\.xml$", "");
        if (!navGraphs.contains(n)) navGraphs.add(n);
      }
      Path t = staged.resolve(dir).resolve(rel.subpath(1, rel.getNameCount()).toString());
      if (Files.exists(t)) throw new IOException("res/xml and res/navigation both hold " + rel.getFileName());
      Files.createDirectories(t.getParent());
      if (f.toString().endsWith(".xml")) {
        String x = new String(Files.readAllBytes(f), "UTF-8");
        x = x.replace("@navigation/", "@xml/");
        // aapt1 does not see ids declared further down a res/xml file (startDestination="@id/first")
        if (!dir.equals(rel.getName(0).toString())) x = x.replace("\"@id/", "\"@+id/");
        Files.write(t, x.getBytes("UTF-8"));
      } else {
        Files.copy(f, t);
      }
    }
    return staged;
  }

  static void addNavigationClass(Path rJava, List<String> names) throws IOException {
    String r = new String(Files.readAllBytes(rJava), "UTF-8");
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    for (String n : names) sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
    sb.append("    }\n");
    int end = r.lastIndexOf('}');
    Files.write(rJava, (r.substring(0, end) + sb + "}\n").getBytes("UTF-8"));
  }

  /**
   * A small manifest merger: the app's manifest plus, from each library manifest, the <uses-permission>
   * elements and the children of <application> (activities, services, receivers, providers, meta-data)
   * whose android:name the app does not already declare; ${applicationId} becomes the app package.
   * (play-services-base/basement bring GoogleApiActivity and the com.google.android.gms.version meta-data
   * this way; without it GoogleApiAvailability throws.)
   */
  static Path mergeManifests(Path appManifest, List<Path> libs, Path out, String appPkg) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document app = dbf.newDocumentBuilder().parse(appManifest.toFile());
    String A = "http://schemas.android.com/apk/res/android";
    org.w3c.dom.Element root = app.getDocumentElement();
    org.w3c.dom.Element application = (org.w3c.dom.Element) root.getElementsByTagName("application").item(0);
    Set<String> seen = new HashSet<>();
    for (org.w3c.dom.Element parent : new org.w3c.dom.Element[] {root, application}) {
      if (parent == null) continue;
      for (var n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof org.w3c.dom.Element e) seen.add(e.getTagName() + ":" + e.getAttributeNS(A, "name"));
    }
    for (Path lib : libs) {
      Path mf = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      org.w3c.dom.Element lroot = dbf.newDocumentBuilder().parse(mf.toFile()).getDocumentElement();
      for (var n = lroot.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof org.w3c.dom.Element e)) continue;
        if (e.getTagName().equals("uses-permission") && seen.add("uses-permission:" + e.getAttributeNS(A, "name")))
          root.insertBefore(app.importNode(e, true), application);
        if (e.getTagName().equals("application") && application != null)
          for (var c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof org.w3c.dom.Element ce && seen.add(ce.getTagName() + ":" + ce.getAttributeNS(A, "name")))
              application.appendChild(app.importNode(ce, true));
      }
    }
    var sw = new StringWriter();
    var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    tf.transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(sw));
    Files.createDirectories(out.getParent());
    Files.write(out, sw.toString().replace("${applicationId}", appPkg).getBytes("UTF-8"));
    return out;
  }

  static List<Path> readClasspath(String file) throws IOException {
    List<Path> r = new ArrayList<>();
    if (file == null || !Files.exists(Paths.get(file))) return r;
    String s = new String(Files.readAllBytes(Paths.get(file))).trim();
    if (s.isEmpty()) return r;
    for (String e : s.split(File.pathSeparator)) r.add(Paths.get(e));
    return r;
  }

  /** Unzip one AAR into outRoot/NAME and copy its classes into classesDir; returns NAME dir. */
  static Path explode(Path aar, Path outRoot, Path classesDir) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    // group directory keeps names unique (androidx.core:core vs me.dm7.barcodescanner:core)
    Path dir = outRoot.resolve(name);
    deleteTree(dir);
    unzip(Files.newInputStream(aar), dir, e -> true);
    Files.createDirectories(classesDir);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(jars::add); }
    for (Path j : jars)
      unzip(Files.newInputStream(j), classesDir, e -> !e.equals("module-info.class")
          && !e.matches("META-INF/.*\\.(SF|RSA|DSA|EC)") && !e.equals("META-INF/MANIFEST.MF"));
    return dir;
  }

  interface Filter { boolean ok(String entry); }

  static void unzip(InputStream in, Path dest, Filter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        String n = e.getName();
        if (e.isDirectory() || !f.ok(n)) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + n);
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String manifestPackage(Path mf) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    String p = dbf.newDocumentBuilder().parse(mf.toFile()).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
