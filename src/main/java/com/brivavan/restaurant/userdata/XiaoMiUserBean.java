/*
 * Serializable holder for a user's id and session string, deriving a password by reversing the id.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.engine.util.SerializableBean;

public class XiaoMiUserBean extends SerializableBean {

    public String id = "";
    public String session = "";

    public XiaoMiUserBean() {

    }

    public String getBirthdayPwd() {
        StringBuffer sb = new StringBuffer(id);
        return sb.reverse().toString();
    }
}
