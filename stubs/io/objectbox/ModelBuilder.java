/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): writes the model as lines of text. */
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    private void line(String name, Object... values) {
        model.append(name);
        for (Object value : values) {
            model.append(' ').append(value);
        }
        model.append('\n');
    }

    public void lastEntityId(int id, long uid) {
        line("lastEntityId", id, uid);
    }

    public void lastIndexId(int id, long uid) {
        line("lastIndexId", id, uid);
    }

    public void lastRelationId(int id, long uid) {
        line("lastRelationId", id, uid);
    }

    public EntityBuilder entity(String name) {
        line("entity", name);
        return new EntityBuilder();
    }

    /**
     * Returns UTF-8 text, not the FlatBuffers binary model the library's builder produces, and the
     * stub BoxStoreBuilder never reads it.
     */
    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            line(" id", id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line(" lastPropertyId", id, uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            line(" flags", flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            line(" property", name, type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            line("entityDone");
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            line("  id", id, uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("  flags", flags);
            return this;
        }
    }
}
