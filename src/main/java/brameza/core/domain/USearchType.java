/*
 * Code-and-name string pair, both null until set, with plain accessors.
 */
package brameza.core.domain;

public class USearchType {
    private String Code;//编号

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    private String Name;//名称

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }


}
