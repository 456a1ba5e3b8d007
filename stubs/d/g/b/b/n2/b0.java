// Stand-in for ExoPlayer's source.MediaSource (obfuscated name d.g.b.b.n2.b0).
package d.g.b.b.n2;

import java.io.IOException;

public interface b0 {
    /** Opens the source and reads its first bytes; returns how many were read. Throws when it cannot be read. */
    long load() throws IOException;
}
