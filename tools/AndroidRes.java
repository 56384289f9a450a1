// Build step run by pom.xml (java tools/AndroidRes.java ...): explodes the AAR dependencies onto the class path,
// rewrites their res/ into a form Debian's aapt v1 reads, gives aapt the framework names newer than its
// framework-res.apk, runs aapt for the app's R and resource package, and writes one R class per library package.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidRes {
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern[] FRAMEWORK_REFS = {
        Pattern.compile("@android:(\\w+)/([\\w.]+)"), Pattern.compile("\\?android:(?:attr/)?(\\w+)()"),
        Pattern.compile("\\sandroid:(\\w+)=()"), Pattern.compile("name=\"android:(\\w+)\"()")};

    public static void main(String[] a) throws Exception {
        Path aars = Path.of(a[0]), classes = Path.of(a[1]), work = Path.of(a[2]), gen = Path.of(a[3]);
        Path manifest = Path.of(a[4]), appRes = Path.of(a[5]), assets = Path.of(a[6]), ap = Path.of(a[7]);
        Path androidAll = Path.of(a[8]), framework = Path.of(a[9]);
        Map<String, Path> libRTxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        List<Path> aarFiles = new ArrayList<>();
        try (var s = Files.list(aars)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add); }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = work.resolve("aar").resolve(name);
            if (!Files.exists(out.resolve(".done"))) explode(aar, out, classes);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            if (Files.exists(out.resolve("R.txt")) && Files.exists(out.resolve("package"))) {
                libRTxt.put(Files.readString(out.resolve("package")).trim() + " " + name, out.resolve("R.txt"));
            }
        }
        Path ext = frameworkExtension(work, resDirs, androidAll, framework);
        Files.createDirectories(gen);
        Files.createDirectories(ap.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-I", framework.toString(), "-I", ext.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-F", ap.toString(), "-J", gen.toString(), "--output-text-symbols", work.toString()));
        run(cmd);
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, Map<String, List<String>>> byPackage = new TreeMap<>();
        for (var e : libRTxt.entrySet()) {
            String pkg = e.getKey().split(" ")[0];
            if (pkg.equals("com.cybelia.hub")) continue;
            var types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String value = ids.getOrDefault(f[1] + " " + f[2], f[3]);
                String decl = "public static " + (f[0].equals("int[]") ? "final int[] " : "final int ") + f[2] + " = " + value + ";";
                List<String> list = types.computeIfAbsent(f[1], k -> new ArrayList<>());
                if (!list.contains(decl)) list.add(decl);
            }
        }
        for (var e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n"));
        }
    }

    static void explode(Path aar, Path out, Path classes) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unzip(data, classes);
                else if (n.startsWith("res/")) res.put(n, data);
                else if (n.equals("R.txt")) write(out.resolve("R.txt"), data);
                else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                    if (m.find()) write(out.resolve("package"), m.group(1).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        for (var e : res.entrySet()) {
            if (e.getKey().startsWith("res/values") && e.getKey().endsWith(".xml")) {
                Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (var e : res.entrySet()) {
            byte[] data = e.getValue();
            if (e.getKey().endsWith(".xml")) {
                String s = new String(data, StandardCharsets.UTF_8);
                for (var m : macros.entrySet()) s = s.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
                if (e.getKey().startsWith("res/values")) s = rewriteValues(s);
                else s = s.replace("\"@id/", "\"@+id/");
                data = s.getBytes(StandardCharsets.UTF_8);
            }
            write(out.resolve(e.getKey()), data);
        }
        write(out.resolve(".done"), new byte[0]);
    }

    static String rewriteValues(String s) {
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        s = MACRO.matcher(s).replaceAll("");
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (am.find()) am.appendReplacement(block, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
            am.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        return m.appendTail(sb).toString();
    }

    /** A tiny package "android" (id 0x01) holding the public framework names that framework-res.apk lacks. */
    static Path frameworkExtension(Path work, List<Path> resDirs, Path androidAll, Path framework) throws Exception {
        Set<String> known = new HashSet<>();
        Map<String, String> typeCodes = new HashMap<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Matcher spec = Pattern.compile("spec resource 0x(01(..)....) android:(\\w+)/(\\S+):").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (spec.reset(line).find()) {
                    known.add(spec.group(3) + "/" + spec.group(4));
                    typeCodes.putIfAbsent(spec.group(3), spec.group(2));
                }
            }
        }
        Set<String> wanted = new TreeSet<>();
        for (Path dir : resDirs) {
            try (var files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    String s = Files.readString(f);
                    for (Pattern pat : FRAMEWORK_REFS) {
                        Matcher m = pat.matcher(s);
                        while (m.find()) wanted.add(m.group(2).isEmpty() ? "attr/" + m.group(1) : m.group(1) + "/" + m.group(2));
                    }
                }
            }
        }
        wanted.removeAll(known);
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                int id;
                try {
                    id = Class.forName("android.R$" + type, false, loader).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                if (!String.format("%02x", (id >> 16) & 0xff).equals(typeCodes.get(type))) continue;
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                defs.append(switch (type) {
                    case "attr" -> "  <attr name=\"" + name + "\"/>\n";
                    case "style" -> "  <style name=\"" + name + "\"/>\n";
                    case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
                    case "string" -> "  <string name=\"" + name + "\"></string>\n";
                    case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                    case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                    case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                    default -> "  <item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>\n";
                });
            }
        }
        Path dir = work.resolve("framework-ext");
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes());
        write(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString().getBytes());
        write(dir.resolve("res/values/defs.xml"), defs.append("</resources>\n").toString().getBytes());
        Path apk = work.resolve("framework-ext.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void unzip(byte[] jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                write(to.resolve(n), in.readAllBytes());
            }
        }
    }

    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        for (String line : out.split("\n")) {
            if (!line.isBlank() && !line.matches("(?i).*(entry count|entryCount|Package not found for resource|larger than entry).*")) System.out.println(line);
        }
        if (rc != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed: " + rc);
    }
}
