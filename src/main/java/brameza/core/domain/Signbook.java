/*
 * A plain holder for string fields: start and end dates, Garde, amount, name, gender, phone, email
 * and QQ. Values are stored and returned exactly as given, with no checks or conversion, and each
 * stays null until set.
 */
package brameza.core.domain;

public class Signbook {
    private String StartDate;
    private String EndDate;
    private String Garde;

    public String getAmt() {
        return Amt;
    }

    public String getEmail() {
        return Email;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getGarde() {
        return Garde;
    }

    public String getGender() {
        return Gender;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getQQ() {
        return QQ;
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * The amount is kept as a string, so callers must parse it before doing any arithmetic.
     */
    public void setAmt(String amt) {
        Amt = amt;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setGarde(String garde) {
        Garde = garde;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * These fields are declared after the accessors; declaration order has no effect in Java.
     */
    private String Amt;
    private String  Name;
    private String Gender;
    private String Phone;
    private String Email;
    private String QQ;
}
