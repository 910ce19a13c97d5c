/*
 * Supplies ObjectBox with the metadata for the PushTeacherData entity: its class, names, numeric
 * entity id, one Property handle per stored field, a cursor factory and an id getter. The store
 * reads this through the EntityInfo getters below, each of which returns one of the static
 * constants. Queries use the static Property fields to name columns. teacherId serves as the id
 * property, so the id getter reads it through getTeacherId.
 */
package com.example.smart.campus.student.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PushTeacherData_ implements EntityInfo<PushTeacherData> {

  public static final Class<PushTeacherData> __ENTITY_CLASS = PushTeacherData.class;
  public static final String __ENTITY_NAME = "PushTeacherData";
  public static final String __DB_NAME = "PushTeacherData";
  public static final int __ENTITY_ID = 4;
  public static final CursorFactory<PushTeacherData> __CURSOR_FACTORY = new PushTeacherDataCursor.Factory();
  static final PushTeacherDataIdGetter __ID_GETTER = new PushTeacherDataIdGetter();
  /**
   * __INSTANCE must be created before the Property fields, because each one is built with it as
   * its owner and static initializers run in textual order; placed after them, every Property
   * would receive null.
   */
  public final static PushTeacherData_ __INSTANCE = new PushTeacherData_();

  /**
   * Arguments are ordinal 0, property id 1, type, name, the id flag set to true, and the database
   * name. Ordinals run 0 to 7 without gaps while the other property ids run 4 to 10, so ids 2 and
   * 3 are not used by any property here.
   */
  public final static Property<PushTeacherData> teacherId = new Property<>(__INSTANCE, 0, 1, long.class, "teacherId", true, "teacherId");

  public final static Property<PushTeacherData> title = new Property<>(__INSTANCE, 1, 4, String.class, "title");

  public final static Property<PushTeacherData> describe = new Property<>(__INSTANCE, 2, 5, String.class, "describe");

  public final static Property<PushTeacherData> totalNumber = new Property<>(__INSTANCE, 3, 6, String.class, "totalNumber");

  public final static Property<PushTeacherData> errorAttendanceMsg = new Property<>(__INSTANCE, 4, 7, String.class, "errorAttendanceMsg");

  public final static Property<PushTeacherData> leaveNumber = new Property<>(__INSTANCE, 5, 8, String.class, "leaveNumber");

  public final static Property<PushTeacherData> countDateTime = new Property<>(__INSTANCE, 6, 9, String.class, "countDateTime");

  public final static Property<PushTeacherData> remark = new Property<>(__INSTANCE, 7, 10, String.class, "remark");

  /**
   * Array order follows the ordinals 0 to 7 given to each Property.
   */
  @SuppressWarnings("unchecked")
  public final static Property<PushTeacherData>[] __ALL_PROPERTIES = new Property[]{
      teacherId,
      title,
      describe,
      totalNumber,
      errorAttendanceMsg,
      leaveNumber,
      countDateTime,
      remark
  };

  public final static Property<PushTeacherData> __ID_PROPERTY = teacherId;

  @Override
  public Class<PushTeacherData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<PushTeacherData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PushTeacherData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<PushTeacherData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<PushTeacherData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @SuppressWarnings("unchecked")
  static final class PushTeacherDataIdGetter implements IdGetter<PushTeacherData> {
    @Override
    public long getId(PushTeacherData object) {
      return object.getTeacherId();
    }
  }
}
