/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): one property of an entity; only its model id is read. */
package io.objectbox;

public class Property<T> {
    public final int id;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    /**
     * Stores only id, unlike ObjectBox.
     */
    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
    }
}
