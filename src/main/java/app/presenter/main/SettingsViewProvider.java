/*
 * Holds a SettingsView; while none is set, getView returns a SettingsViewStub that ViewContainer
 * creates during construction.
 */
package app.presenter.main;

import app.settings.view.SettingsView;
import app.ui.base.ViewContainer;

public class SettingsViewProvider extends ViewContainer<SettingsView> {
    @Override
    public SettingsView createView() {
        return new SettingsViewStub();
    }
}
