// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.SpotifyTokenDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface ca {
    String g();

    void i(String token);

    long r();

    void a(long expiryTime);
}
