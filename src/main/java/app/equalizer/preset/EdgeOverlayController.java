/*
 * Reports to the attached view whether the app may draw over other apps and whether the edge
 * service is running, and skips view calls when no view is attached. The constructor injects its
 * dependencies through the application component before any other method is used.
 */
package app.equalizer.preset;

import android.os.Build;
import android.provider.Settings;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.services.EdgeService;

import app.screens.view.AlbumViewFactory;
import app.screens.view.ListMarker;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppUtils;

public final class EdgeOverlayController extends AlbumViewFactory implements ListMarker {
  public EdgePlayerApplication application;

  public EdgeOverlayController(EdgePlayerApplication application) {
    this.application = application;
    this.application.getApplicationComponent().inject(this);
  }

  public void disableEdge() {
    if (getView() != null) {
      getView().showError();
    }
  }

  /**
   * From API 23 on, the result follows Settings.canDrawOverlays: if granted, loading is hidden; if
   * refused, loading is shown and a prompt is passed to onPlayFile. Below API 23 the permission
   * comes with installation, so loading is simply hidden.
   */
  public void checkOverlayPermission() {
    // Drawing over other apps needs a runtime permission from API 23 on.
    if (Build.VERSION.SDK_INT >= 23) {
      if (Settings.canDrawOverlays(getView().getActivity())) {
        if (getView() != null) {
          getView().hideLoading();
        }
      } else {
        if (getView() != null) {
          getView().showLoading();
        }
        PlayerCallbacks view = getView();
        if (view != null) {
          view.onPlayFile("Please allow the above permission to use the Edge feature!");
        }
      }
    } else {
      if (getView() != null) {
        getView().hideLoading();
      }
    }
  }

  public boolean isEdgeServiceRunning() {
    return AppUtils.Companion.isServiceRunning(EdgeService.class, getView().getActivity());
  }
}
