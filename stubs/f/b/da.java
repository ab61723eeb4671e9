// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.ThemeDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface da {
    String L();

    void g(String name);

    int p();

    void a(int themeId);
}
