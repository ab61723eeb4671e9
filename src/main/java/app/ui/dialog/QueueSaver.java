package app.ui.dialog;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.PlayingQueueDetails;

import f.b.B;

/**
 * Handles queue saving: the stored queue is cleared, then the given one is stored.
 */
public final class QueueSaver implements B.a_2 {
    public final PlayingQueueDetails queue;

    @Override
    public final void a(B store) {
        // This clearing must stay before the store call, or it would wipe the queue just saved.
        EdgePlayerApplication.Companion.getRealm().c(PlayingQueueDetails.class).a().a();
        store.e(queue);
    }

    public QueueSaver(PlayingQueueDetails queue) {
        this.queue = queue;
    }
}
