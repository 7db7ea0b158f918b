/*
 * Holds one login result: a raw Campus list, the user's UserInfo, the sk login token and the data
 * web token. All four are plain fields, null until set, with no link between them.
 */
package brameza.core.domain;

import java.util.List;

public class YPTLoginfo {
    /**
     * A raw List, so element types are not checked; callers must cast the items.
     */
    private List Campus;

    public List getCampus() {
        return Campus;
    }

    public void setCampus(List campus) {
        this.Campus = campus;
    }

    private UserInfo userinfo;//登录用户信息
    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo value) {
        this.userinfo = value;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String value) {
        this.sk = value;
    }

    /**
     * Login token kept apart from data; setting one never changes the other.
     */
    private String sk;//登录口令

    public String getData() {
        return data;
    }

    public void setData(String value) {
        this.data = value;
    }

    private String data;//webtoken 令牌
}
