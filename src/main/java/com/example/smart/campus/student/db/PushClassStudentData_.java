/*
 * Describes the PushClassStudentData entity to ObjectBox: its name, entity id 5, Java class, id
 * getter, cursor factory, and one Property per field. The store reads it through the EntityInfo
 * getters, while the cursor reads the static Property fields directly for their ids. Entity and
 * property ids must match those that MyObjectBox.getModel() writes for PushClassStudentData.
 */
package com.example.smart.campus.student.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PushClassStudentData_ implements EntityInfo<PushClassStudentData> {
    public static final String __DB_NAME = "PushClassStudentData";

    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "PushClassStudentData";

    public static final Class<PushClassStudentData> __ENTITY_CLASS = PushClassStudentData.class;

    /**
     * Creates PushClassStudentDataCursor instances, each bound to __INSTANCE through the cursor
     * constructor.
     */
    public static final CursorFactory<PushClassStudentData> __CURSOR_FACTORY = new PushClassStudentDataCursor.Factory();

    static final PushClassStudentDataIdGetter __ID_GETTER = new PushClassStudentDataIdGetter();

    /**
     * Must stay above the Property fields. They capture __INSTANCE during static initialisation
     * and would receive null if it were declared after them.
     */
    public static final PushClassStudentData_ __INSTANCE = new PushClassStudentData_();

    /**
     * Ordinal 0, property id 1, Java type long. The true marks this as the key, matching flags(1)
     * in the model.
     */
    public final static Property<PushClassStudentData> studentId = new Property<>(__INSTANCE, 0, 1, long.class, "studentId", true, "studentId");

    /**
     * Ordinals run 0 to 7 in field order while property ids run 1 to 8. The cursor uses .id, not
     * the ordinal.
     */
    public final static Property<PushClassStudentData> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    public final static Property<PushClassStudentData> describe = new Property<>(__INSTANCE, 2, 3, String.class, "describe");

    public final static Property<PushClassStudentData> totalNumber = new Property<>(__INSTANCE, 3, 4, String.class, "totalNumber");

    public final static Property<PushClassStudentData> errorAttendanceMsg = new Property<>(__INSTANCE, 4, 5, String.class, "errorAttendanceMsg");

    public final static Property<PushClassStudentData> leaveNumber = new Property<>(__INSTANCE, 5, 6, String.class, "leaveNumber");

    public final static Property<PushClassStudentData> countDateTime = new Property<>(__INSTANCE, 6, 7, String.class, "countDateTime");

    public final static Property<PushClassStudentData> remark = new Property<>(__INSTANCE, 7, 8, String.class, "remark");

    @SuppressWarnings("unchecked")
    public final static Property<PushClassStudentData>[] __ALL_PROPERTIES = new Property[]{studentId, title, describe, totalNumber, errorAttendanceMsg, leaveNumber, countDateTime, remark};

    public final static Property<PushClassStudentData> __ID_PROPERTY = studentId;

    @Override
    public Class<PushClassStudentData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<PushClassStudentData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PushClassStudentData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PushClassStudentData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PushClassStudentData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key straight from studentId for getIdGetter() and the cursor's getId.
     */
    static final class PushClassStudentDataIdGetter implements IdGetter<PushClassStudentData> {

        @Override
        public long getId(PushClassStudentData object) {
            return object.getStudentId();
        }
    }


}
