/*
 * Scans Kotlin sources for synthetic-view imports and generates the Kotlin files those imports
 * expect. The first pass records, per layout name, whether the plain import, the .view import or
 * both occur. The second pass reads each wanted layout's XML with regular expressions, following
 * include tags, and writes one Views.kt per package under the output dir. Each property in that
 * file calls findViewById with an id from a fixed R.id class.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes what the kotlinx.android.synthetic compiler plugin gave the code: for every
 * `import kotlinx.android.synthetic.main.<layout>.*` (and `.view.*`) in the sources, one file with an
 * extension property per id of that layout (receivers Activity, Fragment and Dialog; View for
 * `.view`), typed by the view's class in the layout. Args: source dir, res dir, output dir.
 */
public class Synthetic {
    /**
     * Group 1 is the layout name and group 2 is ".view" or null, so main.activity_home.view.*
     * gives activity_home with the view variant.
     */
    static final Pattern IMPORT = Pattern.compile("import kotlinx\\.android\\.synthetic\\.main\\.([a-z0-9_]+)(\\.view)?\\.\\*");
    /**
     * A quoted attribute value is consumed whole, so a '>' inside quotes does not end the tag.
     * Closing tags and <?xml ...?> are not matched because the name must start with a letter.
     */
    static final Pattern TAG = Pattern.compile("<([A-Za-z][A-Za-z0-9_.]*)((?:[^>\"]|\"[^\"]*\")*)>");
    static final Pattern ID = Pattern.compile("android:id=\"@\\+?id/([A-Za-z0-9_]+)\"");
    static final Pattern LAYOUT = Pattern.compile("\\slayout=\"@layout/([a-z0-9_]+)\"");
    static final Set<String> VIEW_PKG = Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView");

    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]), res = Paths.get(a[1]), out = Paths.get(a[2]);
        // Sorted by layout name; the set holds false for the plain import and true for .view.
        Map<String, Set<Boolean>> wanted = new TreeMap<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".kt")).collect(Collectors.toList())) {
                Matcher m = IMPORT.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) wanted.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2) != null);
            }
        }
        for (Map.Entry<String, Set<Boolean>> e : wanted.entrySet()) {
            Map<String, String> ids = new LinkedHashMap<>();
            // A layout with no XML file under res/layout produces no output.
            if (!collect(res, e.getKey(), ids)) continue;
            for (boolean view : e.getValue()) {
                String pkg = "kotlinx.android.synthetic.main." + e.getKey() + (view ? ".view" : "");
                StringBuilder sb = new StringBuilder("@file:Suppress(\"UNCHECKED_CAST\")\npackage " + pkg + "\n\n");
                for (Map.Entry<String, String> id : ids.entrySet()) {
                    String n = id.getKey(), t = id.getValue(), r = "com.torvirel.wave.R.id." + n;
                    if (view) {
                        sb.append("val android.view.View.").append(n).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(").append(r).append(")\n");
                    } else {
                        sb.append("val android.app.Activity.").append(n).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(").append(r).append(")\n");
                        // requireView throws when the fragment has no view, so this property works
                        // only between the view's creation and its destruction.
                        sb.append("val androidx.fragment.app.Fragment.").append(n).append(": ").append(t).append(" get() = requireView().findViewById<").append(t).append(">(").append(r).append(")\n");
                        sb.append("val android.app.Dialog.").append(n).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(").append(r).append(")\n");
                    }
                }
                Path dir = out.resolve(pkg.replace('.', '/'));
                Files.createDirectories(dir);
                Files.writeString(dir.resolve("Views.kt"), sb.toString(), StandardCharsets.UTF_8);
            }
        }
    }

    /** Ids of a layout and of the layouts it includes, with their view classes. */
    static boolean collect(Path res, String layout, Map<String, String> ids) throws IOException {
        Path file = res.resolve("layout/" + layout + ".xml");
        if (!Files.exists(file)) return false;
        // Comments are removed first so ids inside commented-out XML are not collected.
        String xml = Files.readString(file, StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");
        Matcher m = TAG.matcher(xml);
        while (m.find()) {
            String tag = m.group(1), attrs = m.group(2);
            Matcher id = ID.matcher(attrs);
            if (tag.equals("include")) {
                Matcher l = LAYOUT.matcher(attrs);
                Map<String, String> inner = new LinkedHashMap<>();
                // Ids of the included layout go into a separate map so the include's own id can be
                // typed first.
                if (l.find()) collect(res, l.group(1), inner);
                // An id on the include takes the type of the first id found in the included
                // layout, or View when it has none. Because of putIfAbsent, the first view seen
                // keeps a duplicate id.
                if (id.find()) ids.putIfAbsent(id.group(1), inner.isEmpty() ? "android.view.View" : inner.values().iterator().next());
                inner.forEach(ids::putIfAbsent);
                continue;
            }
            // id.find() must run here before group(1) is read below. Merge, fragment and
            // requestFocus tags, and tags without an id, add nothing.
            if (tag.equals("merge") || tag.equals("fragment") || tag.equals("requestFocus") || !id.find()) continue;
            ids.putIfAbsent(id.group(1), type(tag));
        }
        return true;
    }

    static String type(String tag) {
        // A qualified tag is its own class; Button gives android.widget.Button and ViewStub gives
        // android.view.ViewStub.
        if (tag.contains(".")) return tag;
        if (VIEW_PKG.contains(tag)) return "android.view." + tag;
        if (tag.equals("WebView")) return "android.webkit.WebView";
        return "android.widget." + tag;
    }
}
