// Rewrites a support-library jar (or an AAR's classes.jar) to AndroidX names with the served
// Jetifier (com.android.tools.build.jetifier:jetifier-processor), for libraries built on the old
// support library (vlayout).
// Usage: java -cp <jetifier-processor and its deps> build/Jetify.java in.aar|in.jar out.jar
// in and out may be the same file.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipFile;

public class Jetify {
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: Jetify in.aar|in.jar out.jar");
            System.exit(2);
        }
        Path in = Path.of(args[0]);
        Path out = Path.of(args[1]).toAbsolutePath();
        Path work = Files.createTempDirectory("jetify");
        Path jar = work.resolve("in.jar");
        if (args[0].endsWith(".aar")) {
            try (ZipFile aar = new ZipFile(in.toFile());
                 InputStream classes = aar.getInputStream(aar.getEntry("classes.jar"))) {
                Files.copy(classes, jar);
            }
        } else {
            Files.copy(in, jar);
        }
        Path converted = work.resolve("out.jar");
        // Arguments: config, reversed mode, rewriting the support library itself, fall back when a
        // type is not in the map, allow ambiguous packages, strip signatures, data-binding version.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(jar.toFile(), converted.toFile())),
                true, false);
        Files.move(converted, out, StandardCopyOption.REPLACE_EXISTING);
        Files.deleteIfExists(jar);
        Files.deleteIfExists(work);
    }
}
