package app.playback.control;

import app.edge.EdgeIndicator;

import com.velvanex.musicvault.services.EdgeService;

/**
 * Static helper that writes the given EdgeIndicator straight into EdgeService.slidingTheme.
 */
public final class EdgeServiceMembersInjector {
  public static void injectSlidingTheme(EdgeService service, EdgeIndicator slidingTheme) {
    service.slidingTheme = slidingTheme;
  }
}
