package app.playback.control;

import app.edge.EdgeIndicator;

import com.velvanex.musicvault.services.EdgeService;

import c.b_2;

/**
 * Static helper that writes the given EdgeIndicator straight into EdgeService.slidingTheme.
 */
public final class EdgeServiceMembersInjector implements b_2<EdgeService> {
  public static void injectSlidingTheme(EdgeService service, EdgeIndicator slidingTheme) {
    service.slidingTheme = slidingTheme;
  }
}
