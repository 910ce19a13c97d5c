/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): reads an entity's id. */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
