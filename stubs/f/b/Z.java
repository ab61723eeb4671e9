// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.LocalMusicStateHandlerDetails; the project lacks it. The methods are the model's accessors.
package f.b;

import com.velvanex.musicvault.data.AppBillingDetails;

public interface Z {
    String I();

    void f(String songTitle);

    int J();

    void b(int position);

    int A();

    void j(int mode);

    boolean q();

    void c(boolean playing);

    boolean h();

    void d(boolean shuffling);

    AppBillingDetails o();

    void a(AppBillingDetails billing);
}
