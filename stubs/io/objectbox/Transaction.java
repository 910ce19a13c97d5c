/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): the in-memory store needs no transaction state. */
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
