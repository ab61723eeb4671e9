package app.di.api;

/**
 * Empty interface; AppInjector stores an instance of it in purchasePresenter.
 */
public interface ModuleMarker {


}
