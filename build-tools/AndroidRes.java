// Single-file Java program (run as: java AndroidRes.java ...). Builds R.java + resources.ap_ with
// Debian's aapt2 (Android 10) against the API-29 framework-res.apk, for the app and every exploded AAR.
// Work-arounds for that old aapt2 / old framework: inline <macro> (aapt2 < 12 does not know it), drop
// library resource dirs qualified -v30 and above, strip android:lStar (API 31 attribute).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidRes {
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern NEWER_API = Pattern.compile(".*-v([0-9]+)(-.*)?");
    // android:lStar (API 31) is unknown to the API-29 framework: drop its uses in color state lists, and turn the
    // styleable entry into a local attr "android_lStar" so R.styleable.ColorStateListItem_android_lStar still exists.
    static final Pattern LSTAR_STYLEABLE = Pattern.compile("<attr name=\"android:lStar\"\\s*/>");
    static final Pattern LSTAR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
    static final Pattern PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        // args: aapt2 frameworkApk maxApi aarsDir appRes manifest workDir rJavaDir apkOut stableIds extraPackages
        String aapt2 = a[0], framework = a[1]; int maxApi = Integer.parseInt(a[2]);
        Path aars = Paths.get(a[3]), appRes = Paths.get(a[4]), manifest = Paths.get(a[5]);
        Path work = Paths.get(a[6]), rDir = Paths.get(a[7]), apk = Paths.get(a[8]);
        deleteTree(work); deleteTree(rDir);
        Files.createDirectories(work.resolve("flat")); Files.createDirectories(rDir);
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // 1. all macros of all libraries
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"))) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // 2. copy + fix + compile every library's res; collect package names
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(a[10].split(":")));
        List<String> overlays = new ArrayList<>();
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) { Matcher m = PACKAGE.matcher(Files.readString(mf)); if (m.find()) packages.add(m.group(1)); }
            // a library's assets (libphonenumber-android's metadata) go into the APK too
            if (Files.isDirectory(lib.resolve("assets"))) { overlays.add("-A"); overlays.add(lib.resolve("assets").toString()); }
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = work.resolve("res").resolve(lib.getFileName());
            for (Path f : filesUnder(res)) {
                Path rel = res.relativize(f);
                Matcher q = NEWER_API.matcher(rel.getName(0).toString());
                if (q.matches() && Integer.parseInt(q.group(1)) > maxApi) continue;
                Path dst = out.resolve(rel.toString());
                Files.createDirectories(dst.getParent());
                if (f.toString().endsWith(".xml")) {
                    String t = Files.readString(f), o = t;
                    t = MACRO.matcher(t).replaceAll("");
                    for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                        t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                    t = LSTAR_STYLEABLE.matcher(t).replaceAll("<attr name=\"android_lStar\" format=\"float\"/>");
                    t = LSTAR.matcher(t).replaceAll("");
                    Files.writeString(dst, t);
                } else Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
            }
            if (!Files.isDirectory(out)) continue;   // empty res/
            Path flat = work.resolve("flat").resolve(lib.getFileName() + ".zip");
            run(aapt2, "compile", "--dir", out.toString(), "-o", flat.toString());
            overlays.add("-R"); overlays.add(flat.toString());
        }
        Path appFlat = work.resolve("flat").resolve("app.zip");
        run(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "-I", framework,
            "--manifest", manifest.toString(), "--java", rDir.toString(), "--auto-add-overlay", "--no-version-vectors", "--stable-ids", a[9]));
        if (!packages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", packages)); }
        link.addAll(overlays); link.add(appFlat.toString());
        Files.writeString(work.resolve("link-command.txt"), String.join(" ", link));
        run(link.toArray(new String[0]));
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("failed: " + String.join(" ", cmd));
    }
    static List<Path> filesUnder(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    }
    static List<Path> xmlFiles(Path d) throws IOException {
        return filesUnder(d).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }
}
