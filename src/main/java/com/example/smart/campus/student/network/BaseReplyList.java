/*
 * Reply type that adds a typed rows list to the fields inherited from BaseReply.
 */
package com.example.smart.campus.student.network;

import java.util.List;

public class BaseReplyList<Data> extends BaseReply {

    /**
     * rows : [{}]
     */

    private List<Data> rows;

    public List<Data> getRows() {
        return rows;
    }

}
