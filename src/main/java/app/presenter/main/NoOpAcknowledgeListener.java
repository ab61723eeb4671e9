package app.presenter.main;

import b.a.a.a.b_2;
import b.a.a.a.g_2;

/**
 * Ignores every result. It holds no state, so the shared INSTANCE serves all callers.
 */
public final class NoOpAcknowledgeListener implements b_2 {
    public static final NoOpAcknowledgeListener INSTANCE = new NoOpAcknowledgeListener();

    public NoOpAcknowledgeListener() {
    }

    @Override
    public final void a(g_2 background) {
    }
}
