import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step of android-libs: the SmartRefreshLayout AARs on Maven Central still refer to the old
 * Android support library (Gradle rewrites them on the fly with its "Jetifier"). This rewrites
 * those references in the unpacked classes to their AndroidX names. Classes of version 51 (Java 7)
 * are written as version 50: Umeng's jar has them without the stack map frames the JVM demands
 * from 51 on (Android never checks), and for 50 the JVM verifies without frames.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir> <package dir>...
 */
public class Jetify {
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        int count = 0;
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> classes;
            try (Stream<Path> s = Files.walk(dir)) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        super.visit(version == Opcodes.V1_7 ? Opcodes.V1_6 : version, access, name, signature, superName, interfaces);
                    }
                }, remapper), 0);
                Files.write(p, writer.toByteArray());
                count++;
            }
        }
        System.out.println("[jetify] " + count + " classes rewritten (AndroidX names, class version)");
    }
}
