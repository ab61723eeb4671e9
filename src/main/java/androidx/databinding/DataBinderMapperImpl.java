/*
 * Registers LayoutBinderMapper with the merged mapper, so binding lookups for the app's layouts
 * are passed on to it.
 */
package androidx.databinding;

/**
 * Stands in for the class the data binding compiler generates into the app: DataBindingUtil's
 * static initializer creates it, and it registers the project's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
