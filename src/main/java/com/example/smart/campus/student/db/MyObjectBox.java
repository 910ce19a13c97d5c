/*
 * Builds the ObjectBox schema for three entity types and a BoxStoreBuilder that knows them.
 * builder() first serializes the model from getModel(). getModel() adds each entity with its
 * numeric ids, each paired with a fixed 64-bit uid. builder() then registers each entity's info
 * instance so the store can map stored rows to Java objects. The ids written here must match the
 * ones the matching info classes declare, for example PushStudentData at entity id 3 with property
 * ids 1 and 4 through 10.
 */
package com.example.smart.campus.student.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The serialized model goes in first. The entity() calls then link each entity name in
        // that model to its Java info instance.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(PushClassStudentData_.__INSTANCE);
        builder.entity(PushStudentData_.__INSTANCE);
        builder.entity(PushTeacherData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 6 is above all three ids defined below (5, 3 and 4). The index and relation
        // counters stay at 0 because no entity here adds an index or relation.
        modelBuilder.lastEntityId(6, 1425363533562787723L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityPushClassStudentData(modelBuilder);
        buildEntityPushStudentData(modelBuilder);
        buildEntityPushTeacherData(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityPushClassStudentData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PushClassStudentData");
        // lastPropertyId repeats the id and uid pair of the highest property, here remark's (8,
        // same uid), so a property added later must become the new last pair.
        entityBuilder.id(5, 229304535404784733L).lastPropertyId(8, 6048677131648286679L);
        entityBuilder.flags(1);
        // Only the key property of each entity uses type code 6 and flags(1). Every text property
        // uses 9.
        entityBuilder.property("studentId", 6).id(1, 6197668281179195098L).flags(1);
        entityBuilder.property("title", 9).id(2, 2491025753831245067L);
        entityBuilder.property("describe", 9).id(3, 7572850907225588326L);
        entityBuilder.property("totalNumber", 9).id(4, 5807085078663372419L);
        entityBuilder.property("errorAttendanceMsg", 9).id(5, 2512596107067930053L);
        entityBuilder.property("leaveNumber", 9).id(6, 1639871436097555271L);
        entityBuilder.property("countDateTime", 9).id(7, 1107652400601353092L);
        entityBuilder.property("remark", 9).id(8, 6048677131648286679L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPushStudentData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =modelBuilder.entity("PushStudentData");
        // Property ids jump from 1 to 4 here. PushStudentData_ and the cursor's __id4 to __id10
        // names follow the same numbering.
        entityBuilder.id(3, 1172173185367851806L).lastPropertyId(10, 5301033443516719474L);
        entityBuilder.flags(1);
        entityBuilder.property("studentId", 6).id(1, 3178001427649564458L).flags(1);
        entityBuilder.property("title", 9).id(4, 8461422288494134542L);
        entityBuilder.property("describe",9).id(5, 4450234321671683968L);
        entityBuilder.property("totalNumber",9).id(6, 1221051226474042129L);
        entityBuilder.property("errorAttendanceMsg",9).id(7, 4385148566137631849L);
        entityBuilder.property("leaveNumber",9).id(8, 7540924235161144028L);
        entityBuilder.property("countDateTime", 9).id(9, 90047774201120493L);
        entityBuilder.property("remark", 9).id(10, 5301033443516719474L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPushTeacherData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PushTeacherData");
        entityBuilder.id(4, 5359776335150474494L).lastPropertyId(10, 8644347669201743915L);
        entityBuilder.flags(1);
        // The key here is teacherId, while the other two entities key on studentId.
        entityBuilder.property("teacherId", 6).id(1, 3196258139357026371L).flags(1);
        entityBuilder.property("title", 9).id(4, 2927722350500388085L);
        entityBuilder.property("describe",9).id(5, 6712500414383463635L);
        entityBuilder.property("totalNumber",9).id(6, 8149078963021707896L);
        entityBuilder.property("errorAttendanceMsg",9).id(7, 2609543479404222643L);
        entityBuilder.property("leaveNumber",9).id(8, 1141405564646246234L);
        entityBuilder.property("countDateTime", 9).id(9, 7075405329298208337L);
        entityBuilder.property("remark", 9).id(10, 8644347669201743915L);
        entityBuilder.entityDone();
    }
}
