/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): keeps the objects of one entity in memory, by id. */
package io.objectbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    /**
     * Lost with the process. ObjectBox keeps objects in its database.
     */
    private final Map<Long, T> objects = new LinkedHashMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /**
     * Runs the entity's Cursor, which sets the id on the object; an object with an id already
     * stored replaces the old one.
     */
    public synchronized long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), lastId + 1, store);
        long id = cursor.put(entity);
        lastId = Math.max(lastId, id);
        objects.put(id, entity);
        return id;
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}
