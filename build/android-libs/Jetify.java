/*
 * Runs the Jetifier processor from the command line. It reads the arguments two at a time as an
 * input and an output archive, then rewrites every pair in one pass using the library's default
 * mapping config.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites support-library references to AndroidX: args are pairs of input and output archives. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        // A trailing odd argument has no partner and is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, true, false, null);
        processor.transform2(mappings, true, false);
    }
}
