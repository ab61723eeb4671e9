package app.di.api.scope;

/**
 * Empty marker interface; it carries no methods or constants.
 */
public interface SubModuleMarker {

}
