/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): makes the Cursor of one entity. */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
