// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.EqualizerDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface X {
    String t();

    void a(String name);

    Integer E();

    void d(Integer bassLevel);

    Integer M();

    void c(Integer trebleLevel);

    Integer i();

    void b(Integer virtualizerLevel);

    Integer u();

    void e(Integer reverbLevel);

    Integer O();

    void a(Integer loudnessLevel);
}
