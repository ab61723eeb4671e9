// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.AppBillingDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface U {
    boolean z();

    void a(boolean trial);

    boolean N();

    void e(boolean purchased);

    boolean m();

    void b(boolean restored);
}
