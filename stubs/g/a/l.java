// Stand-in for kotlinx.coroutines.CompletableJob (obfuscated name g.a.l).
package g.a;

import kotlinx.coroutines.CompletableJob;

public interface l extends CompletableJob {
}
