package app.ui.dialog;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.PlayingQueueDetails;

import io.realm.Realm;

/**
 * Handles queue saving: the stored queue is cleared, then the given one is stored.
 */
public final class QueueSaver implements Realm.Transaction {
    public final PlayingQueueDetails queue;

    @Override
    public final void execute(Realm store) {
        // This clearing must stay before the store call, or it would wipe the queue just saved.
        EdgePlayerApplication.Companion.getRealm().where(PlayingQueueDetails.class).findAll().deleteAllFromRealm();
        store.insertOrUpdate(queue);
    }

    public QueueSaver(PlayingQueueDetails queue) {
        this.queue = queue;
    }
}
