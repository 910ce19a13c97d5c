/*
 * Describes one education institution: its id, parent id, level, name, contact details, user UUID,
 * manager count, creation time, flags and area; numeric fields are boxed Integer, so they can hold
 * null.
 */
package com.example.smart.campus.student.entity;

public class EduIdEntity {

    public Integer id;
    public Integer parentId;
    public String institutionLevel;
    public String educInstitutionName;
    public String contact;
    public String contactPhone;
    public String userUUId;
    public String institutionManagerCount;
    public String createTime;
    public String delFlag;
    public String status;
    public Integer areaId;
    public ParamsDTO params;

    public static class ParamsDTO {
    }
}
