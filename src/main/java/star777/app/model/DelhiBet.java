/*
 * Holds one bet's number and amount as strings; both start null and are never parsed or checked
 * here.
 */
package star777.app.model;

/**
 * One bet of the list on the Delhi game screen, number and amount as typed.
 */
public class DelhiBet {
    String num;
    String amount;

    public String getAmount() {
        return amount;
    }

    public String getNum() {
        return num;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
