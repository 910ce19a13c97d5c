/*
 * Plain mutable holder of three strings carrying an event's source code, message and payload.
 * Every field starts null and nothing is validated.
 */
package com.example.smart.campus.student.view;

/**
 * EventBus 传递的事件：eventCode 标识来源，eventMsg 说明结果，eventResult 携带数据（json 等）
 */
public class EventBusResult {

    private String eventCode;
    private String eventMsg;
    private String eventResult;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public String getEventResult() {
        return eventResult;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }
}
