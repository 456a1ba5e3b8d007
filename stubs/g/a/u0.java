// Stand-in for the concrete job class kotlinx.coroutines.JobImpl (obfuscated name g.a.u0), the result of Job().
package g.a;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class u0 extends JobImpl implements l {
    public u0(Job parent) {
        super(parent);
    }
}
