/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): a query without conditions. */
package io.objectbox.query;

import io.objectbox.Box;

public class QueryBuilder<T> {
    private final Box<T> box;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box);
    }
}
