package app.playback.control;

import app.edge.EdgeIndicator;

import com.velvanex.musicvault.services.EdgeService;

/**
 * Static helper that writes the given EdgeIndicator straight into EdgeService.edgeIndicator.
 */
public final class EdgeServiceMembersInjector {
  public static void injectEdgeIndicator(EdgeService service, EdgeIndicator edgeIndicator) {
    service.edgeIndicator = edgeIndicator;
  }
}
