/*
 * Runs the Jetifier library's processor once, with its default configuration, over a single file:
 * the first command-line argument is read and the second is written.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Rewrites an android.support AAR to androidx: java -cp jetifier Jetify.java in.aar out.aar */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException here, before any
        // transform runs.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
