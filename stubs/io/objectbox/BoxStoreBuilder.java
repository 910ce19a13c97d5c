/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): builds the in-memory BoxStore. */
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    /**
     * The model is not read: the store lives in memory and learns its entities from entity().
     */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /**
     * Nothing is written to the app's files, so the context is not needed.
     */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
