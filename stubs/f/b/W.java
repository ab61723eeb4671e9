// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.AppThemeDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface W {
    int C();

    void g(int theme);

    int c();

    void f(int bottomCurved);

    int F();

    void d(int circle);

    int w();

    void c(int curvedEdge);

    int H();

    void h(int seekbar);
}
