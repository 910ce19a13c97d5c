/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): finds every object of the box. */
package io.objectbox.query;

import java.util.List;

import io.objectbox.Box;

public class Query<T> {
    private final Box<T> box;

    Query(Box<T> box) {
        this.box = box;
    }

    public List<T> find() {
        return box.getAll();
    }
}
