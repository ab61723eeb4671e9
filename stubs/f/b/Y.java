// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.LocalMusicDetails; the project lacks it. The methods are the model's accessors.
package f.b;

public interface Y {
    long D();

    void b(long mediaStoreId);

    String j();

    void b(String title);

    String G();

    void c(String artist);

    String e();

    void e(String album);

    String x();

    void h(String path);

    Long v();

    void b(Long albumId);

    Long y();

    void a(Long duration);
}
