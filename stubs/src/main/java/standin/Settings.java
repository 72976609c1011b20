/*
 * Stand-in plumbing, not outside code: reads the stand-ins' settings files (stubs/ resources).
 * Every file of the given name on the class path is read; where two give the same key, the one
 * earlier on the class path wins, so a run or a test can add placements or replace them.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class Settings {

    private Settings() {
    }

    public static Properties load(String name) {
        Properties settings = new Properties();
        try {
            List<URL> files = Collections.list(Settings.class.getClassLoader().getResources(name));
            Collections.reverse(files);
            for (URL file : files) {
                try (InputStream in = file.openStream()) {
                    settings.load(in);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return settings;
    }
}
