/*
 * Holds eight public String fields for one capture event: student name and type, capture time,
 * period, type, body temperature, data type and role key.
 */
package com.example.smart.campus.student.entity;

public class PushRunEntity {

    public String captureBodyTemperature;
    public String captureDateTime;
    public String capturePeriod;
    public String captureType;
    public String dataType;
    public String roleKey;
    public String studentName;
    public String studentType;
}
