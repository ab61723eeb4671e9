// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.PlayingQueueDetails; the project lacks it. The methods are the model's accessors.
package f.b;

import com.velvanex.musicvault.data.LocalMusicDetails;

import io.realm.RealmList;

public interface aa {
    RealmList<LocalMusicDetails> f();

    void c(RealmList<LocalMusicDetails> queue);

    RealmList<LocalMusicDetails> s();

    void b(RealmList<LocalMusicDetails> history);

    RealmList<Long> d();

    void a(RealmList<Long> queueIds);

    String l();

    void d(String sourceName);

    int B();

    void i(int position);
}
