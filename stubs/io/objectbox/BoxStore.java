/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): an in-memory store with one Box per entity. */
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> entityInfo : entities) {
            boxes.put(entityInfo.getEntityClass(), newBox(entityInfo));
        }
    }

    private <T> Box<T> newBox(EntityInfo<T> entityInfo) {
        return new Box<>(this, entityInfo);
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }
}
