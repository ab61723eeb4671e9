// Stand-in for io.realm.RealmQuery (Realm Java): a query over one model class in the in-memory
// store of io.realm.Realm. Fields are the model's declared fields, looked up by name; an unknown
// field or a field of another type fails with IllegalArgumentException, as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Unlike Realm, which throws IllegalStateException when the Realm is closed or used from
     * another thread, this stub checks only the field's name and type before adding the condition.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = findField(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was STRING, expected %s.",
                    fieldName, field.getType().getSimpleName()));
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The first matching managed object, or null. */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : realm.table(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field findField(Class<?> clazz, String fieldName) {
        for (Field field : Realm.fieldsOf(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                fieldName, clazz.getSimpleName()));
    }
}
