// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name c.b.c.j).
package c.b.c;

/** The app's AppCompatActivity; through c.n.b.p it is a real AppCompatActivity with D() = getSupportFragmentManager(). */
public class j extends c.n.b.p {
}
